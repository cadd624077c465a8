package app.belsalor

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordingOptions
import app.belsalor.core.Scene
import app.belsalor.recording.RecordingService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppTheme
import unnamed.HomeTab
import unnamed.RecordingController
import unnamed.UiLocals

/** The Home tab (RecordingCard) over the app's core and its native stand-in, with an account signed in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication
    private lateinit var root: View

    @Test
    @Config(qualifiers = "h1200dp") // the recent records below the figures
    fun theWeekCountsTheRecordsMadeAndTheLectureButtonStartsARecording() {
        val manager = runBlocking { app.core.await() }
        shadowOf(Looper.getMainLooper()).idle()
        val core = manager.core
        runBlocking {
            core.emailStart("home@example.com")
            val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/home@example.com.txt").readText())!!.value
            manager.signIn { it.emailRegister("home@example.com", "password1", code) }
            // Two records this week, made through the core.
            for (course in listOf("线性代数", "概率论")) {
                core.startRecording(RecordingOptions(Scene.LECTURE, course, RecordingController.DEFAULT_FORMAT)).stop()
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { CompositionLocalProvider(UiLocals.linkOpener provides { _: String -> }) { HomeTab(manager) } } }
        root = activity.window.decorView

        waitFor { findText(semantics(), "2 次") != null }
        assertEquals("这周录音", findText(semantics(), "这周录音")!!.config[SemanticsProperties.Text].single().text)
        // The two follow one another under 最近 with its 全部 (the bar's room is kept below the last); the figures keep the title's margin.
        waitFor { find(semantics(), "home.recent.all") != null }
        val records = findAll(semantics(), "home.record").map { it.boundsInRoot }
        assertEquals(records[0].bottom, records[1].top, 0.5f)
        val left = find(semantics(), "screen.title")!!.boundsInRoot.left
        assertEquals(left, find(semantics(), "home.week")!!.boundsInRoot.left, 0.5f)
        assertEquals(left, find(semantics(), "home.allowance")!!.boundsInRoot.left, 0.5f)

        // With the microphone allowed, 听课 starts a lecture: the controller holds it and asks for the service.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val lecture = find(semantics(), "home.lecture")!!
        lecture.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { app.recordingController().state.value != null }
        assertEquals(Scene.LECTURE, app.recordingController().state.value!!.sceneTitle)
        assertEquals(RecordingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The bar now offers the way back to the live lecture instead of the scene buttons.
        waitFor { find(semantics(), "home.returnToLive") != null }
        runBlocking { app.recordingController().stop() }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the recent records sit below the recording card
    fun deletingARecordThatIsStillRecordingWarnsOfTheUnsavedPart() {
        val manager = runBlocking { app.core.await() }
        shadowOf(Looper.getMainLooper()).idle()
        val core = manager.core
        val recording = runBlocking {
            core.emailStart("live@example.com")
            val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/live@example.com.txt").readText())!!.value
            manager.signIn { it.emailRegister("live@example.com", "password1", code) }
            core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", RecordingController.DEFAULT_FORMAT))
        }
        val title = core.cachedRecords(RecordQuery()).single().title
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { CompositionLocalProvider(UiLocals.linkOpener provides { _: String -> }) { HomeTab(manager) } } }
        root = activity.window.decorView

        waitFor { find(semantics(), "home.record") != null }
        find(semantics(), "home.record")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        // The dialog is a window of its own.
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { viewRoot(it) }?.also { it.measureAndLayoutForTest() }
        waitFor { dialog()?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, "home.delete") } != null }
        // A record still recording gets the warning's first line before the common sentence.
        val warning = "「$title」还在录音。删除后，正在录音的设备上还没保存的部分也会删除，无法恢复。\n" +
            "字幕、笔记、问 AI 的内容、录音，以及从这条存进生词本的词，会在所有设备上删除，无法恢复。已用的字幕时长不退。"
        assertTrue(findText(dialog()!!.semanticsOwner.unmergedRootSemanticsNode, warning) != null)
        // Here the core refuses (it records on this device): the app tells why and keeps the record.
        find(dialog()!!.semanticsOwner.unmergedRootSemanticsNode, "home.delete.confirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() == "正在录音，先结束再删除" }
        runBlocking { recording.stop() }
        // Ended, it is deleted: Home loads its records again, none is left, and 最近's 全部 goes with them.
        assertNotNull(find(semantics(), "home.recent.all"))
        find(semantics(), "home.record")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor { dialog()?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, "home.delete.confirm") } != null }
        find(dialog()!!.semanticsOwner.unmergedRootSemanticsNode, "home.delete.confirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { find(semantics(), "home.record") == null }
        assertNull(find(semantics(), "home.recent.all"))
        repeat(20) { idle(); Thread.sleep(20) }  // the rest of the reload (the core's refresh) finishes
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (::root.isInitialized) viewRoot(root)!!.measureAndLayoutForTest()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun semantics(): SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

    private fun findAll(node: SemanticsNode, tag: String): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) + node.children.flatMap { findAll(it, tag) }

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { findText(it, text) }
    }
}
