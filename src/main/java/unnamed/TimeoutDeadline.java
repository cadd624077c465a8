/*
 * Holds a nanoTime deadline, or an infinite flag, and reports the time left, never below zero.
 */
package unnamed;

public final class TimeoutDeadline {
    public static final TimeoutDeadline EXPIRED = new TimeoutDeadline(-9223372036854775807L, false);
    public boolean infinite;
    public long deadlineNanos;
    public TimeoutDeadline() {
    }
    public TimeoutDeadline(long deadlineNanos, boolean infinite) {
        this.deadlineNanos = deadlineNanos;
        this.infinite = infinite;
    }
    public final long remainingNanos() {
        if (infinite) {
            return Long.MAX_VALUE;
        }
        long now = System.nanoTime();
        long remaining = deadlineNanos - now;
        // True only when the subtraction overflowed: then the deadline is far past (0) or far
        // ahead (Long.MAX_VALUE).
        if (((deadlineNanos ^ now) & (deadlineNanos ^ remaining)) < 0) {
            return deadlineNanos < now ? 0 : Long.MAX_VALUE;
        }
        return Math.max(0, remaining);
    }
}
