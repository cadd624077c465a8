package unnamed

import androidx.compose.runtime.MutableState

/** The vocab search field's onValueChange (kind 0, SearchTabContent mode 7): stores the new text. */
class WordSearchHandler(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
