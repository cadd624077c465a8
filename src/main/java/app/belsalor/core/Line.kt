package app.belsalor.core

/**
 * startMs and endMs are ULong, so negative times cannot be stored.
 */
data class Line(
    var seq: UInt,
    var startMs: ULong,
    var endMs: ULong,
    var speaker: String,
    var lang: String,
    var text: String,
    var translation: String,
    var confidence: Float,
    var edited: Boolean,
) {
    companion object
}
