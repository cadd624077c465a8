/*
 * Serves as the resumable frame for setFloatWidePosition: on resumption it stores the result, sets
 * the sign bit of resultState, and calls setFloatWidePosition(0f, 0f, this) again.
 */
package unnamed;

public final class SuspendingFrame extends p40 {
    public Object result;
    public int resultState;
    public final SettingsStore ui;

    public SuspendingFrame(SettingsStore ui, p40 continuation) {
        super(continuation);
        this.ui = ui;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ui.setFloatWidePosition(0f, 0f, this);
    }
}
