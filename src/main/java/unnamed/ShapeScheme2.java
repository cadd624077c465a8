/*
 * Bundles eight shape values, from extraSmall to extraExtraLarge, taken from the fixed fields of
 * we3, and gives them value equality over all eight.
 */
package unnamed;

public final class ShapeScheme2 {
    public final v53 extraSmall;
    public final v53 small;
    public final v53 medium;
    public final v53 large;
    public final v53 extraLarge;
    public final v53 largeIncreased;
    public final v53 extralargeIncreased;
    public final v53 extraExtraLarge;

    public ShapeScheme2() {
        v53 shape = we3.a;
        v53 shape2 = we3.b;
        v53 shape3 = we3.c;
        v53 shape4 = we3.d;
        // extraLarge takes we3.f and largeIncreased takes we3.e, which breaks the letter order
        // used for the other six.
        v53 shape5 = we3.f;
        v53 shape6 = we3.e;
        v53 shape7 = we3.g;
        v53 shape8 = we3.h;
        this.extraSmall = shape;
        this.small = shape2;
        this.medium = shape3;
        this.large = shape4;
        this.extraLarge = shape5;
        this.largeIncreased = shape6;
        this.extralargeIncreased = shape7;
        this.extraExtraLarge = shape8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeScheme2) {
            ShapeScheme2 shapes = (ShapeScheme2) obj;
            // Fields are compared pairwise with ch1.f in declaration order, and the first mismatch
            // returns false; an object of another class is never equal.
            if (ch1.f(this.extraSmall, shapes.extraSmall) && ch1.f(this.small, shapes.small) && ch1.f(this.medium, shapes.medium) && ch1.f(this.large, shapes.large) && ch1.f(this.extraLarge, shapes.extraLarge) && ch1.f(this.largeIncreased, shapes.largeIncreased) && ch1.f(this.extralargeIncreased, shapes.extralargeIncreased) && ch1.f(this.extraExtraLarge, shapes.extraExtraLarge)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the eight hashes with multiplier 31, starting from extraSmall, so the result is
        // ((extraSmall*31 + small)*31 + medium)*31 and so on through extraExtraLarge, with int
        // overflow wrapping.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // toString prints largeIncreased before extraLarge, unlike the field order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
