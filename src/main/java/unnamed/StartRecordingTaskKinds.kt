package unnamed

/**
 * StartRecordingTask's text start, moved here verbatim from SaveVocabWordTask.kt (left out of the build): no caller
 * in the build asks for it.
 */
object StartRecordingTaskKinds {
    suspend fun StartRecordingTask.start(request: StartRequest, recorder: Recorder, context: android.content.Context) {
            when (request) {
                is TextRequest -> {
                    recorder.start(Recorder.DEFAULT_FORMAT, null) {
                        recorder.startWithText(request.text)
                    }
                }
            }
    }
}
