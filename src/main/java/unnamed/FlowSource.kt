package unnamed

import androidx.compose.runtime.MutableState

/**
 * The record page's top-bar actions (PageContentLambda kind 9): kind 20 (完成) ends line editing,
 * kind 21 opens the ask panel, kind 22 the menu.
 */
class FlowSource(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = kind != 20.toByte()
    }
}
