/*
 * Applies one edit, chosen by kind, to two Compose states: a dialog slot and the record content.
 * Kinds 1 and 2 close the dialog and replace the RecordDetail with a copy holding the new line or
 * speaker map. Any other kind except 0 stores the Boolean in the dialog slot and resets the
 * content to an empty string.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.Line
import app.belsalor.core.RecordDetail

class RecordDetailUpdater(
    private val dialog: MutableState<Any?>,
    private val content: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind.toInt()) {
            // Kind 0 (a level, rounded and clamped to 1..5) stands in RecordDetailUpdaterKinds.kt, out of
            // the build: applyLevel exists nowhere.
            0 -> throw UnsupportedOperationException("RecordDetailUpdater kind 0")
            1 -> {
                val line = value as Line
                dialog.value = null
                // A null detail makes the safe call skip the copy, so the content stays null.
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
                // Same as kind 1: when content is null, it stays null.
                val detail = content.value as RecordDetail?
                content.value = detail?.copy(speakers = map)
                return Unit
            }
            else -> {
                val flag = value as Boolean
                dialog.value = flag
                content.value = ""
                return Unit
            }
        }
    }
}
