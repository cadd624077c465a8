package app.belsalor.core

import kotlinx.serialization.Serializable

/**
 * A word with meaning and example; `atMs` is an unsigned time offset.
 */
@Serializable
data class NotesWord(
    var word: String,
    var meaning: String,
    var example: String,
    @get:JvmName("getAtMs_s_VKNKU")
    var atMs: ULong,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(word: String, meaning: String, example: String, atMs: Long, marker: Nothing?) :
        this(word, meaning, example, atMs.toULong())
}
