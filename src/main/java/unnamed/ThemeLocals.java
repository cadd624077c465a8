package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's composition locals, read by the screens with composer.consume and provided at the
 * root by AppTheme. Their defaults are the light theme, so a screen composed outside AppTheme
 * still draws.
 */
public final class ThemeLocals {
    /** The current colour scheme: ThemeColors.lightScheme or ThemeColors.darkScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> colors =
            CompositionLocalKt.staticCompositionLocalOf(() -> ThemeColors.lightScheme);

    /** The app's text styles. */
    public static final ProvidableCompositionLocal<TextStyles> typography =
            CompositionLocalKt.staticCompositionLocalOf(AppThemeKt::getDefaultTextStyles);

    /** Sizes shared by the rows and panels. */
    public static final ProvidableCompositionLocal<AppDimens> dimens =
            CompositionLocalKt.staticCompositionLocalOf(() -> AppDimens.DEFAULT);

    /** True when the system asks for reduced motion (animations turned off). */
    public static final ProvidableCompositionLocal<Boolean> reducedMotion =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    /** The floating captions' two line styles (TextScale.current). */
    public static final ProvidableCompositionLocal<TextScale> glass =
            CompositionLocalKt.staticCompositionLocalOf(() -> TextScale.Companion.getCurrent());

    private ThemeLocals() {
    }
}
