package app.belsalor.core

/**
 * Equality compares all thirteen fields, with words compared element by
 * element.
 */
data class CaptionPair(
    @get:JvmName("getSeq_pVg5ArA")
    var seq: UInt,
    var lang: String,
    var rtl: Boolean,
    var words: List<String>,
    @get:JvmName("getSettled_pVg5ArA")
    var settled: UInt,
    var joiner: String,
    var translation: String,
    var done: Boolean,
    var who: String?,
    var gapNote: String?,
    var marked: Boolean,
    var gapMarked: Boolean,
    var past: Boolean,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(seq: Int, lang: String, rtl: Boolean, words: List<String>, settled: Int, joiner: String, translation: String, done: Boolean, who: String?, gapNote: String?, marked: Boolean, gapMarked: Boolean, past: Boolean, marker: Nothing?) :
        this(seq.toUInt(), lang, rtl, words, settled.toUInt(), joiner, translation, done, who, gapNote, marked, gapMarked, past)

    companion object
}
