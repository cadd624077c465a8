/*
 * Continuation frame that stores the value it is resumed with and re-enters its owner step,
 * passing itself as the continuation.
 */
package unnamed;

public final class ResumableJob extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumableStep owner;

    public ResumableJob(ResumableStep owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the step as resumed before re-entering it
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
