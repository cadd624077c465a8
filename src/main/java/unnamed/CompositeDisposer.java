package unnamed;

import java.util.Set;

/**
 * Disposes the entries it collected and first removes each one from the shared tracked set.
 */
public final class CompositeDisposer implements Disposable {
    public final Set tracked;
    public final DisposableList disposables = new DisposableList(new DisposableEntry[16]);

    public CompositeDisposer(Set tracked) {
        this.tracked = tracked;
    }

    @Override
    public final void dispose() {
        DisposableList list = disposables;
        Object[] elements = list.content;
        int count = list.size;
        // Only the first size slots are read, because the backing array starts with a capacity of
        // 16.
        for (int i = 0; i < count; i++) {
            Disposable key = ((DisposableEntry) elements[i]).target;
            // Removal comes before dispose, so the shared set never holds an entry that is already
            // disposed.
            tracked.remove(key);
            key.dispose();
        }
    }

    @Override
    public final void activate() {
    }

    @Override
    public final void deactivate() {
    }
}
