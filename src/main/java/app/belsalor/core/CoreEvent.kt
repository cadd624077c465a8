/*
 * Defines the closed set of event values the core sends to the UI, most tied to a recording id, so
 * a receiver can match them exhaustively with a `when`. Each event is an immutable data class, so
 * two events with the same fields compare equal. Counts and durations are unsigned, and their
 * getters have fixed JVM names. Each class with unsigned fields also has a second constructor that
 * takes signed values plus a marker parameter that can only be null.
 */
package app.belsalor.core

/** Events the core sends to the UI. */
sealed class CoreEvent {
    /**
     * The signed constructor converts with toUInt, which keeps the bit pattern, so a Java caller
     * passing -1 for hidden gets 4294967295, while 0 stays 0.
     */
    data class PairsChanged(
        val recordingId: String,
        val pairs: List<CaptionPair>,
        val removed: List<UInt>,
        @get:JvmName("getHidden_pVg5ArA")
        val hidden: UInt,
    ) : CoreEvent() {
        // The Java converters build this with unsigned values in their signed carriers.
        constructor(recordingId: String, pairs: List<CaptionPair>, removed: List<UInt>, hidden: Int, marker: Nothing?) :
            this(recordingId, pairs, removed, hidden.toUInt())

        companion object
    }

    data class StatusChanged(
        val recordingId: String,
        val status: RecordingStatus,
        val detail: String,
    ) : CoreEvent() {
        companion object
    }

    /**
     * No range is enforced on level here; any Float, including NaN, is accepted.
     */
    data class LevelChanged(
        val recordingId: String,
        val level: Float,
        val speaking: Boolean,
    ) : CoreEvent() {
        companion object
    }

    data class Quiet(
        val recordingId: String,
        val on: Boolean,
    ) : CoreEvent() {
        companion object
    }

    data class NoSound(
        val recordingId: String,
        val on: Boolean,
    ) : CoreEvent() {
        companion object
    }

    /**
     * Both counts use the same bit-preserving conversion, so Int.MIN_VALUE passed for chunks
     * arrives as 2147483648, and the pinned getter names give Java a stable name to read.
     */
    data class Uploads(
        val recordingId: String,
        @get:JvmName("getChunks_pVg5ArA")
        val chunks: UInt,
        @get:JvmName("getLines_pVg5ArA")
        val lines: UInt,
    ) : CoreEvent() {
        // The Java converters build this with unsigned values in their signed carriers.
        constructor(recordingId: String, chunks: Int, lines: Int, marker: Nothing?) :
            this(recordingId, chunks.toUInt(), lines.toUInt())

        companion object
    }

    /**
     * Unlike the events above, this one has no recording id, and neither do the power-rule,
     * account, sign-out, update, sync, answer and echo events below.
     */
    data class Locked(val text: String) : CoreEvent() {
        companion object
    }

    data class GapAdded(
        val recordingId: String,
        val gap: Gap,
        val missed: List<Gap>,
    ) : CoreEvent() {
        companion object
    }

    /**
     * Here the text may be null, whereas AudioNotKept below requires it.
     */
    data class CaptionTimeLow(
        val recordingId: String,
        val text: String?,
    ) : CoreEvent() {
        companion object
    }

    data class CaptionsLocked(
        val recordingId: String,
        val words: String?,
    ) : CoreEvent() {
        companion object
    }

    data class AudioNotKept(
        val recordingId: String,
        val text: String,
    ) : CoreEvent() {
        companion object
    }

    data class AudioKeptAgain(
        val recordingId: String,
    ) : CoreEvent() {
        companion object
    }

    /** The recording ended. */
    data class RecordingEnded(
        val recordingId: String,
        val reason: EndReason,
    ) : CoreEvent() {
        companion object
    }

    data class PowerRulesChanged(
        val rules: PowerRules,
    ) : CoreEvent() {
        companion object
    }

    /** Account changed; null when there is no account. */
    data class AccountChanged(
        val account: Account?,
    ) : CoreEvent() {
        companion object
    }

    data class SignedOut(
        val text: String,
    ) : CoreEvent() {
        companion object
    }

    /** [minVersion] may be null. */
    data class UpdateRequired(
        val minVersion: String?,
        val text: String,
    ) : CoreEvent() {
        companion object
    }

    data class Synced(
        val recordId: String,
    ) : CoreEvent() {
        companion object
    }

    /**
     * Keyed by requestId rather than a recording id.
     */
    data class AnswerDelta(
        val requestId: String,
        val text: String,
    ) : CoreEvent() {
        companion object
    }

    data class Echo(
        val text: String,
    ) : CoreEvent() {
        companion object
    }

    /**
     * The signed constructor uses toULong, so a Long of -1 becomes 18446744073709551615; words may
     * be null.
     */
    data class LongQuiet(
        val recordingId: String,
        @get:JvmName("getQuietMs_s_VKNKU")
        val quietMs: ULong,
        val words: QuietWords?,
    ) : CoreEvent() {
        // The Java converters build this with unsigned values in their signed carriers.
        constructor(recordingId: String, quietMs: Long, words: QuietWords?, marker: Nothing?) :
            this(recordingId, quietMs.toULong(), words)

        companion object
    }

    /**
     * Every event class and the sealed class itself declare an empty companion, so each has a
     * Companion object that extension functions can be attached to.
     */
    companion object
}
