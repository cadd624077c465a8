package app.belsalor

import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountManager
import unnamed.AppTheme
import unnamed.coursesContent

/** The courses tab when its list can't be had: the error with 重试, which lists the courses again. */
@RunWith(RobolectricTestRunner::class)
class CoursesRetryTest {
    @Test
    fun coursesThatCouldNotBeListedAreListedOnRetry() {
        val app = AskAppDriver()
        File(app.app.filesDir, "core/documents/线性代数/绪论.txt").apply { parentFile!!.mkdirs() }.writeText("# 绪论\n")
        app.start()
        // Signed out in the core alone: the tab's list under an account holder that doesn't hear the core's events (the
        // app's hears of the sign-out and shows the sign-in) fails, and shows the error with 重试.
        runBlocking { app.manager.core.signOut() }
        val unheard = AccountManager(app.manager.core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        app.activity.setContent { AppTheme(false) { LazyColumn(content = coursesContent(unheard)) } }
        app.waitFor { app.shown("courseware.retry") }
        runBlocking { app.manager.core.emailLogin("zhou@example.com", "secret123") }
        app.press("courseware.retry")
        app.waitFor { app.shown("course.线性代数") }
    }
}
