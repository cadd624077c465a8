/*
 * Holds the arguments of one sharedScreenRow call and, when Compose re-invokes it, calls
 * sharedScreenRow again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs RowComponentsKt.sharedScreenRow with its arguments when its scope is invalidated. */
public final class SharedScreenRowRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Fields are set once in the constructor and never changed.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean textFlow;
    public final int changed;

    public SharedScreenRowRestart(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean textFlow, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.textFlow = textFlow;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // ORs bit 0 into the saved flags and passes them through updateChangedFlags; the Integer
        // argument is ignored.
        RowComponentsKt.sharedScreenRow(checked, onCheckedChange, modifier, textFlow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
