/*
 * Measures children for several fixed layout shapes chosen by kind, and reports a size and a
 * placement object to scope.r0, always with fq0.j as the alignment lines. Kinds 0 and 6 size to
 * the largest child. Kinds 1 and 3 take the l30.h by l30.g size, and kinds 2 and 4 take l30.j by
 * l30.i. Kind 5 lays out three slots in a row. Any other kind takes each constrained side, or 0
 * where that side is not bounded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy
implements cy1 {
    public static final LayoutMeasurePolicy maxChildSize = new LayoutMeasurePolicy((byte) 0);
    public static final LayoutMeasurePolicy minConstraintsChildren = new LayoutMeasurePolicy((byte) 1);
    public static final LayoutMeasurePolicy maxConstraintsEmpty = new LayoutMeasurePolicy((byte) 2);
    public static final LayoutMeasurePolicy minConstraintsEmpty = new LayoutMeasurePolicy((byte) 3);
    /**
     * Shared placement object returned by kind 3, which measures no children.
     */
    public static final s50 emptyPlacement = new s50((byte) 27);
    public static final LayoutMeasurePolicy maxConstraintsPlaceholder = new LayoutMeasurePolicy((byte) 4);
    public static final LayoutMeasurePolicy threeSlotRow = new LayoutMeasurePolicy((byte) 5);
    public static final LayoutMeasurePolicy maxChildSizeAll = new LayoutMeasurePolicy((byte) 6);
    public static final LayoutMeasurePolicy boundedOrZero = new LayoutMeasurePolicy((byte) 7);
    public final byte kind;

    public LayoutMeasurePolicy(byte by) {
        this.kind = by;
    }

    @Override
    public final dy1 c(ey1 scope, List list, long constraints) {
        fq0 noAlignmentLines = fq0.j;
        switch (this.kind) {
            // Zero and one child take a short path: no children gives 0 by 0, and one child passes
            // its own size and placeable straight through without building a list.
            case 0: {
                int count = list.size();
                if (count == 0) {
                    return scope.r0(0, 0, noAlignmentLines, v9.k);
                }
                if (count == 1) {
                    bo2 placeable = ((xx1) list.get(0)).e(constraints);
                    return scope.r0(placeable.j, placeable.k, noAlignmentLines, new w9(placeable, (byte) 0));
                }
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                // Every child gets the full constraints; the reported size is the largest width
                // and largest height seen, which may come from different children.
                for (int i = 0; i < size; i++) {
                    bo2 placeable = ((xx1) list.get(i)).e(constraints);
                    width = Math.max(width, placeable.j);
                    height = Math.max(height, placeable.k);
                    placeables.add(placeable);
                }
                return scope.r0(width, height, noAlignmentLines, new w9(placeables, (byte) 1));
            }
            case 1: {
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((xx1) list.get(i)).e(constraints));
                }
                // Children are measured, but the reported size comes from the constraints, not
                // from the children.
                return scope.r0(l30.h(constraints), l30.g(constraints), noAlignmentLines, new od(placeables, (byte) 0));
            }
            case 2:
                return scope.r0(l30.j(constraints), l30.i(constraints), noAlignmentLines, new tn((byte) 2));
            case 3:
                return scope.r0(l30.h(constraints), l30.g(constraints), noAlignmentLines, emptyPlacement);
            case 4:
                return scope.r0(l30.j(constraints), l30.i(constraints), noAlignmentLines, new zw0((byte) 11));
            // Needs at least three children: index 0 is leading, 1 is middle and 2 is trailing.
            case 5: {
                int width = l30.h(constraints);
                long loose = l30.a(constraints, 0, 0, 0, 0, 10);
                bo2 leading = ((xx1) list.get(0)).e(loose);
                // The trailing slot may take at most 36% of the width.
                bo2 trailing = ((xx1) list.get(2)).e(l30.a(loose, 0, width * 36 / 100, 0, 0, 13));
                int sideWidth = Math.max(leading.j, trailing.j);
                xx1 middleMeasurable = (xx1) list.get(1);
                // The middle slot gets what remains after reserving the wider side on both ends;
                // e.g. width 400, leading 60 and trailing 100 give a side of 100 and a middle of
                // 200. A negative remainder becomes 0.
                int remaining = width - (sideWidth << 1);
                int middleWidth = remaining < 0 ? 0 : remaining;
                int[] heights = new int[3];
                bo2 middle = middleMeasurable.e(l30.a(loose, 0, middleWidth, 0, 0, 13));
                int height = l30.i(constraints);
                heights[0] = leading.k;
                heights[1] = middle.k;
                heights[2] = trailing.k;
                // Height is the tallest slot but at least l30.i, then capped at l30.g.
                for (int i = 0; i < 3; i++) {
                    height = Math.max(height, heights[i]);
                }
                int maxHeight = l30.g(constraints);
                if (height <= maxHeight) {
                    maxHeight = height;
                }
                return scope.r0(width, maxHeight, noAlignmentLines, new pt1(leading, maxHeight, middle, width, trailing));
            }
            case 6: {
                // Same sizing as the many-child path of kind 0, but with no short path, so an
                // empty list also yields 0 by 0; it uses a different placement.
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size; i++) {
                    bo2 placeable = ((xx1) list.get(i)).e(constraints);
                    width = Math.max(width, placeable.j);
                    height = Math.max(height, placeable.k);
                    placeables.add(placeable);
                }
                return scope.r0(width, height, noAlignmentLines, new od(placeables, (byte) 3));
            }
            default:
                // Each side uses l30.h or l30.g only when l30.f or l30.e holds for it; otherwise
                // that side is 0.
                return scope.r0(l30.f(constraints) ? l30.h(constraints) : 0, l30.e(constraints) ? l30.g(constraints) : 0, noAlignmentLines, new d93((byte) 10));
        }
    }
}
