package unnamed;

/**
 * Pairs an item position with its text layout, holding both references exactly as given.
 */
public final class ItemSnapshot {
    public final ItemPosition key;
    public final TextLayoutInfo layout;

    public ItemSnapshot(ItemPosition itemPosition, TextLayoutInfo textLayoutInfo) {
        this.key = itemPosition;
        this.layout = textLayoutInfo;
    }
}
