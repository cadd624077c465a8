/*
 * Maps a tap's x coordinate onto one of five levels and reports it through
 * UtilityHelpers.notifyIntChange with the two State objects. The track is the pointer area's width
 * minus an inset of density times scale pixels, with half the inset trimmed from each end.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** UtilityHelpers.ratingSlider's tap (SliderTapHandler's onTap): the level 1..5 under the tapped Offset. */
public final class BucketIndexFunction implements Function1 {
    public final PointerInputScope source;
    public final float scale;
    public final State lower;
    public final State upper;

    public BucketIndexFunction(PointerInputScope source, float scale, State lower, State upper) {
        this.source = source;
        this.scale = scale;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final Object invoke(Object m) {
        float position = Float.intBitsToFloat((int) (UiHelpers.offsetBits(m) >> 32));
        PointerInputScope scroll = this.source;
        State lower = this.lower;
        State upper = this.upper;
        // The area size holds the width as an int in its upper 32 bits, while the offset above
        // stores float bits there.
        float viewport = (int) (UiHelpers.areaSize(scroll) >> 32);
        float viewportSize = scroll.getDensity() * this.scale;
        float usableRange = viewport - viewportSize;
        // Flooring the divisor at 1 keeps an inset as wide as the area from dividing by zero or
        // flipping the sign.
        if (usableRange < 1.0f) {
            usableRange = 1.0f;
        }
        float progress = RangesKt.coerceIn((position - viewportSize / 2.0f) / usableRange, 0.0f, 1.0f);
        // Example: width 500, density 2 and scale 20 give an inset of 40 and a range of 460; a tap
        // at x 250 yields (250 - 20) / 460 = 0.5, so round(2.0) + 1 = 3.
        int index = MathKt.roundToInt(progress * 4.0f) + 1;
        UtilityHelpers.notifyIntChange(lower, upper, index);
        return Unit.INSTANCE;
    }
}
