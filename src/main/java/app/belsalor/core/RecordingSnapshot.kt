package app.belsalor.core

/**
 * Generated equals and hashCode cover every property, so changing any var changes the hash of an
 * instance already stored in a set.
 */
data class RecordingSnapshot(
    var id: String,
    var scene: Scene,
    var course: String,
    var startedAt: String,
    var status: RecordingStatus,
    var detail: String,
    var elapsedMs: ULong,
    var paused: Boolean,
    var lines: List<Line>,
    var pairs: List<CaptionPair>,
    var pairsHidden: UInt,
    var markers: List<Marker>,
    var gaps: List<Gap>,
    var missed: List<Gap>,
    var level: Float,
    var speaking: Boolean,
    var noSound: Boolean,
    var unsent: UInt,
    var audioNote: String?,
    var eventSeq: ULong,
    var timeNote: String? = null,
    var quietNote: String? = null,
    var lockedNote: String? = null) {
    companion object
}
