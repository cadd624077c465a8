/*
 * Drives the settings tab through AppDriver. It picks the dark theme, then raises the caption size
 * and the translation shade by tapping on their sliders. It then recreates the activity and reads
 * each choice back from the semantics tree. tapAt scrolls the nearest scrollable ancestor until
 * the slider sits in the middle of the window. It then sends a raw down and up touch to the decor
 * view at a chosen fraction of the slider's width, so the tap's position picks the level.
 */
package app.belsalor

import android.app.UiModeManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab's rows ("这台手机"), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @Test
    fun theThemeTheCaptionSizeAndTheShadeAreKeptAfterTheActivityRestarts() {
        val driver = AppDriver("set@example.com")
        driver.press("tab.settings")
        // Nothing stored yet: the app follows the system, and that choice shows as picked.
        assertEquals(true, driver.find("settings.theme.system")!!.config.getOrNull(SemanticsProperties.Selected))
        driver.press("settings.theme.dark")
        // The dark choice reaches the system's UiModeManager as the application night mode, not
        // only the screen's selected state.
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(driver.app.getSystemService(UiModeManager::class.java)).applicationNightMode)
        assertEquals("标准", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
        // Half the width lands on the slider's middle, which is its third level. The caption size
        // then reads 大 instead of 标准.
        driver.tapAt("settings.captionSize", 0.5f)
        assertEquals("大", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
        assertTrue(driver.texts().contains("大"))
        // The shade's last level: the preview draws it too.
        driver.tapAt("settings.translationShade", 0.97f)
        assertEquals("最深", driver.find("settings.translationShade")!!.config.getOrNull(SemanticsProperties.StateDescription))
        assertTrue(driver.find("settings.look.preview") != null)

        driver.controller.recreate()
        driver.settle()
        // After the recreate the settings rows may not be showing. The tab is pressed only when
        // the dark row is absent.
        if (driver.find("settings.theme.dark") == null) driver.press("tab.settings")
        assertEquals(true, driver.find("settings.theme.dark")!!.config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, driver.find("settings.theme.light")!!.config.getOrNull(SemanticsProperties.Selected))
        assertEquals("大", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
        assertEquals("最深", driver.find("settings.translationShade")!!.config.getOrNull(SemanticsProperties.StateDescription))
    }

    /** A finger's tap at [fraction] of the width of the node tagged [tag] (a slider's middle is its third level), scrolled into the middle of the window first. */
    private fun AppDriver.tapAt(tag: String, fraction: Float) {
        // The search starts at the parent and climbs until it reaches an ancestor offering
        // ScrollBy, the list holding the row. With no such ancestor it ends in a null failure.
        var list = find(tag)!!.parent
        while (list!!.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        val window = controller.get().window.decorView
        // The scroll distance is the node's top minus half the window height. A node at y=1500 in
        // a 2000-pixel window scrolls by 500, which brings its top to the middle.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, find(tag)!!.positionInWindow.y - window.height / 2f)
        settle()
        // Bounds are read again after the scroll and settle, because the scroll moved the node.
        val bounds = find(tag)!!.boundsInWindow
        val centre = Offset(bounds.left + fraction * bounds.width, bounds.center.y)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The event time is offset by 10 ms times the action code. ACTION_DOWN is 0 and
            // ACTION_UP is 1, so the up lands 10 ms after the down.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 10L * action, action, centre.x, centre.y, 0))
            // Idling after each event lets the down be handled before the up arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }
}
