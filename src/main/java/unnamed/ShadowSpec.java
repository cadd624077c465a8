package unnamed;

/**
 * One layer of a theme shadow: offset downwards, blur radius and spread in dp, its colour, and
 * whether it is drawn inside the shape (an inset highlight) rather than outside it. The theme's
 * shadow lists in ThemeColors are made of these.
 */
public final class ShadowSpec {
    public final float offsetY;
    public final float blur;
    public final float spread;
    public final long color;
    public final boolean inset;

    public ShadowSpec(float offsetY, float blur, float spread, long color, boolean inset) {
        this.offsetY = offsetY;
        this.blur = blur;
        this.spread = spread;
        this.color = color;
        this.inset = inset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec that = (ShadowSpec) other;
        return Float.compare(this.offsetY, that.offsetY) == 0 && Float.compare(this.blur, that.blur) == 0
                && Float.compare(this.spread, that.spread) == 0 && this.color == that.color && this.inset == that.inset;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.offsetY);
        result = result * 31 + Float.hashCode(this.blur);
        result = result * 31 + Float.hashCode(this.spread);
        result = result * 31 + Long.hashCode(this.color);
        return result * 31 + Boolean.hashCode(this.inset);
    }

    @Override
    public final String toString() {
        return "ShadowSpec(offsetY=" + this.offsetY + ", blur=" + this.blur + ", spread=" + this.spread
                + ", color=" + this.color + ", inset=" + this.inset + ")";
    }
}
