package app.belsalor

import android.Manifest
import android.app.NotificationManager
import android.provider.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The settings page's notification health (MultiActionTask mode 1), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class NotificationHealthTest {
    @Test
    fun withNotificationsBlockedTheHealthCheckSaysSo() {
        val driver = AppDriver("health@example.com")
        driver.press("tab.settings")
        assertNull(driver.find("settings.health.notifications"))
        shadowOf(driver.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Checked again when the app comes back.
        driver.controller.pause().stop().start().resume()
        driver.settle()
        assertTrue(driver.texts(driver.find("settings.health.notifications")!!).contains("通知已关闭"))

        // The first tap asks for the permission (once: "notifications-asked"), later ones open the system's settings.
        driver.press("settings.health.notifications")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(driver.controller.get()).lastRequestedPermission.requestedPermissions.single())
        assertEquals(true, runBlocking { driver.app.settings.notificationsAskedFlow.first() })
        driver.press("settings.health.notifications")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(driver.app).nextStartedActivity.action)
    }

    @Test
    fun anOverlayAllowedJustAfterTheReturnLeavesNoRow() {
        ShadowSettings.setCanDrawOverlays(false)
        val driver = AppDriver("overlay@example.com")
        driver.press("tab.settings")
        driver.press("settings.health.overlay")
        driver.controller.pause().stop().start().resume()
        driver.settle()
        // The system tells of the permission a moment after the return: the check that waits for it clears the row.
        ShadowSettings.setCanDrawOverlays(true)
        repeat(5) { driver.settle() }
        assertEquals("悬浮窗已允许", ShadowToast.getTextOfLatestToast())
        assertNull(driver.find("settings.health.overlay"))
    }
}
