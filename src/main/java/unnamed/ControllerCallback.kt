package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The screen callbacks RecordingController hands its ScreenMonitor: kind 1 tells the running
 * recording that the screen locked or unlocked; kind 2 lets it prepare when the screen goes off.
 */
class ControllerCallback(private val controller: RecordingController, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val recording = controller.recording ?: return
        when (kind) {
            1 -> recording.setScreenLocked(value)
            else -> if (!value) CoroutineScope(Dispatchers.IO).launch { recording.beforeSleep() }
        }
    }
}
