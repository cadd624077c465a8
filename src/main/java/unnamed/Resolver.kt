/*
 * Adapts Compose popup placement to resolve, which works on packed longs: calculatePosition packs
 * the window and popup sizes, calls resolve with the anchor rectangle, then splits its result into
 * x and y.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** A [PopupPositionProvider] whose sizes and result are packed as longs (width or x in the high 32 bits). */
interface Resolver : PopupPositionProvider {
    fun resolve(textRange: IntRect, textContentBounds: Long, layoutDirection: LayoutDirection, menuBounds: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = resolve(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        return IntOffset((position shr 32).toInt(), position.toInt())
    }
}

/**
 * Masking the height keeps its sign bits out of the width half; for example, width 3 and height 5
 * pack to (3 shl 32) or 5.
 */
private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
