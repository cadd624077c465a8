package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A list's gap item (kind 4): an empty row of the given height in dp. */
public final class SpacerContent implements Function3 {
    public final float height;
    public final byte kind;

    public SpacerContent(float height, byte kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
