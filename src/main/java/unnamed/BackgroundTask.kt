package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 10: the quiet reminder while the app is in the foreground, where no notification is
 * posted: only the reminder channel's sound and vibration.
 */
class BackgroundTask(
    private val controller: RecordingController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecordingNotifications.showRecordingReminder(controller.context)
    }
}
