package unnamed;

public interface SampleSource {
    /**
     * Sources with no start offset use the default of 0.
     */
    default int getStartOffset() {
        return 0;
    }

    boolean isReady();

    int readData(TrackFormat trackFormat, DecoderBuffer decoderBuffer, int i);

    void release();

    int skipTo(long j);
}
