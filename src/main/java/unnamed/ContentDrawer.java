/*
 * Draw-with-content callback that paints the node's own content and then a rectangle over it with
 * the stored brush, offset, size and style.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDrawer implements Function1 {
    public final Brush painter;
    public final long offset;
    public final long size;
    public final DrawStyle shape;

    public ContentDrawer(Brush painter, long offset, long size, DrawStyle shape) {
        this.painter = painter;
        this.offset = offset;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawContext = (ContentDrawScope) obj;
        // Content is drawn first, so the rectangle lands on top of it; swapping the calls would
        // hide the rectangle behind the content.
        drawContext.drawContent();
        UiHelpers.drawRect(drawContext, this.painter, this.offset, this.size, 0.0f, this.shape, 104);
        return Unit.INSTANCE;
    }
}
