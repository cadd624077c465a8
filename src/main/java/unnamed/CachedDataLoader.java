/*
 * Suspend lambda that reads cached data from a CoreInterface, with mode choosing what is read.
 * Mode 0 returns the cached browsers. Any other mode returns the list from cachedVocab(false)
 * followed by the list from cachedVocab(true). invoke builds a fresh instance through create for
 * each call, keeping core and mode, and runs its invokeSuspend with Unit. Each branch first
 * rethrows a failed result and then returns a value directly.
 */
package unnamed;

import app.belsalor.core.CoreInterface;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class CachedDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final CoreInterface core;

    public CachedDataLoader(CoreInterface core, Continuation completion, byte mode) {
        this.mode = mode;
        this.core = core;
        // The arity of 2 matches the Function2 signature, with the scope and the continuation as
        // arguments.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies core and mode into a new instance tied to completion; the value argument, the
        // scope, is not kept.
        switch(this.mode) {
            case 0: {
                return new CachedDataLoader(this.core, completion, (byte) 0);
            }
            case 1: {
                return new CachedDataLoader(this.core, completion, (byte) 1);
            }
            default: {
                return new CachedDataLoader(this.core, completion, (byte) 2);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All three branches do the same thing: create a fresh instance for this scope and run it
        // with Unit.
        switch(this.mode) {
            case 0: {
                return ((CachedDataLoader)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CachedDataLoader)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CachedDataLoader)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.mode) {
            case 0: {
                ResultKt.throwOnFailure(result);
                return this.core.cachedBrowsers();
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                List list0 = this.core.cachedVocab(false);
                // plus returns a new list, with the false-flag entries first and then the
                // true-flag ones; for example, [a] and [b, c] give [a, b, c].
                return CollectionsKt.plus(list0, this.core.cachedVocab(true));
            }
            default: {
                // Mode 2 gives the same result as mode 1.
                ResultKt.throwOnFailure(result);
                List list1 = this.core.cachedVocab(false);
                return CollectionsKt.plus(list1, this.core.cachedVocab(true));
            }
        }
    }
}
