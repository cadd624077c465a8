package app.belsalor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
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
import app.belsalor.core.CoreInterface
import app.belsalor.core.openTestCore
import app.belsalor.core.VocabEntry
import app.belsalor.core.BlockKind
import app.belsalor.core.DocumentBlock
import app.belsalor.core.parseVocabFile
import androidx.compose.runtime.mutableStateOf
import unnamed.SaveVocabWordTask
import unnamed.ViewModelHolder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager
import unnamed.AppTheme
import unnamed.vocabContent

/** The vocab tab (vocabContent) over the core and its native stand-in, with an account signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h2000dp")  // the files rows sit above the list: all its rows in view
class VocabScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var root: View


    @Test
    fun markOneWordKnownThenDeleteIt() {
        val core = signedIn()
        core.vocabAdd(listOf(
            VocabEntry("w1", "gradient", "梯度", false, "2026-01-01T08:00:00.000Z"),
            VocabEntry("w2", "entropy", "熵", false, "2026-01-02T08:00:00.000Z"),
        ))
        show(core)
        tagged("vocab.row.w1")
        tagged("vocab.row.w2")

        // 认识了 moves the word to the known list, in the screen and in the core (sorted by course: the section's count changes).
        press(tagged("vocab.sort.course"))
        press(tagged("vocab.row.known.w1"))
        waitFor { core.cachedVocab(true).map { it.id } == listOf("w1") }
        assertEquals("已标记为认识", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("w2"), core.cachedVocab(false).map { it.id })
        assertNull(find(semantics(), "vocab.row.w1"))
        press(tagged("vocab.known"))
        tagged("vocab.row.w1")
        assertNull(find(semantics(), "vocab.row.w2"))

        // 删除 takes it out of the book.
        press(tagged("vocab.row.delete.w1"))
        waitFor { core.cachedVocab(true).isEmpty() }
        assertEquals("已删除「gradient」", ShadowToast.getTextOfLatestToast())
        byText("还没有认识了的词")
        assertEquals(listOf("w2"), core.cachedVocab(false).map { it.id })
    }

    @Test
    fun importAVocabFileAddsOnlyTheNewWords() {
        val core = signedIn()
        core.vocabAdd(listOf(VocabEntry("w1", "gradient", "梯度", false, "2026-01-01T08:00:00.000Z")))
        val activity = show(core)
        tagged("vocab.row.w1")

        // The file knows "Gradient" (already in the book: marked known, not added again) and brings one new word.
        val file = folder.newFile("words.txt")
        file.writeText("belsalor-vocab\t1\nx1\tGradient\t梯度\t1\t2026-01-05T08:00:00.000Z\nx2\tmomentum\t动量\t0\t2026-01-05T08:00:00.000Z\n")
        press(clickable(tagged("vocab.import")))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(listOf("momentum"), core.cachedVocab(false).map { it.word })
        assertEquals(listOf("w1"), core.cachedVocab(true).map { it.id })
        assertEquals("新加了 1 个词，共 2 个", ShadowToast.getTextOfLatestToast())
        tagged("vocab.row.x2")

        // A file that isn't a vocab file: the error gives the core's own words.
        val notes = folder.newFile("notes.txt")
        notes.writeText("第三章 方差\n")
        press(clickable(tagged("vocab.import")))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        byText("导入失败（这不是词汇文件）")
    }

    @Test
    fun twoWordsSavedFromADocumentAreInTheBookAndASecondSaveIsRefused() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        register(core, dir)
        // A course document, where the courses tab imports one; the word card hands its id.
        File(dir, "documents/统计学").mkdirs()
        File(dir, "documents/统计学/Variance.txt").writeText("The gradient points uphill. Entropy never decreases.\n")
        val documentId = runBlocking { core.documents(null) }.single().id
        val block = DocumentBlock(1u, 1u, BlockKind.TEXT, "The gradient points uphill. Entropy never decreases.", "")
        val told = ArrayList<String>()
        val card = ViewModelHolder().apply { containerView.value = "gradient" }
        fun save(word: String, meaning: String) = runBlocking {
            SaveVocabWordTask(word, { told.add(it) }, card, core, block, "en", documentId, mutableStateOf(meaning), mutableStateOf(true)).saveVocabWord()
        }
        save("gradient", " 梯度 ")
        save("entropy", "熵")
        save("Gradient", "")
        assertEquals(listOf("已存进生词本：gradient", "已存进生词本：entropy", "生词本里已有这个词"), told)
        assertNull(card.containerView.value)
        val saved = core.cachedVocab(false).associateBy { it.word }
        assertEquals(setOf("gradient", "entropy"), saved.keys)
        assertEquals("梯度", saved["gradient"]!!.meaning)
        assertEquals("The gradient points uphill.", saved["gradient"]!!.example.trim())

        show(core)
        tagged("vocab.row." + saved["gradient"]!!.id)
        tagged("vocab.row." + saved["entropy"]!!.id)
        // 按课程 files them under the document's course.
        press(tagged("vocab.sort.course"))
        byText("统计学")
    }

    @Test
    fun anImportedVocabFileIsExportedWithTheSameWords() {
        val core = signedIn()
        val activity = show(core)
        val file = folder.newFile("words.txt")
        file.writeText("belsalor-vocab\t1\nx1\tgradient\t梯度\t1\t2026-01-05T08:00:00.000Z\nx2\tmomentum\t动量\t0\t2026-01-05T08:00:00.000Z\n")
        press(clickable(tagged("vocab.import")))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        // The export hands the book, as a vocab file, to the share sheet.
        byText("2 个词，阅记和听记电脑版都能导入")
        press(clickable(tagged("vocab.export")))
        var shared: Intent? = null
        waitFor { shared = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; shared != null }
        val text = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val words = parseVocabFile(text.toByteArray()).map { it.word to it.known }.toSet()
        assertEquals(setOf("gradient" to true, "momentum" to false), words)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsTheBook() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        show(core)
        // Signed out, the core refuses the book: the error with 重试.
        val retry = tagged("vocab.retry")
        register(core, dir)
        core.vocabAdd(listOf(VocabEntry("w1", "gradient", "梯度", false, "2026-01-01T08:00:00.000Z")))
        press(retry)
        tagged("vocab.row.w1")
        assertNull(find(semantics(), "vocab.retry"))
    }

    /** A core over the stand-in in a new folder, with an account registered. */
    private fun signedIn(): CoreInterface {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        register(core, dir)
        return core
    }

    /** Registers an account on [core] (its folder [dir] holds the mailed code). */
    private fun register(core: CoreInterface, dir: File) = runBlocking {
        core.emailStart("li@example.com")
        val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
        core.emailRegister("li@example.com", "secret123", code, null)
    }

    /** The vocab tab's list over [core], in an activity. */
    private fun show(core: CoreInterface): ComponentActivity {
        val manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { LazyColumn(content = vocabContent(manager)) } }
        root = activity.window.decorView
        return activity
    }

    /** Runs the main looper's due work, then any pending measure and layout (the lazy list's items come in there). */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (::root.isInitialized) viewRoot(root)!!.measureAndLayoutForTest()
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

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** [node] or the nearest ancestor that takes a click. */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun tagged(tag: String): SemanticsNode {
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    private fun byText(text: String): SemanticsNode {
        waitFor { findText(semantics(), text) != null }
        return findText(semantics(), text)!!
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
