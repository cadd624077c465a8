/*
 * Drives one newly signed-up account through two recordings. The first is fed a steady tone
 * through the shadowed microphone, runs its service in the foreground, gets a star marker and is
 * stopped. The test then checks the cached record, its marker, its duration and end reason, and
 * that the sync hook ran. The second recording is started with its fourth option false, a
 * screen-off broadcast is sent, and its snapshot must carry the locked note. Sign-up, the audio
 * source and the sync hook must all be in place before the first start.
 */
package app.belsalor.recording

import android.content.Intent
import android.os.Looper
import app.belsalor.BelsalorApplication
import app.belsalor.core.EndReason
import app.belsalor.core.MarkerKind
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordingOptions
import app.belsalor.core.Scene
import java.io.File
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import unnamed.RecordingController

/** A lecture through the app's RecordingController and RecordingService, captured from the (shadowed) microphone. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication

    @Test
    fun aLectureFromTheMicrophoneIsSavedWithItsMarkerAndSyncIsAsked(): Unit = runBlocking {
        val core = app.core.await().core
        // Drains work queued on the main looper, so later steps do not wait on it.
        shadowOf(Looper.getMainLooper()).idle()
        core.emailStart("rec@example.com")
        // The sign-up code is read back from the file the core writes for each address; the first
        // run of six digits is taken, and !! fails the test if there is none.
        val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/rec@example.com.txt").readText())!!.value
        core.emailRegister("rec@example.com", "password1", code)
        // The microphone gives a 440 Hz tone, 40 ms a read, at the pace a real one does.
        var phase = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read blocks 40 ms and then writes size/2 16-bit samples, low byte first; phase
            // carries on across reads, so the tone is continuous. The formula assumes 16000
            // samples a second: at phase 1, 12000·sin(2π·440/16000) ≈ 2063, stored as the bytes
            // 0x0F, 0x08.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(40)
                for (i in 0 until size / 2) {
                    val v = (12000 * sin(2 * PI * 440 * phase++ / 16000)).toInt()
                    data[offset + 2 * i] = v.toByte()
                    data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                // Reports the whole buffer as filled; an odd size leaves its last byte untouched.
                return size
            }
        })
        val controller = app.recordingController()
        var syncAsked = false
        // The lambda put in timerJob only sets syncAsked, which stopping the first recording must
        // have done by the final check.
        controller.timerJob = { syncAsked = true }
        val format = RecordingController.DEFAULT_FORMAT
        assertNotNull(controller.start(format, null) { core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", format)) })
        // The controller asked for the service in the foreground: run it as the system would.
        val intent = shadowOf(app).nextStartedService
        assertEquals(RecordingService::class.java.name, intent.component!!.className)
        // The service is created and started with flags 0 and start id 1; the notification check
        // then proves it went to the foreground.
        val service = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Real time passes here, so the audio source delivers roughly 75 reads of 40 ms before the
        // marker is set.
        Thread.sleep(3000)
        val marker = controller.addMarker(MarkerKind.STAR)
        assertNotNull(marker)
        val id = controller.stop()!!
        // The account is new, so the default query must find exactly the one record just stopped.
        assertEquals(listOf(id), core.cachedRecords(RecordQuery()).map { it.id })
        assertEquals(listOf(marker!!.id), core.cachedRecord(id)!!.markers.map { it.id })
        assertTrue(core.cachedRecord(id)!!.summary.durationMs.toLong() > 0)
        assertEquals(EndReason.STOPPED, controller.state.value!!.endReason)
        assertTrue(syncAsked)
        // The next recording hears the screen too: the core is told that it locked.
        controller.start(format, null) { core.startRecording(RecordingOptions(Scene.TALK, "", format, false)) }
        // The broadcast is delivered on the main looper, hence the idle before the snapshot is
        // read.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("屏幕锁着，字幕在后台继续", controller.recording!!.snapshot().lockedNote)
        controller.stop()
    }
}
