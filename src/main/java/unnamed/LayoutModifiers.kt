package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp

/**
 * Small composables the rows share: a tinted icon, the mark above an empty state, and
 * the colour animation of a pressed row (quick, or none when the system reduces motion).
 * Colours are packed Color values and sizes dp floats, as the Java callers hold them.
 */
object LayoutModifiers {
    /** [icon] at [size] dp, tinted [tint]. */
    @JvmStatic
    @Composable
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long, size: Float = 24f) {
        Image(
            rememberVectorPainter(icon), contentDescription, modifier.size(Dp(size)),
            colorFilter = ColorFilter.tint(Color(tint.toULong())),
        )
    }

    /** The 40 dp ring drawn above an empty state's title, in the tertiary text colour unless [color] is given. */
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier, color: Long = (ThemeLocals.colors.current).textTertiary) {
        Canvas(modifier.size(Dp(40f))) {
            val stroke = Dp(2f).toPx()
            drawCircle(Color(color.toULong()), radius = size.minDimension / 2f - stroke / 2f, style = Stroke(stroke))
        }
    }

    /** [targetValue] animated over [durationMillis], or at once under reduced motion. */
    @JvmStatic
    @Composable
    fun animateColorAsState(targetValue: Long, label: String, durationMillis: Int = 150): State<Color> {
        val reduced = ThemeLocals.reducedMotion.current
        return animateColorAsState(Color(targetValue.toULong()), if (reduced) snap() else tween(durationMillis), label)
    }

    /**
     * Shrinks [modifier]'s content to 0.97 while [interactionSource] is pressed (90 ms in, a
     * spring back out), not under reduced motion. Restates Modifiers.pressScaleModifier.
     */
    @JvmStatic
    @Composable
    fun pressScale(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier {
        val pressed by interactionSource.collectIsPressedAsState()
        val reduced = ThemeLocals.reducedMotion.current
        val scale by animateFloatAsState(
            if (pressed && !reduced) 0.97f else 1f, if (pressed) tween(90) else spring(0.8f, 520f), label = "press",
        )
        return modifier.graphicsLayer { scaleX = scale; scaleY = scale }
    }
}
