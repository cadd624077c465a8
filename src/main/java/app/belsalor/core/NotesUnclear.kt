package app.belsalor.core

import kotlinx.serialization.Serializable

/**
 * `atMs` is an unsigned time offset, so it is never negative.
 */
@Serializable
data class NotesUnclear(
    var atMs: ULong,
    var quote: String,
    var explain: String,
)
