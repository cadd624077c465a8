package app.belsalor

import app.belsalor.core.RecordingOptions
import app.belsalor.core.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RecordingController

/** The home tab's allowance line (HomeAllowanceKt.AllowanceSection) for a trial, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AllowanceTest {
    @Test
    fun theLineShowsTheTrialsCaptionTimeAndNoPurchaseIsOffered() {
        val driver = AppDriver("trial@example.com")
        // A recording spends some of the trial's hour: the allowance is low now (under one hour).
        runBlocking {
            val recording = driver.manager.core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", RecordingController.DEFAULT_FORMAT))
            recording.pushAudio(ByteArray(16_000 * 2 * 120), 0)  // two minutes
            recording.stop()
        }
        // Back on Home, the card's load reads the account again (its caption time).
        driver.press("tab.records")
        driver.press("tab.home")
        assertEquals("字幕还能用 58 分钟 · 试用还剩 7 天", driver.texts(driver.find("home.allowance")!!).single().replace("\u00A0", " "))
        // The store answers unpaid: no buy button, however low the allowance.
        assertNull(driver.find("home.allowance.buy"))
    }
}
