package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.MutableVector;

import java.util.Set;

/**
 * Forwards onRemembered to the entries it collected, first removing each one from the shared tracked set.
 */
public final class CompositeDisposer implements RememberObserver {
    public final Set tracked;
    public final MutableVector disposables = new MutableVector(new RememberObserverHolder[16], 0);

    public CompositeDisposer(Set tracked) {
        this.tracked = tracked;
    }

    @Override
    public final void onRemembered() {
        MutableVector list = disposables;
        Object[] elements = list.content;
        int count = list.getSize();
        // Only the first size slots are read, because the backing array starts with a capacity of
        // 16.
        for (int i = 0; i < count; i++) {
            RememberObserver key = ((RememberObserverHolder) elements[i]).getWrapped();
            // Removal comes first, so the shared set never holds an entry that is already
            // remembered.
            tracked.remove(key);
            key.onRemembered();
        }
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }
}
