package app.belsalor.core;

import java.util.List;

/**
 * Encodes 16-bit PCM to AAC frames. sampleRate and bitrate are unsigned 32-bit values.
 */
public interface AacEncoder {
    AacSetup configure_feOb9K0(int sampleRate, int bitrate) throws EncoderException.Failed, EncoderException.Unsupported;

    List<byte[]> encode(byte[] pcm) throws EncoderException.Failed;

    List<byte[]> finish() throws EncoderException.Failed;

    void release();
}
