package unnamed

import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope

class DocumentLoader(
    private val repository: DocumentRepository,
    private val core: CoreInterface,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variant 0 skips loading once a summary exists; any other variant always reopens and
        // loads page 0.
        if (variant.toInt() == 0) {
            if (repository.summary.value != null) return
            ReaderUtil.openAndLoadPage(repository, core, 0)
        } else {
            ReaderUtil.openAndLoadPage(repository, core, 0)
        }
    }
}
