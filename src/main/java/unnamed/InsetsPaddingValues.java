/*
 * Converts the sides of an insets object into floats through a captured density: a() uses
 * insets.a, while b and c use insets.d and insets.c with a layout direction, each passed through
 * density.y0. Equality and the hash combine both fields, so instances with equal insets and
 * density are interchangeable.
 */
package unnamed;

public final class InsetsPaddingValues {
    public final d84 insets;
    public final cg0 density;

    public InsetsPaddingValues(d84 insets, cg0 density) {
        this.insets = insets;
        this.density = density;
    }

    public final float a() {
        d84 insets = this.insets;
        cg0 density = this.density;
        return density.y0(insets.a(density));
    }

    public final float b(xk1 layoutDirection) {
        d84 insets = this.insets;
        cg0 density = this.density;
        return density.y0(insets.d(density, layoutDirection));
    }

    public final float c(xk1 layoutDirection) {
        d84 insets = this.insets;
        cg0 density = this.density;
        return density.y0(insets.c(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof InsetsPaddingValues that)) return false;

        if (!ch1.f(insets, that.insets)) return false;
        return ch1.f(density, that.density);
    }

    @Override
    public final int hashCode() {
        return density.hashCode() + (insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ")";
    }
}
