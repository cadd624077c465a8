/*
 * Launches MainActivity with the launcher intent under Robolectric and awaits the application's
 * account manager. When an e-mail is given, it signs that address up by reading the six-digit code
 * the core writes under its mail folder. Tests then press and read nodes by test tag on the
 * unmerged semantics tree, and settle runs after setup and after every press.
 */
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
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the launcher does, signs a new account up through the core (given its e-mail), and finds and presses Compose nodes. */
class AppDriver(email: String?) {
    val app = RuntimeEnvironment.getApplication() as BelsalorApplication
    val controller: ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent()).setup()
    /**
     * runBlocking waits on the application's deferred core, so construction blocks until the core
     * is open.
     */
    internal val manager = runBlocking { app.core.await() }

    init {
        // A null e-mail leaves the app signed out.
        if (email != null) runBlocking {
            manager.signIn { core ->
                core.emailStart(email)
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value
                core.emailRegister(email, "secret123", code, null)
            }
        }
        settle()
    }

    private val root: View get() = controller.get().window.decorView

    fun settle() {
        // Twenty rounds of idling, layout and a 20 ms sleep, about 400 ms of wall time, let work
        // on other threads post back to the main looper; the final idle runs whatever the last
        // sleep let in.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            viewRoot(root)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun press(tag: String) {
        find(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The default root is read again on every call, so each search sees the latest composition.
     */
    fun find(tag: String, node: SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(tag, it) }
    }

    fun texts(node: SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
