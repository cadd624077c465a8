/*
 * A route plan for an attempt that has already failed. It never reports ready, both connect steps
 * hand back one stored failure result, and retry, cancel and handleSuccess throw
 * IllegalStateException.
 */
package unnamed;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

public final class FailedCall implements RoutePlanner.Plan {
    public final RoutePlanner.ConnectResult outcome;

    public FailedCall(Throwable throwable) {
        // A single outcome, built from this plan and the throwable, is returned by both
        // connectTcp and connectTlsEtc.
        outcome = new RoutePlanner.ConnectResult(this, null, throwable);
    }

    @Override
    public final boolean isReady() {
        // Always false; the failure comes out only through connectTcp or connectTlsEtc.
        return false;
    }

    @Override
    public final RoutePlanner.Plan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RoutePlanner.ConnectResult connectTcp() {
        return outcome;
    }

    @Override
    public final RealConnection handleSuccess() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final RoutePlanner.ConnectResult connectTlsEtc() {
        // This is the same object that connectTcp returns, so either step yields the same
        // throwable.
        return outcome;
    }
}
