/*
 * Serves as the resumable frame for SuspendLockCounter.runLocked: on resumption it records the
 * result and calls runLocked again with itself.
 */
package unnamed;

public final class SuspendingCall extends p40 {
    public qo3 savedTask;
    public ld2 savedEntry;
    public Object result;
    public int resultState;
    public final SuspendLockCounter owner;

    public SuspendingCall(SuspendLockCounter owner, o40 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState, so 1 becomes 0x80000001, and repeating the OR changes
        // nothing.
        this.resultState |= Integer.MIN_VALUE;
        return owner.runLocked(null, this);
    }
}
