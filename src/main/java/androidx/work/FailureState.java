/*
 * Operation state for a failure, holding the throwable and showing its message in toString.
 */
package androidx.work;

public final class FailureState extends Operation.State {
    public final Throwable cause;

    public FailureState(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
