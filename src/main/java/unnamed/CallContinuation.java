/*
 * Resumption frame for owner.run. Each resume stores the delivered result, sets the top bit of
 * label and re-enters run with this object, so run can continue from the recorded label.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl {
    public final SuspendScope owner;
    public Object result;
    public int label;

    public CallContinuation(SuspendScope owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
