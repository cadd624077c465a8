package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.Line
import app.belsalor.core.RecordDetail

/**
 * Only forwards; both states go to deleteTerm unchanged.
 */
suspend fun deleteGlossaryTerm(handler: ClickHandler, core: CoreInterface, primaryState: MutableState<*>, secondaryState: MutableState<*>, entry: GlossaryEntry) {
    GlossaryComposables.deleteTerm(handler, core, primaryState, secondaryState, entry)
}

suspend fun lookupDocumentDetail(account: AccountManager, detail: RecordDetail, line: Line, otherLine: Line, state: MutableState<*>) {
    // The lookup itself runs on the IO dispatcher
    CoroutineRunner.runWithContext(IoDispatchers.INSTANCE, RecordLineTask(account, detail, line, otherLine, state, null, 4.toByte()))
}
