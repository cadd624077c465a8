/*
 * Holds unsigned weekly totals, two optional strings and a course list; a secondary constructor
 * takes signed Long and Int values and reinterprets their bits.
 */
package app.belsalor.core

/**
 * A negative signed argument wraps: weekCount -1 becomes 4294967295 after toUInt.
 */
data class Home(
    @get:JvmName("getWeekMs_s_VKNKU")
    var weekMs: ULong,
    @get:JvmName("getWeekCount_pVg5ArA")
    var weekCount: UInt,
    @get:JvmName("getVocab_pVg5ArA")
    var vocab: UInt,
    var guessLecture: String?,
    var guessTalk: String?,
    var courses: List<String>,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(weekMs: Long, weekCount: Int, vocab: Int, guessLecture: String?, guessTalk: String?, courses: List<String>, marker: Nothing?) :
        this(weekMs.toULong(), weekCount.toUInt(), vocab.toUInt(), guessLecture, guessTalk, courses)

    companion object
}
