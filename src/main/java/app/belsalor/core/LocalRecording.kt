package app.belsalor.core

data class LocalRecording(
    var id: String,
    var scene: Scene,
    var course: String,
    var startedAt: String,
    var durationMs: ULong,
    var lineCount: UInt,
    var savedAt: String? = null,
) {
    companion object
}
