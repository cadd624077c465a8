/*
 * Resumption frame for SettingsStore.setPlaybackSpeed. It saves the resumed value, sets the sign
 * bit of resumeState and re-enters setPlaybackSpeed with itself, returning that call's result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SettingsStore this$0;

    public FloatContinuation(SettingsStore settingsStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.setPlaybackSpeed(0.0f, this);
    }
}
