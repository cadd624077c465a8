package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * RecordDetailUpdater's kind 0, moved out verbatim and left out of the build: applyLevel is defined
 * nowhere, and no caller of a level (1..5) is in the tree.
 */
internal fun recordDetailUpdaterKind0(dialog: MutableState<Any?>, content: MutableState<Any?>, kind: Byte, value: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                // The value is rounded, then clamped to 1..5. For example, 0.4 becomes 1, 2.5
                // becomes 3, and 7.6 becomes 5.
                applyLevel(dialog, content, (value as Float).roundToInt().coerceIn(1, 5))
                return true
            }
        }
        return Unit
}
