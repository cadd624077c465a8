/*
 * A value object for a reflective quadratic path segment ending at x, y, which passes 1 to
 * PathSegment. equals compares both coordinates with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f. hashCode is 31 times the hash of x plus the hash of y, consistent with that
 * equality.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x;
    public final float y;

    public QuadToSegment(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment that = (QuadToSegment) obj;
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
