package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Kind 28: applies the core's events to RecordingController for as long as its scope lives. */
class LaunchTask(
    private val updates: Flow<TimedEvent>,
    private val controller: RecordingController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updates.collect(CoreEventCollector(controller, 6))
    }
}
