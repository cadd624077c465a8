package app.belsalor.core

/**
 * Private constructor; equality compares all thirteen fields, with words compared element by
 * element.
 */
data class CaptionPair private constructor(
    var seq: UInt,
    var lang: String,
    var rtl: Boolean,
    var words: List<String>,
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
    companion object
}
