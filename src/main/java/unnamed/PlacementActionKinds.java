/*
 * Lays out measured items for three placement kinds, each built by its own constructor that loads
 * the shared int and object fields. applyPlacement switches on the kind, casts the three object
 * fields back to the types that constructor stored, and places through the target PlacingContext.
 * Kind 0 spreads three items across a bar. Kind 1 places a row at precomputed main-axis positions.
 * Kind 3 asks a box's alignment for an offset.
 */
package unnamed;

import java.util.ArrayList;

/**
 * PlacementAction's kinds 0, 1 and 3, moved out verbatim and left out of the build: three single items
 * placed start, centre and end, and the placement blocks of a row's and a box's measure policy, over
 * RowPolicy, ItemParentData, AlignedBox, PairTransform and MeasureContext, which no file holds. Nothing
 * built constructs them; the built PlacementAction throws UnsupportedOperationException for them.
 */
final class PlacementActionKinds {
    public final byte kind;
    public final int height;
    public final int width;
    /**
     * The meaning of primary, secondary and tertiary depends on kind. A kind whose fields were
     * filled by a different constructor fails with ClassCastException in applyPlacement.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public PlacementAction(MeasuredItem start, int height, MeasuredItem center, int width, MeasuredItem end) {
        this.kind = 0;
        this.primary = start;
        this.height = height;
        this.secondary = center;
        this.width = width;
        this.tertiary = end;
    }

    public PlacementAction(MeasuredItem[] items, RowPolicy policy, int height, int width, int[] positions) {
        this.kind = 1;
        this.primary = items;
        this.secondary = policy;
        this.height = height;
        this.width = width;
        this.tertiary = positions;
    }

    /**
     * Unlike the parameter order, the box goes into secondary and the item into primary, which is
     * the order kind 3's casts in applyPlacement expect.
     */
    public PlacementAction(AlignedBox box, int height, MeasuredItem item, int width, MeasureContext context) {
        this.kind = 3;
        this.secondary = box;
        this.height = height;
        this.primary = item;
        this.width = width;
        this.tertiary = context;
    }

    @Override
    public final Object applyPlacement(Object target) {
        UnitValue unit = UnitValue.INSTANCE;
        byte kind = this.kind;
        Object primary = this.primary;
        int height = this.height;
        Object secondary = this.secondary;
        int width = this.width;
        Object tertiary = this.tertiary;
        switch (kind) {
            case 0: {
                MeasuredItem start = (MeasuredItem) primary;
                MeasuredItem center = (MeasuredItem) secondary;
                MeasuredItem end = (MeasuredItem) tertiary;
                PlacingContext context = (PlacingContext) target;
                // All three items are centred vertically with truncating integer division. For
                // example, with height 56 and an item 24 high, y is 16. With height 57, y is also
                // 16.
                context.place(start, 0, (height - start.height) / 2, 0.0F);
                // Width 360 and a centre item 100 wide put it at x 130. The end item's right edge
                // sits on the right edge of width.
                context.place(center, (width - center.width) / 2, (height - center.height) / 2, 0.0F);
                context.place(end, width - end.width, (height - end.height) / 2, 0.0F);
                return unit;
            }
            case 1: {
                MeasuredItem[] items = (MeasuredItem[]) primary;
                RowPolicy policy = (RowPolicy) secondary;
                int[] positions = (int[]) tertiary;
                PlacingContext context = (PlacingContext) target;
                // Positions must hold at least items.length entries, or indexing throws
                // ArrayIndexOutOfBoundsException.
                int count = items.length;
                for (int index = 0; index < count; index++) {
                    MeasuredItem item = items[index];
                    Object parentData = item.getParentData();
                    // Parent data of any other type, or null, counts as no per-item alignment.
                    ItemParentData data = parentData instanceof ItemParentData ? (ItemParentData) parentData : null;
                    CoroutineRunner alignment = data != null ? data.crossAlignment : null;
                    // A per-item alignment overrides the row's default alignment
                    int crossPosition = alignment != null
                            ? alignment.alignCrossAxis(height, item.height, LayoutDirection2.Ltr, item, width)
                            : policy.verticalAlignment.align(item.height, height);
                    PlacingContext.placeAt(context, item, positions[index], crossPosition);
                }
                return unit;
            }
            default: {
                AlignedBox box = (AlignedBox) secondary;
                MeasuredItem item = (MeasuredItem) primary;
                LayoutInfo layoutInfo = (MeasureContext) tertiary;
                PlacingContext context = (PlacingContext) target;
                PairTransform alignment = box.alignment;
                // Free space packed as two 32-bit halves: horizontal in the high bits, vertical in the low bits
                long freeSpace = ((long) (height - item.width) << 32) | ((width - item.height) & 0xffffffffL);
                PlacingContext.placePacked(context, item,
                        ((PackedOffset) alignment.apply(new PackedSize(freeSpace), layoutInfo.getLayoutDirection())).packedValue);
                return unit;
            }
        }
    }
}
