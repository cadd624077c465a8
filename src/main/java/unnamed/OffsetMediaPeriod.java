/*
 * Media period wrapper that shifts every timestamp crossing it by offsetUs. Positions passed down
 * to the wrapped period have offsetUs subtracted, and positions it returns have offsetUs added
 * back. It also sits between the wrapped period and the caller's callback, reporting itself as the
 * source, and wraps each sample stream in an OffsetSampleStream. For example, with offsetUs =
 * 1,000,000 a seek to 3,000,000 reaches the wrapped period as 2,000,000, and its answer of
 * 2,000,000 comes back as 3,000,000.
 */
package unnamed;

/**
 * Offsets a wrapped media period by a specified time offset.
 */
public final class OffsetMediaPeriod implements TextLayoutInfo, PeriodCallback {

  public final TextLayoutInfo wrapped;
  public final long offsetUs;
  public PeriodCallback callback;

  /**
   * Offsets wrapped media period timestamps corresponding to {@code 0} to {@code offsetUs}.
   *
   * @param wrapped The media period to offset.
   * @param offsetUs The offset to apply, in microseconds.
   */
  public OffsetMediaPeriod(TextLayoutInfo wrapped, long offsetUs) {
    this.wrapped = wrapped;
    this.offsetUs = offsetUs;
  }

  // MediaPeriod implementation

  @Override
  public void prepare(PeriodCallback callback, long positionUs) {
    // The callback is stored before prepare passes this object down, since onPrepared and
    // onContinueLoadingRequested forward to it.
    this.callback = callback;
    wrapped.prepare(this, injectOffset(positionUs));
  }

  @Override
  public void maybeThrowPrepareError() {
    String deviceInfo = StringConstants.DEVICE_INFO;
    wrapped.maybeThrowPrepareError();
  }

  @Override
  public void maybeThrowStreamError() {
    wrapped.maybeThrowStreamError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return wrapped.getTrackGroups();
  }

  @Override
  public long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleSource[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Each incoming stream must be null or an OffsetSampleStream; the wrapped period sees only the
    // inner streams.
    SampleSource[] mediaPeriodStreams = new SampleSource[streams.length];
    for (int i = 0; i < streams.length; i++) {
      OffsetSampleStream sampleStream = (OffsetSampleStream) streams[i];
      mediaPeriodStreams[i] = sampleStream != null ? sampleStream.stream : null;
    }
    long result =
        wrapped.selectTracks(
            selections,
            mayRetainStreamFlags,
            mediaPeriodStreams,
            streamResetFlags,
            injectOffset(positionUs));
    // A null child clears the slot, a new or replaced child gets a fresh OffsetSampleStream, and
    // an unchanged child keeps its existing wrapper.
    for (int i = 0; i < streams.length; i++) {
      SampleSource childStream = mediaPeriodStreams[i];
      if (childStream == null) {
        streams[i] = null;
      } else if (streams[i] == null || ((OffsetSampleStream) streams[i]).stream != childStream) {
        streams[i] = new OffsetSampleStream(childStream, offsetUs);
      }
    }
    return removeOffset(result);
  }

  @Override
  public void discardBuffer(long positionUs) {
    wrapped.discardBuffer(injectOffset(positionUs));
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    wrapped.reevaluateBuffer(injectOffset(positionUs));
  }

  @Override
  public long readDiscontinuity() {
    long positionUs = wrapped.readDiscontinuity();
    // This sentinel is returned unshifted so it keeps its meaning; only real positions get
    // offsetUs added.
    return positionUs == -9223372036854775807L ? -9223372036854775807L : removeOffset(positionUs);
  }

  @Override
  public long getBufferedPositionUs() {
    long positionUs = wrapped.getBufferedPositionUs();
    // Long.MIN_VALUE is passed through unshifted, so the shift never turns it into an ordinary
    // position.
    return positionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : removeOffset(positionUs);
  }

  @Override
  public long seekToUs(long positionUs) {
    return removeOffset(wrapped.seekToUs(injectOffset(positionUs)));
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return removeOffset(
        wrapped.getAdjustedSeekPositionUs(injectOffset(positionUs), seekParameters));
  }

  @Override
  public long getNextLoadPositionUs() {
    long positionUs = wrapped.getNextLoadPositionUs();
    return positionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : removeOffset(positionUs);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // Only these three values are carried over into the wrapped request, and the position is
    // shifted like every other inbound time.
    LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
    long playbackPositionUs = loadingInfo.playbackPositionUs;
    builder.playbackSpeed = loadingInfo.playbackSpeed;
    builder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
    builder.playbackPositionUs = injectOffset(playbackPositionUs);
    LoadingInfo wrappedLoadingInfo = new LoadingInfo(builder);
    return wrapped.continueLoading(wrappedLoadingInfo);
  }

  @Override
  public boolean isLoading() {
    return wrapped.isLoading();
  }

  // PeriodCallback implementation

  @Override
  public void onContinueLoadingRequested(TextLayoutInfo source) {
    // Reports this wrapper rather than source, so the caller only ever sees the offset period.
    callback.onContinueLoadingRequested(this);
  }

  @Override
  public void onPrepared(PeriodSource mediaPeriod) {
    callback.onPrepared(this);
  }

  // Internal methods.

  private long injectOffset(long timeUs) {
    return timeUs - offsetUs;
  }

  private long removeOffset(long timeUs) {
    return timeUs + offsetUs;
  }
}
