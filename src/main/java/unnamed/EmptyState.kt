/*
 * Draws a list's empty state as a full-width column, padded 24 dp above and below: the centred
 * title in the row-title style, with the hint under it in the meta style when one is given.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list's empty state: its [title], and under it the [hint] when there is one. */
@Composable
fun EmptyState(title: String, hint: String?) {
    val colors = ThemeLocals.colors.current
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The theme holds each colour as a packed Long, and toULong hands those bits to Color
        // unchanged.
        BasicText(title, style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
        if (hint != null) {
            BasicText(hint, style = ThemeLocals.typography.current.meta.copy(color = Color(colors.textSecondary.toULong())))
        }
    }
}
