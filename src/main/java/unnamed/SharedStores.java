/*
 * Keeps two Compose SnapshotThreadLocal holders, and provides a per-thread observer vector that is
 * created lazily, plus a derivedStateOf wrapper.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.SnapshotThreadLocal;
import kotlin.jvm.functions.Function0;

public abstract class SharedStores {
    public static final SnapshotThreadLocal primaryHolder;
    public static final SnapshotThreadLocal cacheHolder;

    static {
        primaryHolder = new SnapshotThreadLocal();
        cacheHolder = new SnapshotThreadLocal();
    }

    /**
     * Each thread gets its own vector: the first call on a thread stores one backed by an empty
     * array with size 0, and later calls on that thread return that same instance.
     */
    public static final MutableVector getCache() {
        SnapshotThreadLocal holder = cacheHolder;
        MutableVector cache = (MutableVector) holder.get();
        if (cache == null) {
            cache = new MutableVector(new DerivedStateObserver[0], 0);
            holder.set(cache);
        }
        return cache;
    }

    /**
     * The lambda's result is cached and recomputed only when snapshot state it read changes.
     */
    public static final State wrapCallback(Function0 actionHandler) {
        return SnapshotStateKt.derivedStateOf(actionHandler);
    }
}
