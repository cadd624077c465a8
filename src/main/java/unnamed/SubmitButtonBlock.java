/*
 * Holds submitButton's arguments so Compose can call it again when its recompose scope restarts;
 * invoke passes the same stored values back with the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.submitButton. */
public final class SubmitButtonBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean enabled;
    public final boolean isLoading;
    public final Function0 onClick;
    /**
     * The changed flags the caller passed on the first call, reused unaltered on every restart.
     */
    public final int changed;

    public SubmitButtonBlock(String label, boolean enabled, boolean isLoading, Function0 onClick, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // Setting the low bit before updateChangedFlags makes the restarted call recompose rather
        // than skip.
        AuthScreenKt.submitButton(this.label, this.enabled, this.isLoading, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
