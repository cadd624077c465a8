/*
 * Resume frame for a SuspendOwner: each resume stores the incoming result, sets the label's sign
 * bit and calls the owner's process again with this frame.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SuspendOwner owner;
    public int label;
    public Object result;

    public ContinuationWrapper(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
