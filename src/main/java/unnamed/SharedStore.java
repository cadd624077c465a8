/*
 * Provides a single lazily created SharedStore, and each SharedStore holds its own ge0 state.
 */
package unnamed;

public final class SharedStore extends y62 {

    public static final yf factory = new yf((byte) 0);
    public static volatile SharedStore instance;

    public final ge0 state = new ge0();

    public static SharedStore getInstance() {
        SharedStore sharedStore = instance;
        if (sharedStore != null) {
            return sharedStore;
        }
        // The volatile read above skips the lock once the instance is set, and the second null
        // check here stops two racing threads from each creating one.
        synchronized (SharedStore.class) {
            if (instance == null) {
                instance = new SharedStore();
            }
        }
        return instance;
    }
}
