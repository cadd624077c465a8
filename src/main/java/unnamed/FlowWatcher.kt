/*
 * Runs searches into searchState through performSearch, either live from searchText or just once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.belsalor.core.CoreInterface
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class FlowWatcher(
    private val searchText: MutableState<String>,
    private val searchState: RecordHandler,
    private val core: CoreInterface,
    // 0 = search again whenever searchText changes; 1 = search once with the current searchText
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        if (mode == 0.toByte()) {
            snapshotFlow { searchText.value }
                .map { it.trim() }
                .collectLatest { query -> performSearch(searchState, core, query) }
            return
        }

        // Any mode other than 0 ends up here and searches the text as it stands, untrimmed.
        performSearch(
            searchState,
            core,
            searchText.value,
        )
    }
}
