/*
 * Writes its stored string into a MutableValue when invoked and returns UnitValue. Action 1
 * toggles instead, clearing the state when it already holds the same string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSpeakerLambda implements Function0 {
    public final String value;
    public final MutableState state;
    public final byte action;

    public SelectSpeakerLambda(String str, MutableState state, byte b) {
        this.action = b;
        this.value = str;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        String str = this.value;
        // Actions 0, 2 and any other code all set the value unconditionally.
        switch (b) {
            case 0:
                this.state.setValue(str);
                break;
            case 1:
                MutableState current = this.state;
                // The state must hold a String or null here, or the cast throws
                // ClassCastException. Example: holding "a" with value "a" sets null; holding "b"
                // sets "a".
                Object value = current.getValue();
                // Selecting the current value again clears it.
                if (Intrinsics.areEqual((String) value, str)) {
                    str = null;
                }
                current.setValue(str);
                break;
            case 2:
                this.state.setValue(str);
                break;
            default:
                this.state.setValue(str);
                break;
        }
        return Unit.INSTANCE;
    }
}
