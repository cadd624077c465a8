package app.belsalor

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The courses tab when its list can't be had: the error with 重试, which lists the courses again. */
@RunWith(RobolectricTestRunner::class)
class CoursesRetryTest {
    @Test
    fun coursesThatCouldNotBeListedAreListedOnRetry() {
        val app = AskAppDriver()
        File(app.app.filesDir, "core/documents/线性代数/绪论.txt").apply { parentFile!!.mkdirs() }.writeText("# 绪论\n")
        app.start()
        // Signed out in the core alone: the list fails and the tab shows the error with 重试.
        runBlocking { app.manager.core.signOut() }
        app.press("tab.courses")
        app.waitFor { app.shown("courseware.retry") }
        runBlocking { app.manager.core.emailLogin("zhou@example.com", "secret123") }
        app.press("courseware.retry")
        app.waitFor { app.shown("course.线性代数") }
    }
}
