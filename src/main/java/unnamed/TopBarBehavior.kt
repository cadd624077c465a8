package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The titled panel's collapsing title: when a scroll comes to rest with the large title part
 * hidden, the list settles to show it whole or to hide it, whichever is nearer (at once under
 * reduced motion). [titleHeight] gives the title item's height in px (Int.MAX_VALUE before it is laid out).
 */
class TopBarBehavior(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val titleHeight: () -> Int,
    private val reduceMotion: Boolean,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val height = titleHeight()
        val offset = listState.firstVisibleItemScrollOffset
        if (listState.firstVisibleItemIndex == 0 && height != Int.MAX_VALUE && offset in 1 until height) {
            val target = if (offset < height / 2) 0 else height
            scope.launch {
                if (reduceMotion) listState.scrollToItem(0, target) else listState.animateScrollToItem(0, target)
            }
        }
        return Velocity.Zero
    }
}

/** Kind 13: the panel title's height kept in [counter], read by TopBarBehavior. */
class ScopeEntry(private val counter: MutableIntState, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = counter.intValue
}

/**
 * What a panel derives from its list: kind 5, whether content goes on below the end (the
 * navigation paper shows); kind 6, whether the list is scrolled at all (the veil and the small title show).
 */
class ListScrollState(private val listState: LazyListState, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = when (kind.toInt()) {
        5 -> listState.canScrollForward
        else -> listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }
}

/**
 * The window's shape as the panel's bar reads it: [leftInset] is the margin that centres content
 * of at most 640 dp on a wide window (0 on a phone), and [tall] is a window at least 700 dp high,
 * where the large title gets more room above it.
 */
class ZoomInfo(@JvmField val leftInset: Float, @JvmField val tall: Boolean) {
    companion object {
        private const val MAX_CONTENT_WIDTH = 640f
        private const val TALL_HEIGHT = 700f

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun current(composer: Composer): ZoomInfo {
            val density = composer.consume(LocalDensity)
            val size = composer.consume(LocalWindowInfo).containerSize
            val width = with(density) { size.width.toDp().value }
            val height = with(density) { size.height.toDp().value }
            return ZoomInfo(maxOf(0f, (width - MAX_CONTENT_WIDTH) / 2f), height >= TALL_HEIGHT)
        }
    }
}
