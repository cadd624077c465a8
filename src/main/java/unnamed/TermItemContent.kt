package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.normalizeVocabWord

/**
 * One term of the glossary list (GlossaryListContent's item "term-<key>"): its row, and under it the
 * editor while it is the term being edited. The body is GlossaryTableScreen's row item.
 */
class TermItemContent(
    normalizedSource: String,
    private val entry: GlossaryEntry,
    private val entries: Map<String, GlossaryEntry>,
    private val toast: (String) -> Unit,
    private val core: CoreInterface,
    private val editingState: MutableState<String?>,
    index: Int,
    shown: List<GlossaryEntry>,
    private val glossaryState: MutableState<List<GlossaryEntry>?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val key = normalizeVocabWord(entry.source)
        GlossaryRow(
            entry = entry,
            selected = editingState.value == key,
            onSelect = { editingState.value = key },
        )
        // The editor is drawn inline under its row. Only one can be open at a time because
        // editingState holds a single key.
        if (editingState.value == key) {
            GlossaryEditDialog(
                entry = entry,
                onSave = { draft ->
                    saveTerm(entries, toast, core, glossaryState, editingState, entry, draft)
                },
                onDelete = { deleteGlossaryTerm(toast, core, glossaryState, editingState, entry) },
                onDismiss = { editingState.value = null },
            )
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}
