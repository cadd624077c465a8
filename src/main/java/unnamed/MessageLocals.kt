package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The short message a screen shows after an action ("<name>已退出"); the root provides the toast
 * (TextStyles2.ToastMessage) that shows it. Unprovided, messages are dropped.
 */
object MessageLocals {
    @JvmField
    val onMessage: ProvidableCompositionLocal<(Any?) -> Unit> = staticCompositionLocalOf { { _: Any? -> } }
}
