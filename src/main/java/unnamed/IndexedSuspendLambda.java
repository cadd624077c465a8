/*
 * A two-argument suspend lambda that takes an int and finishes at once with whether that int is
 * positive. create copies the first argument into a fresh instance, invoke goes through create,
 * and invokeSuspend reads index before it checks the result for failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IndexedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;

    public IndexedSuspendLambda(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final IndexedSuspendLambda indexedSuspendLambda = new IndexedSuspendLambda(2, completion);
        // A non-Number argument fails here with ClassCastException, and fractions are truncated by
        // intValue, so 0.5 gives index 0.
        indexedSuspendLambda.index = ((Number) value).intValue();
        return indexedSuspendLambda;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        final int intValue = ((Number) value).intValue();
        // invoke boxes the int again and runs a new instance, so index is never shared between calls.
        return ((IndexedSuspendLambda) this.create(Integer.valueOf(intValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int index = this.index;
        ResultKt.throwOnFailure(result);
        // Zero and negatives give false, while index 3 gives true, boxed as a Boolean.
        return index > 0;
    }
}
