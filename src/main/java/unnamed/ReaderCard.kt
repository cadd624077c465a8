package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The parts WordCardContent calls that no first-commit file holds, in the form it calls them. */
object ReaderCard {
    /** The picked block's words (ViewModelHolder.lines): a tap picks a word (SelectionUpdater), a tap on a word further on makes a phrase. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun PickableTextRow(pick: ViewModelHolder, language: String, modifier: Modifier) {
        val colors = ThemeLocals.colors.current
        val style = styledText(ThemeLocals.typography.current.body, language)
        FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            pick.lines.forEachIndexed { index, text ->
                val inPick = pick.selection.value?.contains(index) == true
                askText(text, style, if (inPick) colors.accent else colors.textPrimary, Modifier.clickable { SelectionUpdater(pick, index).select(Unit) }.testTag("reader.word.$index"))
            }
        }
    }

    /** [style] in [language]'s locale (the picked text is shaped as its own language). */
    @JvmStatic
    fun styledText(style: TextStyle, language: String): TextStyle = if (language.isEmpty()) style else style.copy(localeList = LocaleList(language))

    /** The busy mark beside a busy label: a dot in the accent, [label] its description. */
    @JvmStatic
    @Composable
    fun showBusyLabel(label: String, modifier: Modifier? = null, size: Float = 16f, color: Long = 0L) {
        val fill = if (color != 0L) color else ThemeLocals.colors.current.accent
        Box((modifier ?: Modifier).size(Dp(size)).background(Color(fill.toULong()), CircleShape).semantics { contentDescription = label })
    }

    /** The translation's size factor for the look's size level (LookPreset.sizeLabels: 小, 标准, 大, 特大, 超大). */
    @JvmStatic
    fun lookSize(look: LookPreset): Float = listOf(0.9f, 1f, 1.15f, 1.3f, 1.45f).getOrElse(look.size - 1) { 1f }

    /**
     * The translation's colour for the look's shade level (LookPreset.shadeLabels: 最浅 to 最深): the
     * scheme's tertiary, secondary and primary text colours at 最浅, 标准 and 最深, halfway between them at 浅 and 深.
     */
    @JvmStatic
    fun lookColor(look: LookPreset, colors: ColorScheme): Long {
        val tertiary = Color(colors.textTertiary.toULong())
        val secondary = Color(colors.textSecondary.toULong())
        val primary = Color(colors.textPrimary.toULong())
        return when (look.shade) {
            1 -> tertiary
            2 -> lerp(tertiary, secondary, 0.5f)
            4 -> lerp(secondary, primary, 0.5f)
            5 -> primary
            else -> secondary
        }.value.toLong()
    }

    /** The draw scope's size packed as Size: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun drawSize(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
