package app.belsalor.core

/**
 * One matched transcript segment, carrying its recording's title, course and scene.
 */
data class SearchHit(
    var recordId: String,
    var seq: UInt,
    var startMs: ULong,
    var text: String,
    var translation: String,
    var snippet: String,
    var title: String,
    var course: String,
    var scene: Scene,
    var startedAt: String,
) {
    companion object
}
