package unnamed;

/**
 * This plan is for a call that has already failed. canRetry is always false, and retry, cancel and
 * execute always throw IllegalStateException.
 */
public final class FailedCall implements ConnectPlan {
    public final ConnectOutcome outcome;

    public FailedCall(Throwable throwable) {
        // A single outcome, built from this plan and the throwable with 2, is returned by both
        // getOutcome and getResult.
        outcome = new ConnectOutcome(this, throwable, 2);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final ConnectPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectOutcome getOutcome() {
        return outcome;
    }

    @Override
    public final ConnectionHandle execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final ConnectOutcome getResult() {
        return outcome;
    }
}
