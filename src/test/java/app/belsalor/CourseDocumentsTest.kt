package app.belsalor

import app.belsalor.playback.bindPlaybackService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Courses and documents from the app's start: import into a course (an oversized file refused), read, explain, ask, delete. */
@RunWith(RobolectricTestRunner::class)
class CourseDocumentsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aDocumentImportedIntoACourseIsReadExplainedAskedAboutAndDeleted() {
        val app = AskAppDriver()
        val id = app.record("线性代数")
        bindPlaybackService(app.app)  // the record page's player binds to it
        // The courses tab lists a course by its documents: one is there already.
        File(app.app.filesDir, "core/documents/线性代数/绪论.txt").apply { parentFile!!.mkdirs() }.writeText("# 绪论\n")
        app.start()
        app.press("tab.courses")
        app.type("courseware.search", "线性")
        app.press("course.线性代数")

        // Over 16 MB: refused with the code's message, nothing imported.
        val big = folder.newFile("big.txt").apply { writeBytes(ByteArray(17 shl 20) { 'a'.code.toByte() }) }
        app.press("course.import")
        app.pick(big)
        app.waitFor { app.shown("course.import.error") }
        assertEquals("这个文件太大，无法导入。", app.text("course.import.error"))

        val text = folder.newFile("matrix.txt").apply { writeText("# 矩阵\r\n\r\nA matrix is a rectangular array of numbers.\r\n\r\nIts entries are numbers.\r\n") }  // Windows line ends
        app.press("course.import")
        app.pick(text)
        app.press("doc.线性代数/矩阵.txt")

        // The reader: the heading and the two paragraphs; a tap on a paragraph opens its word card.
        assertEquals("矩阵", app.text("reader.block.0"))
        assertEquals("Its entries are numbers.", app.text("reader.block.2"))
        assertEquals("读完了", app.text("reader.end"))
        app.press("reader.block.1")
        app.press("reader.word.1")
        assertEquals("matrix", app.text("reader.pick.word"))
        app.press("reader.pick.explain")
        app.waitFor { app.shown("reader.block.explained") }
        assertTrue(app.text("reader.block.explained").startsWith("「matrix」在这份资料里出现了 1 次"))

        // 问 AI about the document, with the word as the selection.
        app.press("reader.pick.ask")
        app.type("ask.input", "What is a matrix?")
        app.press("ask.send")
        app.waitFor { app.shown("ask.answer") }
        assertTrue(app.text("ask.answer").contains("A matrix is a rectangular array of numbers."))
        app.press("back")

        app.press("reader.menu.delete")
        app.press("reader.delete.confirm")
        app.waitFor { app.shown("course.import") }
        assertEquals(listOf("线性代数/绪论.txt"), runBlocking { app.manager.core.documents("线性代数") }.map { it.id })
        assertTrue(!File(app.app.filesDir, "core/documents/线性代数/矩阵.txt").exists())

        // A record opened from the course's page goes back to that page.
        app.press("record.$id")
        app.waitFor { app.shown("record.page") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.shown("course.import") }
    }

    @Test
    fun aDocumentThatCouldNotBeOpenedIsRetriedAndItsWordsPickedAcrossADash() {
        val app = AskAppDriver()
        app.record("线性代数")
        val file = File(app.app.filesDir, "core/documents/线性代数/绪论.txt").apply { parentFile!!.mkdirs() }
        file.writeText("# 绪论\n\nA vector — space of vectors.\n")
        app.start()
        app.press("tab.courses")
        app.press("course.线性代数")
        file.renameTo(File(folder.root, "away.txt"))
        app.press("doc.线性代数/绪论.txt")
        app.waitFor { app.shown("reader.retry") }
        File(folder.root, "away.txt").renameTo(file)
        app.press("reader.retry")
        app.waitFor { app.shown("reader.block.1") }

        // A mark between two words joins them into one phrase; a word beyond another word starts anew.
        app.press("reader.block.1")
        app.press("reader.word.1")
        app.press("reader.word.3")
        assertEquals("vector — space", app.text("reader.pick.word"))
        app.press("reader.word.5")
        assertEquals("vectors", app.text("reader.pick.word"))
    }
}
