/*
 * Measures its child with a fixed size on each axis the orientation allows, computed as fraction
 * times one bound of the constraints and clamped between two of their bounds. Other axes keep the
 * constraints' own pair of bounds, and the result is sized from the measured child.
 */
package unnamed;

public final class FractionSizeNode extends LayoutModifierNode implements MeasuringNode {
    public FillDirection orientation;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Vertical orientation skips this branch, so Horizontal or any other value fixes the
        // width. For example, with h giving 200, j giving 50 and fraction 0.5, the target is 100,
        // which lies between 50 and 200, so min and max both become 100. With fraction 0.1 the
        // target is 20, which is raised to 50.
        if (ConstraintsKt.d(constraints) && orientation != FillDirection.Vertical) {
            int target = Math.round(ConstraintsKt.h(constraints) * fraction);
            int lowerBound = ConstraintsKt.j(constraints);
            minWidth = ConstraintsKt.h(constraints);
            // The lower bound is applied first, so if j exceeds h, the next check caps the target
            // at h.
            if (target < lowerBound) {
                target = lowerBound;
            }
            if (target <= minWidth) {
                minWidth = target;
            }
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintsKt.j(constraints);
            maxWidth = ConstraintsKt.h(constraints);
        }
        int minHeight;
        int maxHeight;
        // Horizontal orientation skips this branch, so the height is fixed the same way from g and
        // i.
        if (ConstraintsKt.c(constraints) && orientation != FillDirection.Horizontal) {
            int target = Math.round(ConstraintsKt.g(constraints) * fraction);
            int lowerHeight = ConstraintsKt.i(constraints);
            minHeight = ConstraintsKt.g(constraints);
            if (target < lowerHeight) {
                target = lowerHeight;
            }
            if (target <= minHeight) {
                minHeight = target;
            }
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintsKt.i(constraints);
            maxHeight = ConstraintsKt.g(constraints);
        }
        Constraints measured = measurable.e(TimeUtilsKt.a(minWidth, maxWidth, minHeight, maxHeight));
        int placeWidth = measured.j;
        int placeHeight = measured.k;
        PlacementBlock block = new PlacementBlock(measured, (byte) 2);
        return measureScope.r0(placeWidth, placeHeight, Alignment.j, block);
    }
}
