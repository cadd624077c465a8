package app.belsalor.core

/**
 * Both bounds are unsigned milliseconds, so neither can be negative.
 */
data class Gap(
    @get:JvmName("getStartMs_s_VKNKU")
    var startMs: ULong,
    @get:JvmName("getEndMs_s_VKNKU")
    var endMs: ULong,
    var reason: GapReason
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(startMs: Long, endMs: Long, reason: GapReason, marker: Nothing?) :
        this(startMs.toULong(), endMs.toULong(), reason)

    companion object
}
