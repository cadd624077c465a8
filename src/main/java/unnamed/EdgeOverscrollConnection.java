/*
 * Feeds drags and flings from source 1 into a float held by state. Upward pre-drags and every
 * post-drag go through state.d.e, the result is stored, and the difference is reported back as a
 * consumed (0, delta) offset; anything else consumes 0. Pre-fling forwards the velocity only for
 * upward flings while state.d.f() exceeds d.d().c(), and post-fling always forwards it.
 */
package unnamed;

public final class EdgeOverscrollConnection implements je2 {
    public final xf3 state;
    public final g21 onValueChange;

    public EdgeOverscrollConnection(xf3 state, g21 onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    // Packs a zero x and the given y into one long offset.
    public final long toPackedOffset(float v) {
        long hi = ((long) Float.floatToRawIntBits(0.0f)) << 32;
        // Masking stops a negative y from sign-extending into x. For example, -1f has bits
        // 0xBF800000, and without the mask the high word would no longer hold 0.
        long lo = Float.floatToRawIntBits(v) & 0xffffffffL;
        return hi | lo;
    }

    @Override
    public final long u0(int source, long bits) {
        float dy = Float.intBitsToFloat((int) (bits & 0xffffffffL));

        if (!(dy < 0.0f) || source != 1) {
            return 0L;
        }

        l5 animatable = state.d;
        float target = animatable.e(dy);

        ll2 floatState = animatable.i;
        // A NaN stored value counts as 0. If e returns 20 while the stored value is 30, the method
        // stores 20 and reports -10.
        float current = Float.isNaN(floatState.h()) ? 0.0f : floatState.h();
        float delta = target - current;
        floatState.i(target);

        return toPackedOffset(delta);
    }

    @Override
    public final long V(int source, long available, long extraBits) {
        if (source == 1) {
            float y = Float.intBitsToFloat((int) (extraBits & 0xffffffffL));

            l5 animatable = state.d;
            float next = animatable.e(y);

            ll2 floatState = animatable.i;
            float prev = Float.isNaN(floatState.h()) ? 0.0f : floatState.h();
            float delta = next - prev;
            floatState.i(next);

            return toPackedOffset(delta);
        } else {
            return 0L;
        }
    }

    @Override
    public final Object k0(long velocity, o40 continuation) {
        float v = u34.c(velocity);

        xf3 scrollState = state;
        float value = scrollState.d.f();
        float max = scrollState.d.d().c();

        boolean shouldTrigger = (v < 0.0f) && (value > max);

        if (shouldTrigger) {
            onValueChange.a(new Float(v));
        } else {
            velocity = 0L;
        }

        return new u34(velocity);
    }

    @Override
    public final Object m0(long start, long velocity, o40 continuation) {
        float v = u34.c(velocity);
        onValueChange.a(new Float(v));
        return new u34(velocity);
    }
}
