/*
 * Launches the main activity from the launcher intent and reads its Compose semantics tree. With
 * no account, the sign-in fields must show and the tabs must not. Signing up in the core must swap
 * in the tab shell, where each tab and the settings back arrow must show the expected title. Every
 * step that changes state is followed by settle(), which pumps the main looper and layout so that
 * searches see the new tree. The helpers walk that tree depth first, either by test tag or to
 * collect its text.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.belsalor.BelsalorApplication
import app.belsalor.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's root from the launcher: the sign-in form with no account, then the tab shell, each tab opening. */
@RunWith(RobolectricTestRunner::class)
class AppRootTest {
    /**
     * Set to the activity's decor view before the first settle(); every helper reads it, so none
     * may run earlier.
     */
    private lateinit var root: View

    @Test
    fun signedInTheTabShellShowsAndEachTabOpens() {
        val app = RuntimeEnvironment.getApplication() as BelsalorApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume until it is visible, so its
        // content is composed.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Waits on the test thread for the core manager the application creates.
        val manager = runBlocking { app.core.await() }
        root = activity.window.decorView
        settle()
        assertNotNull(find("signin.email"))
        assertNotNull(find("signin.password"))
        assertNull(find("tabs"))

        // Signed up through the stand-in core, whose e-mailed code lands under the core's data directory.
        val email = "zhao@example.com"
        runBlocking {
            // signIn runs this block with the core; once it returns and settle() has run, the
            // sign-in form must be gone.
            manager.signIn { core ->
                core.emailStart(email)
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value
                core.emailRegister(email, "secret123", code, null)
            }
        }
        settle()
        assertNull(find("signin.email"))
        // Each pair is a tab's tag suffix and the title its page must show. texts() leaves out the
        // tab bar's subtree, so the bar's own label cannot pass the check. The list ends on home,
        // so Home is left open.
        for ((tab, title) in listOf("records" to "记录", "courses" to "课程", "vocab" to "生词本", "settings" to "设置", "home" to "听记")) {
            press("tab.$tab")
            assertTrue("$tab shows $title", texts(semantics()).any { it == title })  // the tab bar's names aside
        }
        // The settings page's back arrow goes to Home.
        press("tab.settings")
        // Pressed from settings, the back arrow must lead to the page titled as Home is.
        press("nav.back")
        assertTrue(texts(semantics()).any { it == "听记" })
    }

    /** Lets the core's background work and the composition finish. */
    private fun settle() {
        // Twenty rounds of looper idle, layout and a 20 ms sleep give background threads about 400
        // ms of real time to post results; the last idle runs whatever they posted during the
        // final sleep.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            viewRoot(root)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun press(tag: String) {
        // Throws a null-pointer error if the tag is missing or the node has no click action.
        find(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The unmerged tree keeps each tagged node as its own node, rather than merged into a parent.
     */
    private fun semantics() = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Pre-order, depth first: the node itself, then each child in order; the first match wins.
     */
    private fun find(tag: String, node: SemanticsNode = semantics()): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(tag, it) }
    }

    /**
     * Drops the whole subtree tagged tabs; every other node adds its Text strings in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == "tabs") emptyList()
        else (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Searches the view tree depth first for the first view that is a Compose test root; null if
     * there is none.
     */
    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
