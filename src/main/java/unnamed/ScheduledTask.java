/*
 * Runnable that completes its Scheduler's pending state once, only while it is still the
 * scheduler's current task.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final Scheduler owner;
    public final DataTask task;

    public ScheduledTask(Scheduler owner, DataTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.owner.current != this) {
            return;
        }
        Object result = Scheduler.unwrap(this.task);
        // The state is swapped from this task to the result atomically; if another thread changed
        // it first, finish is not called.
        if (Scheduler.STATE_UPDATER.compareAndSet(this.owner, this, result)) {
            Scheduler.finish(this.owner, false);
        }
    }
}
