package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.GlossaryOrigin

/**
 * The glossary import's store step (RecordingTask's kind 5, moved): the entries in [argument], those
 * without an origin marked IMPORT, go to the core as upserts with no deletions; returns the glossary.
 */
@Suppress("UNCHECKED_CAST")
class GlossaryImportTask(var target: Any?, val argument: Any?) {
    operator fun invoke(): List<GlossaryEntry> =
            (target as CoreInterface).putGlossary(
                (argument as List<GlossaryEntry>).map { entry -> entry.copy(origin = entry.origin ?: GlossaryOrigin.IMPORT) },
                emptyList(),
            )
}
