/*
 * Holds one search match: a transcript segment of a recording, with the recording's title, course,
 * scene and start time alongside it.
 */
package app.belsalor.core

/**
 * The extra constructor, told apart by its Nothing? marker, takes seq and startMs as signed Int
 * and Long and reinterprets their bits, so seq -1 becomes 4294967295u.
 */
data class SearchHit(
    var recordId: String,
    @get:JvmName("getSeq_pVg5ArA")
    var seq: UInt,
    @get:JvmName("getStartMs_s_VKNKU")
    var startMs: ULong,
    var text: String,
    var translation: String,
    var snippet: String,
    var title: String,
    var course: String,
    var scene: Scene,
    var startedAt: String,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(recordId: String, seq: Int, startMs: Long, text: String, translation: String, snippet: String, title: String, course: String, scene: Scene, startedAt: String, marker: Nothing?) :
        this(recordId, seq.toUInt(), startMs.toULong(), text, translation, snippet, title, course, scene, startedAt)

    companion object
}
