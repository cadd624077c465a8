/*
 * Continuation for SuspendingTask.execute that, when resumed, records the result, sets the top bit
 * of state and re-enters execute with itself.
 */
package unnamed;

public final class ResumableStep extends p40 {
    public Object result;
    public int state;
    public final SuspendingTask owner;

    public ResumableStep(SuspendingTask task, o40 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
