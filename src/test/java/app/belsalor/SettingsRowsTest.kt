package app.belsalor

import android.app.UiModeManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
    fun theThemeAndTheCaptionSizeAreKeptAfterTheActivityRestarts() {
        val driver = AppDriver("set@example.com")
        driver.press("tab.settings")
        driver.press("settings.theme.dark")
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(driver.app.getSystemService(UiModeManager::class.java)).applicationNightMode)
        assertEquals("标准", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
        driver.tapMiddle("settings.captionSize")
        assertEquals("大", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
        assertTrue(driver.texts().contains("大"))

        driver.controller.recreate()
        driver.settle()
        if (driver.find("settings.theme.dark") == null) driver.press("tab.settings")
        assertEquals(true, driver.find("settings.theme.dark")!!.config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, driver.find("settings.theme.light")!!.config.getOrNull(SemanticsProperties.Selected))
        assertEquals("大", driver.find("settings.captionSize")!!.config.getOrNull(SemanticsProperties.StateDescription))
    }

    /** A finger's tap on the middle of the node tagged [tag] (the middle of the size slider is its third level), scrolled into the middle of the window first. */
    private fun AppDriver.tapMiddle(tag: String) {
        var list = find(tag)!!.parent
        while (list!!.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        val window = controller.get().window.decorView
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, find(tag)!!.positionInWindow.y - window.height / 2f)
        settle()
        val centre = find(tag)!!.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 10L * action, action, centre.x, centre.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }
}
