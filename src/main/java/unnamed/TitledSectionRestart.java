/*
 * Stores the arguments of one titledSection call together with its changed flags and defaults
 * mask. invoke replays them when the recorded scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs RowComponentsKt.titledSection with its arguments when its scope is invalidated. */
public final class TitledSectionRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Bits in this mask mark the parameters the caller left at their defaults. It is replayed
     * unchanged, so the callee fills in the same defaults on every restart.
     */
    public final int defaultsMask;

    public TitledSectionRestart(String title, String subtitle, Modifier modifier, ComposableLambda content, int changed, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // changed | 1 sets the force bit before updateChangedFlags adjusts the word.
        RowComponentsKt.titledSection(title, subtitle, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
        return Unit.INSTANCE;
    }
}
