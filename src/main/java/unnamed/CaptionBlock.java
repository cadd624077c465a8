package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Leading content of the submit button while it works (kind 10): the busy mark. */
public final class CaptionBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final byte kind;

    public CaptionBlock(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Controls.busyMark(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
