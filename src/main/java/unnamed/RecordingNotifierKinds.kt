package unnamed

import app.belsalor.recording.RecordingService
import kotlinx.coroutines.delay

/**
 * The kinds of RecordingNotifier that nothing builds, moved here verbatim and left out of the build: the
 * service launches only kind 1 (RecordingNotifier.kt), and these use members no class holds and the
 * missing NotifierAction, StatefulCollector, CollectState.
 */
class RecordingNotifierKinds(
    private val service: RecordingService,
    private val index: Byte,
) {
    suspend fun run() {
        when (index.toInt()) {
            0 -> {
                // Waits the notification's sending delay before clearing the pending send, so a
                // send queued within that window is dropped.
                delay(service.notification.sendingDelay)
                service.pendingContentSend = null
                // Only states without a turnId are considered.
                service.controller.currentState.value?.takeIf { it.turnId == null }?.let { state ->
                    if (!service.controller.isRecording.value || !service.notification.recordingContinuous(state)) {
                        service.notification.notifyFinish(state)
                    }
                }
            }

            2 -> {
                val action = NotifierAction(service, 0)
                service.controller.captions.collect(StatefulCollector(CollectState(), action, 0))
            }
            else -> {
                val action = NotifierAction(service, 1)
                service.controller.isRecording.collect(StatefulCollector(CollectState(), action, 0))
            }
        }
    }
}
