package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.Line
import app.belsalor.core.RecordDetail

// DocumentLookupCoroutine.kt's lookupDocumentDetail, moved out verbatim and left out of the build: it needs the
// missing RecordLineTask and IoDispatchers, and nothing calls it.

suspend fun lookupDocumentDetail(account: AccountManager, detail: RecordDetail, line: Line, otherLine: Line, state: MutableState<*>) {
    // The lookup itself runs on the IO dispatcher
    CoroutineRunner.runWithContext(IoDispatchers.INSTANCE, RecordLineTask(account, detail, line, otherLine, state, null, 4.toByte()))
}
