package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/** The horizontal inset of a screen's content, in dp. */
class ContentInsets(@JvmField val horizontal: Float)

object InsetHelpers {
    private const val MAX_CONTENT_WIDTH = 640f
    private const val MIN_INSET = 16f

    /**
     * The content inset for the current window: 16 dp on a phone; on a wider window the content
     * keeps at most 640 dp and is centred.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun contentInsets(composer: Composer): ContentInsets {
        val density = composer.consume(LocalDensity)
        val width = with(density) { composer.consume(LocalWindowInfo).containerSize.width.toDp().value }
        return ContentInsets(maxOf(MIN_INSET, (width - MAX_CONTENT_WIDTH) / 2f))
    }
}
