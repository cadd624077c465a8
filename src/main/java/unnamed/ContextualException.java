package unnamed;

/**
 * Holds a failure context together with either a wrapped cause or a message.
 */
public final class ContextualException extends Exception {
    public final FailureContext context;

    public ContextualException(Exception exc, FailureContext failureContext) {
        super(exc);
        this.context = failureContext;
    }

    public ContextualException(String str, FailureContext failureContext) {
        super(str);
        this.context = failureContext;
    }
}
