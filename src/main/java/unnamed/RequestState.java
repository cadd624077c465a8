/*
 * Holder of shared state for a text input request: a lock object, a vector of weak references that
 * starts with room for 16 and size 0, a closed flag, and the scheduler and store function supplied
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import kotlin.jvm.functions.Function0;

public final class RequestState {

    public final Object lock = new Object();
    public final MutableVector list = new MutableVector(new WeakReference[16], 0);
    public boolean closed;
    public final Function0 store;
    public final PlatformTextInputMethodRequest scheduler;

    public RequestState(PlatformTextInputMethodRequest scheduler, Function0 store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
