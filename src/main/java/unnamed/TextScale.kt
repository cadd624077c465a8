package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The floating captions' two line styles at scale 1: the caption line (primary) and its
 * translation (secondary). FloatingBubbleController sizes the window from them.
 */
class TextScale(private val primaryStyle: TextStyle, private val secondaryStyle: TextStyle) {
    fun primary(): TextStyle = primaryStyle

    fun secondary(): TextStyle = secondaryStyle

    companion object {
        val current = TextScale(
            TextStyle(fontSize = 20.sp, lineHeight = 1.45.em),
            TextStyle(fontSize = 14.sp, lineHeight = 1.6.em),
        )
    }
}
