/*
 * Suspending pass-through that hands its handler, core, both states and entry unchanged, in the
 * same order, to deleteTerm.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry

suspend fun deleteGlossaryTerm(handler: (String) -> Unit, core: CoreInterface, primaryState: MutableState<List<GlossaryEntry>?>, secondaryState: MutableState<String?>, entry: GlossaryEntry) {
    deleteTerm(handler, core, primaryState, secondaryState, entry)
}
