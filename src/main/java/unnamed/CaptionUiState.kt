package unnamed

import app.belsalor.core.CaptionPair
import app.belsalor.core.EndReason
import app.belsalor.core.Gap
import app.belsalor.core.Marker
import app.belsalor.core.QuietWords
import app.belsalor.core.RecordingStatus
import app.belsalor.core.Scene

/**
 * What the live screen, the notification and the bubble show of the running (or last) recording:
 * RecordingController builds it from the core's snapshot and keeps it up to date. The Java files
 * name this class ImportResult or RecorderUiState.
 */
data class CaptionUiState @JvmOverloads constructor(
    val sceneId: String,
    val sceneTitle: Scene,
    val source: String,
    val status: RecordingStatus,
    val statusDetail: String,
    val paused: Boolean,
    /** Elapsed recording time as of [measuredAt] (elapsedRealtime). */
    val elapsedMs: Long,
    val measuredAt: Long,
    val lines: List<CaptionPair>,
    val markers: List<Marker>,
    val missed: List<Gap>,
    val hasAbsoluteTime: Boolean,
    val totalStorageOccupied: Int,
    val audioNote: String? = null,
    val liveGaps: List<Gap>? = null,
    val v3Recording: Int = 0,
    val v3TimeNote: String? = null,
    val quietWordsReminder: QuietWords? = null,
    val truePlaybackLocked: String? = null,
    val errorMessage: String? = null,
    val starting: Boolean = false,
    val stopping: Boolean = false,
    val endReason: EndReason? = null,
    val unsavedMarkerIds: List<String> = emptyList(),
    val watching: Boolean = false,
    /** A passing note from the capture (microphone can't open, phone audio can't be recorded), until audio flows. */
    val pendingHint: String? = null,
    val hintShown: Boolean = false,
    val showsInterruption: Boolean = false,
    /** Local UI state kept when the state is rebuilt from a fresh snapshot. */
    val renaming: Boolean = false,
    val updating: Boolean = false,
    val gateSkewMs: Long = 0L,
    val noticeWords: Set<String> = emptySet(),
) {
    /** The elapsed time at [now]: it only runs on while the recording is neither paused nor ended. */
    fun elapsedMsAt(now: Long): Long =
        if (paused || endReason != null || status == RecordingStatus.PAUSED) elapsedMs else elapsedMs + (now - measuredAt)

    fun withoutInterruption() = copy(showsInterruption = false)

    fun withoutHint() = copy(pendingHint = null, hintShown = false)

    fun withHint(text: String?) = copy(pendingHint = text, hintShown = true, showsInterruption = false)
}
