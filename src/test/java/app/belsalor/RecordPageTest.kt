package app.belsalor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.core.AudioFormat
import app.belsalor.playback.bindPlaybackService
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import java.io.File
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager

/**
 * The record page from the app's start, opened as a notification opens it: its lines and notes, a line translated,
 * reported and edited, the record exported and sent to 精校. (One test: a second app start in the same JVM shows no composition.)
 */
@RunWith(RobolectricTestRunner::class)
class RecordPageTest {
    private lateinit var root: View
    private lateinit var manager: AccountManager

    /**
     * Signs up, records a lecture through the core and opens its page as the saved-recording notification does
     * (MainActivity's "belsalor.open" = "record"). Returns its id.
     */
    private fun openRecord(): String {
        val app = RuntimeEnvironment.getApplication() as BelsalorApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        bindPlaybackService(app)  // the record page's player binds to it
        // A zone whose day is not UTC's just now (the core's times are UTC), with its midnight hours away.
        TimeZone.setDefault(TimeZone.getTimeZone(if (LocalTime.now(ZoneOffset.UTC).hour < 10) "Etc/GMT+12" else "Etc/GMT-14"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        manager = runBlocking { app.core.await() }
        root = activity.window.decorView
        val id = runBlocking {
            manager.signIn { core ->
                core.emailStart("qian@example.com")
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/qian@example.com.txt").readText())!!.value
                core.emailRegister("qian@example.com", "secret123", code, null)
            }
            val recording = manager.core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
            recording.pushAudio(ByteArray(16 * 2000 * 2) { (it % 7).toByte() }, 0)
            recording.stop() as String
        }
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("belsalor.open", "record").putExtra("belsalor.record", id))
        return id
    }

    @After
    fun restoreTheZone() = TimeZone.setDefault(null)

    @Test
    fun thePageShowsItsLinesAndNotesItsLineActionsWorkAndItExports() {
        val id = openRecord()
        val line = manager.core.cachedRecord(id)!!.lines.first()
        waitFor { findText(line.text) }
        // The facts name the record's day in this phone's zone, as the records list does.
        assertTrue(tagged("record.title").config[SemanticsProperties.Text].single().text.contains(" · 今天 · "))

        // The notes: made by AI 整理 from the menu, shown in the notes tab. The glossary's 语音, said in the line,
        // is among their terms, and goes into the vocab book from its row (then among the words saved from the record).
        manager.core.putGlossary(listOf(GlossaryEntry("语音", "", "speech")), emptyList())
        press(tagged("record.menu"))
        press(tagged("record.menu.notes"))
        press(tagged("record.tabs.notes"))
        waitFor { manager.core.cachedRecord(id)!!.notes?.summary?.let { findText(it) } == true }
        press(tagged("notes.term.0"))
        waitFor { manager.core.cachedVocab(false).any { it.word == "语音" } && findText("已存进生词本") }
        waitFor { scrollTo("vocab") }
        tagged("notes.word.0")
        waitFor { scrollTo("tabs") }

        // Translating a line: the stand-in translates with the glossary's fixed translations.
        press(tagged("record.tabs.lines"))
        press(tagged("line.${line.seq}"))
        press(tagged("line.menu.translate"))
        val translation = line.text.replace("语音", "speech")
        waitFor { findText(translation) }
        assertEquals(translation, manager.core.cachedRecord(id)!!.lines.first().translation)

        // Reporting the translation: sent with the chosen reason, then the line's menu tells it was reported.
        press(tagged("line.${line.seq}"))
        press(tagged("line.menu.report"))
        press(tagged("report.send"))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        press(tagged("line.${line.seq}"))
        tagged("line.menu.reported")

        // Editing the line from its menu: the core keeps the new text and the page shows it.
        press(tagged("line.menu.edit"))
        tagged("line.text").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("矩阵的秩"))
        // The record has speakers, so the line can't be saved without one.
        tagged("line.speaker").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        idle()
        assertTrue(tagged("line.save").config.getOrNull(SemanticsProperties.Disabled) != null)
        tagged("line.speaker").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(line.speaker))
        idle()
        press(tagged("line.save"))
        waitFor { findText("矩阵的秩") }
        assertEquals("矩阵的秩", manager.core.cachedRecord(id)!!.lines.first().text)

        // The record's note, edited from the menu, shows its whitespace runs as single spaces.
        press(tagged("record.menu"))
        press(tagged("record.menu.edit"))
        tagged("edit.note").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("第一章\n\n  复习"))
        press(tagged("edit.save"))
        waitFor { scrollTo("note") && findText("第一章 复习") }

        // Export from the menu: the chooser gets the Markdown, with the record's title.
        val title = manager.core.cachedRecord(id)!!.summary.title
        press(tagged("record.menu"))
        press(tagged("record.menu.export"))
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/markdown", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(title))

        // 精校 from the menu: the core takes the record up, and the record's facts tell it (精校中).
        press(tagged("record.menu"))
        press(tagged("record.menu.refine"))
        waitFor { ShadowToast.getTextOfLatestToast() == "已提交精校" && scrollTo("facts") }
        assertTrue(tagged("record.title").config[SemanticsProperties.Text].single().text.endsWith(" · 精校中"))
        // One of the week's three refines is used: the menu tells two are left.
        press(tagged("record.menu"))
        waitFor { hasText(semantics(), "本周还能精校 2 次") }
    }


    /** Runs the main looper's work of the next 50 ms (frames come at the frame clock's pace) and lays out the shown window. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        viewRoot(root)?.measureAndLayoutForTest()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { viewRoot(it)?.measureAndLayoutForTest() }
    }

    /** Idles until [done] (the core's calls run off the main thread), for at most 5 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tagged(tag: String): SemanticsNode {
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    /** The shown dialog's root if there is one, else the activity's. */
    private fun semantics(): SemanticsNode {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return viewRoot(dialog ?: root)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findText(text: String): Boolean = hasText(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode, text)

    private fun hasText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { hasText(it, text) }

    /** Scrolls the page's list to its item [key]; false while the list has no such item. */
    private fun scrollTo(key: String): Boolean {
        fun list(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.ScrollToIndex) != null) node else node.children.firstNotNullOfOrNull { list(it) }
        val page = list(viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode) ?: return false
        val index = page.config[SemanticsProperties.IndexForKey](key)
        if (index < 0) return false
        page.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        return true
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
