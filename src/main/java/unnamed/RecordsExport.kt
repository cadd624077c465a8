package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordsExport
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Exporting all records (导出全部记录): the core's zip is saved in the cache directory, then copied
 * to the file the user picks. exportRecordsToFile (ExportRecordsToFile.kt) and the zip's save (RecordingTask's kind 12) are the first commit's; the copy follows
 * MultiActionContinuation's kind 13 with VocabImportTask's variant 3 (FileTransferBlock there).
 */

/** The export's state: [exporting] while it runs, [exportResult] its outcome (ExportSucceeded or ExportFailed). */
class ExportController {
    @JvmField val exporting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val exportResult: MutableState<Any?> = mutableStateOf(null)

    fun setExporting(value: Boolean) {
        exporting.value = value
    }

    /** The names exportRecordsToFile uses for the same state. */
    fun update(value: Boolean) = setExporting(value)
    val message: MutableState<Any?> get() = exportResult
}

object ExportSucceeded

class ExportFailed(@JvmField val text: String)

/** Opens the system's "save as" picker with a suggested file name. */
class Launcher(private val launcher: ActivityResultLauncher<String>) {
    fun open(name: String) = launcher.launch(name)
}

/**
 * Copies [file] to the picked [uri] on the IO dispatcher through VocabImportTask's variant 3 (the first
 * commit's copy), which deletes the file whatever the outcome; true when the copy succeeded.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun copyToPicked(context: Context, uri: Uri, file: File): Boolean =
    withContext(Dispatchers.IO, VocabImportTask(context, uri, file, null, 3) as suspend CoroutineScope.() -> Any?) as Boolean

/** RecordingTask's kind 12, moved here: writes the export's zip to the cache; returns the file. */
internal fun saveExportToCache(target: Any?, argument: Any?): File = run {
            // The fixed name means each export overwrites the previous file; the File itself
            // is returned.
            val out = File((target as Context).cacheDir, "records-export.zip"); out.outputStream().use {
                it.write((argument as RecordsExport).zip)
            }; out
}

/** MultiActionContinuation's kind 13: copies the cached export to [uri] off the main thread, then tells the outcome. */
internal suspend fun copyExport(exporter: ExportController, context: Context, uri: Uri, file: File) {
    val succeeded = copyToPicked(context, uri, file)
    exporter.setExporting(false)
    exporter.exportResult.value = if (succeeded) ExportSucceeded else ExportFailed("导出没有成功，请稍后再试。")
}

/**
 * The settings row that exports all records: the core's zip, then the "save as" picker, then the
 * copy. The outcome is told through [message].
 */
@Composable
internal fun ExportAllRow(core: CoreInterface, message: (Any?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val status = remember { ExportController() }
    val pendingExportPath = rememberSaveable { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        val path = pendingExportPath.value
        pendingExportPath.value = null
        if (uri == null || path == null) {
            status.setExporting(false)
        } else {
            scope.launch { copyExport(status, context, uri, File(path)) }
        }
    }
    val launcher = remember(picker) { Launcher(picker) }
    val result = status.exportResult.value
    LaunchedEffect(result) {
        when (result) {
            ExportSucceeded -> message("已导出")
            is ExportFailed -> message(result.text)
        }
        status.exportResult.value = null
    }
    RowComponentsKt.detailRow(
        if (status.exporting.value) "正在导出…" else "导出全部记录", Modifier.testTag("settings.row.export"), null, null, true, false, null, false, null,
        {
            if (!status.exporting.value) {
                status.setExporting(true)
                scope.launch { core.exportRecordsToFile(context, pendingExportPath, launcher, status) }
            }
        },
        currentComposer, 221238, 0, 972,
    )
}
