/*
 * Resumption frame for a Kotlin suspend call. On resume it keeps the result, sets the top bit of
 * resultFlags, and calls owner.putBoolean again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionStateMachine extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final SettingsStore owner;

    public ActionStateMachine(SettingsStore settingsStore, ContinuationImpl continuation) {
        this.owner = settingsStore;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags = this.resultFlags | 0x80000000;
        return this.owner.putBoolean(null, false, this);
    }
}
