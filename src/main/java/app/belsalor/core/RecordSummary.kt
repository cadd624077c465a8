package app.belsalor.core

import unnamed.BlockSeq
import unnamed.Millis

/**
 * Data-class equality compares all seventeen properties, so summaries differing only in sync or
 * notesPending are unequal.
 */
data class RecordSummary(
    var id: String,
    var scene: Scene,
    var status: RecordStatus,
    var title: String,
    var givenTitle: String,
    var course: String,
    var courseKey: String,
    var startedAt: String,
    var endedAt: String?,
    var durationMs: Millis,
    var language: String,
    var source: RecordSource,
    var device: String,
    var lineCount: BlockSeq?,
    var updatedAt: String,
    var sync: SyncState,
    var notesPending: Boolean = false,
) {
    companion object
}
