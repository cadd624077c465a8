/*
 * Maps a number into the scale source's range. The kind byte decides whether clamping happens
 * before or after mapping.
 */
package unnamed;

public final class ScaleMapper extends LambdaBase implements Transform2 {
    public final ScaleSource scale;
    public final byte kind;

    public ScaleMapper(ScaleSource scaleSource, byte b) {
        super(1);
        this.kind = b;
        this.scale = scaleSource;
    }

    @Override
    public final Object apply(Object obj) {
        byte i = this.kind;
        ScaleSource scaleSource = this.scale;
        switch (i) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                // Kind 0 clamps the input to min..max before linear mapping. Any other kind maps
                // logarithmically first and then clamps the output.
                return scaleSource.linearMapper.map(DimensionUtilsKt.clamp(doubleValue, scaleSource.min, scaleSource.max));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                return DimensionUtilsKt.clamp(scaleSource.logMapper.map(doubleValue2), scaleSource.min, scaleSource.max);
        }
    }
}
