package unnamed;

import app.belsalor.core.CoreInterface;

public final class CachedRecordFetcher extends qo3 implements u21 {
    public Object scope;

    /**
     * kind is stored, but both values behave identically in every method.
     */
    public CachedRecordFetcher(CoreInterface core, String recordId, o40 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.core = core;
        this.recordId = recordId;
    }

    @Override
    public final o40 create(Object value, o40 completion) {
        byte kind = this.kind;
        String recordId = this.recordId;
        CoreInterface core = this.core;
        switch (kind) {
            case 0:
                CachedRecordFetcher fetcher = new CachedRecordFetcher(core, recordId, completion, (byte) 0);
                // The new fetcher keeps value as scope and reuses this fetcher's core and
                // recordId.
                fetcher.scope = value;
                return fetcher;
            default:
                CachedRecordFetcher fetcher2 = new CachedRecordFetcher(core, recordId, completion, (byte) 1);
                fetcher2.scope = value;
                return fetcher2;
        }
    }

    @Override
    public final Object e(Object value, Object completion) {
        byte kind = this.kind;
        t14 unit = t14.a;
        o40 continuation = (o40) completion;
        switch (kind) {
            case 0:
                // Each call builds a fresh fetcher and runs it with t14.a.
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
                ud3.z(result);
                // Any throwable from cachedRecord is wrapped in n43, and an n43 result comes back
                // as null, so a failed lookup returns null rather than throwing.
                try {
                    record2 = core.cachedRecord(recordId);
                } catch (Throwable th) {
                    record2 = new n43(th);
                }
                return record2 instanceof n43 ? null : record2;
            default:
                ud3.z(result);
                try {
                    record = core.cachedRecord(recordId);
                } catch (Throwable th2) {
                    record = new n43(th2);
                }
                return record instanceof n43 ? null : record;
        }
    }

    public final byte kind;
    public final String recordId;
    public final CoreInterface core;
}
