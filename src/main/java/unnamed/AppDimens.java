package unnamed;

/**
 * Sizes in dp that the rows and panels share, read from ThemeLocals.dimens.
 */
public final class AppDimens {
    public static final AppDimens DEFAULT = new AppDimens(52.0F, 0.5F, 44.0F, 26.0F, 18.0F, TextUnits.sp(15), TextUnits.sp(28), 44.0F, 8.0F);

    /** Minimum height of a list or settings row. */
    public final float rowMinHeight;
    /** Thickness of the rows' bottom dividers. */
    public final float dividerInset;
    /** Width and height of a switch's track. */
    public final float switchWidth;
    public final float switchHeight;
    /** Corner radius of pill buttons (the ask-AI button). */
    public final float cornerRadius;
    /** Text sizes (packed TextUnit) of the back header's label and of a panel's large title. */
    public final long smallTextSize;
    public final long titleTextSize;
    /** Minimum height of a button. */
    public final float controlHeight;
    /** Height of a slider's track (UtilityHelpers.ratingSlider). */
    public final float sliderHeight;

    public AppDimens(float rowMinHeight, float dividerInset, float switchWidth, float switchHeight, float cornerRadius, long smallTextSize, long titleTextSize, float controlHeight, float sliderHeight) {
        this.rowMinHeight = rowMinHeight;
        this.dividerInset = dividerInset;
        this.switchWidth = switchWidth;
        this.switchHeight = switchHeight;
        this.cornerRadius = cornerRadius;
        this.smallTextSize = smallTextSize;
        this.titleTextSize = titleTextSize;
        this.controlHeight = controlHeight;
        this.sliderHeight = sliderHeight;
    }
}
