package unnamed

import androidx.compose.runtime.MutableState

/** Kind 20: the glossary's new-term editor is dismissed (ComposeContentLambda case 2): no term is edited. */
class CreateNoteLambda(private val editingState: MutableState<String?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            20 -> editingState.value = null
        }
    }
}
