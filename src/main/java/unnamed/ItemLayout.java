package unnamed;

/**
 * Holds every argument of one drawToggleButton call so the call can be replayed later with a given
 * Composer.
 */
public final class ItemLayout implements TwoArgFunction {
    public final String label;
    public final ActionHandler source;
    public final Modifier2 modifier;
    public final ButtonVariant variant;
    public final BrushSpec brush;
    public final boolean enabled;
    public final float paddingStart;
    public final float paddingEnd;
    public final TextStyle2 textStyle;
    public final float fontSize;
    public final ColorSet colors;
    public final boolean checked;
    public final ShadowValue shadow;
    public final float cornerRadius;
    public final int changedFlags;
    public final int changedFlagsSecond;
    public final short defaultFlags;

    public ItemLayout(String label, ActionHandler source, Modifier2 modifier, ButtonVariant variant, BrushSpec brush, boolean enabled, float paddingStart, float paddingEnd, TextStyle2 textStyle, float fontSize, ColorSet colors, boolean checked, ShadowValue shadowValue, float cornerRadius, int changedFlags, int changedFlagsSecond, int defaultFlags) {
        this.label = label;
        this.source = source;
        this.modifier = modifier;
        this.variant = variant;
        this.brush = brush;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.colors = colors;
        this.checked = checked;
        this.shadow = shadowValue;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.changedFlagsSecond = changedFlagsSecond;
        // Narrowed to 16 bits; higher bits of defaultFlags are dropped.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // On replay bit 0 of the first flag word is always set; the second word passes through
        // updateChangedFlags unchanged otherwise.
        Layout2.drawToggleButton(this.label, this.source, this.modifier, this.variant, this.brush, this.enabled, this.paddingStart, this.paddingEnd, this.textStyle, this.fontSize, this.colors, this.checked, this.shadow, this.cornerRadius, (Composer) obj, RecomposeFlags.updateChangedFlags(this.changedFlags | 1), RecomposeFlags.updateChangedFlags(this.changedFlagsSecond), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
