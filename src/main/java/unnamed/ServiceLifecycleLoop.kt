/*
 * A positive count emits START at once; zero or less yields, emits STOP, then suspends on
 * delay(Long.MAX_VALUE), which does not resume by itself.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class ServiceLifecycleLoop(
    val service: el3,
) {

    suspend fun run(collector: FlowCollector<SharingCommand>, count: Int): Unit {
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(0L)
        collector.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
