/*
 * Holds the values a titled panel's body needs and, each time Compose runs this lambda, either
 * skips the group or hands every stored value to ScreenChrome.panelBody. The constructor only
 * stores its arguments in final fields, so each invocation reuses the values captured when the
 * lambda was built.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The titled panel's body (ScreenChrome.panelBody) with the values showTitledPanel worked out. */
public final class ComposeRow implements Function2<Composer, Integer, Unit> {
    public final LayerState layer;
    public final ZoomInfo zoom;
    public final float start;
    public final float end;
    public final float topInset;
    public final float spacing;
    public final LazyListState listState;
    public final TopBarBehavior behavior;
    public final State titleAlpha;
    public final float headerOffsetPx;
    public final float headerOffset;
    public final ComposableLambda header;
    public final String title;
    public final ComposableLambda footer;
    public final TextStyle textStyle;
    public final String hint;
    public final Function1 content;
    public final MutableIntState counter;

    /**
     * Takes all eighteen values in the same order panelBody reads them; nothing is checked or
     * copied here.
     */
    public ComposeRow(LayerState layer, ZoomInfo zoom, float start, float end, float topInset, float spacing, LazyListState listState, TopBarBehavior behavior, State titleAlpha,
            float headerOffsetPx, float headerOffset, ComposableLambda header, String title, ComposableLambda footer, TextStyle textStyle, String hint, Function1 content, MutableIntState counter) {
        this.layer = layer;
        this.zoom = zoom;
        this.start = start;
        this.end = end;
        this.topInset = topInset;
        this.spacing = spacing;
        this.listState = listState;
        this.behavior = behavior;
        this.titleAlpha = titleAlpha;
        this.headerOffsetPx = headerOffsetPx;
        this.headerOffset = headerOffset;
        this.header = header;
        this.title = title;
        this.footer = footer;
        this.textStyle = textStyle;
        this.hint = hint;
        this.content = content;
        this.counter = counter;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skipping needs both bit 1 set with bit 0 clear and the composer reporting it may skip,
        // e.g. changed 6 gives 6 & 3 = 2 and can skip, while 7 gives 3 and always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Skipping the group keeps the body's earlier output in place instead of re-running
            // panelBody.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Header and footer are passed as Function2, the type ComposableLambda implements, and
        // both trailing flag arguments are 0.
        ScreenChrome.panelBody(layer, zoom, start, end, topInset, spacing, listState, behavior, titleAlpha, headerOffsetPx, headerOffset, (Function2) header, title, (Function2) footer, textStyle, hint, content,
                counter, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
