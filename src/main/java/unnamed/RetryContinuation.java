/*
 * Continuation that re-enters SettingsStore.setFloatWhenSharing with itself, passing false, after
 * storing the resumed result.
 */
package unnamed;

public final class RetryContinuation extends p40 {
    public int label;
    public Object result;
    public final SettingsStore settingsStore;

    public RetryContinuation(SettingsStore settingsStore, p40 completion) {
        super(completion);
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before the continuation is passed back into
        // setFloatWhenSharing.
        label |= 0x80000000;
        return this.settingsStore.setFloatWhenSharing(false, this);
    }
}
