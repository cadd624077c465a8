/*
 * Coroutine frame for a suspended collect on owner; it holds the resumed result and the state
 * label.
 */
package unnamed;

public final class ResultContinuation3 extends SuspendFrame {

    public final SuspendingSource owner;
    public Object result;
    public int label;
    public PendingValue pending;

    public ResultContinuation3(SuspendingSource owner, SuspendCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the usual coroutine flag that marks a resume of this frame
        // before collect is re-entered with it.
        label |= 0b10000000000000000000000000000000;
        return owner.collect(null, this);
    }

}
