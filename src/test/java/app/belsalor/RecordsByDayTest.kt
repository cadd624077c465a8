/*
 * Records one lecture through an AppDriver signed in by email, opens the records tab, then
 * switches the grouping to day and back to course, waiting each time for the list to redraw. The
 * day view is checked by the "今天" header, by the record's row and by the stored grouping setting
 * reading "Day". The course view is checked by that header's absence and the course name's return.
 */
package app.belsalor

import app.belsalor.core.AudioFormat
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The records tab from the app's start, grouped by day through its view (the records-grouping setting), then by course again. */
@RunWith(RobolectricTestRunner::class)
class RecordsByDayTest {
    @Test
    fun theRecordsListGroupsByDay() {
        val d = AppDriver("zhou@example.com")
        val id = runBlocking {
            val recording = d.manager.core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
            // 16 × 2000 × 2 = 64,000 bytes is 32,000 two-byte samples, so two seconds at 16 kHz
            // mono.
            recording.pushAudio(ByteArray(16 * 2000 * 2) { (it % 7).toByte() }, 0)
            recording.stop() as String
        }
        d.press("tab.records")
        waitFor(d) { d.find("record.$id") != null && "线性代数" in d.texts() }

        d.press("records.view.day")
        waitFor(d) { "今天" in d.texts() && d.find("record.$id") != null }
        assertTrue(runBlocking { d.app.settings.recordsGroupingFlow.first() } == "Day")

        d.press("records.view.course")
        waitFor(d) { "今天" !in d.texts() && "线性代数" in d.texts() }
    }

    private fun waitFor(d: AppDriver, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // The condition is checked before settling, so a condition that already holds returns at
        // once; the deadline only fails a round whose check came back false.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            d.settle()
        }
    }
}
