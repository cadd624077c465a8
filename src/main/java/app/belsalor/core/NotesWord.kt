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
    var atMs: ULong,
)
