package unnamed

import app.belsalor.recording.RecordingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a MARK from the notification: the notification shows the mark for two seconds, then the
 * recording's state again (moved here from the R8-merged RecordingNotifier, index 1).
 */
class HighlightNotifier(
    private val service: RecordingService,
    completion: Continuation<*>?,
    private val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                // Waits a fixed two seconds before announcing the current state as finished.
                delay(2_000)
                service.controller.state.value?.let { service.notifier.update(it) }
    }
}
