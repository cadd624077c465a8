/*
 * Drives the whole app through AppDriver with a newly signed-up account: the settings tab's
 * privacy row must start a VIEW intent for the policy page, and the changelog row must replace the
 * settings list until a back press brings it back.
 */
package app.belsalor

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings page's about section (AboutSettings): the privacy policy's link and the changelog screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AboutSettingsTest {
    @Test
    fun thePrivacyPolicyOpensInTheBrowserAndTheChangelogOpensAndCloses() {
        val driver = AppDriver("about@example.com")
        driver.press("tab.settings")
        driver.press("settings.row.privacy")
        // Robolectric records started activities without running them; nextStartedActivity takes
        // the latest one, here the privacy row's intent.
        val view = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://notes.example/privacy", view.dataString)

        driver.press("settings.row.changelog")
        assertTrue(driver.texts().contains("2.1.3.0"))
        assertNull(driver.find("settings.row.privacy"))
        driver.controller.get().onBackPressedDispatcher.onBackPressed()
        driver.settle()
        assertNotNull(driver.find("settings.row.privacy"))
    }
}
