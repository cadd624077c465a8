package app.belsalor.core;

/**
 * Makes a new AAC encoder for each recording.
 */
public interface AacEncoderFactory {
    AacEncoder create();
}
