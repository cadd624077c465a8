/*
 * Runs as a coroutine body: invoke picks the work by kind, and kind 1 reloads the glossary through
 * loadGlossary, passing along the core and the glossary and error states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1: the glossary's 重试 (CoroutineActionTask kind 4): the list is loaded again (loadGlossary). */
class CoreStateJob(
    private val core: CoreInterface,
    private val glossaryState: MutableState<List<GlossaryEntry>?>,
    private val errorState: MutableState<String>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 1 returns without doing anything.
        when (kind.toInt()) {
            1 -> loadGlossary(core, glossaryState, errorState)
        }
    }
}
