/*
 * Runs a recording start as a suspend block and returns the resulting UI state. The callback in
 * `fourth` runs on `Dispatchers.IO`, producing a `Recording` and its snapshot. The controller in
 * `first` then receives the recording, the format from `second` and the capture dispatcher from
 * `third`, is published as `RecordingController.instance`, and gets a state built from the
 * snapshot pushed to its `stateFlow`. Next, the screen receiver is registered if it is not
 * already, and the locked and interactive flags are seeded. Last, `RecordingService` is started in
 * the foreground.
 */
@file:Suppress("UNCHECKED_CAST")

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
import app.belsalor.core.RecordingSnapshot
import app.belsalor.recording.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * RecordingController.start's session setup (moved here from the R8-merged MultiActionContinuation,
 * kind 12): opens the session on IO through the callback (fourth), publishes the controller
 * (first) with its format (second) and capture source (third) and its state, follows the screen,
 * then starts RecordingService in the foreground.
 */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> CaptionUiState? {
    override suspend fun invoke(scope: CoroutineScope): CaptionUiState? {
        val prepared: Any?
        // The session opens on IO: the callback starts the core's recording, then its snapshot is read.
        prepared = withContext(Dispatchers.IO) { val recording = (fourth as () -> Recording)(); Pair(recording, recording.snapshot()) }
        val pair = prepared as Pair<*, *>
        val recording = pair.first as Recording?
        val snapshot = pair.second as RecordingSnapshot?
        val controller = first as RecordingController
        controller.recording = recording
        controller.activeFormat = second as AudioFormat
        controller.dispatcher = third as CaptureDispatcher?
        controller.stopping = false
        RecordingController.instance = controller
        // A null snapshot throws here, before anything is published to `stateFlow`. `watching` is
        // true only when a capture dispatcher was supplied.
        val uiState = controller.toState(snapshot!!, SystemClock.elapsedRealtime()).copy(showsInterruption = true, watching = (third as CaptureDispatcher?) != null)
        controller.stateFlow.value = uiState
        val screen = controller.screenMonitor
        val context = screen.context as Context
        // The `registered` flag keeps repeated starts from registering the receiver twice. The
        // flags are seeded only on the first registration.
        if (!screen.registered) {
          val filter = IntentFilter()
          filter.addAction("android.intent.action.SCREEN_OFF")
          filter.addAction("android.intent.action.SCREEN_ON")
          filter.addAction("android.intent.action.USER_PRESENT")
          ContextCompat.registerReceiver(context, screen.receiver as ScreenStateReceiver?, filter, 2)
          screen.registered = true
          val powerManager = context.getSystemService(PowerManager::class.java)
          // A missing `PowerManager` counts as screen on.
          val screenOff = powerManager != null && !powerManager.isInteractive
          if (!screenOff) {
            val keyguardManager = (screen.context as Context).getSystemService(KeyguardManager::class.java)
            // Three cases: screen off gives `updateLocked(true)` and `updateInteractive(false)`.
            // Screen on with the keyguard locked gives `updateLocked(true)` and `interactive =
            // true`. Screen on and unlocked, or with no `KeyguardManager`, sets `locked = false`
            // and `interactive = true` directly.
            if (keyguardManager == null || !keyguardManager.isKeyguardLocked) {
              screen.locked = false
            } else {
              screen.updateLocked(true)
            }
          } else {
            screen.updateLocked(true)
          }
          if (screenOff) {
            screen.updateInteractive(false)
          } else {
            screen.interactive = true
          }
        }
        // If the service start throws, the error is logged and `markStartFailed` is called, but
        // the state built above is still returned.
        try {
          controller.context.startForegroundService(Intent(controller.context, RecordingService::class.java))
        } catch (error: Exception) {
          Log.w("RecordingController", "startForegroundService failed", error)
          controller.markStartFailed()
        }
        return uiState
    }
}
