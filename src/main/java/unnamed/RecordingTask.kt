package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.GlossaryOrigin
import app.belsalor.core.LocalRecording
import app.belsalor.core.RecordSummary
import app.belsalor.core.RecordsExport
import java.io.BufferedReader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
            1 -> {
                (target as RecordsController).core.finishUnfinished((argument as LocalRecording).id)
                Unit
            }
            2 -> {
                val scope = input as CoroutineScope
                val task = argument as LatestJobRunner
                // The old job is taken out of the slot first and handed to the new job's block.
                val previous = task.currentJob.getAndSet(null)
                val target = task.currentJob
                val launched = scope.launch(block = SwapJobTask(previous, task, null, 1))
                // Publishes the new job unless another one was stored first.
                var stored = true
                // This retries only while the slot is still empty, and returns false once another
                // job is there.
                while (!target.compareAndSet(null, launched)) {
                    if (target.get() != null) {
                        stored = false
                        break
                    }
                }
                stored
            }
            3 -> {
                val state = input as StateItem
                // True only for a NumberedItem whose number does not exceed the argument's.
                state is NumberedItem && state.number <= (argument as NumberedItem).number
            }
            4 -> {
                (argument as (EventScope) -> Any?).invoke(input as EventScope)
                Unit
            }
            6 -> {
                val scope = input as CoroutineScope
                val owner = argument as mp1
                val lifecycle = owner.j
                // Below INITIALIZED the scope is cancelled instead of calling a.
                if (lifecycle.i >= lp1.INITIALIZED) {
                    lifecycle.a(owner)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            // This compares references, so an equal but distinct list still counts as different.
            7 -> (input as List<*>) !== (argument as ListHolder).items
            8 -> {
                (target as UpdateHandler).handle(argument as UpdateEvent)
                Unit
            }
            9 -> {
                (target as CoreInterface).deleteRecord(argument as String)
                Unit
            }
            10 -> {
                val owner = argument as HandleOwner
                try {
                    HandleReleaser.release(owner.handle)
                } catch (e: Throwable) {
                    // Release failures are ignored.
                }
                Unit
            }
            11 -> {
                (target as RecordsController).core.deleteRecord((argument as RecordSummary).id)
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
