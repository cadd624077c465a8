package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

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
  private IntRect lastTimelineArg;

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
        || !(lastSecondArg != null ? lastSecondArg == windowPositionMs : false)
        || !Objects.equals(lastTimelineArg, timeline)) {
      // timeline is part of the cache key and is compared by equality. If the delegate throws,
      // the previous cache stays.
      long calculatedResult = delegate.resolve(timeline, windowIndex, direction, windowPositionMs);
      lastTimelineArg = timeline;
      lastFirstArg = windowIndex;
      lastThirdArg = direction;
      lastSecondArg = windowPositionMs;
      cachedResult = calculatedResult;
    }
    return cachedResult;
  }
}
