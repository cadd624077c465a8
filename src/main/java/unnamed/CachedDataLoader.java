package unnamed;

import app.belsalor.core.CoreInterface;

import java.util.List;

/**
 * Two-argument suspend lambda. mode chooses what is loaded from core.
 */
public final class CachedDataLoader extends SuspendLambda implements SuspendFunction {
    public final byte mode;
    public final CoreInterface core;

    public CachedDataLoader(CoreInterface core, Continuation completion, byte mode) {
        this.mode = mode;
        this.core = core;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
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
        switch(this.mode) {
            case 0: {
                // Each call creates a new instance and runs it at once with Unit.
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
                AppHelpers3.throwOnFailure(result);
                // Mode 0 returns the cached browsers.
                return this.core.cachedBrowsers();
            }
            case 1: {
                AppHelpers3.throwOnFailure(result);
                // Mode 1 concatenates the false list followed by the true list.
                List list0 = this.core.cachedVocab(false);
                return ListUtil.plusAll(list0, this.core.cachedVocab(true));
            }
            default: {
                AppHelpers3.throwOnFailure(result);
                // Every other mode gives the same result as mode 1.
                List list1 = this.core.cachedVocab(false);
                return ListUtil.plusAll(list1, this.core.cachedVocab(true));
            }
        }
    }
}
