package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExportController as RequestState
import unnamed.ExportFailed as Failure

// Moved here verbatim from ActionCoroutine.kt, which stays out of the build (library internals beside it): the export of all
// records (RecordsExport.kt). RequestState and Failure are that file's names for ExportController and ExportFailed.

internal suspend fun CoreInterface.exportRecordsToFile(
    context: Context,
    pendingExportPath: MutableState<String?>,
    exportRecordsLauncher: Launcher,
    status: RequestState
) {
    val exportName: String
    try {
        val export = exportRecords()
        withContext(Dispatchers.IO) {
            saveExportToCache(context, export)
        }
        // A blank file name from the export falls back to the default name.
        exportName = export.fileName.ifBlank { "听记记录.zip" }
    } catch (cancelled: CancellationException) {
        // The status is reset before the cancellation propagates.
        status.update(false)
        throw cancelled
    } catch (error: Exception) {
        status.update(false)
        status.message.value = Failure(ErrorMessages.format("导出没有成功，请稍后再试。", error))
        return
    }

    // Remember where the export was cached
    val exportFile = File(context.cacheDir, "records-export.zip")
    // Set before the picker opens so the result can find the cached file; cleared below if no
    // activity can handle it.
    pendingExportPath.value = exportFile.path

    // Ask where to save the export
    try {
        exportRecordsLauncher.open(exportName)
    } catch (activityNotFound: ActivityNotFoundException) {
        pendingExportPath.value = null
        status.update(false)
        status.message.value = Failure("导出没有成功，请稍后再试。")
    }
}
