/*
 * Tracks vsync timing from a Choreographer. Each vsync stores the frame time in l and the frame
 * interval in m, then schedules a DeferredActionRunnable 500 ms later. start() listens for display
 * changes and posts a vsync callback, and stop() undoes both and resets l and m. A change on
 * display 0 reposts the callback. Each repost removes any pending one first, so only one is
 * queued.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends VsyncListenerBase implements Choreographer.VsyncCallback {
    public final Handler handler;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = StringConstants.l(null);
    }

    @Override // unnamed.VsyncListenerBase
    public final void start() {
        // Registers with the handler returned by StringConstants.l(null), not with the handler
        // field.
        Handler listenerHandler = StringConstants.l(null);
        k.registerDisplayListener(this, listenerHandler);
        Choreographer choreographer = this.j;
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override // unnamed.VsyncListenerBase
    public final void stop() {
        k.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.j.removeVsyncCallback(this);
        // Both timings return to the sentinel that onVsync also uses when no interval is known.
        this.l = -9223372036854775807L;
        this.m = -9223372036854775807L;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            this.handler.removeCallbacksAndMessages(null);
            Choreographer choreographer = this.j;
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    @Override // android.view.Choreographer.VsyncCallback
    public final void onVsync(Choreographer.FrameData frameData) {
        this.l = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        // The interval is the gap between the first two timelines' expected presentation times,
        // e.g. about 16,666,667 ns at 60 Hz. Fewer than two timelines, or a gap of 0, gives the
        // sentinel.
        this.m = frameTimelines.length >= 2 ? frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos() : -9223372036854775807L;
        if (this.m == 0) {
            this.m = -9223372036854775807L;
        }
        this.handler.removeCallbacksAndMessages(null);
        // Clearing first drops the runnable from the previous vsync, so the deferred action runs
        // only 500 ms after the latest one.
        this.handler.postDelayed(new DeferredActionRunnable(this, (byte) 5), 500L);
    }
}
