/*
 * Keeps a fixed enabled flag, an atomic slot for a pending value that starts empty, and a Compose
 * snapshot float state that starts at zero.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcurrentStateHolder {

    public final boolean enabled;
    public final AtomicReference pending;
    public final MutableFloatState state;

    public ConcurrentStateHolder(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
