/*
 * Holds one recording's full state as a mutable data class: scene, course, status, elapsed time,
 * captured lines and caption pairs, markers, gaps, audio level and several optional notes. The
 * four unsigned fields get fixed JVM getter names through @JvmName, so Java code can call them.
 * The secondary constructor takes Long and Int instead and converts them, and its trailing
 * Nothing? parameter can only be null.
 */
package app.belsalor.core

/**
 * toULong and toUInt keep the bits as they are, so a carrier value of -1L arrives as
 * 18446744073709551615.
 */
data class RecordingSnapshot(
    var id: String,
    var scene: Scene,
    var course: String,
    var startedAt: String,
    var status: RecordingStatus,
    var detail: String,
    @get:JvmName("getElapsedMs_s_VKNKU")
    var elapsedMs: ULong,
    var paused: Boolean,
    var lines: List<Line>,
    var pairs: List<CaptionPair>,
    @get:JvmName("getPairsHidden_pVg5ArA")
    var pairsHidden: UInt,
    var markers: List<Marker>,
    var gaps: List<Gap>,
    var missed: List<Gap>,
    var level: Float,
    var speaking: Boolean,
    var noSound: Boolean,
    @get:JvmName("getUnsent_pVg5ArA")
    var unsent: UInt,
    var audioNote: String?,
    @get:JvmName("getEventSeq_s_VKNKU")
    var eventSeq: ULong,
    var timeNote: String? = null,
    var quietNote: String? = null,
    var lockedNote: String? = null) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, scene: Scene, course: String, startedAt: String, status: RecordingStatus, detail: String, elapsedMs: Long, paused: Boolean, lines: List<Line>, pairs: List<CaptionPair>, pairsHidden: Int, markers: List<Marker>, gaps: List<Gap>, missed: List<Gap>, level: Float, speaking: Boolean, noSound: Boolean, unsent: Int, audioNote: String?, eventSeq: Long, timeNote: String?, quietNote: String?, lockedNote: String?, marker: Nothing?) :
        this(id, scene, course, startedAt, status, detail, elapsedMs.toULong(), paused, lines, pairs, pairsHidden.toUInt(), markers, gaps, missed, level, speaking, noSound, unsent.toUInt(), audioNote, eventSeq.toULong(), timeNote, quietNote, lockedNote)

    companion object
}
