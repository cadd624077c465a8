package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final long packedSize;
    public final Object content;

    /**
     * Any kind is accepted. Codes other than 0, 1 and 2 reach the default case, which expects
     * content to be a String.
     */
    public DrawLambda(Object content, long packedSize, int i, byte kind) {
        this.kind = kind;
        this.content = content;
        this.packedSize = packedSize;
    }

    @Override
    public final Unit invoke(Composer o, Integer o1) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0-2 (a sized box, a sized spacer, the live gap) stand in DrawLambdaKinds.java,
                // out of the build: what they draw with exists nowhere.
                throw new UnsupportedOperationException("DrawLambda kind " + this.kind);
            default: {
                Composer composer = (Composer) o;
                DeviceSettingsKt.PairCodeExpiry((String) this.content, this.packedSize, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
