/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * width and height as its own size. Placement is deferred to a DispatchLambda that holds this node
 * and the placeable.
 */
package unnamed;

public final class OffsetLayout extends k92 implements el1 {
    public boolean clip;
    public float offsetX;
    public float offsetY;

    @Override
    public final boolean F0() {
        return false;
    }

    @Override
    public final dy1 e(ey1 measureScope, xx1 measurable, long constraints) {
        bo2 placeable = measurable.e(constraints);
        int width = placeable.j;
        int height = placeable.k;
        DispatchLambda placement = new DispatchLambda(this, placeable, (byte) 2);
        return measureScope.r0(width, height, fq0.j, placement);
    }
}
