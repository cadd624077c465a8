/*
 * Contract for reading samples into media3 format holders and decoder buffers, skipping to a
 * position, and releasing resources.
 */
package unnamed;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface SampleSource {
    /**
     * Implementations that do not override this report a start offset of zero.
     */
    default int getStartOffset() {
        return 0;
    }

    boolean isReady();

    int readData(FormatHolder trackFormat, DecoderInputBuffer decoderBuffer, int i);

    void release();

    int skipTo(long j);
}
