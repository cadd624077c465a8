package unnamed

import app.belsalor.core.CoreEvent
import app.belsalor.core.CoreListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/** One core event with the core's sequence number (unsigned). */
data class TimedEvent(val seq: Long, val event: CoreEvent)

/**
 * The core's events, in the order it sends them: the core calls this listener (CoreFactory hands it
 * over); AccountManager carries [io] to RecordingController, which collects it.
 */
object DispatcherPool : CoreListener {
    @JvmField val io = MutableSharedFlow<TimedEvent>(extraBufferCapacity = Channel.UNLIMITED)

    override fun onEvent_4PLdz1A(seq: Long, event: CoreEvent) {
        io.tryEmit(TimedEvent(seq, event))
    }
}
