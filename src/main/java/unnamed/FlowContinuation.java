/*
 * Continuation that resumes FlowSource.collect after a suspension, passing itself back in as the
 * continuation.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowSource source;

    public FlowContinuation(FlowSource flowSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption; a result that did not suspend is
        // wrapped in a ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object collect = this.source.collect(null, 0, 0L, this);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : new ResultBox(collect);
    }
}
