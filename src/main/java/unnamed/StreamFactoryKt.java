/*
 * Measures sample text by building a stream with a chosen number of lines and packing its rounded
 * width and height into one long.
 */
package unnamed;

public abstract class StreamFactoryKt {
    public static final String TAG;

    static {
        TAG = StringsHelper.repeat(10, "H");
    }

    public static long encodeSizes(RequestConfig2 style, cg0 metrics, LayoutProvider provider) {
        SampleResult result = StreamFactoryKt.createStream(style, metrics, provider, 1, false);
        // Packs both rounded values into one long, the first in the high 32 bits.
        long high = (long)Checks.roundUp(result.source.maxWidth());
        int low = Checks.roundUp(result.height);
        // Masking low keeps a negative int from sign-extending over the width. Width 120 and
        // height 18 pack to (120 << 32) | 18.
        return high << 32 | low & 0xffffffffL;
    }

    public static final SampleResult createStream(RequestConfig2 style, cg0 metrics, LayoutProvider provider, int lines, boolean flag) {
        // The sample text joins one formatted entry per line with newlines, and DEFAULT fills both
        // policy slots.
        String text = ListUtil.joinToString(DimensionUtilsKt.until(0, lines), "\n", null, null, new NewlineFormatter(((byte)18)), 30);
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        return new SampleResult(new StreamReader(text, style, policy, policy, provider, metrics, flag), lines, 1, TimeUtilsKt.create(0, 0, 0, 0, 15));
    }
}
