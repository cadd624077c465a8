package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The backdrop a panel's bars share: the glass colour of the current scheme. */
class LayerState(@JvmField var tint: Long)

/**
 * The glass backdrop behind a panel's bar and its navigation paper: the scheme's glass colour,
 * faded in by an alpha the caller animates. A panel provides its LayerState to the content it
 * lays over the list ([SOURCE]), so that content's bars match.
 */
object LayerEffects {
    @JvmField
    val SOURCE: ProvidableCompositionLocal<LayerState?> = staticCompositionLocalOf { null }

    /** The panel's LayerState, remembered in the caller's slot and kept in step with the scheme. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun rememberState(composer: Composer): LayerState {
        val tint = composer.consume(ThemeLocals.colors).glassHigh
        val state = composer.rememberedValue() as? LayerState ?: LayerState(tint).also { composer.updateRememberedValue(it) }
        state.tint = tint
        return state
    }

    /** Draws [state]'s backdrop behind [modifier]'s content at [alpha] (mask bit 2: the default rectangle). */
    @JvmStatic
    fun layer(modifier: Modifier, state: LayerState, alpha: () -> Float, mask: Int): Modifier = modifier.drawBehind {
        val a = alpha()
        if (a > 0f) drawRect(Color(state.tint.toULong()), alpha = a.coerceAtMost(1f))
    }
}

/** Kind 3: an icon button's pressed background, drawn in the animated colour. */
class ClickHandlerHolder(private val color: State<Color>, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color.value)
    }
}
