package app.belsalor

import android.app.UiModeManager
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
        assertTrue(driver.texts(driver.find("settings.captionSize")!!).contains("标准"))
        driver.press("settings.captionSize.up")
        assertTrue(driver.texts(driver.find("settings.captionSize")!!).contains("大"))

        driver.controller.recreate()
        driver.settle()
        if (driver.find("settings.theme.dark") == null) driver.press("tab.settings")
        assertEquals(true, driver.find("settings.theme.dark")!!.config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, driver.find("settings.theme.light")!!.config.getOrNull(SemanticsProperties.Selected))
        assertTrue(driver.texts(driver.find("settings.captionSize")!!).contains("大"))
    }
}
