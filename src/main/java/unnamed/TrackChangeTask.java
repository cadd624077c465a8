/*
 * Runnable that, when run, reports the TrackChangeEvent captured at construction to the owner's
 * playbackSession.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeTask implements Runnable {
    public final ResultListener2 owner;
    public final TrackChangeEvent event;

    public TrackChangeTask(ResultListener2 owner, TrackChangeEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        TrackChangeEvent event = this.event;
        owner.playbackSession.reportTrackChangeEvent(event);
    }
}
