package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A {@link SeekResolver} that stores the last argument set and result of {@link #resolve}, invoking
 * the delegate only if any of the input arguments change.
 */
public final class CachingSeekResolver implements Resolver {

  public final Resolver delegate;

  public Long lastFirstArg;
  public LayoutDirection lastThirdArg;
  public Long lastSecondArg;
  public Long cachedResult;

  public CachingSeekResolver(Resolver delegate) {
    this.delegate = delegate;
  }

  @Override
  public long resolve(
      IntRect timeline,
      long windowIndex,
      LayoutDirection direction,
      long windowPositionMs) {
    // Recomputes when nothing is cached or any argument differs. A null stored box counts as a
    // mismatch. The direction is compared by identity.
    if (cachedResult == null
        || !(lastFirstArg == null ? false : lastFirstArg == windowIndex)
        || lastThirdArg != direction
        || !(lastSecondArg != null ? lastSecondArg == windowPositionMs : false)) {
      // timeline is not part of the cache key, so a different timeline with the same other
      // arguments returns the cached value. If the delegate throws, the previous cache stays.
      long calculatedResult = delegate.resolve(timeline, windowIndex, direction, windowPositionMs);
      lastFirstArg = windowIndex;
      lastThirdArg = direction;
      lastSecondArg = windowPositionMs;
      cachedResult = calculatedResult;
    }
    return cachedResult;
  }
}
