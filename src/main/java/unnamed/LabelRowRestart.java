/*
 * Keeps the five arguments of one RowComponentsKt.labelRow call so Compose can invoke this block
 * with a fresh composer and replay that call when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs RowComponentsKt.labelRow with its arguments when its scope is invalidated. */
public final class LabelRowRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Modifier modifier;
    public final String value;
    public final boolean divider;
    public final ComposableLambda content;
    /**
     * Flags from the original call; labelRow takes no defaults mask, so these alone are carried
     * into the replay.
     */
    public final int changed;

    public LabelRowRestart(String label, Modifier modifier, String value, boolean divider, ComposableLambda content, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.divider = divider;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // ORing in 1 marks the replay as forced.
        RowComponentsKt.labelRow(label, modifier, value, divider, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
