/*
 * Describes one record as a mutable data class, keeping the duration in unsigned milliseconds and
 * the optional line count as an unsigned integer. The secondary constructor takes signed or
 * untyped values, converts them, and then delegates to the primary constructor.
 */
package app.belsalor.core

import kotlin.UInt as BlockSeq
import kotlin.ULong as Millis

/**
 * The JvmName annotations fix the JVM getter names of the unsigned properties. In the secondary
 * constructor, a durationMs of -1L becomes 18446744073709551615, and a non-null lineCount that is
 * not a UInt throws ClassCastException.
 */
data class RecordSummary(
    var id: String,
    var scene: Scene,
    var status: RecordStatus,
    var title: String,
    var givenTitle: String,
    var course: String,
    var courseKey: String,
    var startedAt: String,
    var endedAt: String?,
    @get:JvmName("getDurationMs_s_VKNKU")
    var durationMs: Millis,
    var language: String,
    var source: RecordSource,
    var device: String,
    @get:JvmName("getLineCount_0hXNFcg")
    var lineCount: BlockSeq?,
    var updatedAt: String,
    var sync: SyncState,
    var notesPending: Boolean = false,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, scene: Scene, status: RecordStatus, title: String, givenTitle: String, course: String, courseKey: String, startedAt: String, endedAt: String?, durationMs: Long, language: String, source: RecordSource, device: String, lineCount: Any?, updatedAt: String, sync: SyncState, notesPending: Boolean, marker: Nothing?) :
        this(id, scene, status, title, givenTitle, course, courseKey, startedAt, endedAt, durationMs.toULong(), language, source, device, lineCount as BlockSeq?, updatedAt, sync, notesPending)

    companion object
}
