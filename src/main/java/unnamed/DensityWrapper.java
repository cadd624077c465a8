/*
 * Measure scope that sends each density, font-scale, look-ahead and unit conversion to the wrapped
 * DensityProvider but reports its own fixed layout direction. A caller can therefore measure with
 * another provider's density under a chosen direction. Its layout method checks the requested
 * size, then wraps the size, the alignment map and the placement block in a MeasureResultImpl.
 */
package unnamed;

import java.util.Map;

public final class DensityWrapper implements MeasureScope, DensityProvider {
    public final DensityProvider density;
    public final LayoutDirection2 layoutDirection;

    public DensityWrapper(DensityProvider density, LayoutDirection2 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, PlacementScopeBlock placementScopeBlock, Transform2 transform2) {
        // Negative sizes are clamped to zero before the range check, so layout(-5, 10, ...)
        // measures as 0 x 10.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask keeps the top eight bits, so each dimension must fit in 24 bits. A value of
        // 16777215 passes, while 16777216 sets bit 24 and is reported through
        // ConstraintChecks.fail.
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            ConstraintChecks.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        return new MeasureResultImpl(i, i2, map, placementScopeBlock);
    }

    @Override
    public final float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.density.toDpFromInt(i);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final long dpToSize(float f) {
        return this.density.dpToSize(f);
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override
    public final long toSizeFromDp(float f) {
        return this.density.toSizeFromDp(f);
    }

    @Override
    public final float toSpFromPxSize(long j) {
        return this.density.toSpFromPxSize(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }
}
