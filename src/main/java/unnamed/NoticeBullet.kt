package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Kind 0: ReleaseNotes.NoticeText's bullet, a dot in [color] in the middle of the start padding
 * (ReleaseNotes.spacingLarge), level with the first line's middle once the text is laid out.
 */
class NoticeBullet(private val color: Long, private val firstLineMiddle: MutableFloatState, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val y = firstLineMiddle.floatValue
        if (y.isNaN()) return
        with(scope) { drawCircle(Color(color.toULong()), 3.dp.toPx(), Offset((ReleaseNotes.spacingLarge / 2).dp.toPx(), y)) }
    }
}
