/*
 * Layout modifier node that limits a child's width to bounds derived from a resolved text style
 * and its line counts. onAttach merges the node's style with the configured default and builds a
 * text layout. It also registers a style-change task and marks the bounds dirty. measure and the
 * intrinsic-width queries recompute minWidth and maxWidth from line heights only while dirty is
 * set, then apply those bounds. refreshStyle, onStyleChanged and invalidateMeasure set dirty
 * again, and onDetach clears the style and layout.
 */
package unnamed;

public final class StyledTextNode extends ModifierNodeBase implements IntrinsicMeasureNode, ParentDataNode, ObserverNode {
    /**
     * While true, the next measure or intrinsic query recomputes minWidth and maxWidth before
     * using them.
     */
    public boolean dirty;
    public RequestConfig2 resolvedStyle;
    public RequestConfig2 style;
    public TextLayoutHolder textLayout;
    public int minWidth;
    public int maxWidth;
    public byte minLines;
    public int maxLines;

    @Override
    public final void refreshStyle() {
        // The node's own style is merged over the configured default, so fields set on the node
        // take precedence.
        this.resolvedStyle = StyleMerging.merge(this.style, CommonHelpers.configOf(this).defaultStyle);
        this.dirty = true;
        CoreHelpers.invalidateLayout(this);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        ensureBounds(intrinsicMeasureScope);
        int i2 = this.minWidth;
        int i3 = this.maxWidth;
        // Equal bounds pin the width to a fixed value, so the child is not asked at all.
        if (i2 == i3) {
            return i3;
        }
        int maxWidthFor = intrinsicMeasurable.maxWidthFor(i);
        int i4 = this.minWidth;
        int i5 = this.maxWidth;
        // The child's width is clamped into the bounds: with min 100 and max 300, a child width of
        // 350 gives 300, and 50 gives 100.
        return maxWidthFor < i4 ? i4 : maxWidthFor > i5 ? i5 : maxWidthFor;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        ensureBounds(intrinsicMeasureScope);
        int i2 = this.minWidth;
        int i3 = this.maxWidth;
        if (i2 == i3) {
            return i3;
        }
        int minWidthFor = intrinsicMeasurable.minWidthFor(i);
        int i4 = this.minWidth;
        int i5 = this.maxWidth;
        return minWidthFor < i4 ? i4 : minWidthFor > i5 ? i5 : minWidthFor;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void onAttach() {
        LayoutProvider layoutProvider = (LayoutProvider) AppHelpers2.readCompositionLocal(this, ModifierLocalKeys.LAYOUT_PROVIDER);
        this.resolvedStyle = StyleMerging.merge(this.style, CommonHelpers.configOf(this).defaultStyle);
        FontResolver fontResolver = requireStyle().core.fontResolver;
        DirectionSpec directionSpec = requireStyle().core.direction;
        // A style without a direction falls back to the default direction.
        if (directionSpec == null) {
            directionSpec = DirectionSpec.DEFAULT;
        }
        DirectionSpec directionSpec2 = directionSpec;
        TextRangeSpec textRangeSpec = requireStyle().core.rangeSpec;
        int selectionStart = textRangeSpec != null ? textRangeSpec.selectionStart : 0;
        MaxLinesSpec maxLinesSpec = requireStyle().core.maxLinesSpec;
        // With no max-lines spec, the layout is created with 65535 as its limit.
        int i = maxLinesSpec != null ? maxLinesSpec.value : 65535;
        this.textLayout = ((TextLayoutFactory2) layoutProvider).create(fontResolver, directionSpec2, selectionStart, i);
        // The task is registered before dirty is set, so later style reads can trigger
        // onStyleChanged.
        NodeObservation.scheduleUpdate(this, new StyleChangeTask(this, (byte) 0));
        this.dirty = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.textLayout = null;
        this.dirty = false;
    }

    @Override
    public final void onStyleChanged() {
        // A null textLayout means the node is not attached, so no style task is scheduled, but the
        // bounds still go dirty.
        if (this.textLayout != null) {
            NodeObservation.scheduleUpdate(this, new StyleChangeTask(this, (byte) 1));
        }
        this.dirty = true;
        CoreHelpers.invalidateLayout(this);
    }

    public final RequestConfig2 requireStyle() {
        RequestConfig2 requestConfig2 = this.resolvedStyle;
        if (requestConfig2 != null) {
            return requestConfig2;
        }
        // This throws before onAttach or after onDetach, and measure and the intrinsic queries
        // reach it whenever dirty is set.
        throw Errors.illegalState("Resolved style is not set.");
    }

    public final void updateBounds(MeasureScope measureScope, RequestConfig2 requestConfig2, LayoutProvider layoutProvider) {
        LineLayout lineLayout = TextMeasuring.layoutFor(requestConfig2, measureScope, layoutProvider, 3, true).layout;
        float lineHeight0 = lineLayout.lineHeight(0);
        float lineHeight1 = lineLayout.lineHeight(1);
        float lineHeight2 = lineLayout.lineHeight(2);
        // Both bounds come from the same three line heights: minLines with 1 as its fallback, and
        // maxLines with Integer.MAX_VALUE.
        this.minWidth = CommonHelpers.bound(lineHeight0, lineHeight1, lineHeight2, this.minLines, 1);
        this.maxWidth = CommonHelpers.bound(lineHeight0, lineHeight1, lineHeight2, this.maxLines, Integer.MAX_VALUE);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        if (this.dirty) {
            updateBounds(measureScope, requireStyle(), (LayoutProvider) AppHelpers2.readCompositionLocal(this, ModifierLocalKeys.LAYOUT_PROVIDER));
            this.dirty = false;
        }
        // A bound of -1 leaves that side of the incoming constraints untouched. Any other value is
        // clamped into the incoming min..max width range, so the child is never given wider limits
        // than the parent allowed.
        int minWidthOf = this.minWidth != -1 ? DimensionUtilsKt.clamp(this.minWidth, ConstraintsUtil.minWidthOf(j), ConstraintsUtil.maxWidthOf(j)) : ConstraintsUtil.minWidthOf(j);
        int maxWidthOf = this.maxWidth != -1 ? DimensionUtilsKt.clamp(this.maxWidth, ConstraintsUtil.minWidthOf(j), ConstraintsUtil.maxWidthOf(j)) : ConstraintsUtil.maxWidthOf(j);
        Placeable placeable = intrinsicMeasurable.measure(ConstraintsUtil.copyWith(j, 0, 0, minWidthOf, maxWidthOf, 3));
        int i = placeable.width;
        // The node takes exactly the child's size and places it through a PlacementBlock.
        return measureScope.layout(i, placeable.height, EmptyAlignmentLines.INSTANCE, new PlacementBlock(placeable, (byte) 3));
    }

    @Override
    public final void invalidateMeasure() {
        this.dirty = true;
        CoreHelpers.invalidateLayout(this);
    }

    public final void ensureBounds(IntrinsicMeasureScope intrinsicMeasureScope) {
        if (this.dirty) {
            updateBounds(intrinsicMeasureScope, requireStyle(), (LayoutProvider) AppHelpers2.readCompositionLocal(this, ModifierLocalKeys.LAYOUT_PROVIDER));
            this.dirty = false;
        }
        int i = this.minWidth;
        // The normalized values are written back to the fields. After any intrinsic query, measure
        // therefore sees 0 and Integer.MAX_VALUE instead of -1 until the bounds are recomputed.
        if (i < 0) {
            i = 0;
        }
        this.minWidth = i;
        int i2 = this.maxWidth;
        if (i2 == -1) {
            i2 = Integer.MAX_VALUE;
        }
        this.maxWidth = i2;
    }
}
