package unnamed

import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The lifecycle and saved-state owner of the bubble's window, which lives outside any activity:
 * FloatingBubbleController moves it to RESUMED when the window is added and to DESTROYED when it
 * is removed.
 */
class WindowLifecycleOwner : SavedStateRegistryOwner {
    override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)
    val registry: SavedStateRegistryController = SavedStateRegistryController.create(this)

    override val savedStateRegistry: SavedStateRegistry
        get() = registry.savedStateRegistry
}
