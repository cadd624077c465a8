package unnamed;

public final class BucketIndexFunction implements Transform2 {
    public final FileRepository source;
    public final float scale;
    public final StateHolder lower;
    public final StateHolder upper;

    public BucketIndexFunction(FileRepository source, float scale, StateHolder lower, StateHolder upper) {
        this.source = source;
        this.scale = scale;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final Object invoke(Object m) {
        float position = Float.intBitsToFloat((int) (((SummaryEvent) m).packedValue >> 32));
        FileRepository scroll = this.source;
        StateHolder lower = this.lower;
        StateHolder upper = this.upper;
        // The upper 32 bits hold a float position in the event and an integer width in the
        // metrics.
        float viewport = (int) (((ScrollMetrics) scroll).packedSize >> 32);
        float viewportSize = ((ScrollMetrics) scroll).contentSize() * this.scale;
        float usableRange = viewport - viewportSize;
        // The floor of 1 keeps the division finite when the thumb is as large as the viewport.
        if (usableRange < 1.0f) {
            usableRange = 1.0f;
        }
        float progress = DimensionUtilsKt.clampFloat((position - viewportSize / 2.0f) / usableRange, 0.0f, 1.0f);
        // Gives 1 to 5. For example, progress 0.6 becomes 2.4, rounds to 2, plus 1 gives 3.
        int index = ReaderUtil.safeRoundInt(progress * 4.0f) + 1;
        UtilityHelpers.notifyIntChange(lower, upper, index);
        return VoidResult.INSTANCE;
    }
}
