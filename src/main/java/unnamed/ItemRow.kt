package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The courses tab's loading row (ContentLambda kind 1, while no documents came in): ComposableLambdaFactory kind 7. */
@JvmField
val LOADING_CONTENT: ComposableLambda = composableLambdaInstance(1717013261, false, ComposableLambdaFactory(7))

/** The courses tab's empty row (ContentLambda kind 1, when there are no documents): ComposableLambdaFactory kind 8. */
@JvmField
val EMPTY_CONTENT: ComposableLambda = composableLambdaInstance(-1086543510, false, ComposableLambdaFactory(8))

/**
 * One word of the vocab list (ItemRowContent's row; tag "vocab.row.<id>"): the word, its meaning
 * and example over the row's actions, 认识了 (放回 in the known list, [known]) and 删除. A swipe to
 * the left opens the row ([open]: it slides aside and shows the actions), one to the right closes
 * it ([onOpenChange]); a tap runs [onClick]. [divider] draws a line above the rows after a
 * section's first.
 */
@Composable
fun ItemRow(
    holder: VocabExampleHolder, known: Boolean, open: Boolean, divider: Boolean, onOpenChange: (Boolean) -> Unit,
    onClick: () -> Unit, onKnown: () -> Unit, onDelete: () -> Unit,
) {
    val item = holder.item
    val styles = AppTheme.typography
    val colors = ThemeLocals.colors.current
    if (divider) Spacer(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
    Box(Modifier.fillMaxWidth().testTag("vocab.row." + item.id)) {
        Row(Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            TextAction(if (known) "放回" else "认识了", onKnown, Modifier.testTag("vocab.row.known." + item.id))
            TextAction("删除", onDelete, Modifier.testTag("vocab.row.delete." + item.id))
        }
        Column(
            Modifier.fillMaxWidth().offset(x = if (open) (-120).dp else 0.dp).background(Color(colors.background.toULong()))
                .pointerInput(item.id) { detectHorizontalDragGestures { _, dx -> if (dx < -8f) onOpenChange(true) else if (dx > 8f) onOpenChange(false) } }
                .clickable(onClick = onClick).padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            BasicText(item.word, style = sourceTextStyle(styles.body.copy(color = AppTheme.colors.textPrimary), item.lang))
            if (item.meaning.isNotBlank()) BasicText(item.meaning, style = styles.bodyMuted)
            if (item.example.isNotBlank()) BasicText(item.example, style = styles.caption)
        }
    }
}
