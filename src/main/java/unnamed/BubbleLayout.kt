/*
 * Turns finger movement into window moves through the relayout callback. Interception and the
 * view's own touch handling both feed one tracker. That tracker starts dragging once the finger
 * passes the slop, then reports each pixel step, and calls released when a drag ends.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The bubble window's root view. A move past the touch slop drags the window (taps still reach
 * the captions' controls), and a configuration change lays the window out again.
 */
class BubbleLayout(
    context: Context,
    val callback: RelayoutCallback,
    val onConfigurationChange: () -> Unit,
) : FrameLayout(context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0
    private var lastY = 0
    private var dragging = false

    /**
     * Children keep the gesture until a drag starts; from then on this view takes the rest of it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        track(event)
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        track(event)
        // Returning true claims the gesture when no child took the down, so the move and up events
        // that follow still arrive here.
        return true
    }

    private fun track(event: MotionEvent) {
        // Screen coordinates are used because the window moves under the finger, so view-relative
        // ones would shift with each step.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastX = x
                lastY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)) {
                    dragging = true
                }
                // Steps are measured from the last reported position, not the down point. With a
                // 10 px slop, a move from 100 to 112 reports 12, and later moves report only the
                // new step.
                if (dragging && (x != lastX || y != lastY)) {
                    callback.moveBy(x - lastX, y - lastY)
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    callback.released()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChange()
    }
}
