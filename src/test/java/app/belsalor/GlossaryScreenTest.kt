/*
 * Drives the glossary screen in a bare activity over a core opened in a temporary folder with one
 * registered account. It checks both the editor dialog and the files sheet against what the core
 * stores. The helpers wait instead of assuming: tagged() and byText() poll until a node with that
 * tag or text exists, and press() and type() invoke a semantics action and then call idle().
 * waitFor() repeats idle() until a condition holds, failing after 5 s. root decides which window
 * is searched, and the second test swaps it between the screen and the files sheet.
 */
package app.belsalor

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.core.CoreInterface
import app.belsalor.core.openTestCore
import app.belsalor.core.GlossaryOrigin
import app.belsalor.core.normalizeVocabWord
import app.belsalor.core.parseGlossaryFile
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager
import unnamed.AppTheme
import unnamed.GlossaryTableScreen

/** The glossary screen (GlossaryTableScreen) over the core and its native stand-in, with an account signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlossaryScreenTest {
    /**
     * A fresh folder per test holds the core's files and the text files the import reads.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The decor view of the window the helpers search; it is reassigned when a dialog is the
     * target.
     */
    private lateinit var root: View


    @Test
    fun addEditAndDeleteATermWhileAnEmptyTermIsRefused() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        runBlocking {
            core.emailStart("li@example.com")
            // The first run of six digits in the core's sign-up mail file is the code
            // emailRegister takes.
            val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
            core.emailRegister("li@example.com", "secret123", code, null)
        }
        // The manager gets an empty event flow, so the core's events never reach it and only the
        // screen's own calls change what it shows.
        val manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { GlossaryTableScreen(manager) {} } }
        root = activity.window.decorView
        // One idle round lets the first composition and layout run before any node is looked up.
        idle()

        // The empty glossary's 加一个词 opens the new-term editor, as 新建 does; 取消 closes it.
        press(clickable(tagged("glossary.empty.add")))
        press(tagged("glossary.edit.cancel"))
        // No source field left means the editor dialog has closed.
        assertNull(find(semantics(), "glossary.edit.source"))

        // A blank term: the dialog's own check keeps save off, and a press stores nothing.
        press(byText("新建"))
        type("glossary.edit.source", "   ")
        // The presence of the Disabled property in the node's config is what marks the save button
        // as off.
        assertNotNull(tagged("glossary.edit.save").config.getOrNull(SemanticsProperties.Disabled))
        press(tagged("glossary.edit.save"))
        assertEquals(emptyList<Any>(), core.cachedGlossary())

        // Add: the spaces collapse, and the entry reaches the core with origin LISTEN.
        type("glossary.edit.source", "  neural \t network ")
        type("glossary.edit.target", "神经网络")
        press(tagged("glossary.edit.save"))
        // Rows are tagged by the normalized source, so the test computes the same key with
        // normalizeVocabWord.
        val key = normalizeVocabWord("neural network")
        waitFor { find(semantics(), "glossary.row.$key") != null }
        // single throws unless exactly one entry is stored, so the add made no duplicate.
        val added = core.cachedGlossary().single()
        assertEquals("neural network", added.source)
        assertEquals("神经网络", added.target)
        assertEquals(GlossaryOrigin.LISTEN, added.origin)
        assertEquals("已加入术语表", ShadowToast.getTextOfLatestToast())
        assertNull(find(semantics(), "glossary.edit.source"))

        // Edit: tap the row, change the fixed translation, save; a source that differs only by edge punctuation is the same term.
        press(tagged("glossary.row.$key"))
        type("glossary.edit.source", "neural network.")
        type("glossary.edit.target", "神经网路")
        type("glossary.edit.note", "课上用")
        press(tagged("glossary.edit.save"))
        waitFor { find(semantics(), "glossary.edit.source") == null }
        // Still a single entry after the save: the entry was replaced in place, and its source is
        // kept as typed, period included.
        val edited = core.cachedGlossary().single()
        assertEquals("neural network.", edited.source)
        assertEquals("神经网路", edited.target)
        assertEquals("课上用", edited.note)
        // updatedAt grows with the edit, so the edit is stored as a newer version of the same
        // entry.
        assertTrue(edited.updatedAt > added.updatedAt)

        // Delete takes two taps: the first only arms it.
        press(tagged("glossary.row.$key"))
        press(tagged("glossary.edit.delete"))
        assertEquals(1, core.cachedGlossary().size)
        press(tagged("glossary.edit.delete"))
        waitFor { find(semantics(), "glossary.row.$key") == null }
        assertEquals(emptyList<Any>(), core.cachedGlossary())
        // The toast names the source as last saved, period included.
        assertEquals("已删除「neural network.」", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anImportedGlossaryFileIsListedAndExportedAgain() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        runBlocking {
            core.emailStart("li@example.com")
            val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
            core.emailRegister("li@example.com", "secret123", code, null)
        }
        val manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { GlossaryTableScreen(manager) {} } }
        root = activity.window.decorView
        idle()

        // A glossary file picked in the files sheet: its terms reach the core and the list.
        val file = folder.newFile("terms.txt")
        // A header line, then two tab-separated term lines: source, timestamp, target, a note and
        // a last column. Only entropy has a note.
        file.writeText("belsalor-glossary\t1\nneural network\t2026-01-05T08:00:00.000Z\t神经网络\t\t4\nentropy\t2026-01-05T08:00:00.000Z\t熵\t课上用\t4\n")
        press(byText("文件"))
        val screen = root
        // The sheet's window becomes root. screen keeps the main window for the later check of the
        // list.
        root = ShadowDialog.getLatestDialog().window!!.decorView  // the files sheet is a dialog
        // A file that isn't a glossary file: the sheet gives the core's own words.
        val notes = folder.newFile("notes.txt")
        // Plain text with no glossary header.
        notes.writeText("第三章 方差\n")
        press(clickable(byText("导入术语表")))
        // Answers the document picker the sheet started: the pending activity-for-result intent
        // gets RESULT_OK with the file's uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        // byText waits for the error line, so a missing message fails through waitFor's timeout.
        byText("导入失败（这不是词汇文件）")
        press(clickable(byText("导入术语表")))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The import finishes off the main thread, so the toast is polled.
        waitFor { ShadowToast.getTextOfLatestToast() == "已导入" }
        assertEquals(setOf("neural network", "entropy"), core.cachedGlossary().map { it.source }.toSet())
        // Imported terms carry origin IMPORT, unlike the LISTEN origin of a term added in the
        // editor.
        assertTrue(core.cachedGlossary().all { it.origin == GlossaryOrigin.IMPORT })
        val sheet = root
        root = screen
        // With root on the screen, tagged waits for the entropy row there. Then root goes back to
        // the sheet for the next presses.
        tagged("glossary.row." + normalizeVocabWord("entropy"))
        root = sheet

        // Copied as text, one term a line, a fixed translation after " = ".
        press(clickable(byText("复制为文字")))
        waitFor { ShadowToast.getTextOfLatestToast() == "已复制" }
        val copied = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // Compared as sets of lines, so the order of the terms does not matter.
        assertEquals(setOf("neural network = 神经网络", "entropy = 熵"), copied.lines().toSet())

        // Exported again through the share sheet, as a glossary file with the same terms.
        press(clickable(tagged("glossary.export")))
        var shared: Intent? = null
        // The started-activity queue is drained until a chooser appears, and any intents started
        // before it are skipped.
        waitFor { shared = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; shared != null }
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its EXTRA_TEXT is the
        // exported file's content.
        val sent = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // A round trip: parsing the shared text gives the same source and target pairs the core
        // holds.
        assertEquals(core.cachedGlossary().map { it.source to it.target }.toSet(), parseGlossaryFile(text.toByteArray()).map { it.source to it.target }.toSet())
    }

    /** [node] or the nearest ancestor that takes a click. */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /** Runs the main looper's due work, then any pending measure and layout (the lazy list's items come in there). */
    private fun idle() {
        // Advances the looper's clock by 50 ms, so posts delayed within that window run too, not
        // only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The guard lets idle run safely before root has been assigned.
        if (::root.isInitialized) viewRoot(root)!!.measureAndLayoutForTest()
    }

    /** Idles until [done] (the writes run on the IO dispatcher), for at most 5 s. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline, because the core's writes finish on other threads. The assertion
        // fails the test once the deadline has passed.
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun type(tag: String, text: String) {
        // SetText replaces the whole content of the field, which is why retyping the source gives
        // exactly neural network.
        tagged(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tagged(tag: String): SemanticsNode {
        // Polls first, so a tag that never appears fails with timed out instead of a null
        // dereference.
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    private fun byText(text: String): SemanticsNode {
        waitFor { findText(semantics(), text) != null }
        return findText(semantics(), text)!!
    }

    /**
     * The unmerged tree keeps text and tags inside clickable rows as separate nodes.
     */
    private fun semantics(): SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * A depth-first search that returns the first node in tree order whose test tag matches.
     */
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? {
        // A node matches if any one of its text segments equals text exactly.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { findText(it, text) }
    }
}
