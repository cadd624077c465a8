package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Whether the floating window shows (CaptionVisibilityLambda): shown, hidden, or left as it is while a recording that ran out of caption time ends. */
enum class CaptionVisibility { HIDE, SHOW, LINGER }

/** CaptionOverlayContent's effect: shown controls fold away after a while; a touch (the key) starts the wait again. */
class ChromeTimeout(val expanded: MutableState<Boolean>, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!expanded.value) return
        delay(3000L)
        expanded.value = false
    }
}

/** Click handlers chosen by kind. Kind 17 (the floating window): a tap shows or hides its controls; kind 23 opens a new glossary term. */
class GlossaryAddHandler(val state: Any?, val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            17 -> (state as MutableState<Boolean>).value = !state.value
            // EditFieldAction kind 4, the empty glossary's 加一个词: the new-term sentinel (GlossaryListContent).
            23 -> (state as MutableState<String?>).value = "\u0000new"
            else -> throw UnsupportedOperationException("GlossaryAddHandler kind $kind")
        }
    }
}

/** Semantics blocks chosen by kind. Kind 21 (the floating window): its captions are read out as they change. */
class ModifierLambda(val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            21 -> receiver.liveRegion = LiveRegionMode.Polite
            else -> throw UnsupportedOperationException("ModifierLambda kind $kind")
        }
    }
}

/** Semantics blocks chosen by kind. Kind 0: the floating window is a pane named as its window (悬浮字幕). */
class SemanticsSpec(val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.paneTitle = "悬浮字幕"
    }
}

/** The text style helper the Java screens call (TextUnit is a value class: packed longs here, see TextUnits). */
object CaptionUnits {
    /** The style with the font size [packed]. */
    @JvmStatic
    fun withFontSize(style: TextStyle, packed: Long): TextStyle = style.copy(fontSize = StyleCopy.textUnit(packed))
}

/** The scheme's inset shadows (the raised rim) drawn over a rounded shape's content. */
object InsetShadows {
    /** The scope's size, packed as Size (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun size(scope: ContentDrawScope): Long = scope.size.packedValue

    /** Each inset shadow as a rim of its spread inside the shape of corner [radius] px, moved down by its offset; outer ones are drawn by the layout's shadow. */
    @JvmStatic
    fun draw(scope: ContentDrawScope, shadows: List<*>, radius: Float) = with(scope) {
        for (shadow in shadows) {
            if (shadow !is ShadowSpec || !shadow.inset) continue
            val width = maxOf(shadow.spread, 0.5f).dp.toPx()
            drawRoundRect(
                Color(shadow.color.toULong()),
                Offset(width / 2, width / 2 + shadow.offsetY.dp.toPx()),
                Size(size.width - width, size.height - width),
                CornerRadius(radius),
                Stroke(width),
            )
        }
    }
}
