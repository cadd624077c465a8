package unnamed;

public abstract class InlineDensity
{
    public static final int b;
    public static final long a;

    static {
        b = 0;
        // Both halves are NaN.
        a = a(Float.NaN, Float.NaN);
    }

    // Packs density into the high 32 bits and font scale into the low 32 bits.
    public static long a(final float density, final float fontScale) {
        return (long) Float.floatToRawIntBits(density) << 32 | Float.floatToRawIntBits(fontScale) & 0xffffffffL;
    }

    /**
     * Reads the layout written by a: density from the high half, font scale from the low half.
     */
    public static String b(final long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }
}
