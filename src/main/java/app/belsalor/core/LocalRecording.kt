/*
 * Describes one locally kept recording by id, scene, course, start text, duration in milliseconds,
 * line count and an optional saved-at text.
 */
package app.belsalor.core

/**
 * Only savedAt has a default, which is null; durationMs -1L passed to the secondary constructor
 * becomes 18446744073709551615u.
 */
data class LocalRecording(
    var id: String,
    var scene: Scene,
    var course: String,
    var startedAt: String,
    @get:JvmName("getDurationMs_s_VKNKU")
    var durationMs: ULong,
    @get:JvmName("getLineCount_pVg5ArA")
    var lineCount: UInt,
    var savedAt: String? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, scene: Scene, course: String, startedAt: String, durationMs: Long, lineCount: Int, savedAt: String?, marker: Nothing?) :
        this(id, scene, course, startedAt, durationMs.toULong(), lineCount.toUInt(), savedAt)

    companion object
}
