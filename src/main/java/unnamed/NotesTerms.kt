package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.belsalor.core.Notes

/**
 * A record notes' term row (ScreenContentLambda kind 6 draws one for each term, through NotesUi.renderTerm): a term and its meaning, described by [description] (the term and what a tap does); a tap runs [onSave],
 * which stores it in the vocab book; once [saved] is known it reads 已存进生词本. The line it was said in
 * ([example]) runs [onTap]. [first] leaves out the top gap.
 */
@Composable
fun termRow(
    term: String, meaning: String, example: String?, first: Boolean, saved: Boolean?, modifier: Modifier, description: String,
    onSave: () -> Unit, onTap: () -> Unit,
) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    val meta = typography.meta.copy(color = Color(colors.textTertiary.toULong()))
    Column(Modifier.padding(top = if (first) 0.dp else 10.dp)) {
        BasicText("$term：$meaning", modifier.semantics { contentDescription = description }.clickable(onClick = onSave),
            style = typography.body.copy(color = Color(colors.textPrimary.toULong())))
        if (saved != null) BasicText("已存进生词本", style = meta)
        if (example != null) BasicText(example, Modifier.clickable(onClick = onTap), style = meta)
    }
}

/** The notes' unclear places (NoteSectionContent kind 0): each quote and its explanation; a tap seeks [session] to it. */
@Composable
fun unclearItems(notes: Notes, session: RecordSession) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    notes.unclear.forEachIndexed { i, item ->
        Column(Modifier.padding(vertical = 4.dp).clickable { session.seek(item.atMs.toLong()) }.testTag("notes.unclear.$i")) {
            BasicText("「" + item.quote + "」", style = typography.body.copy(color = Color(colors.textPrimary.toULong())))
            if (item.explain.isNotBlank()) BasicText(item.explain, style = typography.meta.copy(color = Color(colors.textTertiary.toULong())))
        }
    }
}

/** The words saved from this record (NoteSectionContent kind 1): word, meaning and example; a tap seeks [session] to it. */
@Composable
fun vocabItems(notes: Notes, session: RecordSession) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    notes.vocab.forEachIndexed { i, word ->
        Column(Modifier.padding(vertical = 4.dp).clickable { session.seek(word.atMs.toLong()) }.testTag("notes.word.$i")) {
            BasicText(word.word + "  " + word.meaning, style = typography.body.copy(color = Color(colors.textPrimary.toULong())))
            if (word.example.isNotBlank()) BasicText(word.example, style = typography.meta.copy(color = Color(colors.textTertiary.toULong())))
        }
    }
}

/** Where the notes' items take the page: [seek] shows the transcript at a time in the record (ms). */
fun interface RecordSession {
    fun seek(atMs: Long)
}
