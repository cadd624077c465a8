package unnamed

import android.os.SystemClock
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CaptionPair

/*
 * The parts of the live captions list that FeedPageContent adds (the live page, LiveScreen.kt, runs it
 * as its LazyColumn's content): the notes row, the "前面还有 N 句" badge, and one row a caption line.
 */

/** The notes over the lines (caption time low, audio not kept), one under another, [spacing] dp apart. */
class BannerRow(private val spacing: Float, private val banners: List<*>) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val colors = ThemeLocals.colors.current
        Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(spacing.dp)) {
            for (banner in banners) BasicText(banner as String, style = ThemeLocals.typography.current.meta.copy(color = Color(colors.amber.toULong())))
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** The lines the core holds back ([CaptionUiState.v3Recording]); a tap runs [onAction], which shows them. */
class EarlierBadge(private val spacing: Float, private val state: CaptionUiState, private val onAction: () -> Unit) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        BasicText(
            "前面还有 ${state.v3Recording} 句",
            Modifier.fillMaxWidth().clickable { onAction() }.padding(vertical = (spacing / 2).dp).testTag("live.earlier"),
            style = ThemeLocals.typography.current.meta.copy(color = Color(ThemeLocals.colors.current.accent.toULong())),
        )
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** A caption line's key: its sequence number. */
class SelectionState(private val compact: Boolean) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as CaptionPair).seq.toLong()
}

/** The key of the list's [index]-th item, by [key] (kind 7, the only kind made). */
class LazyItemProvider(private val key: (Any?) -> Any, private val items: List<*>, private val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/**
 * One caption line of [items]: its words through the first commit's CaptionTextComposable (settled
 * words in the style, the rest in the scheme's caption colour; no token timing here, so no track and
 * no fade-in), then its translation.
 */
class ListBody(
    private val items: List<*>, isExpanded: Boolean, private val colors: ColorScheme, shapes: Any?, private val typography: TextStyles,
    lines: List<*>, private val state: CaptionUiState, footer: Function2<*, *, *>?, scrollState: TweenSpec<*>?, layoutInfo: Any?,
    compact: Boolean, spacing: Float, theme: MutableState<*>?,
) : (Any?, Int, Composer, Int) -> Unit {
    @Composable
    private fun row(index: Int) {
        val line = items[index] as CaptionPair
        Column {
            CaptionTextComposable(
                LayoutInfo(line.words, line.joiner, line.settled.toInt()), null, false, state.elapsedMsAt(SystemClock.elapsedRealtime()),
                colors.textPrimary, colors, Float.NaN, typography.body.copy(color = Color(colors.textPrimary.toULong())),
            ).invoke(Modifier, currentComposer, 0)
            if (line.translation.isNotEmpty()) BasicText(line.translation, style = typography.body.copy(color = Color(colors.textSecondary.toULong())))
        }
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = SettingsPage.compose({ row(index) }, composer, changed)
}
