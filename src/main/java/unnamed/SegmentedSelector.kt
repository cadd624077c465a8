package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Options side by side (SearchTabContent mode 5, the record page's 笔记 / 字幕): each [options] pair
 * is a value and its label, the [selected] one in the primary text colour; a tap hands its value to
 * [onSelect]. [description] names the group, [tag] tags the row and "<tag without its plural s>.<value>"
 * each option (record.tabs: record.tab.notes, record.tab.lines); [optionModifier] goes on each option,
 * [gap] is extra space between them.
 */
object SegmentedSelector {
    @JvmStatic
    @Composable
    fun render(
        options: List<Pair<Any?, String>>, selected: Any?, onSelect: (Any?) -> Unit, description: String, modifier: Modifier,
        tag: String, optionModifier: Modifier? = null, gap: Float = 0f,
    ) {
        val colors = ThemeLocals.colors.current
        Row(
            modifier.fillMaxWidth().semantics { contentDescription = description }.selectableGroup().testTag(tag),
            horizontalArrangement = Arrangement.spacedBy((20 + gap).dp),
        ) {
            for ((value, label) in options) {
                val color = if (value == selected) colors.textPrimary else colors.textTertiary
                BasicText(
                    label, (optionModifier ?: Modifier).clickable { onSelect(value) }.testTag(tag.removeSuffix("s") + "." + value.toString().lowercase()),
                    style = ThemeLocals.typography.current.rowTitle.copy(color = Color(color.toULong())),
                )
            }
        }
    }
}
