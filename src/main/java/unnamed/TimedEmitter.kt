/*
 * Invokes the onPress handler as an extension on pressScope with the position of the given pointer
 * change, and never uses the coroutine scope it receives.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class TimedEmitter(
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val pressScope: PressGestureScope,
    private val change: PointerInputChange,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> onPress(pressScope, change.position)
            else -> onPress(pressScope, change.position)
        }
    }
}
