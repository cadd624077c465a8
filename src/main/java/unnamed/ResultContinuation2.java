package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of an existing frame.
        this.label |= Integer.MIN_VALUE;
        g04.B(this);
        // Always reports suspension after handing off to g04.B.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }
}
