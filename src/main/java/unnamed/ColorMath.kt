package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The Compose colour functions the Java screens call. Their JVM names are mangled (Color is a value
 * class), so Java reaches them through these plain static names. Colours are packed Color values.
 */
object ColorMath {
    /** The same colour with its alpha replaced. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
