package app.belsalor

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeystoreSecretStore

/** The signed-in session across a restart of the app: its token kept in the secret store under the keystore's key. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")  // the settings page is long: its sign-out row in view
class SessionRestartTest {
    /** Ends the app (its activity destroyed), creates the application again over the same data and starts it. */
    private fun restart(driver: AppDriver, email: String? = null): AppDriver {
        driver.controller.pause().stop().destroy()
        val app = BelsalorApplication()
        shadowOf(app).callAttach(driver.app.baseContext)
        @Suppress("DEPRECATION")
        RuntimeEnvironment.application = app
        app.onCreate()
        return AppDriver(email)
    }

    @Test
    fun aSessionLastsAcrossARestartUntilSignOutOrUntilItsTokenWontDecrypt() {
        var driver = restart(AppDriver("restart@example.com"))
        assertNotNull(driver.find("home.lecture"))

        driver.press("tab.settings")
        driver.press("settings.row.signOut")
        driver = restart(driver)
        assertNotNull(driver.find("signin.email"))

        driver = restart(driver, "again@example.com")
        assertNotNull(driver.find("home.lecture"))
        val token = File(driver.app.filesDir, "core/secrets").listFiles()!!.single()
        token.writeBytes(ByteArray(40))
        driver = restart(driver)
        assertNotNull(driver.find("signin.email"))
        assertNull(driver.find("tabs"))
        assertFalse(token.exists())
    }

    /** A secret stored empty reads back empty: its encrypted blob is the IV and the tag alone. */
    @Test
    fun anEmptySecretReadsBackEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val store = KeystoreSecretStore(app, File(app.filesDir, "core/secrets"))
        store.set("empty", "")
        assertEquals("", store.get("empty"))
    }
}
