/*
 * When run, writes false and the two stored offsets into the object that state.J0() returns, then
 * hands that object to the callback from owner.j.e(). When that callback is null, the writes still
 * happen and only the call is skipped.
 */
package unnamed;

public final class CompletionCallback implements ActionHandler {
    public final IntrinsicMeasureScope state;
    public final long startOffset;
    public final long endOffset;
    public final CallbackSource owner;

    public CompletionCallback(IntrinsicMeasureScope state, long startOffset, long endOffset, CallbackSource owner) {
        this.state = state;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        IntrinsicMeasureScope state = this.state;
        state.J0().j = false;
        state.J0().k = startOffset;
        state.J0().l = endOffset;
        Transform2 callback = owner.j.e();
        if (callback != null) {
            callback.a(state.J0());
        }
        return Unit.a;
    }
}
