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

    /** The colour [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The colour's alpha. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()
}
