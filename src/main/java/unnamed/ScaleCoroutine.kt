package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores a setting from a coroutine; kind 2: the bubble's text scale. */
class ScaleCoroutine(
    val target: Any?,
    val value: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> (target as FloatingBubbleController).dispatchers.setFloatScale(value as Float)
        }
    }
}
