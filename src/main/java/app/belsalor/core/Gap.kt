package app.belsalor.core

/**
 * Both bounds are unsigned milliseconds, so neither can be negative.
 */
data class Gap(
    var startMs: ULong,
    var endMs: ULong,
    var reason: GapReason
) {
    companion object
}
