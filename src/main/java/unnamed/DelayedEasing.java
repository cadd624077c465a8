/*
 * Float animation that waits delayMicros and then eases from p0 to v0 over durationMicros using
 * the given Easing. Both fields are the constructor arguments times 1,000,000 and are compared
 * directly with the time passed in. The total duration is the delay plus that span.
 */
package unnamed;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class DelayedEasing implements FloatAnimationSpec {
    public final int mode;
    public final Easing easing;

    public final long durationMicros;
    public final long delayMicros;

    public DelayedEasing(int mode, int delayMicros, Easing easing) {
        this.mode = mode;
        this.easing = easing;

        this.durationMicros = (mode * 1_000_000L);
        this.delayMicros = (delayMicros * 1_000_000L);
    }

    @Override
    public float getValueFromNanos(long u, float p0, float v0, float v1) {
        long time = u - this.delayMicros;
        if (time < 0) {
            time = 0;
        }

        if (time > this.durationMicros) {
            time = this.durationMicros;
        }

        // Mode 0 gives a zero span, so the fraction jumps to 1. With mode 2 and delay 1, time
        // 2,000,000 becomes 1,000,000 after the delay and gives fraction 0.5.
        final float fraction = this.mode == 0 ? 1 : (time / (float) durationMicros);
        final float t = easing.transform(fraction);

        return v0 * t + (1f - t) * p0;
    }

    @Override
    public float getVelocityFromNanos(long u, float p0, float v0, float v1) {
        long time = u - this.delayMicros;
        if (time < 0) {
            time = 0;
        }

        if (time > durationMicros) {
            time = durationMicros;
        }

        if (time == 0) {
            // At clamped time 0, v1 is returned as the velocity.
            return v1;
        }

        // Backward difference: the clamped time and that time less 1,000,000 are both run back
        // through getValueFromNanos, and the gap between the two values is multiplied by 1000.
        final float v = getValueFromNanos(time - 1_000_000L, p0, v0, v1);
        final float w = getValueFromNanos(time, p0, v0, v1);

        return (w - v) * 1_000f;
    }

    @Override
    public long getDurationNanos(float p0, float v0, float v1) {
        return this.delayMicros + this.durationMicros;
    }
}
