package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The translation look's preview that SettingsSectionLambda calls. */
object SettingsRows {
    /** The translation look's preview: an English line and its Chinese line, the latter at [look]'s size and shade. */
    @JvmStatic
    fun showReceptorLigandPreview(look: LookPreset, composer: Composer, changed: Int) = SettingsPage.compose({
        val colors = ThemeLocals.colors.current
        val body = ThemeLocals.typography.current.body
        val shade = ReaderCard.lookColor(look, colors)
        Column(Modifier.padding(top = Dp(12f), bottom = Dp(14f)).testTag("settings.look.preview"), Arrangement.spacedBy(Dp(4f))) {
            BasicText("Receptors bind a ligand and change shape.", style = body.copy(color = Color(colors.textPrimary.toULong())))
            BasicText("受体与配体结合后改变构象。", style = body.copy(color = Color(shade.toULong()), fontSize = (12 + 2 * look.size).sp))
        }
    }, composer, changed)
}

/** Kind 0: the theme's choices (applied through the store and UiModeManager); kind 1: the default display's. */
class ThemeOptionLambda(private val scope: CoroutineScope, private val store: SettingsStore, private val state: State<*>, private val kind: Byte) :
    (ColumnScope, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        // The theme flow gives the stored name (null while none is stored: the system's), its initial value the enum: both read by name.
        val current = state.value?.toString() ?: ThemeMode.SYSTEM.name
        Row(horizontalArrangement = Arrangement.spacedBy(Dp(8f))) {
            if (kind.toInt() == 0) {
                for ((mode, label) in ThemeMode.entries.zip(listOf("浅色", "深色", "跟随系统"))) {
                    choice(label, "settings.theme." + mode.name.lowercase(), current == mode.name) { scope.launch { store.applyTheme(mode) } }
                }
            } else {
                for ((mode, label) in DisplayMode.entries.zip(listOf("双语", "只看原文"))) {
                    choice(label, "settings.display." + mode.name.lowercase(), current == mode.name) { scope.launch { store.setDisplay(mode) } }
                }
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

@Composable
private fun choice(label: String, tag: String, selected: Boolean, onClick: () -> Unit) =
    Controls.actionButton(label, onClick, Modifier.testTag(tag).semantics { this.selected = selected },
        if (selected) ButtonVariant.Primary else ButtonVariant.Soft, minHeight = 36f, horizontalPadding = 14f)

/** Kind 12: the caption size's dial (the look the captions read, "caption-size"). */
class ComposeLambda2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val look = first as LookConfig
        val change = TranslationSettingChange(2, second as CoroutineScope, third as SettingsStore, null)
        UtilityHelpers.ratingSlider(look.size, change, "字幕大小", LookPreset.sizeLabels[look.size - 1], null, "settings.captionSize", composer, 0)
    }
}

/** The level slider's new level, kept when in range: kind 1 the translation's size, 0 its shade, 2 the captions' size. */
class TranslationSettingChange(private val kind: Byte, private val scope: CoroutineScope, private val store: SettingsStore, private val style: LookPreset?) :
    (Any?) -> Unit {
    override fun invoke(level: Any?) {
        val index = (level as Int) - 1
        scope.launch {
            when (kind.toInt()) {
                1 -> ZhSize.entries.getOrNull(index)?.let { store.setZhSize(it) }
                0 -> ZhShade.entries.getOrNull(index)?.let { store.setZhShade(it) }
                else -> ZhSize.entries.getOrNull(index)?.let { store.setCaptionSize(it) }
            }
        }
    }
}

/** Kind 2: the floating-while-sharing switch. */
class SharedScreenLambda(private val scope: CoroutineScope, private val store: SettingsStore, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        scope.launch { store.setFloatWhenSharing(checked as Boolean) }
    }
}

/** The stored level of an enum setting, 1-based; an unset or unknown name gives NORMAL's. */
private fun level(entries: List<Enum<*>>, name: String?): Int =
    (entries.indexOfFirst { it.name == name }.takeIf { it >= 0 } ?: entries.indexOfFirst { it.name == "NORMAL" }) + 1

/** Provides the looks the settings page and the captions read, from the stored settings. */
@Composable
fun ProvideLooks(settings: SettingsStore, content: @Composable () -> Unit) {
    val zhSize by settings.zhSizeFlow.collectAsState(null)
    val zhShade by settings.zhShadeFlow.collectAsState(null)
    val captionSize by settings.captionSizeFlow.collectAsState(null)
    CompositionLocalProvider(
        LookLocals.smallSize provides LookPreset(level(ZhSize.entries, zhSize), level(ZhShade.entries, zhShade)),
        LookLocals.largeSize provides LookConfig(level(ZhSize.entries, captionSize)),
        content = content,
    )
}
