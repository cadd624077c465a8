/*
 * Holds one value supplied for a CompositionLocal, together with its mutation policy, callback and
 * flags. getValue returns null when hasNullValue is set, otherwise the stored value, and raises a
 * compose runtime error when neither applies.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final CompositionLocal key;
    public final boolean hasNullValue;
    public final SnapshotMutationPolicy valueType;
    public final Function1 callback;
    public final boolean skipCheck;
    public final Object value;
    public boolean active;

    public ProvidedValue(CompositionLocal key, Object value, boolean hasNullValue, SnapshotMutationPolicy valueType, Function1 callback, boolean skipCheck) {
        this.key = key;
        this.hasNullValue = hasNullValue;
        this.valueType = valueType;
        this.callback = callback;
        this.skipCheck = skipCheck;
        this.value = value;
        // Starts true for every instance.
        active = true;
    }

    public final Object getValue() {
        // hasNullValue wins even when value is non-null, so a stored value is ignored in that
        // case.
        if (hasNullValue) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected form of a provided value");
        throw new kotlin.KotlinNothingValueException();
    }
}
