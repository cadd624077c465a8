/*
 * Continuation frame that records the resumed result and re-enters owner.resume with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public final ResultOwner owner;
    public ix0 continuation;
    public Object extra;
    public Object result;
    public int label;

    public ResultContinuation(ResultOwner result, Continuation continuation) {
        this.owner = result;
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label and keeps the lower bits.
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
