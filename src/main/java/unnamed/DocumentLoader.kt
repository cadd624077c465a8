/*
 * Opens the repository's document and loads page 0 through ReaderUtil. Variant 0 skips this when a
 * summary is already present, and any other variant loads without checking.
 */
package unnamed

import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentLoader(
    private val repository: DocumentRepository,
    private val core: CoreInterface,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form SessionResetCoroutine launches (a suspend lambda's, with its unused completion). */
    constructor(repository: DocumentRepository, core: CoreInterface, completion: Continuation<*>?, variant: Byte) : this(repository, core, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            // A non-null summary ends the call early, so variant 0 never reopens a document that
            // already has one.
            if (repository.summary.value != null) return
            ReaderUtil.openAndLoadPage(repository, core, 0)
        } else {
            ReaderUtil.openAndLoadPage(repository, core, 0)
        }
    }
}
