package unnamed

import app.belsalor.BelsalorApplication
import app.belsalor.core.EndReason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Kind 7, launched at start with the application and the recording controller: a recording that
 * ends by itself (caption time used up, or a failure) is noted in the settings ("auto-ended" and
 * its reason, "auto-ended-why") for the home screen, which clears it with clearAutoEnded.
 */
class ControllerCoroutine(
    val application: BelsalorApplication,
    val controller: RecordingController,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.state.map { it?.endReason }.distinctUntilChanged().collect { reason ->
            if (reason != null && reason != EndReason.STOPPED) {
                application.getContextHolder().saveAll(
                    linkedMapOf<Any, Any>(SettingsStore.autoEndedKey.name to true, SettingsStore.autoEndedWhyKey.name to reason.name)
                )
            }
        }
    }
}
