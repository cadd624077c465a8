package unnamed;

/**
 * Bundles the config and store with a per-instance zero PowerSource; only the cache field can be
 * reassigned.
 */
public final class PlaybackState {
    public final PlaybackConfig config;
    public final PlaybackStore store;
    public final PowerSource zeroFloat;
    public MediaCache cache;

    public PlaybackState(PlaybackConfig playbackConfig, PlaybackStore playbackStore) {
        MediaCache playbackCache = new MediaCache();
        this.config = playbackConfig;
        this.store = playbackStore;
        this.zeroFloat = new PowerSource(0.0f);
        this.cache = playbackCache;
    }
}
