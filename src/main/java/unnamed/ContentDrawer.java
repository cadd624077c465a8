package unnamed;

/**
 * Draws the content first and then the rect, so the shape is painted over the content.
 */
public final class ContentDrawer implements Transform2 {
    public final SolidColorBrush painter;
    public final long offset;
    public final long size;
    public final DocumentImporter shape;

    public ContentDrawer(SolidColorBrush painter, long offset, long size, DocumentImporter shape) {
        this.painter = painter;
        this.offset = offset;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        drawContext.drawContent();
        DrawScope.drawRectWithDefaults(drawContext, this.painter, this.offset, this.size, 0.0f, this.shape, 0, 104);
        return Unit.INSTANCE;
    }
}
