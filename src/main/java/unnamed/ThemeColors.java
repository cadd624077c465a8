/*
 * Builds two ColorScheme constants at class load, one for each value of the leading boolean: false
 * for lightScheme and true for darkScheme. Each colour comes from a hex literal run through
 * AppHelpers2.toShiftedColor, and some of those results also pass through ColorMath.withAlpha with
 * a fraction. Five ShadowSpec lists follow for each scheme. Both schemes are assembled
 * positionally in the same order, so the local names are only labels; what a slot means is fixed
 * by its position in the ColorScheme constructor. Any exception thrown here fails class
 * initialisation, and ThemeColors stays unusable for the rest of the process.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ThemeColors {
    /**
     * Assigned once in the static block below, before any dark value is computed.
     */
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Each colour is a separate call on its own literal, so colours that share a literal, such
        // as those built from 0xFF231B17L, do not change together when one of them is edited.
        long lightBg = AppHelpers2.toShiftedColor(0xFFF8F2ECL);
        long lightSurface = AppHelpers2.toShiftedColor(0xFFFFFBF7L);
        long lightSurface2 = AppHelpers2.toShiftedColor(0xFFEFE5DCL);
        // A ramp on one base: surface dim, border and strong border take fractions 0.06, 0.10 and
        // 0.15, and the subtle hover repeats 0.06. The dark scheme uses 0.08, 0.13 and 0.18 on its
        // own base.
        long lightSurfaceDim = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF231B17L), 0.06f);
        long lightBorder = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF231B17L), 0.10f);
        long lightBorderStrong = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF231B17L), 0.15f);
        long lightHoverSubtle = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF231B17L), 0.06f);
        // The strong hover uses the same literal and the same fraction, 0.32, in both schemes.
        long lightHoverStrong = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF141210L), 0.32f);
        // Same literal as lightSurface; the dark scheme also reuses it for darkTextPrimary.
        long lightTextPrimary = AppHelpers2.toShiftedColor(0xFFFFFBF7L);
        long lightTextSecondary = AppHelpers2.toShiftedColor(0xFF17110EL);
        long lightTextTertiary = AppHelpers2.toShiftedColor(0xFF231B17L);
        long lightTextQuaternary = AppHelpers2.toShiftedColor(0xFF6A5A51L);
        long lightTextOnNav = AppHelpers2.toShiftedColor(0xFF75655CL);
        long lightNavSelectedStart = AppHelpers2.toShiftedColor(0xFF8B7B71L);
        long lightNavSelectedEnd = AppHelpers2.toShiftedColor(0xFFE1D5CAL);
        long lightNavSelectedBorder = AppHelpers2.toShiftedColor(0xFFCDBDB1L);
        // The banner takes the nav-selected-end literal at 0.70, and the dark scheme does the same
        // with its own nav-selected-end literal.
        long lightBanner = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFE1D5CAL), 0.70f);
        long lightBannerWarn = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF231B17L), 0.78f);
        long lightSuccess = AppHelpers2.toShiftedColor(0xFFC03E2CL);
        long lightDanger = AppHelpers2.toShiftedColor(0xFFA53428L);
        long lightWarning = AppHelpers2.toShiftedColor(0xFFF7E1D9L);
        // The user bubble literal is identical in both schemes.
        long lightUserBubble = AppHelpers2.toShiftedColor(0xFFFFF8F3L);
        long lightUserBubbleBorder = AppHelpers2.toShiftedColor(0xFFF5DCB6L);
        long lightAssistantBubble = AppHelpers2.toShiftedColor(0xFFDCB97EL);
        long lightAssistantBubbleBorder = AppHelpers2.toShiftedColor(0xFF3F6B4AL);
        long lightAiBubble = AppHelpers2.toShiftedColor(0xFF8A6A1FL);
        long lightAiBubbleBorder = AppHelpers2.toShiftedColor(0xFF8B7B71L);
        long lightTextOnAccent = AppHelpers2.toShiftedColor(0xFF7B6A61L);
        long lightIconPrimary = AppHelpers2.toShiftedColor(0xFF6A5A51L);
        long lightIconSecondary = AppHelpers2.toShiftedColor(0xFF4F4037L);
        long lightIconStrong = AppHelpers2.toShiftedColor(0xFF231B17L);
        // The three alerts reuse the background literal and step the fraction by 0.06 (0.84, 0.90,
        // 0.96); the dark scheme repeats those fractions on darkBg's literal.
        long lightInfoAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFF8F2ECL), 0.84f);
        long lightWarningAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFF8F2ECL), 0.90f);
        long lightErrorAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFF8F2ECL), 0.96f);

        // Each shadow layer is ShadowSpec(three floats, colour, flag), and the layers are kept in
        // listOf order. Every light media layer uses one base literal and differs only by fraction
        // (0.06, 0.04 and 0.22); the dark list keeps the same float triples but changes the
        // colours.
        ShadowSpec[] lightMediaArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.06f), false), new ShadowSpec(1f, 2f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.04f), false), new ShadowSpec(10f, 28f, -18f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.22f), false)};
        List<ShadowSpec> lightMedia = CollectionsKt.listOf(lightMediaArr);

        // The sidebar follows the media pattern with larger floats, (4, 12, -6) and (18, 44, -22),
        // and fractions 0.08, 0.12 and 0.34.
        ShadowSpec[] lightSidebarArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.08f), false), new ShadowSpec(4f, 12f, -6f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.12f), false), new ShadowSpec(18f, 44f, -22f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.34f), false)};
        List<ShadowSpec> lightSidebar = CollectionsKt.listOf(lightSidebarArr);

        // The largest float triple here, (40, 90, -40), takes fraction 0.50 in light and 0.70 in
        // dark.
        ShadowSpec[] lightUserBubbleArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.10f), false), new ShadowSpec(12f, 32f, -14f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.22f), false), new ShadowSpec(40f, 90f, -40f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.50f), false)};
        List<ShadowSpec> lightUserBubbleShadows = CollectionsKt.listOf(lightUserBubbleArr);

        // This list has only two layers, and the (0, 0, 0.5) layer comes second, whereas the
        // media, sidebar and user bubble lists put it first.
        ShadowSpec[] lightBubbleArr = {new ShadowSpec(1f, 3f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.25f), false), new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF42261AL), 0.06f), false)};
        List<ShadowSpec> lightBubble = CollectionsKt.listOf(lightBubbleArr);

        // The fifth ShadowSpec argument is true only in the two insets lists, and every other
        // layer passes false. Both inset layers use the 0xFFFFFFFFL literal.
        ShadowSpec[] lightInsetsArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.60f), true), new ShadowSpec(1f, 0f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.45f), true)};
        List<ShadowSpec> lightInsets = CollectionsKt.listOf(lightInsetsArr);

        // Argument order is the boolean, then 34 colour longs from lightBg to lightErrorAlert,
        // then five lists in the order media, sidebar, user bubble, bubble and insets. Adding a
        // colour means inserting it at the same position in both constructor calls.
        lightScheme = new ColorScheme(false, lightBg, lightSurface, lightSurface2, lightSurfaceDim, lightBorder, lightBorderStrong, lightHoverSubtle, lightHoverStrong, lightTextPrimary, lightTextSecondary, lightTextTertiary, lightTextQuaternary, lightTextOnNav, lightNavSelectedStart, lightNavSelectedEnd, lightNavSelectedBorder, lightBanner, lightBannerWarn, lightSuccess, lightDanger, lightWarning, lightUserBubble, lightUserBubbleBorder, lightAssistantBubble, lightAssistantBubbleBorder, lightAiBubble, lightAiBubbleBorder, lightTextOnAccent, lightIconPrimary, lightIconSecondary, lightIconStrong, lightInfoAlert, lightWarningAlert, lightErrorAlert, lightMedia, lightSidebar, lightUserBubbleShadows, lightBubble, lightInsets);

        // The dark values come from a second, independent set of literals but follow exactly the
        // light order, so the two constructor calls line up slot for slot.
        long darkBg = AppHelpers2.toShiftedColor(0xFF2B2421L);
        long darkSurface = AppHelpers2.toShiftedColor(0xFF342C28L);
        long darkSurface2 = AppHelpers2.toShiftedColor(0xFF3F3632L);
        long darkSurfaceDim = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFEFE5DCL), 0.08f);
        long darkBorder = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFEFE5DCL), 0.13f);
        long darkBorderStrong = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFEFE5DCL), 0.18f);
        // Unlike light, the subtle hover here uses the 0xFF000000L literal at 0.24 rather than the
        // surface-dim base.
        long darkHoverSubtle = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.24f);
        long darkHoverStrong = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF141210L), 0.32f);
        long darkTextPrimary = AppHelpers2.toShiftedColor(0xFFFFFBF7L);
        long darkTextSecondary = AppHelpers2.toShiftedColor(0xFFF8F1EAL);
        long darkTextTertiary = AppHelpers2.toShiftedColor(0xFFEFE5DCL);
        long darkTextQuaternary = AppHelpers2.toShiftedColor(0xFFC2B2A8L);
        long darkTextOnNav = AppHelpers2.toShiftedColor(0xFFA6958CL);
        long darkNavSelectedStart = AppHelpers2.toShiftedColor(0xFF7F716AL);
        long darkNavSelectedEnd = AppHelpers2.toShiftedColor(0xFF41372FL);
        long darkNavSelectedBorder = AppHelpers2.toShiftedColor(0xFF524740L);
        long darkBanner = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF41372FL), 0.70f);
        long darkBannerWarn = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFEFE5DCL), 0.78f);
        long darkSuccess = AppHelpers2.toShiftedColor(0xFFC94634L);
        long darkDanger = AppHelpers2.toShiftedColor(0xFFB53E2DL);
        long darkWarning = AppHelpers2.toShiftedColor(0xFF4D2F29L);
        long darkUserBubble = AppHelpers2.toShiftedColor(0xFFFFF8F3L);
        long darkUserBubbleBorder = AppHelpers2.toShiftedColor(0xFF4B3A24L);
        long darkAssistantBubble = AppHelpers2.toShiftedColor(0xFF806637L);
        long darkAssistantBubbleBorder = AppHelpers2.toShiftedColor(0xFF86B891L);
        long darkAiBubble = AppHelpers2.toShiftedColor(0xFFD8AA52L);
        long darkAiBubbleBorder = AppHelpers2.toShiftedColor(0xFF8F8076L);
        long darkTextOnAccent = AppHelpers2.toShiftedColor(0xFFA09087L);
        long darkIconPrimary = AppHelpers2.toShiftedColor(0xFFC2B2A8L);
        long darkIconSecondary = AppHelpers2.toShiftedColor(0xFFDFCEC4L);
        long darkIconStrong = AppHelpers2.toShiftedColor(0xFFEFE5DCL);
        long darkInfoAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF2B2421L), 0.84f);
        long darkWarningAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF2B2421L), 0.90f);
        long darkErrorAlert = ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF2B2421L), 0.96f);

        // Dark media splits its colours: the first layer uses the 0xFFFFFFFFL literal at 0.06, and
        // the two deeper layers use 0xFF000000L at 0.22 and 0.55. The dark sidebar and user bubble
        // lists follow the same split.
        ShadowSpec[] darkMediaArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.06f), false), new ShadowSpec(1f, 2f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.22f), false), new ShadowSpec(10f, 28f, -18f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.55f), false)};
        List<ShadowSpec> darkMedia = CollectionsKt.listOf(darkMediaArr);

        ShadowSpec[] darkSidebarArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.08f), false), new ShadowSpec(4f, 12f, -6f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.30f), false), new ShadowSpec(18f, 44f, -22f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.62f), false)};
        List<ShadowSpec> darkSidebar = CollectionsKt.listOf(darkSidebarArr);

        ShadowSpec[] darkUserBubbleArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.09f), false), new ShadowSpec(12f, 32f, -14f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.38f), false), new ShadowSpec(40f, 90f, -40f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.70f), false)};
        List<ShadowSpec> darkUserBubbleShadows = CollectionsKt.listOf(darkUserBubbleArr);

        // Both dark bubble layers use the 0xFF000000L literal, at 0.50 and 0.20.
        ShadowSpec[] darkBubbleArr = {new ShadowSpec(1f, 3f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.50f), false), new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFF000000L), 0.20f), false)};
        List<ShadowSpec> darkBubble = CollectionsKt.listOf(darkBubbleArr);

        // Dark insets keep the light geometry and flag, but lower the fractions to 0.07 and 0.06.
        ShadowSpec[] darkInsetsArr = {new ShadowSpec(0f, 0f, 0.5f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.07f), true), new ShadowSpec(1f, 0f, 0f, ColorMath.withAlpha(AppHelpers2.toShiftedColor(0xFFFFFFFFL), 0.06f), true)};
        List<ShadowSpec> darkInsets = CollectionsKt.listOf(darkInsetsArr);

        // Same slot order as lightScheme; only the leading true and the values differ.
        darkScheme = new ColorScheme(true, darkBg, darkSurface, darkSurface2, darkSurfaceDim, darkBorder, darkBorderStrong, darkHoverSubtle, darkHoverStrong, darkTextPrimary, darkTextSecondary, darkTextTertiary, darkTextQuaternary, darkTextOnNav, darkNavSelectedStart, darkNavSelectedEnd, darkNavSelectedBorder, darkBanner, darkBannerWarn, darkSuccess, darkDanger, darkWarning, darkUserBubble, darkUserBubbleBorder, darkAssistantBubble, darkAssistantBubbleBorder, darkAiBubble, darkAiBubbleBorder, darkTextOnAccent, darkIconPrimary, darkIconSecondary, darkIconStrong, darkInfoAlert, darkWarningAlert, darkErrorAlert, darkMedia, darkSidebar, darkUserBubbleShadows, darkBubble, darkInsets);
    }
}
