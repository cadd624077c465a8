/*
 * Edit operation that moves a group from another slot table into the writer, wrapped in
 * beginInsert and endInsert. Object 1 of the arguments is the source SlotTable, and object 0 is
 * the anchor that marks the group.
 */
package unnamed;

public final class TextLayoutStep extends EditOperation {
    public static final TextLayoutStep INSTANCE;

    static {
        // Shared instance declaring no ints and two objects.
        INSTANCE = new TextLayoutStep(0, 2, 1);
    }

    public TextLayoutStep(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void execute(OperationArgs graphicsLayer, Applier canvas, SlotWriter textLayoutNode, RememberManager rememberManager, OperationErrorContext textPainter) {
        SlotTable source = (SlotTable) graphicsLayer.getObject(1);
        Anchor anchor = (Anchor) graphicsLayer.getObject(0);
        textLayoutNode.beginInsert();
        // Throws NullPointerException on a null anchor before it is resolved in source.
        anchor.getClass();
        textLayoutNode.moveFrom(source, source.anchorIndex(anchor));
        textLayoutNode.endInsert();
    }
}
