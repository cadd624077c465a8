/*
 * Checks the floating captions controller in three cases. In the first, a window shown from a
 * ready-made running state snaps to the top edge, stores its place, shows the latest line and
 * grows when its text is made larger. In the second, a show without overlay permission leaves no
 * window and unpauses the controller. In the third, a window turned on from the recording
 * notification's action stays after the recording ends for lack of caption time, then closes from
 * its own button. Each test builds its own controller with bubble(), drives the main looper with
 * idle() and waits for DataStore writes through stored(). The window is reached through
 * windowHolder, whose first is its View and whose fifth is its layout params.
 */
package unnamed

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.belsalor.core.CaptionPair
import app.belsalor.core.EndReason
import app.belsalor.core.RecordingOptions
import java.io.File
import app.belsalor.core.RecordingStatus
import app.belsalor.core.Scene
import app.belsalor.BelsalorApplication
import app.belsalor.recording.RecordingService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The floating captions window (悬浮字幕): an overlay that is dragged, snapped to an edge and resized, its place and size kept. */
@RunWith(RobolectricTestRunner::class)
class FloatingBubbleTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication

    /**
     * Builds a new controller on each call, wired to the application's shared recording
     * controller, settings holder, dispatchers and scope.
     */
    private fun bubble() = FloatingBubbleController(app, app.recordingController(), app.getContextHolder(), app.dispatchers, app.appScope)

    /**
     * Advances the main looper's clock by one second and runs every task due in that time, delayed
     * ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** The settings are written on DataStore's own thread: the stored value is read until it arrives (at most 5 s). */
    private fun <T> stored(expected: T, read: suspend () -> T): T {
        // If the value never matches, the last one read is returned, so the caller's assertEquals
        // reports what was actually stored.
        var value = runBlocking { read() }
        repeat(50) {
            if (value == expected) return value
            // Each round idles the looper and then sleeps 100 ms of real time, because the write
            // happens off the main thread.
            idle()
            Thread.sleep(100)
            value = runBlocking { read() }
        }
        return value
    }

    /**
     * Its two pieces join to 第一句, the text the window is expected to show.
     */
    private val line = CaptionPair(1u, "zh", false, listOf("第一", "句"), 2u, "", "the first line", true, null, null, false, false, false)
    /**
     * A running caption state that holds only that line, with the first RecordingStatus value.
     */
    private val running = CaptionUiState("s", Scene.TALK, "", RecordingStatus.entries[0], "", false, 0L, 0L, listOf(line), emptyList(), emptyList(), false, 0)

    /**
     * Flattens a semantics tree in pre-order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun viewRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewRoot(group.getChildAt(it)) } }

    @Test
    fun theWindowFloatsSnapsToTheTopAndKeepsItsPlaceAndSize() {
        ShadowSettings.setCanDrawOverlays(true)
        // Writing the state straight into the controller's flow gives the bubble a recording
        // without starting the core.
        app.recordingController().stateFlow.value = running
        val bubble = bubble()
        idle()  // its own watch of the recording dismisses first (the floating flag is off)
        runBlocking { bubble.show() }
        idle()
        val window = bubble.windowHolder!!
        // The test changes these params in place and reads them back after the controller moves or
        // resizes the window.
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

        // The window shows the latest line; a tap on it shows its controls, and A+ makes the text larger.
        val root = viewRoot(window.first as View)!!
        // all() rereads the tree on each call, so nodes added by a recomposition are found.
        fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        fun tagged(tag: String) = all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        assertTrue(all().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "第一句" } })
        // The controls are not in the tree until the window is tapped.
        assertNull(tagged("floating.larger"))
        tagged("floating.window")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The height before A+ must grow once the text is larger, and the scale must then be
        // stored as 1.1 within 0.001.
        val height = params.height
        tagged("floating.larger")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(params.height > height)
        assertEquals(1.1f, stored(1.1f) { settings.fontScale.first() }, 0.001f)

        bubble.dismiss()
        // dismiss() clears the holder and detaches the view at once, with no idle needed.
        assertNull(bubble.windowHolder)
        assertFalse((window.first as View).isAttachedToWindow)
    }

    @Test
    fun withoutTheOverlayPermissionTheFloatingCaptionsAreTurnedOff() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = app.recordingController()
        // The controller is paused first, so the check after show() proves that a refused show
        // sets paused back to false.
        controller.setPaused(true)
        val bubble = bubble()
        runBlocking { bubble.show() }
        assertNull(bubble.windowHolder)
        assertFalse(controller.paused.value)
    }

    @Test
    fun theWindowShowsWithTheFloatingFlagOutOfTheAppAndLingersWhenCaptionTimeRunsOut() {
        ShadowSettings.setCanDrawOverlays(true)
        val manager = runBlocking { app.core.await() }
        val email = "float@example.com"
        runBlocking {
            manager.signIn { core ->
                core.emailStart(email)
                core.emailRegister(email, "secret123", Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value, null)
            }
        }
        val controller = app.recordingController()
        val format = RecordingController.DEFAULT_FORMAT
        // Starts a real recording in the signed-in core; the controller asks for the service,
        // which the next line builds from the recorded intent.
        runBlocking { controller.start(format, null) { manager.core.startRecording(RecordingOptions(Scene.TALK, "", format, false)) } }
        // The notification's 悬浮字幕 turns the floating captions on, and then offers to turn them off.
        val service = Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idle()
        // Acts out a tap on the notification's second action by feeding its pending intent's saved
        // intent back to onStartCommand, with start id 2.
        service.onStartCommand(shadowOf(notifications.getNotification(1).actions[1].actionIntent).savedIntent, 0, 2)
        idle()
        // After the toggle, the notification under id 1 carries the same action with its turn-off
        // title.
        assertEquals("关悬浮字幕", notifications.getNotification(1).actions[1].title)
        val bubble = bubble()
        stored(true) { bubble.windowHolder != null }  // show() first reads the settings on DataStore's own thread
        val shown = bubble.windowHolder!!
        // Ending for lack of caption time must leave the very same window object showing, neither
        // dismissed nor rebuilt.
        controller.end(EndReason.NO_CAPTION_TIME)
        idle()
        assertTrue(bubble.windowHolder === shown)
        // The window left showing is closed with its own 关闭.
        val root = viewRoot(shown.first as View)!!
        // Unlike the search in the first test, first{} throws when the tag is missing.
        fun tagged(tag: String) = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        tagged("floating.close").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertNull(bubble.windowHolder)
    }
}
