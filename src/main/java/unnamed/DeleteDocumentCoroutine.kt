/*
 * Deletes a record by running RecordingTask on the IO dispatcher, then clears the selection,
 * reports success through callback and calls onDone. Any other exception also clears the selection
 * and goes to reportFailure.
 */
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

internal suspend fun deleteRecordCoroutine(
    callback: (String) -> Unit,
    onDone: () -> Unit,
    core: CoreInterface,
    recordId: String,
    selectedState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        withContext(Dispatchers.IO) { RecordingTask(9, core, recordId).invoke(this) }
        selectedState.value = null
        callback("已删除")
        onDone()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a failed
        // delete.
        throw e
    } catch (e: Exception) {
        selectedState.value = null
        reportFailure(callback, e, "删除失败")
    } finally {
        // Runs on success, failure and cancellation alike, so the loading flag is always cleared.
        loadingState.value = false
    }
}
