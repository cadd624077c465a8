/*
 * Implements MeasureScope by passing each unit conversion, density query and layout call straight
 * to a wrapped DensityImpl, with no logic of its own, so results match the wrapped object exactly.
 * Alongside it the delegate holds its owner, a resource cache from the owner and its own
 * SharedState.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasureScope {
    public final DensityOwner owner;
    public final DensityImpl density;
    public final ResourceCache resourceCache;
    public final SharedState sharedState;

    public DensityDelegate(DensityOwner owner, DensityImpl density) {
        this.owner = owner;
        this.density = density;
        // Invokes the owner's supplier once, at construction; a result that is not a ResourceCache
        // fails the cast with ClassCastException.
        this.resourceCache = (ResourceCache) owner.resourceSupplier.invoke();
        // Called for its effect; the returned value is not kept.
        Defaults3.createDefault();
        // Each delegate gets its own SharedState, not one shared across delegates.
        this.sharedState = new SharedState();
    }

    @Override
    public final float pxToDp(float px) {
        return density.pxToDp(px);
    }

    @Override
    public final float dpToPx(float dp) {
        return density.dpToPx(dp);
    }

    @Override
    public final float spToPx(long sp) {
        return density.spToPx(sp);
    }

    @Override
    public final int roundDpToPx(float f) {
        return density.roundDpToPx(f);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long dpSizeToSize(long j) {
        return density.dpSizeToSize(j);
    }

    @Override
    public final float spToDp(long px) {
        return density.spToDp(px);
    }

    @Override
    public final long pxToSp(float px) {
        return density.pxToSp(px);
    }

    @Override
    public final long dpToSp(float px) {
        return density.dpToSp(px);
    }

    @Override
    public final long sizeToDpSize(long pxRect) {
        return density.sizeToDpSize(pxRect);
    }

    @Override
    public final float intPxToDp(int px) {
        return density.intPxToDp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final MeasureResult layout(int i, int i2, final Map map, final Transform2 transform2) {
        // Width, height, map and placement block reach the wrapped layout unchanged, so measured
        // sizes are not adjusted here.
        return this.density.layout(i, i2, map, transform2);
    }

    @Override
    public final MeasureResult layoutWithRulers(final int i, final int i2, final Map map, final PlaceBlock placeBlock, final Transform2 transform2) {
        return this.density.layoutWithRulers(i, i2, map, placeBlock, transform2);
    }
}
