/*
 * Holds a Throwable as a failure result. The shared instance b carries a throwable whose
 * fillInStackTrace returns itself without capturing a stack.
 */
package unnamed;

public final class m1 {
    public static final m1 b;

    static {
        m1 failure = new m1(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public synchronized Throwable fillInStackTrace() {
                return this;
            }
        });
        b = failure;
    }

    public final Throwable a;

    public m1(Throwable exception) {
        // Calling getClass throws NullPointerException for a null exception before anything is
        // stored.
        exception.getClass();
        this.a = exception;
    }
}
