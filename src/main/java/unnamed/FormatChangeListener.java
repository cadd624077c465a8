/*
 * Receives each video frame's metadata from a media3 player just before that frame is rendered,
 * and ignores it, because the callback body is empty.
 */
package unnamed;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import android.media.MediaFormat;

public final class FormatChangeListener implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long positionUs, long realtimeUs, Format frame, MediaFormat format) {
    }
}
