/*
 * Measures a single child for a layout policy chosen by the byte kind and reports a size plus a
 * placement object to the measure scope's layout. Each branch measures once. It then adjusts width
 * or height by a fixed amount rounded to pixels and floored at zero, or uses the constraints'
 * maximum size or the child's baseline. It hands the placeable to a PlacementBlock, OffsetBlock or
 * PlacementFn tagged with its own byte, and passes empty alignment lines.
 */
package unnamed;

/**
 * CoreCallDispatcher2's measure-policy kinds 8, 9, 10, 14, 15, 16 and the default, moved out verbatim and
 * left out of the build: they measure through Constraints, a value class whose members Java reaches only
 * by mangled names, and place through PlacementBlock, OffsetBlock and PlacementFn, which exist nowhere.
 */
final class CoreCallDispatcher2Kinds {
    /**
     * Each branch casts the three arguments and null-checks scope and measurable through getClass,
     * which throws NullPointerException on null. A kind paired with arguments of the wrong types
     * fails with ClassCastException.
     */
    static Object kinds(byte b, Object obj, Object obj2, Object obj3) {
        int i = 0;
        EmptyAlignmentLines emptyLines = EmptyAlignmentLines.INSTANCE;
        switch (b) {
            case 8:
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                measureScope.getClass();
                measurable.getClass();
                MeasuredNode placeable = measurable.measure(constraints.packed);
                // Shrinks the reported height by 12 rounded to pixels, floored at zero. A 40 px
                // child with a 30 px inset reports 10, and with a 50 px inset reports 0. The width
                // stays the child's own.
                int inset = measureScope.roundToPx(12.0f);
                int i2 = placeable.width;
                int i3 = placeable.height - inset;
                return measureScope.layout(i2, i3 >= 0 ? i3 : 0, emptyLines, new PlacementBlock(placeable, (byte) 1));
            case 9:
                LayoutMeasureScope measureScope2 = (LayoutMeasureScope) obj;
                MeasurableNode measurable2 = (MeasurableNode) obj2;
                LayoutConstraints constraints2 = (LayoutConstraints) obj3;
                measureScope2.getClass();
                measurable2.getClass();
                MeasuredNode placeable2 = measurable2.measure(constraints2.packed);
                // Same as kind 8 with 6 instead of 12, and the same pixel inset is also passed to
                // OffsetBlock with the placeable.
                int inset2 = measureScope2.roundToPx(6.0f);
                int i4 = placeable2.width;
                int i5 = placeable2.height - inset2;
                return measureScope2.layout(i4, i5 >= 0 ? i5 : 0, emptyLines, new OffsetBlock(placeable2, inset2, (byte) 1));
            case 10:
                LayoutMeasureScope measureScope3 = (LayoutMeasureScope) obj;
                MeasurableNode measurable3 = (MeasurableNode) obj2;
                LayoutConstraints constraints3 = (LayoutConstraints) obj3;
                measureScope3.getClass();
                measurable3.getClass();
                // The child is measured against a copy of the incoming constraints, while the
                // reported size is the incoming maximum width and height, whatever the child
                // measured.
                MeasuredNode placeable3 = measurable3.measure(LayoutConstraints.copy(constraints3.packed, 0, 0, 0, 0, 11));
                long packed = constraints3.packed;
                return measureScope3.layout(LayoutConstraints.maxWidth(packed), LayoutConstraints.maxHeight(packed), emptyLines, new PlacementFn(placeable3, constraints3, (byte) 27));
            case 14:
                LayoutMeasureScope measureScope4 = (LayoutMeasureScope) obj;
                MeasurableNode measurable4 = (MeasurableNode) obj2;
                LayoutConstraints constraints4 = (LayoutConstraints) obj3;
                measureScope4.getClass();
                measurable4.getClass();
                MeasuredNode placeable4 = measurable4.measure(constraints4.packed);
                // The negative amount makes height plus inset a reduction: 40 px with an inset of
                // -10 reports 30, and a result below zero reports 0.
                int inset3 = measureScope4.roundToPx(-4.0f);
                int i6 = placeable4.width;
                int i7 = placeable4.height + inset3;
                return measureScope4.layout(i6, i7 >= 0 ? i7 : 0, emptyLines, new OffsetBlock(placeable4, inset3, (byte) 5));
            case 15:
                LayoutMeasureScope measureScope5 = (LayoutMeasureScope) obj;
                MeasurableNode measurable5 = (MeasurableNode) obj2;
                LayoutConstraints constraints5 = (LayoutConstraints) obj3;
                measureScope5.getClass();
                measurable5.getClass();
                // Reports zero height whatever the child measures, and keeps only its width.
                MeasuredNode placeable5 = measurable5.measure(LayoutConstraints.copy(constraints5.packed, 0, 0, 0, Integer.MAX_VALUE, 3));
                return measureScope5.layout(placeable5.width, 0, emptyLines, new PlacementBlock(placeable5, (byte) 12));
            case 16:
                LayoutMeasureScope measureScope6 = (LayoutMeasureScope) obj;
                MeasurableNode measurable6 = (MeasurableNode) obj2;
                LayoutConstraints constraints6 = (LayoutConstraints) obj3;
                measureScope6.getClass();
                measurable6.getClass();
                MeasuredNode placeable6 = measurable6.measure(constraints6.packed);
                // Height becomes the child's baseline position. Integer.MIN_VALUE from
                // alignmentPosition is taken as no baseline and falls back to the full measured
                // height.
                int baseline = placeable6.alignmentPosition(AlignmentLineRefs.baseline);
                return measureScope6.layout(placeable6.width, baseline != Integer.MIN_VALUE ? baseline : placeable6.height, emptyLines, new PlacementBlock(placeable6, (byte) 11));
            default:
                LayoutMeasureScope measureScope7 = (LayoutMeasureScope) obj;
                MeasurableNode measurable7 = (MeasurableNode) obj2;
                LayoutConstraints constraints7 = (LayoutConstraints) obj3;
                measureScope7.getClass();
                measurable7.getClass();
                MeasuredNode placeable7 = measurable7.measure(constraints7.packed);
                // i starts at 0, so a width that would go negative after subtracting 4 rounded to
                // pixels reports 0; the height is unchanged.
                int width = placeable7.width - measureScope7.roundToPx(4.0f);
                if (width >= 0) {
                    i = width;
                }
                return measureScope7.layout(i, placeable7.height, emptyLines, new PlacementBlock(placeable7, (byte) 10));
        }
    }
}
