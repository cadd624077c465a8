/*
 * Holds the arguments of one showTabs call so its restart scope can call it again with a new
 * composer. The modifier and the three ComposableLambda slots are replayed exactly as they were
 * captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ScreenTemplatesKt.showTabs with its arguments when its scope is invalidated. */
public final class TabsRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableLambda primary;
    public final ComposableLambda secondary;
    public final ComposableLambda tertiary;
    /**
     * The caller's changed-flag word is stored raw and is adjusted only when the call is replayed.
     */
    public final int changed;

    public TabsRestart(Modifier modifier, ComposableLambda primary, ComposableLambda secondary, ComposableLambda tertiary, int changed) {
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // OR-ing in 1 sets bit 0, which forces the callee to run its body instead of skipping it.
        ScreenTemplatesKt.showTabs(modifier, primary, secondary, tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
