package unnamed;

public abstract class SharedStores {
    public static final ValueHolder primaryHolder;
    public static final ValueHolder cacheHolder;

    static {
        primaryHolder = new ValueHolder((byte) 5);
        cacheHolder = new ValueHolder((byte) 5);
    }

    /**
     * Creates an empty cache on the first call, stores it in the holder, and returns that stored
     * instance on later calls.
     */
    public static final Cache getCache() {
        ValueHolder holder = cacheHolder;
        Cache cache = (Cache) holder.get();
        if (cache == null) {
            cache = new Cache(new Entry[0]);
            holder.set(cache);
        }
        return cache;
    }

    public static final WrappedCallback wrapCallback(ActionHandler actionHandler) {
        // Returns a new wrapper on every call.
        return new WrappedCallback(actionHandler, null);
    }
}
