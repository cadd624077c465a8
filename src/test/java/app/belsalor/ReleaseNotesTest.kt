/*
 * Checks the what's-new banner after an update. Setting an older seen version makes the start
 * count as an update. Pressing done stores the running version, so the banner does not come back
 * when the activity is recreated.
 */
package app.belsalor

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What's new (ReleaseNotes.UpdateBanner) after an update, once per version, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotesTest {
    @Test
    fun theReleaseNotesShowOnceAfterAnUpdate() {
        val settings = (RuntimeEnvironment.getApplication() as BelsalorApplication).settings
        // This must be stored before AppDriver starts the app, or the start would not see the
        // older version.
        runBlocking { settings.setSeenVersion("2.1.3.0") }
        val driver = AppDriver("notes@example.com")
        assertTrue(driver.texts().contains("听记已更新到 2.1.4.0"))
        assertNotNull(driver.find("updated.changes"))

        driver.press("updated.done")
        assertNull(driver.find("updated.done"))
        // The stored version now equals the running one, 2.1.4.0. That equality is what keeps the
        // banner away after the recreate below.
        assertEquals("2.1.4.0", runBlocking { settings.seenVersionFlow.first() })
        driver.controller.recreate()
        driver.settle()
        assertNull(driver.find("updated.done"))
    }
}
