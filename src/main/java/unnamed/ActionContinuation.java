/*
 * Keeps the step label and the last delivered result for a suspended ResultProcessor.process call,
 * and on resumption calls process again with this frame.
 */
package unnamed;

public final class ActionContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ResultProcessor owner;

    public ActionContinuation(ResultProcessor owner, ContinuationHandle $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // high bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
