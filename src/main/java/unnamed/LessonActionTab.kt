@file:JvmName("LessonActionTabKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.SearchHit
import java.time.LocalDate

/**
 * A search hit's row (AnswerHitRenderer variant 1, tag "search.hit.<record>.<seq>"): the line found,
 * then its record's title and day relative to [today]; a hairline above every row but the first
 * ([divided]). A tap runs [onClick] (the hit's record opens).
 */
@Composable
fun LessonResultCard(result: SearchHit, today: LocalDate, divided: Boolean, onClick: () -> Unit) {
    val typography = ThemeLocals.typography.current
    val colors = ThemeLocals.colors.current
    Column(Modifier.fillMaxWidth().testTag("search.hit.${result.recordId}.${result.seq}").clickable(onClick = onClick)) {
        if (divided) Box(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
        Column(Modifier.padding(vertical = 10.dp)) {
            BasicText(result.text, style = typography.body, maxLines = 2)
            BasicText(
                result.title + " · " + ReaderUtil.formatRelativeDate(result.startedAt, today),
                style = typography.meta.copy(color = Color(colors.textTertiary.toULong())), maxLines = 1,
            )
        }
    }
}

/** Kind 2, the title of the search's hits (RecordListContent's "hits-title"): 字幕 and how many lines were found. */
class HitListContent(private val hits: List<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            BasicText("字幕", style = ThemeLocals.typography.current.title)
            BasicText(hits.size.toString() + " 处", style = ThemeLocals.typography.current.meta.copy(color = Color(ThemeLocals.colors.current.textTertiary.toULong())))
        }
    }

    override fun invoke(composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** Kind 5, a search hit tapped: its record opens (first, with the record's id and the line's start in ms). */
@Suppress("UNCHECKED_CAST")
class DateFormatter(private val first: Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(hit: Any?) {
        val found = hit as SearchHit
        (first as (Any?, Any?) -> Any?).invoke(found.recordId, found.startMs.toLong())
    }
}

/** Kind 18, a search hit row's tap: hands the hit (second) to the hit handler (first). */
@Suppress("UNCHECKED_CAST")
class ResultLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        (first as (Any?) -> Any?).invoke(second)
    }
}
