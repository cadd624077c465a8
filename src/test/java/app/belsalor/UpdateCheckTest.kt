package app.belsalor

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.checkForUpdate

/** The update check at the app's start, against a local server, and its banner's link. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val asked = AtomicInteger()
    private var latest = """{"versionCode": 2010500, "versionName": "2.1.5.0", "apk": "https://updates.example/dl/android/2.1.5.0.apk"}"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/android/latest.json") { exchange ->
            asked.incrementAndGet()
            val body = latest.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/android/latest.json"

    @After
    fun stop() = server.stop(0)

    @Test
    fun aNewerVersionIsOfferedAndItsLinkOpensAndAnEqualOneIsNot() {
        System.setProperty("belsalor.updateUrl", url)
        // Updated from an older version: what's new shows too.
        runBlocking { (RuntimeEnvironment.getApplication() as BelsalorApplication).settings.setSeenVersion("2.1.3.0") }
        val driver = AppDriver("update@example.com")
        assertTrue(driver.texts(driver.find("siteUpdate")!!).contains("听记有新版本 2.1.5.0"))
        // One start asks once; the banner and the what's-new sheet each show in full, neither over the other.
        assertEquals(1, asked.get())
        assertFalse(driver.find("siteUpdate")!!.boundsInRoot.overlaps(driver.find("sheet")!!.boundsInRoot))

        driver.press("siteUpdate.update")
        val view = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://updates.example/dl/android/2.1.5.0.apk", view.dataString)
        // With nothing on the phone to open it, the code's message.
        shadowOf(driver.app).checkActivities(true)
        driver.press("siteUpdate.update")
        assertEquals("这台手机上没有能打开网页的应用", ShadowToast.getTextOfLatestToast())

        latest = """{"versionCode": 2010400, "versionName": "2.1.4.0"}"""
        assertNull(checkForUpdate(url))
    }
}
