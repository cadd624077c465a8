package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import app.belsalor.core.AudioFormat
import app.belsalor.core.Recording
import app.belsalor.recording.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Kind 12 of the merged lambda MultiActionContinuation (which can't be built yet), under the name
 * RecordingController.start uses: opens the session on IO through [callback], publishes the
 * controller and its state, follows the screen, then starts RecordingService in the foreground.
 */
class ScopedTask(
    private val controller: RecordingController,
    private val format: AudioFormat,
    private val dispatcher: CaptureDispatcher?,
    private val callback: () -> Recording,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> CaptionUiState? {
    override suspend fun invoke(scope: CoroutineScope): CaptionUiState? {
        val (recording, snapshot) = withContext(Dispatchers.IO) {
            val recording = callback()
            recording to recording.snapshot()
        }
        // The controller's fields are set before it is published as active and before its UI state
        // is emitted.
        controller.recording = recording
        controller.activeFormat = format
        controller.dispatcher = dispatcher
        RecordingController.instance = controller
        val uiState = controller.toState(snapshot, SystemClock.elapsedRealtime()).copy(showsInterruption = true, watching = dispatcher != null)
        controller.stateFlow.value = uiState
        val screen = controller.screenMonitor
        val context = screen.context
        // The registered flag keeps the receiver from being registered twice on the same monitor.
        if (!screen.registered) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            ContextCompat.registerReceiver(context, screen.receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            screen.registered = true
            // Broadcasts report only later changes, so the current screen and lock state are read
            // once at registration. If PowerManager is missing, the screen is treated as on.
            val powerManager = context.getSystemService(PowerManager::class.java)
            val screenOff = powerManager != null && !powerManager.isInteractive
            val keyguardManager = context.getSystemService(KeyguardManager::class.java)
            if (screenOff || (keyguardManager != null && keyguardManager.isKeyguardLocked)) screen.updateLocked(true) else screen.locked = false
            if (screenOff) screen.updateInteractive(false) else screen.interactive = true
        }
        // If the service fails to start, the failure is logged and the start is aborted. The UI
        // state built above is still returned.
        try {
            context.startForegroundService(Intent(context, RecordingService::class.java))
        } catch (error: Exception) {
            Log.w("RecordingController", "startForegroundService failed", error)
            controller.markStartFailed()
        }
        return uiState
    }
}
