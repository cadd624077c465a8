/*
 * Render callback that fans each frame event out to two listeners, the second before the first; if
 * the second throws, the first is not notified.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualSink implements RenderSink {
    public final SinkPipeline first;
    public final RenderSink second;

    public DualSink(SinkPipeline first, RenderSink second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFrameRendered(long time, long releaseTime, Frame frame, MediaFormat format) {
        this.second.onFrameRendered(time, releaseTime, frame, format);
        this.first.onFrameRendered(time, releaseTime, frame, format);
    }
}
