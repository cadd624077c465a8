/*
 * Exports one record by id through the core and shares it; failures other than cancellation go to
 * the callback.
 */
package unnamed

import android.content.Context
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordExport
import java.util.concurrent.CancellationException

class RecordExportCoroutine(
    val appContext: Context,
    val coreInterface: CoreInterface,
    val recordId: String,
    val callback: (String) -> Unit
) {

    suspend operator fun invoke() {
        try {
            val export: RecordExport = coreInterface.exportRecord(recordId)
            shareExport(appContext, export)
        } catch (error: CancellationException) {
            // Rethrown first so a cancelled coroutine stops instead of being reported as a failed
            // export.
            throw error
        } catch (error: Exception) {
            reportError(callback, error, "导出失败")
        }
    }
}
