/*
 * Cuts a fixed number of audio frames from the start and end of a linear PCM stream. Start frames
 * are dropped as input arrives, counting them as skipped; the most recent end-sized run of bytes
 * is always held back so it can be discarded once the stream ends. Configuring sets a flag that
 * the next flush uses to size the held-back buffer and the skip count, and the duration reported
 * downstream subtracts both trims.
 */
package unnamed;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends BaseAudioProcessor {
    public boolean configured;
    public int skipStartFrames;
    public int skipEndFrames;
    public byte[] outputBuffer;
    public int pendingOutputBytes;
    public int remainingSkipBytes;
    public long skippedFrames;

    @Override
    public final void onFlush() {
        if (this.configured) {
            this.configured = false;
            // The held-back buffer is sized to the end trim in bytes; with 10 frames of 4 bytes it
            // holds 40 bytes.
            this.outputBuffer = new byte[this.skipEndFrames * this.inputAudioFormat.bytesPerFrame];
            this.remainingSkipBytes = this.skipStartFrames * this.inputAudioFormat.bytesPerFrame;
        }
        this.pendingOutputBytes = 0;
    }

    @Override
    public final AudioFormat onConfigure(final AudioFormat audioFormat) throws UnhandledAudioFormatException {
        // Only linear PCM is accepted, since trimming counts bytes in whole frames.
        if (!Util.isEncodingLinearPcm(audioFormat.encoding)) {
            throw new UnhandledAudioFormatException(audioFormat);
        }
        this.configured = true;
        if (this.skipStartFrames != 0 || this.skipEndFrames != 0) {
            return audioFormat;
        }
        // With no frames to trim, returning NOT_SET leaves the processor inactive.
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        final int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        final int size = limit - position;
        if (size == 0) {
            return;
        }
        // Start bytes still to skip are taken from this input first; any bytes after them are
        // processed in the same call.
        final int min = Math.min(size, this.remainingSkipBytes);
        this.skippedFrames += min / this.inputAudioFormat.bytesPerFrame;
        this.remainingSkipBytes -= min;
        byteBuffer.position(position + min);
        if (this.remainingSkipBytes <= 0) {
            // The last bytes are held back in outputBuffer so that the end can be trimmed later.
            final int remaining = size - min;
            // Example: 40 held bytes, a 40-byte buffer and 100 new bytes give 100 output bytes: 40
            // from the held bytes and 60 from input, with the last 40 input bytes held back.
            final int outputSize = this.pendingOutputBytes + remaining - this.outputBuffer.length;
            final ByteBuffer buffer = this.replaceOutputBuffer(outputSize);
            final int fromPending = Util.constrainValue(outputSize, 0, this.pendingOutputBytes);
            buffer.put(this.outputBuffer, 0, fromPending);
            final int fromInput = Util.constrainValue(outputSize - fromPending, 0, remaining);
            byteBuffer.limit(byteBuffer.position() + fromInput);
            buffer.put(byteBuffer);
            byteBuffer.limit(limit);
            final int leftover = remaining - fromInput;
            this.pendingOutputBytes -= fromPending;
            final byte[] outputBuffer = this.outputBuffer;
            System.arraycopy(outputBuffer, fromPending, outputBuffer, 0, this.pendingOutputBytes);
            byteBuffer.get(this.outputBuffer, this.pendingOutputBytes, leftover);
            this.pendingOutputBytes += leftover;
            buffer.flip();
        }
    }

    @Override
    public final void onQueueEndOfStream() {
        // Held bytes are counted as skipped and discarded only when the processor was configured
        // since the last flush; otherwise they remain for getOutput to emit.
        if (this.configured) {
            final int pendingOutputBytes = this.pendingOutputBytes;
            if (pendingOutputBytes > 0) {
                this.skippedFrames += pendingOutputBytes / this.inputAudioFormat.bytesPerFrame;
            }
            this.pendingOutputBytes = 0;
        }
    }

    @Override
    public final ByteBuffer getOutput() {
        // Once input has ended, any held bytes still left are emitted as the final output.
        if (super.isEnded() && this.pendingOutputBytes > 0) {
            this.replaceOutputBuffer(this.pendingOutputBytes).put(this.outputBuffer, 0, this.pendingOutputBytes).flip();
            this.pendingOutputBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        // Reports ended only after held bytes have been emitted or discarded.
        return super.isEnded() && this.pendingOutputBytes == 0;
    }

    @Override
    public final void onReset() {
        this.outputBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final long getDurationAfterProcessorApplied(final long n) {
        // Example: 4800 trimmed frames at 48000 Hz remove 100000 microseconds; the result never
        // goes below zero.
        final long trimmedFrames = this.skipEndFrames + this.skipStartFrames;
        return Math.max(0L, n - Util.sampleCountToDurationUs(trimmedFrames, this.inputAudioFormat.sampleRate));
    }
}
