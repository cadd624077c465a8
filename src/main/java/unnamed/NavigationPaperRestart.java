/*
 * A restart block for a composable: it keeps the three arguments of
 * ScreenTemplatesKt.showNavigationPaper and the caller's changed flags, and each invoke calls that
 * function again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ScreenTemplatesKt.showNavigationPaper with its arguments when its scope is invalidated. */
public final class NavigationPaperRestart implements Function2<Composer, Integer, Unit> {
    public final LayerState layerState;
    public final LazyListState listState;
    public final AnimationSpec spec;
    public final int changed;

    public NavigationPaperRestart(LayerState layerState, LazyListState listState, AnimationSpec spec, int changed) {
        this.layerState = layerState;
        this.listState = listState;
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // The incoming Integer is ignored; the stored flags get bit 0 set and go through
        // updateChangedFlags, so the repeated call is flagged as forced.
        ScreenTemplatesKt.showNavigationPaper(layerState, listState, spec, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
