/*
 * Drives the core through openTestCore, each test in a fresh temporary directory. register reads
 * the six-digit code from the mail file the core writes there. toneWithPause builds 16 kHz PCM16
 * for recordings. Tests cover signing in and out, a recording with a marker found by list and
 * search, and refusals before sign-in.
 */
package app.belsalor.core

import android.app.Application
import java.io.File
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The core's jobs through the bindings and the native stand-in (target/native), in a data directory of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreJobsTest {
    /**
     * Each test gets its own directories, deleted afterwards, so accounts and records never carry
     * over.
     */
    @get:Rule
    val folder = TemporaryFolder()



    /** Registers through the e-mailed code, as the sign-up screen does. */
    private suspend fun register(core: CoreInterface, dir: File, email: String): Account {
        core.emailStart(email)
        // The code is the first run of six digits in the mail file under dir.
        val code = Regex("\\d{6}").find(File(dir, "mail/$email.txt").readText())!!.value
        return core.emailRegister(email, "secret123", code, null)
    }

    /** 16 kHz mono PCM16: a tone with a pause in the middle. */
    private fun toneWithPause(ms: Int): ByteArray {
        // 16 samples per ms at 16 kHz; 3000 ms gives 48000 samples, 96000 bytes.
        val samples = 16 * ms
        val out = ByteArray(samples * 2)
        for (i in 0 until samples) {
            // For 3000 ms, samples 16000 to 32000 are the silent middle third.
            val loud = i < samples / 3 || i > samples * 2 / 3
            val v = if (loud) (12000 * sin(2 * Math.PI * 440 * i / 16000)).toInt() else 0
            // Little-endian: the low byte first, then the high byte.
            out[2 * i] = v.toByte()
            out[2 * i + 1] = (v shr 8).toByte()
        }
        return out
    }

    @Test
    fun signInAndReadTheAccount(): Unit = runBlocking {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        assertNull(core.account())
        register(core, dir, "li@example.com")
        core.signOut()
        assertNull(core.account())
        val account = core.emailLogin("li@example.com", "secret123")
        assertEquals(AccountRole.TRIAL, account.role)
        assertEquals(account, core.account())
        // The inner runBlocking is needed because assertThrows takes a lambda that cannot suspend.
        assertThrows(CoreException::class.java) { runBlocking { core.emailLogin("li@example.com", "wrong-pass") } }
    }

    @Test
    fun aRecordingWithAMarkerIsListedAndFound(): Unit = runBlocking {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        register(core, dir, "wang@example.com")
        val recording = core.startRecording(
            RecordingOptions(Scene.LECTURE, "线性代数", AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)),
        )
        // The second argument is 0 here and 3000 below, the length in ms of the first chunk.
        recording.pushAudio(toneWithPause(3000), 0)
        recording.addMarker(MarkerKind.STAR)
        recording.pushAudio(toneWithPause(3000), 3000)
        val id = recording.stop() as String
        val listed = core.cachedRecords(RecordQuery())
        assertEquals(listOf(id), listed.map { it.id })
        assertEquals(listOf(MarkerKind.STAR), core.cachedRecord(id)!!.markers.map { it.kind })
        assertTrue(core.search("线性代数").records.any { it.id == id })
        // Caption time used grows once audio has been pushed.
        assertTrue(core.account()!!.captionUsedMs > 0uL)
    }

    @Test
    fun recordingBeforeSignInIsRefused() {
        val core = openTestCore(folder.newFolder())
        // No account is signed in, so both calls throw.
        assertThrows(CoreException::class.java) {
            core.startRecording(RecordingOptions(Scene.TALK, "", AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
        }
        assertThrows(CoreException::class.java) { core.deleteRecord("no-such-record") }
    }
}
