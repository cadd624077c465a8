package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Carries the collector that asked for the abort; transient, so it is left out when the exception
 * is serialized.
 */
public final class FlowAbortException extends CancellationException {
    public final transient Object collector;

    public FlowAbortException(Object collector2) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector2;
    }

    // Skips stack trace capture; the exception is only used for control flow.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
