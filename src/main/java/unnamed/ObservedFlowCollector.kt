/*
 * Handles a press by launching a start task in the outer scope, waiting for the press to finish,
 * then launching an end task with whether the pointer was released rather than cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObservedFlowCollector(
    private val scope: CoroutineScope,
    private val callback: MutableState<Any?>,
) {
    suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
        scope.launch(block = PressStartTask(callback, offset, null))
        val released = pressScope.tryAwaitRelease()
        scope.launch(block = PressEndTask(callback, released, null))
    }
}
