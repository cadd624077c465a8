/*
 * Measures exactly three children in list order (left, centre, right) for a row as wide as the
 * maximum width. Both sides are measured first with the same derived constraints, and the centre's
 * width limit then depends on the wider side. The row's height is the largest of the minimum
 * height and the three children's heights.
 */
package unnamed;

import java.util.List;

public final class IntrinsicMeasurePolicy implements LayoutPolicy {
    public final int maxWidth;

    public IntrinsicMeasurePolicy(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public final LayoutOutcome measure(LayoutScope scope, List measurables, long constraints) {
        ChildNode left = (ChildNode) measurables.get(0);
        ChildNode center = (ChildNode) measurables.get(1);
        ChildNode right = (ChildNode) measurables.get(2);

        long sideConstraints = ConstraintMath.copyWith(constraints, 0, 0, 0, 0, 10);
        SizedChild leftPlaceable = left.measure(sideConstraints);
        SizedChild rightPlaceable = right.measure(sideConstraints);

        // The wider side is reserved on both edges. Example: max width 360 with sides of 48 and 40
        // leaves 264, so a maxWidth of 300 is cut to 264 for the centre.
        int sideWidth = Math.max(leftPlaceable.width, rightPlaceable.width);

        // The centre slot may use at most the space left between the sides, capped by maxWidth
        int availableWidth = ConstraintMath.maxWidth(constraints) - 2 * sideWidth;
        int centerMaxWidth = Math.min(maxWidth, availableWidth);
        centerMaxWidth = centerMaxWidth < 0 ? 0 : centerMaxWidth; // coerceAtLeast(0)

        SizedChild centerPlaceable = center.measure(ConstraintMath.copyWith(sideConstraints, 0, centerMaxWidth, 0, 0, 13));

        int height = ConstraintMath.minHeight(constraints);
        int maxHeight = height;
        int[] heights = new int[]{leftPlaceable.height, rightPlaceable.height, centerPlaceable.height};
        for (int i = 0; i < 3; i++) {
            maxHeight = Math.max(maxHeight, heights[i]);
        }

        int measuredWidth = ConstraintMath.maxWidth(constraints);
        return scope.layout(measuredWidth, maxHeight, EmptyMaps.INSTANCE,
                new ThreeSlotPlacement(leftPlaceable, maxHeight, centerPlaceable, constraints, rightPlaceable, (byte) 1));
    }
}
