package app.belsalor

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The courses' empty states from the app's start: no documents, a course with no records, a document with no text. */
@RunWith(RobolectricTestRunner::class)
class CourseHintsTest {
    @Test
    fun noDocumentsNoRecordsAndADocumentWithoutTextEachShowTheirHint() {
        val app = AskAppDriver()
        app.start()
        app.press("tab.courses")
        app.waitFor { "在电脑的课阅里读过的课件会出现在这里。" in app.texts() }

        File(app.app.filesDir, "core/documents/线性代数/空白.txt").apply { parentFile!!.mkdirs() }.writeText("\n")
        app.press("tab.home")
        app.press("tab.courses")
        app.press("course.线性代数")
        app.waitFor { "这门课还没有记录。录音时在右上角选上这门课，录完就会出现在这里。" in app.texts() }
        app.press("doc.线性代数/空白.txt")
        app.waitFor { "这份课件没有文字内容。" in app.texts() }
        assertTrue("还没有内容" in app.texts())
    }
}
