package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

/**
 * The node updates of an inlined Layout, in the form the Java screens call them: the setter
 * first, then the composer and the value. Updater's own functions belong to an inline class, so
 * Java cannot name them; the node type stays a type parameter because ComposeUiNode is not public
 * to Kotlin code.
 */
object NodeUpdater {
    /** Applies [setter] to the node when it is new or when [value] differs from the last one. */
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    /** Re-applies the node's state after the key hash is set, as a reused node needs. */
    @JvmStatic
    fun init(composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val block = ComposeSupport.applyOnDeactivatedNodeAssertion() as Any?.() -> Unit
        Updater<Any?>(composer).reconcile(block)
    }

    /** An empty box of the size [modifier] gives. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        ComposeSupport.spacer(composer, modifier)
    }
}
