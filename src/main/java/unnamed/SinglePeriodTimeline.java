/*
 * Timeline with exactly one window and one period, both lasting durationUs. The period uid is the
 * static PERIOD_UID object, looked up by reference, and the window and period getters accept only
 * index 0. The window carries the given MediaItem, the seekable flag and the optional live
 * configuration, with no start times set.
 */
package unnamed;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;

import android.net.Uri;

public final class SinglePeriodTimeline extends Timeline
{

    /**
     * Matched by identity in getIndexOfPeriod, so only this exact object maps to period 0.
     */
    public static final Object PERIOD_UID = new Object();

    public final long durationUs;

    public final boolean isSeekable;

    public final MediaItem mediaItem;

    public final MediaItem.LiveConfiguration liveConfiguration;

    public final long windowDurationUs;

    static {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setMediaId("SinglePeriodTimeline");
        builder.setUri(Uri.EMPTY);
        builder.build();
    }

    /**
     * `windowDurationUs` always equals `durationUs`. The liveConfiguration is taken from `mediaItem` only
     * when `useLiveConfiguration` is true.
     */
    public SinglePeriodTimeline( long durationUs, boolean isSeekable, boolean useLiveConfiguration, MediaItem mediaItem ) {
        super();
        MediaItem.LiveConfiguration liveConfiguration;
        if ( useLiveConfiguration ) {
            liveConfiguration = mediaItem.liveConfiguration;
        } else {
            liveConfiguration = null;
        }
        this.durationUs = durationUs;
        this.windowDurationUs = durationUs;
        this.isSeekable = isSeekable;
        // Throws `NullPointerException` here when `mediaItem` is null, even if `useLiveConfiguration` is
        // false.
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public final int getIndexOfPeriod( Object uid ) {
        int index;
        if ( SinglePeriodTimeline.PERIOD_UID != uid ) {
            index = -1;
        } else {
            index = 0;
        }
        return index;
    }

    @Override
    public final Timeline.Period getPeriod( int periodIndex, Timeline.Period period, boolean setIds ) {
        // checkIndex with bounds 0 and 1 admits only index 0; any other index throws
        // IndexOutOfBoundsException.
        Assertions.checkIndex( periodIndex, 0, 1 );
        // Without setIds the period gets a null uid, but window index, duration and ad state are
        // filled the same way.
        Object uid = setIds ? SinglePeriodTimeline.PERIOD_UID : null;
        AdPlaybackState adInfo = AdPlaybackState.NONE;
        // Window index 0, duration durationUs, position in window 0, no ads and not a placeholder.
        period.set( null, uid, 0, durationUs, 0L, adInfo, false );
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod( int periodIndex ) {
        Assertions.checkIndex( periodIndex, 0, 1 );
        return SinglePeriodTimeline.PERIOD_UID;
    }

    @Override
    public final Timeline.Window getWindow( int windowIndex, Timeline.Window window, long defaultPositionProjectionUs ) {
        Assertions.checkIndex( windowIndex, 0, 1 );
        // Presentation start, window start and epoch offset stay C.TIME_UNSET; the window is not
        // dynamic, its default position is 0, it spans windowDurationUs, and it maps to period 0
        // at offset 0.
        window.set( Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, isSeekable, false, this.liveConfiguration, 0L, windowDurationUs, 0, 0, 0L );
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

}
