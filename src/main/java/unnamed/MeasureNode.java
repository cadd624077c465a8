/*
 * Layout modifier node that measures its child with the incoming constraints unchanged and reports
 * the child's size as its own. Placement is handed to a DispatchLambda that holds this node and
 * the placeable.
 */
package unnamed;

public final class MeasureNode extends ModifierNode implements MeasuringModifier {
    public Transform2 callback;
    public boolean pending;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasurableChild measurable, long constraints) {
        MeasuredBox placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new DispatchLambda(this, placeable, (byte) 3));
    }
}
