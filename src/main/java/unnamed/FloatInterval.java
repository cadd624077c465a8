/*
 * Immutable float range with value equality. Every empty interval (start not <= end, which
 * includes any NaN bound) equals every other empty interval, and hashCode follows the same rule.
 */
package unnamed;

public final class FloatInterval {
    public final float start;
    public final float end;

    public FloatInterval(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatInterval) {
            float a = this.start;
            float b = this.end;
            // all empty intervals are equal
            if (!(a <= b)) {
                float c = ((FloatInterval) other).start;
                float d = ((FloatInterval) other).end;
                if (!(c <= d)) {
                    return true;
                }
            }
            return a == ((FloatInterval) other).start && b == ((FloatInterval) other).end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float a = this.start;
        float b = this.end;
        if (!(a <= b)) {
            return -1;
        }
        // All empty intervals hash to -1 to match equals. Adding 0.0f turns -0.0 into 0.0, so
        // 0.0..1.0 and -0.0..1.0, which == treats as equal, also get the same hash.
        return (Float.hashCode(a + 0.0f) * 31) + Float.hashCode(b + 0.0f);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
