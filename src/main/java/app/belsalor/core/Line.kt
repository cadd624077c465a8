/*
 * Holds one mutable transcript line: a sequence number, start and end times in milliseconds,
 * speaker, language, text, translation, a confidence value and an edited flag. The secondary
 * constructor takes signed Int and Long values and converts them to unsigned.
 */
package app.belsalor.core

/**
 * Negative signed inputs wrap rather than fail, so a seq of -1 becomes 4294967295u.
 */
data class Line(
    @get:JvmName("getSeq_pVg5ArA")
    var seq: UInt,
    @get:JvmName("getStartMs_s_VKNKU")
    var startMs: ULong,
    @get:JvmName("getEndMs_s_VKNKU")
    var endMs: ULong,
    var speaker: String,
    var lang: String,
    var text: String,
    var translation: String,
    var confidence: Float,
    var edited: Boolean,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(seq: Int, startMs: Long, endMs: Long, speaker: String, lang: String, text: String, translation: String, confidence: Float, edited: Boolean, marker: Nothing?) :
        this(seq.toUInt(), startMs.toULong(), endMs.toULong(), speaker, lang, text, translation, confidence, edited)

    companion object
}
