/*
 * Immutable width and height pair in which -1 marks an unspecified side; it compares by value and
 * prints as width x height.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class Dimensions {

    /**
     * Both sides are -1, the one negative value the constructor's check accepts.
     */
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);

    public final int width;
    public final int height;

    static {
        new Dimensions(0, 0);
        String empty = Util.DEVICE;
    }

    public Dimensions(int width, int height) {
        Assertions.checkArgument(
                (width == -1 || width >= 0) && (height == -1 || height >= 0)
        );
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dimensions) {
            Dimensions other = (Dimensions) obj;
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int w = this.width;
        // The width's two 16-bit halves are swapped before XOR with height, so width 1, height 2
        // gives 65536 ^ 2 = 65538.
        return (w >>> 16 | w << 16) ^ this.height;
    }

    @Override
    public final String toString() {
        int w = this.width;
        int h = this.height;

        StringBuilder sb = new StringBuilder();
        // A 640 by 480 value prints as "640x480", and UNSPECIFIED as "-1x-1".
        sb.append(w);
        sb.append("x");
        sb.append(h);
        return sb.toString();
    }
}
