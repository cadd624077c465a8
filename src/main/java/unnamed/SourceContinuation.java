/*
 * Resume frame for SourceLoader.load. invokeSuspend stores the resumed value in result, sets the
 * sign bit of label to mark re-entry, and calls load with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final SourceLoader this$0;
    public Object result;
    public int label;

    public SourceContinuation(SourceLoader sourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
