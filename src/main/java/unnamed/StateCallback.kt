package unnamed

import androidx.compose.runtime.MutableState

/**
 * A flag's click (EditFieldAction): kind 4, the settings sub-page's back, closes it (false);
 * kind 6, the sign-in form's 有邀请码？, shows the invite-code field (true).
 */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = kind == 6.toByte()
    }
}
