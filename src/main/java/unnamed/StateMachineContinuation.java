/*
 * Resumption frame for SessionTasks.run. Each resume records the delivered result, sets the top
 * bit of stateBits and calls run with null and this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public Session session;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.stateBits |= 0x80000000;
        return SessionTasks.run(null, this);
    }

    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }
}
