package unnamed;

import app.belsalor.BelsalorApplication;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The playback service's resolved take addresses, keyed "recordId/take" (TakeUriDataSource fills
 * and reads it); the application is how SourceLoader reaches the core.
 */
public final class SourceCache {
    public final BelsalorApplication application;
    public final ConcurrentHashMap<String, CachedUri> entries = new ConcurrentHashMap<>();

    public SourceCache(BelsalorApplication application) {
        this.application = application;
    }
}
