package unnamed;

/**
 * Sizes in dp that the rows and panels share, read from ThemeLocals.dimens.
 */
public final class AppDimens {
    public static final AppDimens DEFAULT = new AppDimens(52.0F, 0.5F, 44.0F, 26.0F);

    /** Minimum height of a list or settings row. */
    public final float rowMinHeight;
    /** Thickness of the rows' bottom dividers. */
    public final float dividerInset;
    /** Width and height of a switch's track. */
    public final float switchWidth;
    public final float switchHeight;

    public AppDimens(float rowMinHeight, float dividerInset, float switchWidth, float switchHeight) {
        this.rowMinHeight = rowMinHeight;
        this.dividerInset = dividerInset;
        this.switchWidth = switchWidth;
        this.switchHeight = switchHeight;
    }
}
