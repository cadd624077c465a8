/*
 * Declares two renderer holders used as composition locals for a stroke style and a stroke list,
 * and derives stroke spans and palette colors from them. stroke reads the density and both locals
 * from the composer, while resolveColor and selectColor pick a palette color from a style's type
 * variant.
 */
package unnamed;

import java.util.List;

public abstract class ShapeDefaults {
    public static final RendererHolder LOCAL_STROKE_STYLE;
    public static final RendererHolder LOCAL_STROKE_LIST;

    static {
        CornerSpec system = new CornerSpec((byte) 11);
        LOCAL_STROKE_STYLE = new RendererHolder(system, (byte) 0);
        CornerSpec system2 = new CornerSpec((byte) 12);
        LOCAL_STROKE_LIST = new RendererHolder(system2, (byte) 0);
    }

    public static final Span stroke(long primarySize, long secondarySize, StrokeStyle style, UiComposer composer, int defaults) {
        // When bit 4 of defaults is set, the passed style is ignored and the one provided through
        // LOCAL_STROKE_STYLE is used.
        StrokeStyle value = (defaults & 4) != 0 ? (StrokeStyle) composer.consume(ShapeDefaults.LOCAL_STROKE_STYLE) : style;
        StrokeList strokeList = (StrokeList) composer.consume(ShapeDefaults.LOCAL_STROKE_LIST);
        PixelDensity density = (PixelDensity) composer.consume(ModifierLocalKeys.LOCAL_DENSITY);
        float fFloatValue = density.toPx(primarySize);
        float fFloatValue2 = density.toPx(secondarySize);
        float alpha = value.getAlpha();
        strokeList.getClass();
        List factors = StrokeList.FACTORS;
        List entries = StrokeStyle.ENTRIES;
        // The variant is 1-based, hence the -1, and the factor is capped at 40 divided by the
        // primary size in pixels: with 100 px and a factor of 0.5 the result is min(0.5, 0.4) =
        // 0.4.
        float fMin = Math.min(((Number) factors.get(ButtonKt.toVariant(Integer.valueOf(strokeList.index)) - 1)).floatValue(), 40.0f / fFloatValue);
        // Continuing the example, max(100 × 0.4, 15) = 40 px, converted to dp; the secondary size
        // also scales by the style's alpha and has a floor of 13 px.
        float fMax = Math.max(fFloatValue * fMin, 15.0f);
        float fMax2 = Math.max(fFloatValue2 * alpha * fMin, 13.0f);
        return new Span(fMin, density.toDp(fMax), density.toDp(fMax2));
    }

    public static final long resolveColor(StrokeStyle az, ColorPalette fj) {
        az.getClass();
        fj.getClass();
        return selectColor(fj, az.type);
    }

    public static final long selectColor(ColorPalette fj, int i) {
        fj.getClass();
        List entries = StrokeStyle.ENTRIES;
        int variant = ButtonKt.toVariant(i);
        // Variants 1, 2, 4 and 5 each have their own palette color; any other variant, including
        // 3, gets the fallback color.
        return variant != 1 ? variant != 2 ? variant != 4 ? variant != 5 ? fj.fallbackColor : fj.variantFiveColor : fj.variantFourColor : fj.variantTwoColor : fj.variantOneColor;
    }
}
