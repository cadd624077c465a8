package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration

/** Lays the bubble out again when the configuration changes (rotation, screen size). */
class ConfigChangeListener(val bubble: FloatingBubbleController) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        bubble.relayout()
    }

    override fun onLowMemory() {
    }
}
