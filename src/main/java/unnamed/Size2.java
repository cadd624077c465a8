/*
 * Wraps a long holding two float bit patterns, the first in the high 32 bits and the second in the
 * low 32. Static helpers test for emptiness, find the smaller magnitude and build text.
 */
package unnamed;
import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Size2 {
    public final long packedValue;

    public Size2(long j) {
        this.packedValue = j;
    }

    // 9205357640488583168L packs two NaN halves, the unspecified size
    public static final boolean isEmptyOrUnspecified(long itLong) {
        // Non-short-circuit ORs run all three tests; a NaN half on its own does not count as
        // empty, since NaN <= 0 is false.
        return itLong == 9205357640488583168L
                | Float.intBitsToFloat((int) (itLong >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (itLong & 4294967295L)) <= 0.0F;
    }

    // the masks clear the sign bits, so magnitudes are compared
    public static final float minDimension(long itlong) {
        // For example, halves -3.0 and 2.0 give 2.0.
        return Math.min(Float.intBitsToFloat((int) ((itlong >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (itlong & 0x7fffffffL)));
    }

    public static String packedToString(long itLong) {
        if (itLong != 9205357640488583168L) {
            float first = Float.intBitsToFloat((int) (itLong >> 32));
            float second = Float.intBitsToFloat((int) (itLong & 4294967295L));
            // Each half prints with one decimal, so halves 12.34 and 5.0 give Size(12.3, 5.0).
            return "Size(" + GeometryUtilsKt.toStringAsFixed(first, 1) + ", " + GeometryUtilsKt.toStringAsFixed(second, 1) + ")";
        }
        return "Size.Unspecified";
    }

    public static final boolean isSamePacked(long itLong, long iiLong) { return itLong == iiLong; }

    public final boolean equals(Object other) {
        // Compares raw bits, so halves of 0.0 and -0.0 are unequal.
        if (other instanceof Size2 && packedValue == ((Size2) other).packedValue) {
            return true;
        }
        return false;
    }

    public final int hashCode() { return Long.hashCode(packedValue); }

    public final String toString() { return packedToString(packedValue); }
}
