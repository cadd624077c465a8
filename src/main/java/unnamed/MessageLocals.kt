package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The short message a screen shows after an action ("<name>已退出"): TextStyles2.defaultStyle, the
 * first commit's message sink, under the type the Kotlin screens call. The root provides what shows
 * it; unprovided, messages are dropped (StyleLambda kind 9).
 */
object MessageLocals {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val onMessage: ProvidableCompositionLocal<(Any?) -> Unit> = TextStyles2.defaultStyle as ProvidableCompositionLocal<(Any?) -> Unit>
}
