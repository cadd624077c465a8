package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import app.belsalor.core.CoreInterface
import app.belsalor.core.Recording
import app.belsalor.core.RecordingOptions
import app.belsalor.core.Scene

/**
 * What StartRecordingTask is asked to start: a new recording in a scene, a 看剧 capture with the user's screen-capture
 * consent (source) and an optional title, or nothing to start (IdleRequest).
 */
interface StartRequest

class SceneRequest(val scene: Scene) : StartRequest

class CaptureRequest(val source: CaptureDispatcher, val text: String?) : StartRequest

object IdleRequest : StartRequest

/** The new recording of a scene, opened by the core inside RecordingController.start (in the default format). */
fun RecordingController.startScene(scene: Scene, title: String): Recording =
    core.startRecording(RecordingOptions(scene, title, RecordingController.DEFAULT_FORMAT))

/** A new 看剧 recording of other apps' audio (the capture format), untitled or with a title. */
fun RecordingController.startCapture(): Recording = startCaptureWithText("")

fun RecordingController.startCaptureWithText(text: String): Recording =
    core.startRecording(RecordingOptions(Scene.WATCH, text, RecordingController.CAPTURE_FORMAT))

/**
 * The core's side of a start: the caption time of the scene is checked first (none left throws the core's text,
 * and nothing starts); the course a lecture is guessed to be comes from the cached home.
 */
class SessionRepository(private val core: CoreInterface, private val scene: Scene) {
    /** No notice: the check only throws. */
    suspend fun prepare(): String? {
        core.checkCaptionTime(scene)
        return null
    }

    fun lectureTitle(): String? = core.cachedHome()?.guessLecture

    /** A failed start leaves nothing here to discard: the check holds no session. */
    fun discard() {}
}

/** Where a started recording opens: the app's page opener (LocalOpenPage) and the page. */
class SessionNavigator(val open: (Page?) -> Unit)

class SessionArgs(val page: Page)

fun openSession(navigator: SessionNavigator, context: Context, args: SessionArgs) = navigator.open(args.page)

/** The start is over, started or not. */
fun finishStarting(starting: MutableState<Boolean>) {
    starting.value = false
}
