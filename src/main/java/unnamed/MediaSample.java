/*
 * Read-only view of a media sample: its frame info, its duration in milliseconds and a ratio.
 */
package unnamed;
import androidx.media3.common.FrameInfo;

public interface MediaSample {
    FrameInfo getFrame();

    long getDurationMs();

    float getRatio();
}
