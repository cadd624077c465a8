package app.belsalor.recording

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import app.belsalor.BelsalorApplication
import app.belsalor.MainActivity
import app.belsalor.core.CoreInterface
import app.belsalor.core.EndReason
import app.belsalor.core.InterruptReason
import app.belsalor.core.MarkerKind
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordingOptions
import app.belsalor.core.RecordingStatus
import app.belsalor.core.Scene
import app.belsalor.core.openTestCore
import app.belsalor.playback.PlaybackService
import app.belsalor.playback.installAacCodecs
import java.io.File
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import unnamed.CaptureCallbacks
import unnamed.ProjectionRecorder
import unnamed.RecordingController

/** The recording jobs from the app's start: Home's scene buttons and the live page, with the notification's MARK. */
@RunWith(RobolectricTestRunner::class)
class LiveRecordingTest : RecordingScreens() {
    @Test
    fun aLectureStartedFromHomeIsMarkedPausedAndSavedFromTheLivePage() {
        val core = signUp("live@example.com")
        feedTone()
        launch()
        // The application enqueues the sync here; the test only notes that it is asked for.
        var syncAsked = false
        app.recordingController().timerJob = { syncAsked = true }
        press("home.lecture")
        waitFor { find("live") != null }
        // The controller asked for the service in the foreground: run it as the system would.
        val running = Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val service = running.get()
        waitFor { find("live.waiting") == null }
        // The screen locks, then is unlocked: the page's note follows it.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        waitFor { texts().contains("屏幕锁着，字幕在后台继续") }
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        waitFor { !texts().contains("屏幕锁着，字幕在后台继续") }

        val controller = app.recordingController()
        // A note, and the recap of what was said, once three lines are closed at pauses (fewer: nothing to recap).
        find("live.note")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("下周交作业"))
        press("live.note.save")
        press("live.recap")
        waitFor { ShadowToast.getTextOfLatestToast() == "最近五分钟还没说几句话" }
        waitFor { controller.state.value!!.lines.count { it.done } >= 3 }
        press("live.recap")
        waitFor { find("recap.text") != null }
        assertTrue(texts().any { it.startsWith("最近") })
        // The course, picked at the top right.
        press("live.course")
        find("live.course.new")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("高数"))
        press("live.course.save")
        waitFor { texts().contains("高数") }
        // The microphone lost a moment, and lines the core holds back: both are offered, then 回到最新.
        controller.recording!!.run { audioInterrupted(InterruptReason.LOST); audioResumed(); setCaptionsShown(false); setCaptionsShown(true) }
        waitFor { texts().any { it.endsWith("没出字幕") } }
        // The badge heads the live list (under its notes), which follows the newest line: scroll up to it and press it.
        waitFor {
            (0..1).any { index ->
                find("live.lines")!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
                idle()
                find("live.earlier")?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
            }
        }
        waitFor { find("live.earlier") == null }
        assertEquals(0u, controller.recording!!.snapshot().pairsHidden)
        press("live.latest")
        waitFor { find("live.latest") == null }
        assertTrue(controller.recording!!.snapshot().missed.isEmpty())
        press("live.mark.key")
        // The notification's 重点 action reaches the service.
        val mark = shadowOf(service).lastForegroundNotification.actions[0].actionIntent
        service.onStartCommand(shadowOf(mark).savedIntent, 0, 2)
        assertEquals(listOf(MarkerKind.STAR, MarkerKind.STAR), controller.state.value!!.markers.map { it.kind })

        press("live.pause")
        // The clock stops at the recording's time, not at its start.
        waitFor { controller.state.value!!.status == RecordingStatus.PAUSED && texts().any { it.endsWith("已暂停") && !it.startsWith("0:00:00") } }
        press("live.pause")
        waitFor { controller.state.value!!.status == RecordingStatus.LISTENING }

        val id = controller.state.value!!.sceneId
        press("live.stop")
        waitFor { find("live") == null && find("tabs") != null }
        running.destroy()  // stopped by the controller, as the system then does
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存" }
        assertEquals(listOf(id), core.cachedRecords(RecordQuery()).map { it.id })
        assertEquals(listOf(MarkerKind.STAR, MarkerKind.STAR), core.cachedRecord(id)!!.markers.map { it.kind })
        assertEquals("下周交作业", core.cachedRecord(id)!!.note)
        assertEquals("高数", core.cachedRecord(id)!!.summary.course)
        assertTrue(syncAsked)
    }
}

/** With no caption time left a recording ends by itself and Home refuses the next one (a JVM of its own, as each class here). */
@RunWith(RobolectricTestRunner::class)
class NoCaptionTimeTest : RecordingScreens() {
    @Test
    fun atZeroCaptionTimeTheRecordingEndsAndTheNextStartIsRefused() {
        val core = signUp("spent@example.com")
        launch()
        // A talk that keeps no audio (it only counts the caption time), gone back to from Home.
        val controller = app.recordingController()
        val format = RecordingController.DEFAULT_FORMAT
        runBlocking { controller.start(format, null) { core.startRecording(RecordingOptions(Scene.TALK, "", format, false)) } }
        press("home.returnToLive")
        waitFor { find("live") != null }
        // An hour of it uses up the trial's caption time: the core ends the recording and the live page closes.
        val minutes = tone(0, 16000 * 600, 32000)
        val recording = controller.recording!!
        // Ten quiet minutes in, the page shows no caption time from the recording's start (50 minutes are left).
        recording.pushAudio(ByteArray(16000 * 2 * 600), 0)
        idle()
        assertFalse(texts().contains("字幕还能用 1 小时"))
        while (controller.state.value!!.endReason == null) {
            controller.recording?.pushAudio(minutes, 0)
            idle()  // the controller takes the core's events on the main thread
        }
        assertEquals(EndReason.NO_CAPTION_TIME, controller.state.value!!.endReason)
        // Home tells it until 知道了.
        waitFor { find("home.autoEnded") != null }
        assertTrue(texts(find("home.autoEnded")!!).contains("字幕时长已用完，已自动结束"))
        press("home.autoEnded.ok")
        waitFor { find("home.autoEnded") == null }
        // The microphone's chunk read before its capture stopped reaches the ended recording, and is dropped.
        CaptureCallbacks(controller, recording).pushAudioSamples(minutes, 0)
        press("home.lecture")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("字幕时长已用完", ShadowToast.getTextOfLatestToast())
        assertNull(find("live"))
    }
}

/** 看剧 from Home: the system's screen-capture consent, then the sound the phone plays is captured with the live page. */
@RunWith(RobolectricTestRunner::class)
class WatchRecordingTest : RecordingScreens() {
    @Test
    fun aWatchCapturesThePlayedSoundOnceTheScreenCaptureConsentIsGiven() {
        val core = signUp("watch@example.com")
        installAacCodecs()
        feedTone()
        launch()
        // A refused consent starts nothing.
        press("home.watch")
        var consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(app.getSystemService(MediaProjectionManager::class.java)!!.createScreenCaptureIntent().component, consent.intent.component)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        idle()
        val controller = app.recordingController()
        assertNull(controller.state.value)
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(find("home.watch") != null)
        press("home.watch")
        consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        waitFor { find("live") != null }
        // The floating captions need the overlay permission, not given here: the live page asks for it.
        assertTrue(find("live.floating.settings") != null)
        assertEquals(Scene.WATCH, controller.state.value!!.sceneTitle)
        // The service captures through the consent's projection, not the microphone.
        val running = Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertTrue(controller.captureSession is ProjectionRecorder)
        // The played tone's lines, cut at its pauses, show with its loudness (12000 of 32767 at its peak).
        waitFor { controller.state.value!!.lines.count { it.done } >= 2 && texts().count { it.contains("峰值 -9 dBFS") } >= 2 }
        val id = controller.state.value!!.sceneId
        press("live.stop")
        waitFor { find("live") == null && find("tabs") != null }
        running.destroy()
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存" }
        val record = core.cachedRecord(id)!!
        assertEquals(Scene.WATCH, record.summary.scene)
        assertTrue(record.lines.size >= 2 && record.lines.all { it.text.contains("峰值 -9 dBFS") })
        // Its take plays in the playback service's player.
        val session = Robolectric.buildService(PlaybackService::class.java).create().get().mediaSession!!
        val connecting = MediaController.Builder(app, session.token).buildAsync()
        waitFor { connecting.isDone }
        connecting.get().run { setMediaItem(MediaItem.Builder().setMediaId("$id/${record.takes.single().number}").build()); prepare(); play() }
        waitFor { session.player.isPlaying }
    }
}

/** A recording a process end cut off is finished from Home. */
@RunWith(RobolectricTestRunner::class)
class LostRecordingTest : RecordingScreens() {
    @Test
    fun anInterruptedRecordingIsFinishedFromHome() {
        val core = signUp("cut@example.com")
        val cut = runBlocking { core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", RecordingController.DEFAULT_FORMAT)) }
        val id = cut.id()
        cut.pushAudio(tone(0, 16000 * 6), 0)
        // The process ends mid-recording: the next start of the core finds the data it left.
        val left = File(app.filesDir, "left").also { File(app.filesDir, "core").copyRecursively(it) }
        runBlocking { openTestCore(left).emailLogin("cut@example.com", "secret123") }
        launch()
        waitFor { find("home.lost") != null }
        assertTrue(texts().any { it.startsWith("录音被打断了：线性代数，停在") })
        press("home.lost.finish")
        waitFor { find("home.lost") == null && find("home.lecture") != null }
        assertEquals("已整理", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), core.unfinishedRecordings())
        assertEquals(listOf(id), core.cachedRecords(RecordQuery()).map { it.id })
    }
}

/** The app started as the launcher does, with a new account, and its Compose nodes found and pressed. */
abstract class RecordingScreens {
    protected val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication
    private lateinit var root: View
    protected lateinit var activity: MainActivity

    /** A 440 Hz tone at 16 kHz, [on] of every 2 s (1 s, then 1 s off): lines are cut at its pauses. */
    protected fun tone(from: Int, samples: Int, on: Int = 16000) = ByteArray(samples * 2).also {
        for (i in 0 until samples) {
            val n = from + i
            val v = if (n % 32000 < on) (12000 * sin(2 * PI * 440 * n / 16000)).toInt() else 0
            it[2 * i] = v.toByte()
            it[2 * i + 1] = (v shr 8).toByte()
        }
    }

    /** The host's sound (the microphone, or what the phone plays) is the tone, at the pace a real one gives it. */
    protected fun feedTone() {
        var at = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(40)
                tone(at, size / 2).copyInto(data, offset)
                at += size / 2
                return size
            }
        })
    }

    protected fun signUp(email: String): CoreInterface {
        val manager = runBlocking { app.core.await() }
        runBlocking {
            manager.signIn { core ->
                core.emailStart(email)
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value
                core.emailRegister(email, "secret123", code, null)
            }
        }
        return manager.core
    }

    protected fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        root = activity.window.decorView
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (::root.isInitialized) viewRoot(root)?.measureAndLayoutForTest()
    }

    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    protected fun press(tag: String) {
        waitFor { find(tag) != null }
        find(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    protected fun semantics() = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    protected fun find(tag: String, node: SemanticsNode = semantics()): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(tag, it) }
    }

    protected fun texts(node: SemanticsNode = semantics()): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
