package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The floating captions' two line styles at scale 1: the caption line (primary) and its
 * translation (secondary). FloatingBubbleController sizes the window from them.
 */
class TextScale(private val primaryStyle: TextStyle, private val secondaryStyle: TextStyle) {
    /** The form CaptionOverlayContent builds the window's scaled styles in; the last three values are its defaults, which nothing reads. */
    constructor(primaryStyle: TextStyle, secondaryStyle: TextStyle, unused: Int, unusedSpacing: Float, defaults: Int) : this(primaryStyle, secondaryStyle)

    fun primary(): TextStyle = primaryStyle

    fun secondary(): TextStyle = secondaryStyle

    companion object {
        val current = TextScale(
            TextStyle(fontSize = 20.sp, lineHeight = 1.45.em),
            TextStyle(fontSize = 14.sp, lineHeight = 1.6.em),
        )
    }
}
