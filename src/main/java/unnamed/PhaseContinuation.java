/*
 * Resume frame for PhaseRunner.runPhase. invokeSuspend stores the result, marks label with its
 * sign bit as a resumption, and calls runPhase again with null and this frame.
 */
package unnamed;

public final class PhaseContinuation extends ContinuationImpl {
    public final PhaseRunner this$0;
    public Object result;
    public int label;

    public PhaseContinuation(PhaseRunner phaseRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = phaseRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runPhase(null, this);
    }
}
