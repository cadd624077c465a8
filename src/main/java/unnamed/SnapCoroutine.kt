package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the bubble's settled position (fractions of the movable area) for its orientation. */
class SnapCoroutine(
    val landscape: Boolean,
    val bubble: FloatingBubbleController,
    val x: Float,
    val y: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (landscape) {
            bubble.dispatchers.setFloatWidePosition(x, y)
        } else {
            bubble.dispatchers.setFloatPosition(x, y)
        }
    }
}
