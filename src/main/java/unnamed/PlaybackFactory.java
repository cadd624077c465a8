/*
 * Builds a StreamMediaSource for each media item from a shared context, loader and state. The
 * item's subtitle configuration is resolved through a one-entry cache guarded by its lock.
 */
package unnamed;

public final class PlaybackFactory implements ColorSpaceFactory {
    public final MediaContext context;
    public final DataLoader loader;
    public final LazyLayoutSpec cache;
    public StateHolder state;
    public Frame callback;

    public PlaybackFactory(MediaContext context, LoaderFactory loaderFactory) {
        final DataLoader loader = new DataLoader(loaderFactory, (byte) 27);
        final LazyLayoutSpec cache = new LazyLayoutSpec((byte) 12);
        final StateHolder state = new StateHolder((byte) 28);
        super();
        this.context = context;
        this.loader = loader;
        this.cache = cache;
        this.state = state;
    }

    @Override
    public final StreamMediaSource create(MediaItemData mediaItem) {
        mediaItem.properties.getClass();
        final MediaContext context = this.context;
        final DataLoader loader = this.loader;
        final LazyLayoutSpec cache = this.cache;
        mediaItem.properties.getClass();
        final SubtitleConfig subtitle = mediaItem.properties.subtitleConfig;
        SubtitleSource cues;
        // Items without subtitles get SubtitleSource.EMPTY and never touch the cache.
        if (subtitle == null) {
            cues = SubtitleSource.EMPTY;
        } else {
            synchronized (cache.lock) {
                // Only the most recent configuration is kept, so alternating between two
                // configurations rebuilds the source on every call.
                if (!subtitle.equals((SubtitleConfig) cache.lastConfig)) {
                    cache.lastConfig = subtitle;
                    cache.cached = LazyLayoutSpec.createSource(subtitle);
                }
                cues = (ParsedSubtitleSource) cache.cached;
                cues.getClass();
            }
        }
        // callback is passed on as it stands; this class never assigns it, so it is null unless
        // outside code sets it.
        return new StreamMediaSource(mediaItem, context, loader, cues, this.state, this.callback);
    }
}
