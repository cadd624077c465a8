package unnamed;

import android.media.MediaFormat;

/**
 * Sink that ignores every frame and format it receives.
 */
public final class FormatChangeListener implements RenderSink {
    @Override
    public final void onFrame(long positionUs, long realtimeUs, Frame frame, MediaFormat format) {
    }
}
