/*
 * Resume frame for SettingsStore.applyTheme. invokeSuspend keeps the resumed value, marks label
 * with its sign bit, and re-enters applyTheme with null and this frame; cursor is not set here.
 */
package unnamed;

public final class UiContinuation extends ContinuationImpl {
    public ThemeSetting cursor;
    public Object result;
    public final SettingsStore this$0;
    public int label;

    public UiContinuation(SettingsStore settingsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyTheme(null, this);
    }
}
