package unnamed

import app.belsalor.recording.RecordingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The service's tasks, launched as suspend blocks. Kind 1 (after a MARK from the notification: the
 * notification shows the mark for two seconds, then the recording's state again) is the one the service
 * launches; kinds 0, 2 and 3 stand in RecordingNotifierKinds.kt, left out of the build.
 */
class RecordingNotifier(
    private val service: RecordingService,
    completion: Continuation<*>?,
    // Selects which of the tasks below runs.
    private val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index.toInt()) {
            1 -> {
                // Waits a fixed two seconds, then shows the current state again, without the highlight.
                delay(2_000)
                service.controller.state.value?.let { service.notifier.update(it) }
            }
            else -> throw UnsupportedOperationException("RecordingNotifier kind $index: in RecordingNotifierKinds.kt")
        }
    }
}
