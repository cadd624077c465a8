/*
 * Chooses by variant: 0 animates the list screen's scroll to index, and any other value dispatches
 * an OrderChange carrying index to the settings store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRequestRunner(
    private val owner: Any,
    private val index: Int,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> (owner as ListScreenState).content.scrollState.animateToItem(index)
            else -> (owner as SettingsStore).dispatch(OrderChange(index))
        }
    }
}
