/*
 * Continuation for SuspendingTask.execute: on resume it stores the result, sets the top bit of
 * state and calls execute again with itself.
 */
package unnamed;

public final class ResumableCall extends p40 {
    public Object result;
    public int state;
    public final SuspendingTask owner;

    public ResumableCall(SuspendingTask task, o40 continuation) {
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
