package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordSummary
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * DeleteDocumentCoroutine.kt's other functions, moved out verbatim (left out of the build): they run
 * over ItemHandler, processLatest, EventScope, processPendingEntries and RecordStore, which exist
 * nowhere, and no file calls them.
 */

internal suspend fun <T> CoroutineScope.launchForLatest(
    channel: ReceiveChannel<T>,
    handler: ItemHandler,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
) {
    for (item in channel) {
        // Skip ahead to the newest element when more are already queued.
        val latest = channel.tryReceive().getOrNull() ?: item
        // Each element gets its own child coroutine, so the loop keeps draining the channel while
        // earlier handlers run.
        launch { processLatest(latest, handler, firstState, secondState) }
    }
}

internal suspend fun EventScope.runPendingEntries(
    entries: LinkedHashMap<Any?, Any?>,
    callback: (String) -> Unit,
    firstState: MutableState<Boolean>,
    core: CoreInterface,
    secondState: MutableState<Boolean>,
) {
    processPendingEntries(entries, callback, firstState, core, secondState, this)
}

internal suspend fun <T> CoroutineScope.runWhileWatching(
    block: suspend () -> T,
    store: RecordStore,
    key: String,
    listener: (String) -> Unit,
): T {
    // The watcher only lives as long as the block runs.
    val watcher = launch(start = CoroutineStart.UNDISPATCHED) { store.watch(key, listener) }
    // UNDISPATCHED runs store.watch in place up to its first suspension before block starts.
    try {
        return block()
    } finally {
        // Cancelling in finally stops the watcher whether block returns, throws or is cancelled.
        watcher.cancel(null)
    }
}

internal suspend fun deleteRecordSummaryCoroutine(
    onSelect: (RecordSummary?) -> Unit,
    callback: (String) -> Unit,
    store: RecordStore,
    summary: RecordSummary,
    onDone: () -> Unit,
    loadingState: MutableState<Boolean>,
) {
    try {
        withContext(Dispatchers.IO) { store.delete(summary) }
        onSelect(null)
        callback("已删除")
        onDone()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onSelect(null)
        // Ignorable errors still clear the selection and the loading flag, but show no message.
        if (!ErrorMessages.isIgnorable(e)) {
            callback(ErrorMessages.describe("删除失败", e))
        }
    } finally {
        loadingState.value = false
    }
}
