/*
 * Closes the AutoCloseables held in a CloseableStore, then calls the onCleared hook that
 * subclasses may override.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableStore closeables = new CloseableStore();

    public final void clear() {
        CloseableStore store = this.closeables;
        // The d flag limits closing to the first clear(); later calls skip the store but still
        // reach onCleared. Closing runs under the a lock, and only c is emptied afterwards.
        if (!store.d) {
            store.d = true;
            synchronized (store.a) {
                Iterator values = store.b.values().iterator();
                while (values.hasNext()) {
                    CloseableStore.a((AutoCloseable) values.next());
                }
                Iterator extras = store.c.iterator();
                while (extras.hasNext()) {
                    CloseableStore.a((AutoCloseable) extras.next());
                }
                store.c.clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }
}
