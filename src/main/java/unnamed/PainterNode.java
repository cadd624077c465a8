/*
 * Modifier node that builds a draw result lazily and replays it on every draw. draw runs a
 * DrawRunnable through Checks.runDraw, which must fill drawState.drawResult, and then applies that
 * result's transform to the content scope. Attach, detach, remeasure, dispose and terminate each
 * discard the cached result and invalidate the node, so the next draw rebuilds it.
 */
package unnamed;

public final class PainterNode extends LayoutModifierNode implements ObserverNode, DrawModifier, LifecycleNode {
    public final DrawState drawState;
    public boolean drawn;
    public Transform2 painter;

    public PainterNode(DrawState drawState, Transform2 transformVar) {
        this.drawState = drawState;
        this.painter = transformVar;
        // Back-reference so the shared DrawState knows which node owns it.
        drawState.owner = this;
    }

    public final void releaseDrawResult() {
        this.drawn = false;
        this.drawState.drawResult = null;
        FlowCollectKt.invalidateNode(this);
    }

    @Override
    public void onDetachNode() {
        releaseDrawResult();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onTerminate() {
        releaseDrawResult();
    }

    @Override
    public Allocator getDrawScope() {
        return FlowCollectKt.requireLayoutNode(this).drawScope;
    }

    @Override
    public void onRemeasure() {
        releaseDrawResult();
    }

    @Override
    public void onAttachNode() {
        releaseDrawResult();
    }

    @Override
    public void onDispose() {
        releaseDrawResult();
    }

    @Override
    public void draw(ContentDrawScope contentDrawScope) {
        if (!this.drawn) {
            // Clearing first ensures that a result left over from an earlier pass cannot satisfy
            // the check below.
            this.drawState.drawResult = null;
            Checks.runDraw(this, new DrawRunnable(this, this.drawState, (byte) 12));
            if (this.drawState.drawResult == null) {
                throw ExceptionsKt.createError("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        DrawResult drawResult = this.drawState.drawResult;
        drawResult.getClass();
        ((Transform2) drawResult.transform).apply(contentDrawScope);
    }

    @Override
    public long getSize() {
        return LoadCallback.measure(FlowCollectKt.requireNodeOfType(this, 4).size);
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return FlowCollectKt.requireLayoutNode(this).layoutDirection;
    }
}
