package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Centres a popup horizontally over the given bounds when it fits, else aligns it with one of
 * their edges, and places it above the bounds, or below them when there is no room above.
 */
public final class ClampedRangeResolver implements Resolver {
    public final int offset;

    public ClampedRangeResolver(int offset) {
        this.offset = offset;
    }

    @Override
    public long resolve(IntRect textRange, long textContentBounds, LayoutDirection layoutDirection, long menuBounds) {
        int x = textRange.getLeft();
        final int maxCharPosition = textRange.getRight();
        // menuBounds carries the width in its high 32 bits and the height in its low 32.
        final int menuWidth = (int) (menuBounds >> 32);
        // For example, min 100, max 300 and width 80 give 160.
        final int centeredX = (((maxCharPosition - x) - menuWidth) / 2) + x;

        if (centeredX >= 0) {
            // Overflowing the content width right-aligns the menu to max. A negative centre leaves
            // x at min.
            if ((centeredX + menuWidth) > ((int) (textContentBounds >> 32))) {
                x = maxCharPosition - menuWidth;
            } else {
                x = centeredX;
            }
        }

        int y = textRange.getTop() - (int) (menuBounds & 4294967295L);
        y = y - this.offset;

        if (y < 0) {
            y = textRange.getBottom() + this.offset;
        }

        // y is masked so a negative value cannot spill into the bits of x.
        return ((long) x << 32) | (y & 4294967295L);
    }
}
