package unnamed

import android.provider.Settings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles; AppTheme gives them the scheme's text colour, and a use may copy in its own. */
val defaultTextStyles = TextStyles(
    TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold, lineHeight = 36.sp),
    TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp),
    TextStyle(fontSize = 17.sp, lineHeight = 26.sp),
    TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp),
    TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    TextStyle(fontSize = 13.sp, fontFeatureSettings = "tnum", lineHeight = 18.sp),
    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Light, fontFeatureSettings = "tnum", lineHeight = 40.sp),
)

/** These styles in [color] (packed), for text that copies in no colour of its own, such as a field's typed text. */
fun TextStyles.inColor(color: Long): TextStyles {
    val c = Color(color.toULong())
    return TextStyles(
        page.copy(color = c), title.copy(color = c), lead.copy(color = c), body.copy(color = c), ui.copy(color = c),
        rowTitle.copy(color = c), button.copy(color = c), note.copy(color = c), meta.copy(color = c), clock.copy(color = c),
        timer.copy(color = c),
    )
}

/**
 * The app's theme around [content]: the light or the dark scheme, the text styles, the sizes, and
 * whether the system has turned animations off (which the screens read as reduced motion).
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val resolver = LocalContext.current.contentResolver
    val animatorScale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val colors = if (darkTheme) ThemeColors.darkScheme else ThemeColors.lightScheme
    CompositionLocalProvider(
        ThemeLocals.colors provides colors,
        ThemeLocals.typography provides defaultTextStyles.inColor(colors.textPrimary),
        ThemeLocals.dimens provides AppDimens.DEFAULT,
        ThemeLocals.reducedMotion provides (animatorScale == 0f),
        content = content,
    )
}
