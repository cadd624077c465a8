package unnamed

import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.belsalor.BelsalorApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The floating captions window (悬浮字幕): an overlay that is dragged, snapped to an edge and resized, its place and size kept. */
@RunWith(RobolectricTestRunner::class)
class FloatingBubbleTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication

    private fun bubble() = FloatingBubbleController(app, app.recordingController(), app.getContextHolder(), app.dispatchers, app.appScope)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** The settings are written on DataStore's own thread: the stored value is read until it arrives (at most 5 s). */
    private fun <T> stored(expected: T, read: suspend () -> T): T {
        var value = runBlocking { read() }
        repeat(50) {
            if (value == expected) return value
            idle()
            Thread.sleep(100)
            value = runBlocking { read() }
        }
        return value
    }

    @Test
    fun theWindowFloatsSnapsToTheTopAndKeepsItsPlaceAndSize() {
        ShadowSettings.setCanDrawOverlays(true)
        val bubble = bubble()
        runBlocking { bubble.show() }
        idle()
        val window = bubble.windowHolder!!
        val params = window.fifth as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        assertTrue((window.first as View).isAttachedToWindow)

        // Released near the top edge, the window snaps to it and the place is stored.
        params.y = 5
        bubble.settle(true)
        idle()
        assertEquals(bubble.dp(8f), params.y)
        val settings = app.getContextHolder()
        assertEquals(Pair(0.5f, 0f), stored(Pair(0.5f, 0f)) { settings.portraitPosition.first() })

        val height = params.height
        bubble.adjustScale(0.1f)
        idle()
        assertTrue(params.height > height)
        assertEquals(1.1f, stored(1.1f) { settings.fontScale.first() }, 0.001f)

        bubble.dismiss()
        assertNull(bubble.windowHolder)
        assertFalse((window.first as View).isAttachedToWindow)
    }

    @Test
    fun withoutTheOverlayPermissionTheFloatingCaptionsAreTurnedOff() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = app.recordingController()
        controller.setPaused(true)
        val bubble = bubble()
        runBlocking { bubble.show() }
        assertNull(bubble.windowHolder)
        assertFalse(controller.paused.value)
    }
}
