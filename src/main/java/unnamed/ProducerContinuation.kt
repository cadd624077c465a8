/*
 * Dispatches each emitted value on the kind byte to one action on the held target. Kind 0 starts
 * stylus handwriting on API 34 and later, 1 reloads a cache store, 2 captures the value and aborts
 * the flow, and 3 updates a nullable boolean state from a pair. Kind 4 forwards a number to a
 * slider, 5 deactivates a toggle, and any other kind launches a background step on the IO
 * dispatcher. The target's required type depends on kind, so a mismatch throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.View
import app.belsalor.core.CaptionPair
import app.belsalor.core.CoreEvent
import app.belsalor.core.EndReason
import app.belsalor.core.RecordingStatus
import java.util.HashSet
import java.util.LinkedHashMap

class ProducerContinuation(
    val target: Any?,
    val kind: Byte,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val owner = target as PermissionHost
                if (Build.VERSION.SDK_INT >= 34) owner.inputMethodManager().startStylusHandwriting(owner.view as View?)
            }
            1 -> runUntilSuspended()
            // The exception carries this collector, which lets the catching side tell which
            // collector stopped the flow.
            2 -> { (target as Ref).value = value; throw FlowAbortException(this) }
            3 -> {
                val pair = value as Pair2<Boolean, Boolean>
                val state = target as MutableState<Boolean?>
                val wearable = pair.first
                val user = pair.second
                // For example, (true, x) sets true and (false, false) sets false, while (false,
                // true) leaves the state unchanged.
                if (wearable) state.value = true else if (!user) state.value = false
            }
            4 -> (target as SliderState).level.emit((value as Number).toFloat())
            5 -> if (value as Boolean) (target as ToggleState).setActive(false)
            else -> {
                DispatcherRegistry.defaultDispatcher
                CoroutineRunner.runIn(IoDispatcher.shared, BackgroundStep(target as AccountManager, value as Boolean, null, 8))
            }
        }
    }

    suspend fun runUntilSuspended() {
        val store = target as CacheStore
        if (store.state.current() !is ListenerBox) {
            store.reload(true)
        }
    }
}
