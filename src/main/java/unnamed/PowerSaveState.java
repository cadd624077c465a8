package unnamed;

import android.os.PowerManager;

import app.belsalor.core.PowerRules;

/**
 * Process-wide power state. Each flow has a Channel view built from it at class init.
 */
public abstract class PowerSaveState {

    public static final OverlayPermissionFlow powerSaveFlow = UtilityHelpers.wrapNullable(Boolean.FALSE);
    public static final Channel powerSaveStateFlow = FlowUtils.stateToChannel(powerSaveFlow);
    public static boolean powerSaveEnabled = false;
    public static final OverlayPermissionFlow rulesFlow = UtilityHelpers.wrapNullable(new PowerRules(false, 0, 0.0f, 0, null));
    public static final Channel rulesStateFlow = FlowUtils.stateToChannel(rulesFlow);

    /**
     * A null powerManager counts as saver off, leaving the result to stopStartFlag alone.
     */
    public static void updatePowerSaveState(StopStartFlag stopStartFlag, PowerManager powerManager) {
        // Power saving applies when the system saver is on or the flag is not started
        Boolean value = powerManager != null && powerManager.isPowerSaveMode() || !stopStartFlag.started;
        OverlayPermissionFlow flow = powerSaveFlow;
        flow.getClass();
        // powerSaveEnabled is not updated here. Only the flow changes.
        flow.setValue(null, value);
    }
}
