/*
 * getDurationUs reads the SegmentInfo form and locateSeek the SegmentSource form, each casting
 * segmentInfo to the type it needs. Both forms keep a segment count plus header and trailer byte
 * counts. getDurationUs subtracts these counts from the total, and locateSeek subtracts them from
 * the positions it retries with.
 */
package unnamed;

/**
 * Holds either a copy of a {@link SegmentInfo} or a {@link SegmentSource}, depending on the
 * constructor used; each method casts {@code segmentInfo} to the kind it expects.
 */
public final class SegmentIndexWrapper {
    public final Object segmentInfo;
    public final long segmentCount;

  public SegmentIndexWrapper(
          SegmentInfo segmentInfo,
          long segmentCount,
          long segmentDurationUs,
          long[] presentationTimesUs,
          SegmentIndexTable segmentTable,
          int chunkByteSize,
          int segmentTotalBytes) {
    SegmentInfo wrappedInfo = new SegmentInfo();
      wrappedInfo.id = segmentInfo.id;
      wrappedInfo.flags = segmentInfo.flags;
      wrappedInfo.startOffset = segmentInfo.startOffset;
      wrappedInfo.timescale = segmentInfo.timescale;
      wrappedInfo.duration = segmentInfo.duration;
      wrappedInfo.startTime = segmentInfo.startTime;
      wrappedInfo.segmentDuration = segmentInfo.segmentDuration;
      this.segmentInfo = wrappedInfo;
    this.segmentCount = segmentCount;
    this.headerBytes = chunkByteSize;
    this.trailerBytes = segmentTotalBytes;
  }

  public final long getDurationUs() {
    // A count of -1 or 0 gives the unknown-duration sentinel before segmentInfo is cast.
    if (this.segmentCount == -1L || this.segmentCount == 0L) {
      return -9223372036854775807L;
    }
    long total = this.segmentCount * ((SegmentInfo) this.segmentInfo).segmentDuration;
    // If either byte count is -1, nothing is subtracted. Worked example: 10 segments of duration
    // 100 give 1000, header 5 and trailer 15 drop that to 980, and scaleTimestamp receives 979. A
    // total of zero or less also yields the sentinel.
    if (this.headerBytes != -1 && this.trailerBytes != -1) {
      total -= (long) (this.headerBytes + this.trailerBytes);
    }
    if (total > 0L) {
      return StringConstants.scaleTimestamp(((SegmentInfo) this.segmentInfo).timescale, total - 1L);
    } else {
      return -9223372036854775807L;
    }
  }

  public final int headerBytes;
  public final int trailerBytes;

    public final ResourceKt prepareChunk(LocateResult result, boolean snapToNext, int chunkByteSize, int segmentTotalBytes, int headerBytes, int chunkSegmentCount) {
      if (result.complete) {
        ((SegmentSource) this.segmentInfo).getClass();
      }
      return null;
    }

    /**
     * Packed longs are read as two 32-bit halves, high via >> 32 and low via the 0xFFFFFFFF mask.
     * A null lastLoadPair, a presentationDelay of Integer.MAX_VALUE, or a negative difference of
     * the low halves gives (true, true).
     */
    public final LocateResult locateSeek(boolean exactMatch, int bitRate, long seekTimeUs, OffsetPair lastLoadPair, int presentationDelay, int maxSegmentIndex, int actualSegmentIndex, boolean reverse, boolean isFragmented) {
        SegmentSource segmentSource = (SegmentSource) this.segmentInfo;
        int totalLoadedSegments = maxSegmentIndex + actualSegmentIndex;
        if (lastLoadPair == null) {
            return new LocateResult(true, true);
        }
        long lastPacked = lastLoadPair.packed;
        segmentSource.getClass();
        if (presentationDelay < Integer.MAX_VALUE
            && (int) (seekTimeUs & 0xFFFFFFFFL) - (int) (lastPacked & 0xFFFFFFFFL) >= 0) {
          // Only a nonzero bitRate that is Integer.MAX_VALUE or comes with a negative high-half
          // difference reaches the retry path; otherwise the result is (false, false).
          if (bitRate != 0
              && (bitRate >= Integer.MAX_VALUE
                  || (int) (seekTimeUs >> 32) - (int) (lastPacked >> 32) < 0)) {
            if (reverse) {
              return new LocateResult(true, true);
            }
            long loadToken = OffsetPair.pack(PackedConstraints.maxWidth(this.segmentCount), (int) (seekTimeUs & 0xFFFFFFFFL) - this.trailerBytes - actualSegmentIndex);
            long packed = OffsetPair.pack((int) (lastPacked >> 32) - this.headerBytes, (int) (lastPacked & 0xFFFFFFFFL));
            // The retry passes bitRate 0 and so cannot retry again: it returns (false, false) or
            // (true, true), and only its complete flag is kept.
            LocateResult locateResult = locateSeek(
                    exactMatch,
                    0,
                    loadToken,
                    new OffsetPair(packed),
                    presentationDelay + 1,
                    totalLoadedSegments,
                    0,
                    true,
                    false
            );
            return new LocateResult(true, locateResult.complete);
          }
          return new LocateResult(false, false);
        }
        return new LocateResult(true, true);
    }

  public SegmentIndexWrapper(SegmentSource segmentSource, long segmentCount, int headerBytes, int trailerBytes) {
    this.segmentInfo = segmentSource;
    this.segmentCount = segmentCount;
    this.headerBytes = headerBytes;
    this.trailerBytes = trailerBytes;
  }
}
