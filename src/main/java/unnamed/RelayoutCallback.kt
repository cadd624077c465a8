package unnamed

import android.view.WindowManager

/** What the bubble's layout reports while it is dragged: moves of the window, then its release. */
class RelayoutCallback(val bubble: FloatingBubbleController) {
    fun moveBy(dx: Int, dy: Int) {
        val window = bubble.windowHolder ?: return
        val params = window.fifth as WindowManager.LayoutParams
        params.x += dx
        params.y += dy
        bubble.updateLayout(window)
    }

    /** A released window is clamped into the screen and snapped to a near top or bottom edge. */
    fun released() {
        bubble.settle(true)
    }
}
