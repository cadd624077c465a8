/*
 * A restart block for a composable that takes only a modifier: invoke re-runs emptyLoginHint with
 * the stored modifier and change flags, using the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables that take only a modifier, by kind. Kind 27 re-runs
 * RowComponentsKt.emptyLoginHint.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public RestartLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // The `or 1` sets the low flag bit that Compose restart blocks pass on re-invocation;
        // updateChangedFlags then adjusts the stored flags for this rerun.
        RowComponentsKt.emptyLoginHint(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
