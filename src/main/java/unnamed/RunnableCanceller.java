/*
 * Cancels a posted callback: a() removes this exact Runnable from the owner's field l, so a
 * pending run does not happen.
 */
package unnamed;

public final class RunnableCanceller implements ik0 {
    public final r61 owner;
    public final Runnable callback;

    public RunnableCanceller(r61 owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void a() {
        Runnable callback = this.callback;
        r61 owner = this.owner;
        owner.l.removeCallbacks(callback);
    }
}
