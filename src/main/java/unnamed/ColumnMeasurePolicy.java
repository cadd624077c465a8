/*
 * Measures and lays out children stacked along the vertical axis, with spacing from
 * verticalArrangement between neighbours. Methods a and d sum child sizes along that axis. Methods
 * b and e find the largest cross-axis answer after dividing a given budget among fixed and
 * weighted children. Each child's weight comes from ColumnUtils through its parent data: zero
 * marks a fixed child, positive weights share leftover space and negative weights are skipped. c
 * hands real measurement to ColumnMeasureHelper with this policy; f and i delegate positioning and
 * the result, and h and j read fields j and k of a child.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicPolicy {
    public final ScrollConsumer verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(ScrollConsumer verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Fixed children add their f(available) size directly. Weighted children are scaled to a
     * common per-unit size, the largest rounded height / weight among them, multiplied by the
     * total weight. Spacing for each gap is added at the end. Children of 30 (weight 0), 20
     * (weight 1) and 50 (weight 2) with 8 px spacing give round(max(20, 25) * 3) + 30 + 16 = 121.
     */
    @Override
    public int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int available) {
        final int verticalSpacingPx = intrinsicMeasureScope.Z(this.verticalArrangement.getSpacing());
        // An empty list returns 0 before the gap count list.size() - 1 could go negative.
        if (list.isEmpty()) {
            return 0;
        }

        int weightUnitHeight = 0;
        float totalWeight = 0.0F;
        int fixedHeight = 0;

        for (Object o : list) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) o;
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(intrinsicMeasurable));
            int height = intrinsicMeasurable.f(available);
            if (weight == 0.0F) {
                fixedHeight += height;
            } else if (weight > 0) {
                totalWeight += weight;
                // Taking the largest per-unit size means unit * weight is at least each weighted
                // child's own height.
                weightUnitHeight = Math.max(weightUnitHeight, Math.round(height / weight));
            }
        }

        return Math.round(weightUnitHeight * totalWeight) + fixedHeight + (verticalSpacingPx * (list.size() - 1));
    }

    @Override
    public int b(IntrinsicMeasureScope intrinsicMeasureScope, List list, int maxHeight) {
        final int verticalSpacingPx = intrinsicMeasureScope.Z(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }

        // Spacing is capped at maxHeight, so a bounded remaining height never starts negative.
        int totalSpacingHeight = Math.min(verticalSpacingPx * (list.size() - 1), maxHeight);

        int maxWidth = 0;
        float totalWeight = 0.0F;

        int childrenCount = list.size();

        for (int i = 0; i < childrenCount; ++i) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(i);
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(intrinsicMeasurable));

            if (weight == 0.0F) {
                int remainingHeight = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : maxHeight - totalSpacingHeight;
                int childMeasuredHeight = intrinsicMeasurable.f(Integer.MAX_VALUE);
                int occupiedHeight = Math.min(childMeasuredHeight, remainingHeight);

                // From here on, totalSpacingHeight also accumulates the fixed children's heights,
                // so it tracks all height used so far.
                totalSpacingHeight += occupiedHeight;
                int childMeasuredWidth = intrinsicMeasurable.e0(occupiedHeight);

                maxWidth = Math.max(maxWidth, childMeasuredWidth);
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }

        int weightedOccupiedHeight;
        if (totalWeight == 0.0F) {
            weightedOccupiedHeight = 0;
        } else if (maxHeight == Integer.MAX_VALUE) {
            // Unbounded height gives weighted children unbounded shares, marked by
            // Integer.MAX_VALUE and passed through unchanged below.
            weightedOccupiedHeight = Integer.MAX_VALUE;
        } else {
            int availableHeight = maxHeight - totalSpacingHeight;
            // Negative leftover is clamped to 0, so weighted children are then measured with
            // height 0.
            weightedOccupiedHeight = Math.round(Math.max(availableHeight, 0) / totalWeight);
        }

        childrenCount = list.size();

        for (int i = 0; i < childrenCount; ++i) {
            IntrinsicMeasurable children = (IntrinsicMeasurable) list.get(i);
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(children));

            if (weight > 0) {
                final int childWeightedHeight;

                if (weightedOccupiedHeight == Integer.MAX_VALUE) {
                    childWeightedHeight = Integer.MAX_VALUE;
                } else {
                    childWeightedHeight = Math.round(weightedOccupiedHeight * weight);
                }
                int childMeasuredWidth = children.e0(childWeightedHeight);
                maxWidth = Math.max(maxWidth, childMeasuredWidth);
            }
        }

        return maxWidth;
    }

    @Override
    public MeasureResult c(MeasureScope measure, List measurables, long constraints) {
        // Unpacks four values from constraints through l30. It passes them, the spacing in pixels
        // and a new array with one slot per measurable to ColumnMeasureHelper.measureColumn over
        // indices 0 to measurables.size().
        int minWidth = l30.i(constraints);
        int minHeight = l30.j(constraints);
        int maxWidth = l30.g(constraints);
        int maxHeight = l30.h(constraints);
        int verticalSpacingPx = measure.Z(this.verticalArrangement.getSpacing());

        return ColumnMeasureHelper.measureColumn(this, minWidth, minHeight, maxWidth, maxHeight, verticalSpacingPx, measure, measurables, new bo2[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public int d(IntrinsicMeasureScope intrinsicMeasureScope, List list, int available) {
        int verticalSpacingPx = intrinsicMeasureScope.Z(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }

        int weightUnitHeight = 0;
        float total = 0.0F;
        int width = 0;

        for (Object o : list) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) o;
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(intrinsicMeasurable));
            int height = intrinsicMeasurable.g0(available);
            if (weight == 0.0F) {
                width += height;
            } else if (weight > 0) {
                total += weight;
                weightUnitHeight = Math.max(weightUnitHeight, Math.round(height / weight));
            }
        }

        return Math.round(weightUnitHeight * total) + width + (verticalSpacingPx * (list.size() - 1));
    }

    @Override
    public int e(IntrinsicMeasureScope intrinsicMeasureScope, List list, int maxWidth) {
        int widthSpacing = intrinsicMeasureScope.Z(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }

        int spaceOccupied = Math.min(widthSpacing * (list.size() - 1), maxWidth);

        int width = 0;
        float totalWeight = 0.0F;

        int iterationCount = list.size();

        for (int y = 0; y < iterationCount; ++y) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(y);
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(intrinsicMeasurable));

            if (weight == 0.0F) {
                int remainingSpace = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : maxWidth - spaceOccupied;
                int childMeasuredWidth = intrinsicMeasurable.f(Integer.MAX_VALUE);
                int newSpaceOccupied = Math.min(childMeasuredWidth, remainingSpace);

                spaceOccupied += newSpaceOccupied;
                int minIntrinsicWidth = intrinsicMeasurable.V(newSpaceOccupied);

                width = Math.max(width, minIntrinsicWidth);
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }

        int weightedItemSpace;
        if (totalWeight == 0.0F) {
            weightedItemSpace = 0;
        } else if (maxWidth == Integer.MAX_VALUE) {
            weightedItemSpace = Integer.MAX_VALUE;
        } else {
            int remainingSpace = maxWidth - spaceOccupied;
            weightedItemSpace = Math.round(Math.max(remainingSpace, 0) / totalWeight);
        }

        iterationCount = list.size();

        for (int y = 0; y < iterationCount; ++y) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(y);
            float weight = ColumnUtils.getWeight(ColumnUtils.getParentData(intrinsicMeasurable));

            if (weight > 0) {
                final int itemSpaceToUse;

                if (weightedItemSpace == Integer.MAX_VALUE) {
                    itemSpaceToUse = Integer.MAX_VALUE;
                } else {
                    itemSpaceToUse = Math.round(weightedItemSpace * weight);
                }
                int minIntrinsicWidth = intrinsicMeasurable.V(itemSpaceToUse);
                width = Math.max(width, minIntrinsicWidth);
            }
        }

        return width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColumnMeasurePolicy)) return false;

        ColumnMeasurePolicy o = (ColumnMeasurePolicy) other;

        if (!verticalArrangement.equals(o.verticalArrangement)) return false;
        if (!horizontalAlignment.equals(o.horizontalAlignment)) return false;

        return true;
    }

    @Override
    public void f(int totalSize, int[] sizes, int[] outPositions, MeasureScope layoutDirection) {
        // Main-axis positioning is handed entirely to verticalArrangement.consumeScroll, together
        // with the total size, child sizes and the outPositions array.
        this.verticalArrangement.consumeScroll(layoutDirection, totalSize, sizes, outPositions);
    }

    @Override
    public long g(int mainAxisSize, int crossAxisSize, int crossAxisMax, boolean ltr) {
        // Picks n30.a when ltr is false and bh1.k otherwise, both with arguments 0, crossAxisMax,
        // mainAxisSize, crossAxisSize.
        return !ltr ? n30.a(0, crossAxisMax, mainAxisSize, crossAxisSize) : bh1.k(0, crossAxisMax, mainAxisSize, crossAxisSize);
    }

    @Override
    public int h(bo2 child) {
        return child.j;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        __result = 31 * __result + verticalArrangement.hashCode();
        // The alignment contributes its bias field rather than its own hashCode.
        __result = 31 * __result + Float.hashCode(horizontalAlignment.bias);
        return __result;
    }

    @Override
    public MeasureResult i(bo2[] children, MeasureScope measure, int childOffset, int[] mainAxisPositions, int layoutHeight, int layoutWidth, int[] alignmentLines, int width, int height, int spacing) {
        // Builds the result through measure.r0 at layoutWidth by layoutHeight. It places a
        // ColumnPlacement holding the children, this policy, the layout width, the child offset,
        // the scope and the main-axis positions.
        return measure.r0(layoutWidth, layoutHeight, fq0.j, new ColumnPlacement(children, this, layoutWidth, childOffset, measure, mainAxisPositions));
    }

    @Override
    public int j(bo2 child) {
        return child.k;
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
