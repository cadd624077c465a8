/*
 * Base for a named color space whose conversions run three components through fixed 3x3 matrices
 * from ColorMatrices, with a cube or a curve between the two matrices. toXyzPacked and toLuminance
 * first clamp the first component to 0..1 and the other two to -0.5..0.5, the same bounds that
 * whiteLevel and blackLevel report. convert runs the forward path without clamping. equals,
 * hashCode and toString are all built on the id, name and model.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace2(long model, int id, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // An empty name is rejected. A null name fails one step earlier, with a
        // NullPointerException from length(). The fields are already assigned when these checks
        // run.
        if (name.length() == 0) {
            CoroutineErrors.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Accepted ids run from -1 to 63 inclusive.
        if (id < -1 || id > 63) {
            CoroutineErrors.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Component 0 tops out at 1.0 and every other component at 0.5; blackLevel gives the matching
     * lows of 0.0 and -0.5.
     */
    public float whiteLevel(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    public float blackLevel(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    public boolean isLinear() {
        return false;
    }

    public long toXyzPacked(float r, float g, float b) {
        if (r < 0.0f) {
            r = 0.0f;
        }
        if (r > 1.0f) {
            r = 1.0f;
        }
        if (g < -0.5f) {
            g = -0.5f;
        }
        if (g > 0.5f) {
            g = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        // Each matrix is read column by column: output component i is m[i]*r + m[i+3]*g +
        // m[i+6]*b.
        float[] mA = ColorMatrices.inverseMatrix;

        float mAX = mA[0] * r + mA[3] * g + mA[6] * b;
        float mAY = mA[1] * r + mA[4] * g + mA[7] * b;
        float mAZ = mA[2] * r + mA[5] * g + mA[8] * b;

        float cubeX = mAX * mAX * mAX;
        float cubeY = mAY * mAY * mAY;
        float cubeZ = mAZ * mAZ * mAZ;

        float[] mB = ColorMatrices.inversePostMatrix;

        float x = mB[0] * cubeX + mB[3] * cubeY + mB[6] * cubeZ;
        float y = mB[1] * cubeX + mB[4] * cubeY + mB[7] * cubeZ;

        // packs the first two components into one long
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Uses the same clamping, matrix and cube steps as toXyzPacked, but returns only the third
     * output component, the one toXyzPacked leaves out.
     */
    public float toLuminance(float r, float g, float b) {
        if (r < 0.0f) {
            r = 0.0f;
        }
        if (r > 1.0f) {
            r = 1.0f;
        }
        if (g < -0.5f) {
            g = -0.5f;
        }
        if (g > 0.5f) {
            g = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] mA = ColorMatrices.inverseMatrix;

        float mAX = mA[0] * r + mA[3] * g + mA[6] * b;
        float mAY = mA[1] * r + mA[4] * g + mA[7] * b;
        float mAZ = mA[2] * r + mA[5] * g + mA[8] * b;

        float[] mB = ColorMatrices.inversePostMatrix;

        return mB[2] * (mAX * mAX * mAX) + mB[5] * (mAY * mAY * mAY) + mB[8] * (mAZ * mAZ * mAZ);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requiring the exact same class keeps instances of two different subclasses unequal even
        // when their fields match.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace = (ColorSpace2) other;
        return this.id == colorSpace.id && this.name.equals(colorSpace.name) && ColorModels.same(this.model, colorSpace.model);
    }

    /**
     * Nothing is clamped here, so out-of-range input goes straight through the forward matrix and
     * ColorMath.applyCurve. Alpha and the destination are only passed on to packColor.
     */
    public long convert(float r, float g, float b, float alpha, ColorSpace2 destination) {

        float[] mA = ColorMatrices.forwardMatrix;

        float mAX = mA[0] * r + mA[3] * g + mA[6] * b;
        float mAY = mA[1] * r + mA[4] * g + mA[7] * b;
        float mAZ = mA[2] * r + mA[5] * g + mA[8] * b;

        float x = ColorMath.applyCurve(mAX);
        float y = ColorMath.applyCurve(mAY);
        float z = ColorMath.applyCurve(mAZ);

        float[] mBx = ColorMatrices.forwardPostMatrix;

        float tX = mBx[0] * x + mBx[3] * y + mBx[6] * z;
        float tY = mBx[1] * x + mBx[4] * y + mBx[7] * z;
        float tZ = mBx[2] * x + mBx[5] * y + mBx[8] * z;

        return AppHelpers2.packColor(tX, tY, tZ, alpha, destination);
    }

    @Override
    public int hashCode() {
        // Multiplies the name hash by 31, folds in the model through StringConcat.hashWith, then
        // adds the id. Spaces that differ only in id therefore get hashes that differ by exactly
        // that amount.
        return StringConcat.hashWith(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        // For a space named "Demo" with id 5 this builds "Demo (id=5, model=…)", with the model
        // text taken from ColorModels.describe.
        String modelString = ColorModels.describe(this.model);

        StringBuilder sb = new StringBuilder(this.name);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append(modelString);
        sb.append(")");

        return sb.toString();
    }
}
