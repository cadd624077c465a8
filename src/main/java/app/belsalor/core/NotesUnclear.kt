package app.belsalor.core

import kotlinx.serialization.Serializable

/**
 * `atMs` is an unsigned time offset, so it is never negative.
 */
@Serializable
data class NotesUnclear(
    @get:JvmName("getAtMs_s_VKNKU")
    var atMs: ULong,
    var quote: String,
    var explain: String,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(atMs: Long, quote: String, explain: String, marker: Nothing?) :
        this(atMs.toULong(), quote, explain)
}
