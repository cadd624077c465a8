package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.Line
import app.belsalor.core.RecordDetail
import kotlin.math.roundToInt

class RecordDetailUpdater(
    private val dialog: MutableState<Any?>,
    private val content: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                // The value is rounded, then clamped to 1..5. For example, 0.4 becomes 1, 2.5
                // becomes 3, and 7.6 becomes 5.
                applyLevel(dialog, content, (value as Float).roundToInt().coerceIn(1, 5))
                return true
            }
            1 -> {
                val line = value as Line
                dialog.value = null
                // A null detail stays null. Only the line whose seq matches is replaced.
                val detail = content.value as RecordDetail?
                // Replace the edited line, matched by its sequence number.
                content.value = detail?.copy(
                    lines = detail.lines.map { if (it.seq == line.seq) line else it },
                )
                return Unit
            }
            2 -> {
                val map = value as Map<String, String>
                dialog.value = null
                val detail = content.value as RecordDetail?
                content.value = detail?.copy(speakers = map)
                return Unit
            }
            else -> {
                val flag = value as Boolean
                dialog.value = flag
                // Content is reset to an empty string, not null, whatever the flag is.
                content.value = ""
                return Unit
            }
        }
    }
}
