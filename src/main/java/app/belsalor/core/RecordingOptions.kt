/*
 * Mutable settings for one recording; audio is kept unless keepAudio is false.
 */
package app.belsalor.core

data class RecordingOptions(
    var scene: Scene,
    var course: String,
    var format: AudioFormat,
    var keepAudio: Boolean = true,
) {
    companion object
}
