/*
 * Consumer of scroll that writes into the given arrays, with a spacing of zero unless overridden.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public interface ScrollConsumer {
    default float getSpacing() {
        return 0f;
    }

    void consumeScroll(Density allocator, int ruler, int[] size, int[] consumed);

}
