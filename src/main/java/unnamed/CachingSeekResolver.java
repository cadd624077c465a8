package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

/**
 * A {@link Resolver} that stores the last argument set and result of {@link #resolve}, invoking
 * the delegate only if any of the input arguments change.
 */
public final class CachingSeekResolver implements Resolver {

  public final Resolver delegate;

  public Long lastWindowSize;
  public LayoutDirection lastLayoutDirection;
  public Long lastPopupContentSize;
  public Long cachedResult;
  private IntRect lastAnchorBounds;

  public CachingSeekResolver(Resolver delegate) {
    this.delegate = delegate;
  }

  @Override
  public long resolve(
      IntRect anchorBounds,
      long windowSize,
      LayoutDirection layoutDirection,
      long popupContentSize) {
    // Recomputes when nothing is cached or any argument differs. A null stored box counts as a
    // mismatch. The layoutDirection is compared by identity.
    if (cachedResult == null
        || !(lastWindowSize == null ? false : lastWindowSize == windowSize)
        || lastLayoutDirection != layoutDirection
        || !(lastPopupContentSize != null ? lastPopupContentSize == popupContentSize : false)
        || !Objects.equals(lastAnchorBounds, anchorBounds)) {
      // anchorBounds is part of the cache key and is compared by equality. If the delegate throws,
      // the previous cache stays.
      long calculatedResult = delegate.resolve(anchorBounds, windowSize, layoutDirection, popupContentSize);
      lastAnchorBounds = anchorBounds;
      lastWindowSize = windowSize;
      lastLayoutDirection = layoutDirection;
      lastPopupContentSize = popupContentSize;
      cachedResult = calculatedResult;
    }
    return cachedResult;
  }
}
