package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Kind 10, the playback service's data-source factory: every source it makes resolves
 * belsalor-take URIs through the cache before reading from upstream.
 */
public final class TakeSourceFactory implements DataSource.Factory {
    public final DataSource.Factory upstream;
    public final SourceCache cache;
    public final byte kind;

    public TakeSourceFactory(DataSource.Factory upstream, SourceCache cache, byte kind) {
        this.upstream = upstream;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final DataSource createDataSource() {
        return new TakeUriDataSource(upstream.createDataSource(), cache);
    }
}
