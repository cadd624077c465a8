/*
 * Holds the locals of RecordUiKt.refreshRecord while that call is suspended. On resume,
 * invokeSuspend stores the result, sets the sign bit of labelBits, and re-enters refreshRecord
 * with null arguments and this object as the continuation.
 */
package unnamed;

public final class ContinuationState extends p40 {
    public zc2 bufferA;
    public zc2 bufferB;
    public g21 resultContext;
    public zc2 stateA;
    public zc2 stateB;
    public zc2 stateC;
    public zc2 stateD;
    public zc2 stateE;
    public boolean isSuspended;
    public Object result;
    public int labelBits;

    public ContinuationState(o40 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return RecordUiKt.refreshRecord(null, null, null, null, null, null, null, null, null, false, this);
    }
}
