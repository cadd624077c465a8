/*
 * Forwards to the holder: run refreshes with Default for kind 0 and with UserInput otherwise,
 * while call resets only when given false.
 */
package unnamed

class ThrottledRunner(
    val owner: LoadingStateHolder,
    val kind: Byte,
) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> owner.refresh(dd2.Default)
            else -> owner.refresh(dd2.UserInput)
        }
    }

    suspend fun call(value: Boolean) {
        if (!value) {
            owner.reset()
        }
    }

}
