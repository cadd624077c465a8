/*
 * Polls the core's refine check for one record while its detail shows pending notes, a REFINING or
 * FILLING status or an upload, or the shared notes-pending flag is set. Each round waits, calls
 * core.refineCheck and, when the answer is missing or disagrees with the active status in detail,
 * calls refreshRecord quietly. detail.value is read fresh every round, so what refreshRecord
 * writes back steers later rounds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import app.belsalor.core.RecordStatus
import app.belsalor.core.SyncState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class RefinePollJob(
    private val core: CoreInterface,
    private val appContext: (String) -> Unit,
    private val recordId: String,
    private val detail: MutableState<RecordDetail?>,
    private val notesPending: MutableState<Boolean>,
    private val recordBusy: MutableState<Boolean>,
    private val isOffline: MutableState<Boolean?>,
    private val refineHint: MutableState<String?>,
    private val recordError: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val current = detail.value ?: return
        val status = current.summary.status
        val active = status == RecordStatus.REFINING || status == RecordStatus.FILLING
        val shouldPoll =
            current.notesPending ||
                active ||
                current.summary.sync == SyncState.UPLOADING ||
                notesPending.value
        if (!shouldPoll) return

        // Active records wait 15 s between checks, all others 8 s.
        val pollDelay = if (active) 15_000L else 8_000L
        // Only a record that is still FILLING keeps polling past this limit
        val maxNonFillAttempts = 40
        var attempts = 0
        while (true) {
            val latest = detail.value
            val latestStatus = latest?.summary?.status
            // The cap is checked before counting, so at most 40 rounds run unless the status is
            // FILLING. A null detail also counts as not FILLING. A FILLING record has no cap, and
            // the loop has no other exit.
            if (latestStatus != RecordStatus.FILLING && attempts >= maxNonFillAttempts) break
            attempts++
            delay(pollDelay)
            val refined =
                try {
                    core.refineCheck(recordId)
                } catch (cancelled: CancellationException) {
                    // Rethrown so cancellation ends polling instead of counting as a failed check.
                    throw cancelled
                } catch (_: Exception) {
                    null
                }
            val stillActive = detail.value?.summary?.status
            // For example, detail REFINING with a REFINING reply skips the refresh, while a
            // FILLING reply or a null reply triggers one.
            if (
                (stillActive != RecordStatus.REFINING && stillActive != RecordStatus.FILLING) ||
                    refined == null ||
                    refined.status != stillActive
            ) {
                refreshRecord(
                    core,
                    recordId,
                    appContext,
                    detail,
                    notesPending,
                    recordBusy,
                    isOffline,
                    refineHint,
                    recordError,
                    quiet = true,
                )
            }
        }
    }
}
