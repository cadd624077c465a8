/*
 * Captures every argument of one showTitledPanel call, fourteen values plus three flag words, and
 * replays them when the recorded scope runs again. The constructor writes each field once, and
 * only invoke reads them. invoke passes them back in the callee's parameter order, with the
 * composer it receives inserted before the flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ScreenTemplatesKt.showTitledPanel with its arguments when its scope is invalidated. */
public final class TitledPanelRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 action;
    public final String label;
    public final ComposableLambda header;
    public final String hint;
    public final ComposableLambda footer;
    public final boolean expanded;
    public final ComposableLambda extra;
    public final float spacing;
    public final LazyListState listState;
    public final ComposableLambda extra2;
    public final Function1 content;
    /**
     * The change flags for fourteen parameters are spread over three ints, so each word is kept
     * separately and replayed in its own position.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TitledPanelRestart(String title, Modifier modifier, String subtitle, Function0 action, String label, ComposableLambda header, String hint, ComposableLambda footer, boolean expanded, ComposableLambda extra, float spacing, LazyListState listState, ComposableLambda extra2, Function1 content, int changed, int changed1, int changed2) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.action = action;
        this.label = label;
        this.header = header;
        this.hint = hint;
        this.footer = footer;
        this.expanded = expanded;
        this.extra = extra;
        this.spacing = spacing;
        this.listState = listState;
        this.extra2 = extra2;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // Only the first word gets bit 0 set to force the body to run. changed1 goes through
        // updateChangedFlags without that bit, and changed2 is passed exactly as captured.
        ScreenTemplatesKt.showTitledPanel(title, modifier, subtitle, action, label, header, hint, footer, expanded, extra, spacing, listState, extra2, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
        // The Integer argument is ignored, and Unit.INSTANCE satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
