/*
 * Holds three snapshot states compared by structural equality, so writing an equal value changes
 * nothing observable. nameState and valueState start null, and textState starts as an empty
 * string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder {
    public final MutableState nameState;
    public final MutableState valueState;
    public final MutableState textState;

    public StateHolder() {
        this.nameState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
