package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

/** Kind 0: ReleaseNotes.NoticeText's layout callback: keeps the first line's middle (px from the top) for its bullet. */
class TextLayoutLambda(private val firstLineMiddle: MutableFloatState, private val kind: Byte) : (TextLayoutResult) -> Unit {
    override fun invoke(layout: TextLayoutResult) {
        firstLineMiddle.floatValue = (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f
    }
}
