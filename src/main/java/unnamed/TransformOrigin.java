/*
 * Wraps a packed long origin value with value equality, hashing and a text form. The static a and
 * b(long) give the same comparison and text for a raw long without building a wrapper. Field b
 * holds the packed centre origin, computed once at class load.
 */
package unnamed;

public final class TransformOrigin {
    public static final int c;
    // Packed origin at (0.5, 0.5)
    public static final long b;
    public final long packedValue;

    static {
        c = 0;
        b = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    /**
     * Produces the same text as toString for a raw value; for example, 5 gives
     * TransformOrigin(packedValue=5).
     */
    public static String b(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TransformOrigin && packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }
}
