package unnamed

import androidx.compose.runtime.MutableState

/** A field's onValueChange (kind 27: the line's text in EditFieldAction kind 2): stores the new value. */
class LineTextSetter(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
