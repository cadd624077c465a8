package unnamed;

/**
 * A {@link SeekResolver} that stores the last argument set and result of {@link #resolve}, invoking
 * the delegate only if any of the input arguments change.
 */
public final class CachingSeekResolver implements SeekResolver {

  public final SeekDelegate delegate;

  public LongBox lastFirstArg;
  public LayoutDirection2 lastThirdArg;
  public LongBox lastSecondArg;
  public Millis cachedResult;

  public CachingSeekResolver(SeekDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public long resolve(
      SeekContext timeline,
      long windowIndex,
      LayoutDirection2 direction,
      long windowPositionMs) {
    // Recomputes when nothing is cached or any argument differs. A null stored box counts as a
    // mismatch. The direction is compared by identity.
    if (cachedResult == null
        || !(lastFirstArg == null ? false : LongBox.areEqual(lastFirstArg.value, windowIndex))
        || lastThirdArg != direction
        || !(lastSecondArg != null ? LongBox.areEqual(lastSecondArg.value, windowPositionMs) : false)) {
      // timeline is not part of the cache key, so a different timeline with the same other
      // arguments returns the cached value. If the delegate throws, the previous cache stays.
      long calculatedResult = delegate.resolve(timeline, windowIndex, direction, windowPositionMs);
      lastFirstArg = new LongBox(windowIndex);
      lastThirdArg = direction;
      lastSecondArg = new LongBox(windowPositionMs);
      cachedResult = new Millis(calculatedResult);
    }
    return cachedResult.value;
  }
}
