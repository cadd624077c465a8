/*
 * Runs a pointer-input step in one of two modes chosen by the constructor. The LongRef form waits
 * up to delayMillis for a drag step and reports Drag, Up or Cancel. The PointerInputChange form
 * waits for a down that comes at least the double-tap minimum time after the first up, and returns
 * that change.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.jvm.internal.Ref

class PointerDragLoop private constructor(
    private val variant: Byte,
    private val delayMillis: Long,
    private val gestureState: Any,
) {
    constructor(delayMillis: Long, offset: Ref.LongRef) : this(0, delayMillis, offset)

    constructor(firstUp: PointerInputChange) : this(1, 0L, firstUp)

    suspend operator fun AwaitPointerEventScope.invoke(): Any = when (variant) {
        0.toByte() -> {
            val offset = gestureState as Ref.LongRef
            val change = withTimeoutOrNull(delayMillis, PointerDragStep(offset, 0))
            // The second condition checks that the stored offset is specified.
            if (change != null && (offset.element and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
                GestureResult.Drag
            } else {
                val first = currentEvent.changes.first()
                // When no drag arrives in time, a pointer that has just lifted counts as Up and is
                // consumed, and any other state counts as Cancel.
                if (first.changedToUp()) {
                    first.consume()
                    GestureResult.Up
                } else {
                    GestureResult.Cancel
                }
            }
        }

        else -> {
            val firstUp = gestureState as PointerInputChange
            val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
            var change: PointerInputChange
            // Skips downs that come before minUptime. For example, an up at 1000 ms with a 40 ms
            // minimum ignores a down at 1030 ms.
            do {
                change = awaitFirstDown()
            } while (change.uptimeMillis < minUptime)
            change
        }
    }
}
