/*
 * Immutable rounded rectangle holding four float edges and four corner radii, each radius a long
 * that packs two floats. Equality and hashing cover all eight fields, and toString prints the
 * shortest form that still describes the corners.
 */
package unnamed;
import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Each radius keeps the x value's float bits in the upper 32 bits and the y value's float bits
     * in the lower 32, which is how toString unpacks them.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect other = (RoundRect) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // radii are compared as raw bit patterns.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0 && this.topLeftRadius == other.topLeftRadius && this.topRightRadius == other.topRightRadius && this.bottomRightRadius == other.bottomRightRadius && this.bottomLeftRadius == other.bottomLeftRadius;
    }

    public final int hashCode() {
        // Fields are folded left to right with multiplier 31, edges first and then radii, in the
        // same order that equals checks them.
        int hash = (Float.hashCode(this.bottom) + (Float.hashCode(this.right) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31) * 31;
        return Long.hashCode(this.bottomLeftRadius) + (Long.hashCode(this.bottomRightRadius) + (Long.hashCode(this.topRightRadius) + (Long.hashCode(this.topLeftRadius) + hash) * 31) * 31) * 31;
    }

    public final String toString() {
        String strLeft = GeometryUtilsKt.toStringAsFixed(this.left, 1);
        String strTop = GeometryUtilsKt.toStringAsFixed(this.top, 1);
        String strRight = GeometryUtilsKt.toStringAsFixed(this.right, 1);
        String strBottom = GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        boolean z = j == j2;
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // There are three forms: if any corner differs, all four radii are printed; if the corners
        // are equal but x and y differ, x= and y= are printed; otherwise a single radius= is
        // printed.
        if (!z || j2 != j3 || j3 != j4) {
            return "RoundRect(rect=" + strLeft + ", " + strTop + ", " + strRight + ", " + strBottom + ", topLeft=" + ValueClassText.cornerRadiusText(j) + ", topRight=" + ValueClassText.cornerRadiusText(j2) + ", bottomRight=" + ValueClassText.cornerRadiusText(j3) + ", bottomLeft=" + ValueClassText.cornerRadiusText(j4) + ')';
        }
        // Only the top-left radius is unpacked because all corners are equal here; for example, x
        // 8.0 with y 8.0 prints radius=8.0, while x 8.0 with y 4.0 prints x=8.0, y=4.0.
        int i = (int) (j >> 32);
        float fIntBitsToFloat = Float.intBitsToFloat(i);
        int i2 = (int) (j & 4294967295L);
        if (fIntBitsToFloat != Float.intBitsToFloat(i2)) {
            return "RoundRect(rect=" + strLeft + ", " + strTop + ", " + strRight + ", " + strBottom + ", x=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(i), 1) + ", y=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(i2), 1) + ')';
        }
        return "RoundRect(rect=" + strLeft + ", " + strTop + ", " + strRight + ", " + strBottom + ", radius=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(i), 1) + ')';
    }
}
