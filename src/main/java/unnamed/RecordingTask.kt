package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.GlossaryOrigin
import app.belsalor.core.LocalRecording
import app.belsalor.core.RecordsExport
import java.io.BufferedReader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow

class RecordingTask(
    val kind: Byte,
    var target: Any?,
    val argument: Any?,
) {
    /**
     * kind picks the action; target, argument and input are cast per kind, so a value of the wrong
     * type throws ClassCastException.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val active = (argument as MutableState<Boolean>).value
                // This only switches target off, never on.
                if (active) {
                    (target as MutableStateFlow<Boolean>).value = false
                }
                Unit
            }
            // HomeTab finishes a lost recording with the AccountManager as the target.
            1 -> {
                (target as AccountManager).core.finishUnfinished((argument as LocalRecording).id)
                Unit
            }
            // Kinds 2, 3, 4, 6, 7, 8, 10 and 11 stand in RecordingTaskKinds.kt, out of the build.
            2, 3, 4, 6, 7, 8, 10, 11 -> throw UnsupportedOperationException("RecordingTask kind $kind")
            // deleteRecordCoroutine deletes a record.
            9 -> {
                (target as CoreInterface).deleteRecord(argument as String)
                Unit
            }
            // The export's zip in the cache (kind 12) moved to RecordsExport.kt.
            12 -> saveExportToCache(target, argument)
            13 -> {
                val value = (argument as MutableState<String?>).value
                // A null source leaves the target unchanged.
                if (value != null) {
                    (target as MutableState<String>).value = value
                }
                Unit
            }
            // Any kind not listed above runs the update check (moved to UpdateCheck.kt), with the argument as the URL.
            else -> checkForUpdate(argument)
        }
    }
}
