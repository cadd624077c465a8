/*
 * Replays AuthScreenKt.separatorDot, which takes only changed bits, when Compose restarts its
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.separatorDot (kind 25). */
public final class IntRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final byte kind;

    public IntRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // Setting bit 1 before updateChangedFlags makes the rerun forced, so the dot is drawn
        // again instead of skipped.
        AuthScreenKt.separatorDot(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
