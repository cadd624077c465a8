/*
 * Positions children along one axis either packed against the far end or packed from the start of
 * the viewport. The side byte picks which, and toString names the choice.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public final class EdgeArrangement implements ScrollConsumer {
    public final byte side;

    public EdgeArrangement(byte side) {
        this.side = side;
    }

    @Override
    public final void consumeScroll(
            Density density, int viewportSize, int[] sizes, int[] outPositions) {
        // Side 0 ends the run at the viewport end. For example, sizes 10 and 20 in a viewport of
        // 100 start at 70, giving positions 70 and 80. Sizes larger than the viewport give
        // negative positions.
        switch (this.side) {
            case 0:
                int occupied = 0;
                for (int s : sizes) { occupied += s; }
                int pos = viewportSize - occupied;
                int idx = 0;
                for (int s : sizes) {
                    outPositions[idx++] = pos;
                    pos += s;
                }
                break;
            default:
                // Any other side packs from 0. Sizes 10 and 20 give positions 0 and 10.
                int current = 0;
                int index = 0;
                for (int s : sizes) {
                    outPositions[index++] = current;
                    current += s;
                }
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.side) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
