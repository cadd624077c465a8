/*
 * Collects events from source into target through a handler bound to the given scope. Variant 0
 * uses collectEvents with the latest-event handler, and any other variant uses EventSourceImpl's
 * collectWith.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingTaskRunner(
    private val source: EventSource,
    private val target: LoadingStateHolder,
    private val variant: Byte,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0.toByte() -> collectEvents(source, LatestEventHandler(coroutineScope, target, null))
            else -> (source as EventSourceImpl).collectWith(EventHandler(coroutineScope, target, null))
        }
    }
}
