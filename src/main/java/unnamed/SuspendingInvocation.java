/*
 * Resumption frame for a suspend call into FlowSource.drain. It stores the result, sets the top
 * bit of resultFlags, and calls drain again with itself.
 */
package unnamed;

public final class SuspendingInvocation extends ContinuationFrame {
    public Object result;
    public int resultFlags;
    public final FlowSource owner;

    public SuspendingInvocation(FlowSource flowSource, ContinuationFrame continuation) {
        this.owner = flowSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.drain(null, this);
    }
}
