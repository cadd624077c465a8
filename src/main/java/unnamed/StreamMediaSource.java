/*
 * Progressive media source for a single item. It checks whether a new media item can replace the
 * current one, builds a ProgressivePeriod with a fresh data source for each request, and publishes
 * a single-period timeline. prepareSourceInternal must run first: it stores the transfer listener,
 * binds DRM to the calling thread's looper and player id, and publishes the first timeline. Later
 * child updates refresh the timeline only when the duration or a flag changes.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StreamMediaSource extends MediaSourceBase {

    public final EmptyMarker loadErrorHandling;
    public final Frame listener;
    public final ExtractorConfig dataSourceFactory;
    public final DataSourceProvider mediaSourceFactory;
    public MediaItemData mediaItem;
    public final DrmManager drmManager;
    public ByteTransferListener captionConfig;
    public boolean playable;
    public long lastPositionUs;
    public boolean pendingUpdate;
    public boolean firstUpdate;
    public boolean seekable;

    public StreamMediaSource(MediaItemData mediaItem, DataSourceProvider mediaSourceFactory, ExtractorConfig dataSourceFactory, DrmManager drmManager, EmptyMarker loadErrorHandling, Frame listener) {
        this.mediaItem = mediaItem;
        this.mediaSourceFactory = mediaSourceFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.drmManager = drmManager;
        this.loadErrorHandling = loadErrorHandling;
        this.listener = listener;
        firstUpdate = true;
        // Starts at the sentinel that onChildSourceUpdate treats as an unknown duration.
        lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean canUpdate(MediaItemData newItem) {
        // The current item must have an itemSource; getClass throws if it is null.
        MediaItemSource mine = getMediaItem().itemSource;
        mine.getClass();
        MediaItemSource theirs = newItem.itemSource;
        // A null new source can never update. The uri, the duration and the cache key must all
        // match, and the key is compared null-safely.
        return theirs != null
            && theirs.uri.equals(mine.uri)
            && theirs.durationMs == mine.durationMs
            && Objects.equals(theirs.customCacheKey, mine.customCacheKey);
    }

    @Override
    public final TextLayoutInfo createPeriod(ItemPosition mediaPeriodId, LazyLayoutSpec allocator, long startPositionUs) {
        // Each period gets its own data source, which carries the transfer listener once prepare
        // has set it.
        StreamSource dataSource = mediaSourceFactory.create();
        if (captionConfig != null) {
            dataSource.addListener(captionConfig);
        }
        MediaItemSource mediaItem = getMediaItem().itemSource;
        mediaItem.getClass();
        Object periodDefaults = ProgressivePeriod.DEFAULTS;
        // playerId is inherited and must already be set.
        playerId.getClass();
        ProgressivePeriod progressiveMediaPeriod = new ProgressivePeriod(
            mediaItem.uri,
            dataSource,
            new LazyLayoutSpec((ExtractorFactory) dataSourceFactory.extractorsFactory, (byte) 7),
            drmManager,
            new DrmEventDispatcher(drmDispatcher.listeners, 0, mediaPeriodId),
            loadErrorHandling,
            new SourceEventDispatcher((CopyOnWriteArrayList) eventDispatcher.listenerList, 0, mediaPeriodId),
            this,
            allocator,
            mediaItem.customCacheKey,
            listener,
            StringConstants.toMicros(mediaItem.durationMs),
            null
        );
        return progressiveMediaPeriod;
    }

    @Override
    public final synchronized MediaItemData getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void prepareSourceInternal(ByteTransferListener mediaTransferListener) {
        captionConfig = mediaTransferListener;
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerIdentity playerId = this.playerId;
        playerId.getClass();
        // DRM learns the player and looper before prepare.
        drmManager.setPlayer(looper, playerId);
        drmManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void releaseSourceInternal() {
        drmManager.release();
    }

    @Override
    public final synchronized void setMediaItem(MediaItemData mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final void refreshSourceInfo() {
        ViewState timeline = new SinglePeriodState(lastPositionUs, playable, seekable, getMediaItem());
        // Until the first child update, the timeline is wrapped as a placeholder.
        publishTimeline(firstUpdate ? new PlaceholderWrapper(timeline) : timeline);
    }

    public final void onChildSourceUpdate(long durationUs, SeekInfo seekMap, boolean isDynamic) {
        // Once a known seek map has been seen, updates with an unknown one are dropped: after a
        // known map sets pendingUpdate, a later unknown map changes nothing.
        if (!pendingUpdate || !seekMap.isUnknown()) {
            pendingUpdate = !seekMap.isUnknown();
            // An unset duration keeps the last one, so 5000000 stays 5000000.
            if (durationUs == -9223372036854775807L) {
                durationUs = lastPositionUs;
            }
            boolean canUpdatePeriod = seekMap.isSeekable();
            // playable takes seekMap.isSeekable() and seekable takes isDynamic; a refresh happens
            // only on the first update or when one of the three values changes.
            if (firstUpdate || lastPositionUs != durationUs || playable != canUpdatePeriod || seekable != isDynamic) {
                lastPositionUs = durationUs;
                playable = canUpdatePeriod;
                seekable = isDynamic;
                firstUpdate = false;
                refreshSourceInfo();
            }
        }
    }

}
