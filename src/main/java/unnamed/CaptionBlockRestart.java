/*
 * Restart lambda for captionBlock: it holds every argument and the saved flags from the first
 * call, so a recomposition can repeat the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs RowComponentsKt.captionBlock with its arguments when its scope is invalidated. */
public final class CaptionBlockRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final float padding;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Bits that mark which arguments were left at their defaults; they are passed back unchanged.
     */
    public final int defaultsMask;

    public CaptionBlockRestart(String text, Modifier modifier, float padding, ComposableLambda content, int changed, int defaultsMask) {
        this.text = text;
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // Bit 1 is ORed in and the result goes through updateChangedFlags before the call, so the
        // re-run does not reuse the first call's skip decision.
        RowComponentsKt.captionBlock(text, modifier, padding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
        return Unit.INSTANCE;
    }
}
