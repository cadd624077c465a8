/*
 * Drives the launcher activity's Compose sign-in form directly, with no Compose test rule: it
 * walks the decor view to the Compose root, finds semantics nodes by test tag and invokes their
 * click and set-text actions. Every action ends in settle(), so work that the core does off the
 * main thread shows up before the next lookup. Verification codes come from the per-address mail
 * file that the core writes under the app's files directory. One account is registered, reset and
 * signed into in turn, so each step depends on the state the step before it left.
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
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.BelsalorApplication
import app.belsalor.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in form from the launcher, through the stand-in core: register with a code, reset the password, sign in. */
@RunWith(RobolectricTestRunner::class)
class SignInFormTest {
    private lateinit var root: View
    private val app = RuntimeEnvironment.getApplication() as BelsalorApplication
    private val email = "qian@example.com"

    @Test
    fun registerWithCodeAndInviteThenResetThePasswordAndSignIn() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        root = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get().window.decorView
        // Blocks until the core is ready; the result is the manager whose account is checked and
        // whose signOut is called between phases.
        val manager = runBlocking { app.core.await() }
        // Settles once before the first lookup, so that find sees the form after its first
        // composition.
        settle()

        press("signin.register")
        type("signin.email", email)
        assertEquals("获取验证码", text("signin.submit"))
        press("signin.submit")
        // The code step: the resend button counts down and stays off; the form checks the code and the password's length.
        assertTrue(text("signin.resend").matches(Regex("获取验证码（\\d+ 秒）")))
        assertTrue(disabled("signin.resend"))
        type("signin.newPassword", "secret123")
        assertTrue("no code", disabled("signin.submit"))
        type("signin.code", mailedCode())
        type("signin.newPassword", "secret1")
        assertTrue("short password", disabled("signin.submit"))
        type("signin.newPassword", "secret123")
        press("signin.inviteLink")
        type("signin.inviteCode", "friend")
        assertNotNull(find("signin.inviteNote"))
        assertEquals("注册", text("signin.submit"))
        press("signin.submit")
        assertNotNull(find("tabs"))
        // The invite code reached the core: a trial hour plus two.
        assertEquals(10_800_000uL, manager.account.value!!.captionLimitMs)

        runBlocking { manager.signOut() }
        settle()
        press("signin.forgot")
        type("signin.email", email)
        press("signin.submit")
        type("signin.code", mailedCode())
        type("signin.newPassword", "newsecret9")
        assertEquals("重设密码并登录", text("signin.submit"))
        press("signin.submit")
        assertNotNull(find("tabs"))

        // The old password is refused with the core's message; the new one signs in.
        runBlocking { manager.signOut() }
        settle()
        type("signin.email", email)
        type("signin.password", "secret123")
        press("signin.submit")
        assertEquals("邮箱或密码不对", text("signin.error"))
        type("signin.password", "newsecret9")
        press("signin.submit")
        assertNotNull(find("tabs"))
    }

    /**
     * Takes the first six-digit run in the address's mail file; a missing file or a file with no
     * match fails the test.
     */
    private fun mailedCode() = Regex("\\d{6}").find(File(app.filesDir, "core/mail/$email.txt").readText())!!.value

    /** Lets the core's background work and the composition finish. */
    private fun settle() {
        // Twenty rounds of idling, relayout and a 20 ms sleep give background threads about 400 ms
        // of real time and run what they post back to the main looper.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            viewRoot(root)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun press(tag: String) {
        // A missing tag or a node without this action fails through the non-null assertions, not
        // through an assertion message.
        find(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(tag: String, value: String) {
        find(tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /**
     * Also gathers the texts of child nodes, since a button's label sits on a child Text node;
     * several texts are joined with ", ".
     */
    private fun text(tag: String) = texts(find(tag)!!).joinToString()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun disabled(tag: String) = find(tag)!!.config.contains(SemanticsProperties.Disabled)

    /**
     * Searches depth-first and returns the first match in pre-order; the default root is read
     * again on each call, so it reflects the current composition.
     */
    private fun find(tag: String, node: SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(tag, it) }
    }

    /**
     * Recursion is needed because the Compose root view sits inside the decor view's nested view
     * groups.
     */
    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
