package app.belsalor

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.core.CoreInterface
import app.belsalor.core.openTestCore
import app.belsalor.core.AudioFormat
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import unnamed.AccountManager
import unnamed.AppTheme
import unnamed.recordsContent

/** The records tab (search field and list) over the core and its native stand-in, with two lectures recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordsScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var root: View


    /** Records a short lecture of [course] (the stand-in titles it by course and time). */
    private suspend fun record(core: CoreInterface, course: String): String {
        val recording = core.startRecording(RecordingOptions(Scene.LECTURE, course, AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
        recording.pushAudio(ByteArray(16 * 2000 * 2) { (it % 7).toByte() }, 0)
        return recording.stop() as String
    }

    @Test
    fun theListShowsTheRecordsAndTheSearchNarrowsIt() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        val (algebra, probability) = runBlocking {
            core.emailStart("li@example.com")
            val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
            core.emailRegister("li@example.com", "secret123", code, null)
            record(core, "线性代数") to record(core, "概率论")
        }
        val manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened: String? = null
        activity.setContent { AppTheme(false) { LazyColumn(content = recordsContent(manager) { opened = it }) } }
        root = activity.window.decorView
        idle()

        // The list: both records.
        waitFor { shown(algebra) && shown(probability) }

        // A word of one title finds that record only.
        type("records.search", "线性")
        waitFor { shown(algebra) && !shown(probability) }
        // Its row names its course and its day in this phone's zone, as the record's page does.
        assertTrue(findText(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, "线性代数 · 今天") != null)

        // A query that finds nothing says so.
        type("records.search", "量子力学期末")
        waitFor { findText(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, "没有找到「量子力学期末」") != null }

        // The clear button empties the query, which brings the full list back.
        press(tagged("search.clear"))
        waitFor { shown(algebra) && shown(probability) }

        // A tap opens the record.
        press(tagged("record.$probability"))
        assertEquals(probability, opened)

        // A word of the recorded lines finds the lines: a tap on one opens its record.
        val seq = core.cachedRecord(algebra)!!.lines.first().seq
        type("records.search", "dBFS")
        press(tagged("search.hit.$algebra.$seq"))
        assertEquals(algebra, opened)
        press(tagged("search.clear"))

        // Rename from the long-press menu: the core keeps the new title and the list shows it.
        longPress(tagged("record.$algebra"))
        press(tagged("records.menu.rename"))
        type("rename.title", "期中复习")
        press(tagged("rename.save"))
        waitFor { findText(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, "期中复习") != null }
        assertEquals("期中复习", core.cachedRecords(RecordQuery()).single { it.id == algebra }.title)

        // Move to another course from the menu: the core keeps the record under the new course.
        longPress(tagged("record.$algebra"))
        press(tagged("records.menu.move"))
        type("move.new", "高等数学")
        press(tagged("move.save"))
        waitFor { core.cachedRecords(RecordQuery()).single { it.id == algebra }.course == "高等数学" }
        // Moved into a listed course, the course's count follows: 概率论 now holds both records.
        longPress(tagged("record.$algebra"))
        press(tagged("records.menu.move"))
        press(tagged("move.course.概率论"))
        waitFor { findText(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, "2 条记录") != null }

        // Delete from the menu, after the confirmation: the record leaves the core and the list.
        longPress(tagged("record.$probability"))
        press(tagged("records.menu.delete"))
        press(tagged("records.delete.confirm"))
        waitFor { !shown(probability) }
        assertEquals(listOf(algebra), core.cachedRecords(RecordQuery()).map { it.id })
    }

    /** Whether the list (the activity's window, not a dialog) shows record [id]. */
    private fun shown(id: String) = find(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, "record.$id") != null

    /** Runs the main looper's due work, then any pending measure and layout (the lazy list's items come in there). */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (::root.isInitialized) viewRoot(root)!!.measureAndLayoutForTest()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { viewRoot(it)?.measureAndLayoutForTest() }
    }

    /** Idles until [done] (the writes run on the IO dispatcher), for at most 5 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun type(tag: String, text: String) {
        tagged(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun longPress(node: SemanticsNode) {
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tagged(tag: String): SemanticsNode {
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    /** The shown dialog's root if there is one (the menu and its dialogs are windows of their own), else the activity's. */
    private fun semantics(): SemanticsNode {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return viewRoot(dialog ?: root)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { findText(it, text) }
    }

    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

}
