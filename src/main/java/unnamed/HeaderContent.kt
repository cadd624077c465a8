package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A vocab section's header (kind 3, SearchScreenContent): a course's title, as the course list
 * draws it, when the list is sorted by course ([byCourse]), else the day's date.
 */
class HeaderContent(private val kind: Byte, private val group: WordGroup, private val byCourse: Boolean) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        if (byCourse) CourseHeaderKt.CourseHeader(group.title, group.entries.size.toString() + " 个词", null, Modifier, false, currentComposer, 0, 16)
        else BasicText(group.title, Modifier.padding(bottom = 8.dp), style = AppTheme.typography.caption)
    }

    override fun invoke(composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}
