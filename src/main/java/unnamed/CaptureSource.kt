package unnamed

/** A running audio capture (the microphone thread or the media projection) feeding the recording. */
interface CaptureSource {
    fun start()
    fun stop()
}
