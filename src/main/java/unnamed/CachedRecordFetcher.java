/*
 * Runs a one-shot coroutine body that calls core.cachedRecord(recordId) and yields the record, or
 * null if the lookup throws. create and invoke follow the SuspendLambda pattern: invoke builds a
 * fresh copy bound to the caller's continuation and runs that copy's invokeSuspend with Unit. Both
 * kind values take the same path.
 */
package unnamed;

import app.belsalor.core.CoreInterface;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CachedRecordFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver value passed to create, stored on the new copy.
     */
    public Object scope;

    public CachedRecordFetcher(CoreInterface core, String recordId, Continuation completion, byte kind) {
        // Arity 2 matches Function2; completion is the continuation resumed when the body
        // finishes.
        super(2, completion);
        this.kind = kind;
        this.core = core;
        this.recordId = recordId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        String recordId = this.recordId;
        CoreInterface core = this.core;
        switch (kind) {
            case 0:
                // Each copy keeps core, recordId and kind, so a copy behaves exactly like the
                // instance it came from.
                CachedRecordFetcher fetcher = new CachedRecordFetcher(core, recordId, completion, (byte) 0);
                fetcher.scope = value;
                return fetcher;
            default:
                CachedRecordFetcher fetcher2 = new CachedRecordFetcher(core, recordId, completion, (byte) 1);
                fetcher2.scope = value;
                return fetcher2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // The body never suspends, so the looked-up record or null comes straight back
                // from invoke.
                return ((CachedRecordFetcher) create(value, continuation)).invokeSuspend(unit);
            default:
                return ((CachedRecordFetcher) create(value, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object record;
        Object record2;

        byte kind = this.kind;
        String recordId = this.recordId;
        CoreInterface core = this.core;
        switch (kind) {
            case 0:
                // Rethrows if the value the coroutine was resumed with is a failure, before any
                // lookup runs.
                ResultKt.throwOnFailure(result);
                try {
                    record2 = core.cachedRecord(recordId);
                } catch (Throwable th) {
                    // Any Throwable from the lookup is wrapped in a failure so it can be turned
                    // into null instead of propagating.
                    record2 = ResultKt.createFailure(th);
                }
                // A throwing lookup gives a Result.Failure, which is returned as null; a
                // successful lookup is returned unchanged, and that value may itself be null.
                return record2 instanceof Result.Failure ? null : record2;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    record = core.cachedRecord(recordId);
                } catch (Throwable th2) {
                    record = ResultKt.createFailure(th2);
                }
                return record instanceof Result.Failure ? null : record;
        }
    }

    /**
     * Fixed at construction and carried into every copy; both values lead to identical behaviour.
     */
    public final byte kind;
    public final String recordId;
    public final CoreInterface core;
}
