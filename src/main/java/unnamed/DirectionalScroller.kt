/*
 * Passes from and to into the host's settings, calling updateForward when forward is true and
 * updateBackward otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DirectionalScroller(
    private val forward: Boolean,
    private val state: SettingsHost,
    private val from: Float,
    private val to: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settings = state.settings
        if (forward) settings.updateForward(from, to) else settings.updateBackward(from, to)
    }
}
