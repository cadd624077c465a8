/*
 * Starts a recording session for one of several request kinds, then opens it. start prepares the
 * session repository off the main thread, reports any notice it returns, starts the recorder in
 * the way the request kind asks, and calls onStarted. Any failure other than cancellation is
 * reported and the session discarded in the background. The starting flag is cleared in every
 * case, and navigation happens only after a successful start.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.Scene
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.normalizeVocabWord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RecordingController as Recorder

class StartRecordingTask(
    private val request: StartRequest,
    private val recorder: Recorder,
    private val context: Context,
    private val onStarted: () -> Unit,
    private val progressReporter: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sessions: SessionRepository,
    private val startingState: MutableState<Boolean>,
    private val navigator: SessionNavigator,
    private val sessionArgs: SessionArgs
) {

    /**
     * Must be called from a coroutine; it suspends while repository work runs on Dispatchers.IO.
     */
    suspend fun start() {
        val started = try {
            val notice: String? = withContext(Dispatchers.IO) {
                sessions.prepare()
            }
            if (notice != null) {
                progressReporter(notice)
            }
            when (request) {
                is SceneRequest -> {
                    // Only lectures carry a title into the new session.
                    val title = if (request.scene == Scene.LECTURE) {
                        // A missing lecture title becomes an empty string, the same value other
                        // scenes get.
                        withContext(Dispatchers.IO) { sessions.lectureTitle() } ?: ""
                    } else {
                        ""
                    }
                    recorder.start(Recorder.DEFAULT_FORMAT, null) {
                        recorder.startScene(request.scene, title)
                    }
                }
                is CaptureRequest -> {
                    val text = request.text
                    // Capture with given text and capture without text both use CAPTURE_FORMAT and
                    // the request's source; they differ only in the recorder call made inside the
                    // block.
                    if (text != null) {
                        recorder.start(Recorder.CAPTURE_FORMAT, request.source) {
                            recorder.startCaptureWithText(text)
                        }
                    } else {
                        recorder.start(Recorder.CAPTURE_FORMAT, request.source) {
                            recorder.startCapture()
                        }
                    }
                    // Show the floating overlay, or ask for the permission first.
                    if (Settings.canDrawOverlays(context)) {
                        recorder.setPaused(true)
                    } else {
                        recorder.overlayPermissionRequested.value = true
                    }
                }
                is IdleRequest -> Unit
                // The text start (TextRequest) stands in StartRecordingTaskKinds.kt: no caller in the build asks for it.
                else -> throw UnsupportedOperationException("StartRecordingTaskKinds.kt")
            }
            // Reached only when no branch threw, so onStarted never runs for a failed start.
            onStarted()
            true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failure and discarding the session; the finally block still runs.
            throw e
        } catch (e: Exception) {
            progressReporter(ErrorMessages.withCause("无法开始", e))
            // Launched and not awaited, so start returns without waiting for the discard.
            scope.launch { sessions.discard() }
            false
        } finally {
            // Runs on success, failure and cancellation alike, so the starting flag is always
            // released.
            finishStarting(startingState)
        }
        if (!started) {
            return
        }
        // Navigation comes only after the starting flag has been cleared.
        openSession(navigator, context, sessionArgs)
    }
}
