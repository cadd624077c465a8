package unnamed

import android.provider.Settings

/**
 * StartRecordingTask's text and capture starts, moved here verbatim from SaveVocabWordTask.kt (left out of the
 * build): no caller in the build asks for them (SessionLambda's screen-capture consent is out).
 */
object StartRecordingTaskKinds {
    suspend fun StartRecordingTask.start(request: StartRequest, recorder: Recorder, context: android.content.Context) {
            when (request) {
                is TextRequest -> {
                    recorder.start(Recorder.DEFAULT_FORMAT, null) {
                        recorder.startWithText(request.text)
                    }
                }
                is CaptureRequest -> {
                    val text = request.text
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
                        recorder.setOverlayVisible(true)
                    } else {
                        recorder.overlayPermissionRequested.value = true
                    }
                }
            }
    }
}
