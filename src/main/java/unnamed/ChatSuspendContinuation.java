/*
 * Holds the resumed result and state label for SettingsStore.awaitPending; on resume it stores the
 * result, sets the label's sign bit, and re-enters awaitPending with itself.
 */
package unnamed;

public final class ChatSuspendContinuation extends ContinuationImpl {
    public final SettingsStore owner;
    public Object result;
    public int label;

    public ChatSuspendContinuation(SettingsStore settingsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.awaitPending(null, this);
    }
}
