/*
 * One callback whose kind byte selects one of four jobs on a stored target and factor: turn a
 * state value into a horizontal pixel offset, latch a gesture start flag, set a counter to a
 * computed vertical position, or advance a timer by frame time. The timer constructor always sets
 * kind 3, which takes the default branch.
 */
package unnamed;

public final class ScaledTransform implements UnaryFunction {
    public final byte kind;
    public final float factor;
    public final Object target;

    public ScaledTransform(TimerHolder timerHolder, float f) {
        this.kind = (byte) 3;
        this.target = timerHolder;
        this.factor = f;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        float f = this.factor;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                DateState dateState = (DateState) obj2;
                DensityScope densityScope = (DensityScope) obj;
                densityScope.getClass();
                float C = densityScope.toPx(f);
                // The x value sits in the upper 32 bits and y is zero; for example, value 0.5 with
                // a factor that converts to 48 px gives round(24.0) = 24, packed as 24L << 32.
                return new PackedOffset(((long) MathUtils.roundToInt(((Number) dateState.getValue()).floatValue() * C)) << 32);
            case 1:
                StopStartFlag stopStartFlag = (StopStartFlag) obj2;
                GestureInfo gestureInfo = (GestureInfo) obj;
                boolean f2 = EqualityChecks.areEqual(gestureInfo.getPhase(), "waiting");
                boolean z2;
                if (gestureInfo.getOrientation() != null) {
                    LayoutOrientation orientation = gestureInfo.getOrientation();
                    orientation.getClass();
                    DragConfig dragConfig = DragDefaults.config;
                    // A horizontal orientation qualifies when factor is at most 30; any other
                    // orientation needs factor above 30 and at most 90.
                    z2 = orientation == LayoutOrientation.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f;
                } else {
                    z2 = false;
                }
                boolean z3 = stopStartFlag.started;
                if (z3 || (f2 && z2)) {
                    z = true;
                }
                // The flag latches: once started it stays true, and the returned Boolean is its
                // negation.
                stopStartFlag.started = z;
                return Boolean.valueOf(!z);
            case 2:
                CounterHolder counterHolder = (CounterHolder) obj2;
                Track track = (Track) obj;
                track.getClass();
                Track parent = track.getParent();
                float intBitsToFloat = Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(track, 0L) : 0L) & 4294967295L));
                // Example: height 100, factor 20 and parent-relative y 10 give round(120 / 2 + 10)
                // = 70; with no parent, the y term is 0.
                counterHolder.setValue(MathUtils.roundToInt(((int) (track.getSize() & 4294967295L) + f) / 2.0f + intBitsToFloat));
                return unit;
            default:
                TimerHolder timerHolder = (TimerHolder) obj2;
                long longValue = (Long) obj;
                boolean stopped = timerHolder.isStopped();
                CountdownTimer countdownTimer = timerHolder.countdown;
                if (!stopped) {
                    // Long.MIN_VALUE marks an unset start, so the first frame time received
                    // becomes the start and turns the running state on.
                    if (countdownTimer.start() == Long.MIN_VALUE) {
                        countdownTimer.setStart(longValue);
                        timerHolder.runState.isRunning.setValue(Boolean.TRUE);
                    }
                    long start = longValue - countdownTimer.start();
                    if (f != 0.0f) {
                        // Elapsed time is divided by the factor and rounded, so 1000 elapsed with
                        // factor 2 gives 500; a zero factor keeps the raw elapsed time and passes
                        // true to update.
                        start = MathUtils.roundToLong((double) start / f);
                    }
                    if (timerHolder.limit == null) {
                        timerHolder.offset.setStart(start);
                    }
                    if (f == 0.0f) {
                        z = true;
                    }
                    timerHolder.update(start, z);
                }
                return unit;
        }
    }

    public ScaledTransform(float f, Object obj, byte b) {
        this.kind = b;
        this.factor = f;
        this.target = obj;
    }
}
