/*
 * Holds process-wide power-saving state as StateFlows, each with a writable flow and a read-only
 * view for observers. updatePowerSaveState recomputes the power-save flag from the system setting
 * and a caller's flag.
 */
package unnamed;

import android.os.PowerManager;

import app.belsalor.core.PowerRules;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PowerSaveState {

    public static final MutableStateFlow<Boolean> powerSaveFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> powerSaveStateFlow = FlowKt.asStateFlow(powerSaveFlow);
    public static boolean powerSaveEnabled = false;
    public static final MutableStateFlow<PowerRules> rulesFlow = StateFlowKt.MutableStateFlow(new PowerRules(false, 0, 0.0f, 0, null));
    public static final StateFlow<PowerRules> rulesStateFlow = FlowKt.asStateFlow(rulesFlow);

    /**
     * Example: with the system saver off and stopStartFlag.element false, the result is still
     * true; the result is false only when the saver is off and the flag is true. A null
     * PowerManager counts as the saver being off.
     */
    public static void updatePowerSaveState(Ref.BooleanRef stopStartFlag, PowerManager powerManager) {
        // Power saving applies when the system saver is on or the flag is not started
        Boolean value = powerManager != null && powerManager.isPowerSaveMode() || !stopStartFlag.element;
        MutableStateFlow<Boolean> flow = powerSaveFlow;
        flow.getClass();
        flow.setValue(value);
    }
}
