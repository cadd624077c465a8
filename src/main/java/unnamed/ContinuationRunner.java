/*
 * Resumption frame for CaptionSource.collectCaptions. invokeSuspend stores the resumed value, sets
 * the sign bit of resumeState and calls collectCaptions again with this frame. It then reports
 * COROUTINE_SUSPENDED, whatever that call returned.
 */
package unnamed;

public final class ContinuationRunner extends ContinuationImpl {
    public CaptionCollector collector;
    public FlowState head;
    public CaptionSource internalContext;
    public Emitter emitter;
    public Object result;
    public int resumeState;
    public final CaptionSource this$0;

    public ContinuationRunner(CaptionSource captionSource, Continuation completion) {
        super(completion);
        this.this$0 = captionSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        CaptionSource.collectCaptions(this.this$0, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
