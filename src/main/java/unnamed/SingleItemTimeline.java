/*
 * Presents the player's current media item as a media3 Timeline with exactly one window and one
 * period. The item, its seekability, its dynamic and live status, and the content duration are
 * captured at construction. Later player changes are not reflected, so a new instance is needed to
 * see them.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaItem.LiveConfiguration;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

public final class SingleItemTimeline extends Timeline {
    public final long durationUs;
    public final boolean isDynamic;
    public final boolean isSeekable;
    public final LiveConfiguration liveConfiguration;
    public final MediaItem mediaItem;
    // Shared uid of the single period and the single window
    public static final Object UID = new Object();

    public SingleItemTimeline(Player playerController) {
        this.mediaItem = playerController.getCurrentMediaItem();
        this.isDynamic = playerController.isCurrentMediaItemDynamic();
        this.isSeekable = playerController.isCurrentMediaItemSeekable();
        // A non-null LiveConfiguration is what marks the window as live; UNSET leaves all of its
        // target values unset.
        this.liveConfiguration = playerController.isCurrentMediaItemLive() ? LiveConfiguration.UNSET : null;
        // Util.msToUs keeps C.TIME_UNSET unchanged, so an unknown duration stays unknown.
        this.durationUs = Util.msToUs(playerController.getContentDuration());
    }

    @Override // Timeline
    public int getIndexOfPeriod(Object obj) {
        // Any other uid returns C.INDEX_UNSET (-1).
        return UID.equals(obj) ? 0 : -1;
    }

    @Override // Timeline
    public Period getPeriod(int i, Period stateStore, boolean z) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        // The index and setIds arguments are ignored: the period always belongs to window 0,
        // starts at position 0 and has no ads.
        stateStore.set(UID, UID, 0, this.durationUs, 0L, adPlaybackState, false);
        return stateStore;
    }

    @Override // Timeline
    public int getPeriodCount() {
        return 1;
    }

    @Override // Timeline
    public Object getUidOfPeriod(int i) {
        return UID;
    }

    @Override // Timeline
    public Window getWindow(int i, Window sessionStore, long j) {
        // The start times and epoch offset are set to C.TIME_UNSET, the default position is 0, and
        // the window covers period 0 only.
        sessionStore.set(UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isSeekable, this.isDynamic, this.liveConfiguration, 0L, this.durationUs, 0, 0, 0L);
        // The window is never a placeholder.
        sessionStore.isPlaceholder = false;
        return sessionStore;
    }

    @Override // Timeline
    public int getWindowCount() {
        return 1;
    }
}
