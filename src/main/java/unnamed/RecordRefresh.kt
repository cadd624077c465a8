/*
 * Reloads one note's RecordDetail through CoreInterface, then calls refreshRecord with quiet =
 * true. run picks the path by variant: 0 asks core.notesAgain and copies the answer into the
 * current detail, catching failures. Any other value reads core.cachedRecord on the IO dispatcher
 * and lets its errors propagate.
 */
package unnamed

import androidx.compose.runtime.MutableState as zc2
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordRefresh(
    val core: CoreInterface,
    val noteId: String,
    val detailState: zc2<RecordDetail?>,
    val errorLog: (String) -> Unit,
    val loadingState: zc2<Boolean>,
    val flagState: zc2<Boolean>,
    val listState: zc2<Boolean?>,
    val dataState: zc2<String?>,
    val syncState: zc2<String?>,
    val variant: Int,
) {

    suspend fun refresh(): Unit {
        val refreshed = core.notesAgain(noteId)
        val oldDetail = detailState.value
        // If detailState holds null, copy is not called and the state stays null.
        detailState.value = oldDetail?.copy(refreshed)
        refreshRecord(
            core,
            noteId,
            errorLog,
            detailState,
            loadingState,
            flagState,
            listState,
            dataState,
            syncState,
            quiet = true,
        )
    }

    suspend fun fetch(): RecordDetail? = withContext(Dispatchers.IO) { core.cachedRecord(noteId) }

    suspend fun run(): Unit {
        if (variant == 0) {
            try {
                refresh()
            } catch (ce: CancellationException) {
                throw ce
            } catch (err: Exception) {
                quietSet(false)
                reportError(errorLog, err, "整理失败")
            }
        } else {
            val fetchedDetail = fetch()
            // A null cached record leaves the current detail in place; refreshRecord runs either
            // way.
            if (fetchedDetail != null) {
                detailState.value = fetchedDetail
            }
            refreshRecord(
                core,
                noteId,
                errorLog,
                detailState,
                loadingState,
                flagState,
                listState,
                dataState,
                syncState,
                quiet = true,
            )
        }
    }

    private fun quietSet(value: Boolean) {
        loadingState.value = value
    }
}
