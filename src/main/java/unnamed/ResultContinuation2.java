package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume; awaitCancellation resumes only its own frame class.
        this.label |= Integer.MIN_VALUE;
        DelayKt.awaitCancellation(this);
        // Always reports suspension after handing off to awaitCancellation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }
}
