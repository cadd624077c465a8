/*
 * Tracks whether a refresh is in progress through a LoadingFlow that starts false, and runs
 * refreshes against the repository through FlowHelpers.runSuspending.
 */
package unnamed;

public final class LoadingStateHolder {
    public final Repository repository;
    public final LoadingFlow loadingState;
    public Job job;

    public LoadingStateHolder(Repository repository) {
        this.repository = repository;
        this.loadingState = new LoadingFlow(Boolean.FALSE);
    }

    public final void reset() {
        LoadingFlow flow = this.loadingState;
        Boolean value = Boolean.FALSE;
        flow.writable.setValue(value);
    }

    public final boolean isLoading() {
        LoadingFlow flow = this.loadingState;
        // True if either the readable or the writable side holds true; reset clears only the
        // writable side, so the result can stay true after reset.
        return ((Boolean) flow.readable.getValue()).booleanValue()
                || ((Boolean) flow.writable.getValue()).booleanValue();
    }

    public final Object refresh(RefreshSource source, SuspendLambda completion) {
        RefreshHandler loadingHandler = new RefreshHandler(this, null, (byte) 1);
        RefreshRunner onPendingReload = new RefreshRunner(this, loadingHandler, source, null);
        Repository repository = this.repository;
        repository.getClass();
        Object result = FlowHelpers.runSuspending(new RefreshLambda(source, repository, onPendingReload, null, (byte) 3), completion);
        // A suspension marker is passed through so the caller suspends; any other outcome becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
