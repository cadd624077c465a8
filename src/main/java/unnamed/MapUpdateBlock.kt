package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import kotlin.coroutines.Continuation

/** The glossary's new-term editor saves (ComposeContentLambda case 2): the draft is added as a term (addTerm). */
class MapUpdateBlock(
    private val entries: Map<String, GlossaryEntry>,
    private val toast: (String) -> Unit,
    private val editingState: MutableState<String?>,
    private val core: CoreInterface,
    private val glossaryState: MutableState<List<GlossaryEntry>?>,
    completion: Continuation<*>?,
) : suspend (DraftState) -> Unit {
    override suspend fun invoke(draft: DraftState) = addTerm(entries, toast, editingState, core, glossaryState, draft)
}
