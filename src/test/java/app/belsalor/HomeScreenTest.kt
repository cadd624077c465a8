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
import app.belsalor.core.RecordingOptions
import app.belsalor.core.Scene
import app.belsalor.recording.RecordingService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { findText(it, text) }
    }
}
