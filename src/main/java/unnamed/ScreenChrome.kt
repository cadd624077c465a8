package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/**
 * The screen chrome's library calls and slot bodies in the form ScreenTemplatesKt calls them: dp
 * values as plain floats (Dp is an inline class), composables taking the composer last.
 */
object ScreenChrome {
    /** The list state of the titled panel around the current content. */
    @JvmField
    val LocalListState: ProvidableCompositionLocal<LazyListState?> = staticCompositionLocalOf { null }

    /** A coroutine scope bound to the caller's place in the composition. */
    @JvmStatic
    @Composable
    fun coroutineScope(): CoroutineScope = rememberCoroutineScope()

    @JvmStatic
    fun leftPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateLeftPadding(direction).value

    @JvmStatic
    fun rightPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateRightPadding(direction).value

    /** Corners of [radius] dp. */
    @JvmStatic
    fun roundedShape(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    /** The bar's start slot: the back header naming where it leads, or else [label]. */
    @JvmStatic
    @Composable
    fun barStart(subtitle: String?, action: (() -> Unit)?, label: String?) {
        if (action != null) {
            ScreenTemplatesKt.showBackHeader(subtitle ?: "", action, currentComposer, 0)
        } else if (label != null) {
            val colors = ThemeLocals.colors.current
            BasicText(label, style = ThemeLocals.typography.current.ui.copy(color = Color(colors.textSecondary.toULong())), maxLines = 1)
        }
    }

    /** The bar's centre slot: the small title, shown at [alpha] once the large one has scrolled away. */
    @JvmStatic
    @Composable
    fun barTitle(title: String, alpha: State<Float>) {
        val colors = ThemeLocals.colors.current
        BasicText(
            title, Modifier.alpha(alpha.value).testTag("screen.smallTitle"),
            style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())),
            overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
    }

    /**
     * The titled panel's body: a list under the 52 dp bar whose first item is the large title
     * (with [header] above it and [hint] below), then [content], then [footer], with [spacing] dp
     * kept free below the last item (Home's reserve for its bottom bar). [counter] keeps
     * the title item's height for [behavior]; the large title fades as the small one appears.
     */
    @JvmStatic
    @Composable
    fun panelBody(
        layer: LayerState, zoom: ZoomInfo, start: Float, end: Float, topInset: Float, spacing: Float,
        listState: LazyListState, behavior: TopBarBehavior, titleAlpha: State<Float>, headerOffsetPx: Float,
        headerOffset: Float, header: (@Composable () -> Unit)?, title: String, footer: (@Composable () -> Unit)?,
        textStyle: androidx.compose.ui.text.TextStyle, hint: String?, content: LazyListScope.() -> Unit, counter: MutableIntState,
    ) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        val bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        LazyColumn(
            Modifier.fillMaxSize().nestedScroll(behavior).testTag("screen.list"),
            state = listState,
            contentPadding = PaddingValues(
                start = Dp(maxOf(zoom.leftInset, start)), top = Dp(topInset + 52f), end = Dp(maxOf(zoom.leftInset, end)), bottom = bottom + Dp(spacing),
            ),
        ) {
            item(key = "screen.title") {
                Column(
                    Modifier.onSizeChanged { counter.intValue = maxOf(0, it.height - headerOffsetPx.toInt()) }
                        .alpha(1f - titleAlpha.value).padding(top = Dp(headerOffset)),
                ) {
                    header?.invoke()
                    if (title.isNotEmpty()) {
                        BasicText(
                            title, Modifier.padding(horizontal = Dp(InsetHelpers.contentInsets(currentComposer).horizontal)).testTag("screen.title"),
                            style = textStyle.copy(color = Color(colors.textPrimary.toULong())),
                        )
                    }
                    if (hint != null) {
                        BasicText(
                            hint, Modifier.padding(horizontal = Dp(InsetHelpers.contentInsets(currentComposer).horizontal), vertical = Dp(4f)),
                            style = typography.meta.copy(color = Color(colors.textSecondary.toULong())),
                        )
                    }
                }
            }
            content()
            if (footer != null) item(key = "screen.footer") { footer() }
        }
    }
}
