package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Small marks shown before a row's caption. */
object BadgeIcons {
    /** The mark before the caption [icon]: a dot of [size] dp in [tint]. */
    @JvmStatic
    @Composable
    fun textIcon(icon: String, modifier: Modifier = Modifier, size: Float, tint: Long) {
        Canvas(modifier.size(Dp(size))) {
            drawCircle(Color(tint.toULong()), radius = this.size.minDimension / 4f)
        }
    }
}
