/*
 * Builds a Core over a temporary folder with a transport whose every call fails offline, an
 * in-memory secret map and an encoder factory that refuses. It registers an account by reading the
 * six-digit code the core writes to its mail folder, then hosts the settings page alone in a bare
 * activity. Tests drive the page through the Compose semantics tree: tagged waits for a node,
 * press and type invoke its OnClick and SetText actions, and idle runs the main looper and lays
 * out again. Each test must call openPage first, because root, dir, core and manager are set only
 * there.
 */
package app.belsalor

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.core.AacEncoderFactory
import app.belsalor.core.Core
import app.belsalor.core.CoreConfig
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import app.belsalor.core.CoreListener
import app.belsalor.core.EncoderException
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.Host
import app.belsalor.core.HttpHeader
import app.belsalor.core.HttpReply
import app.belsalor.core.HttpRequest
import app.belsalor.core.SecretStore
import app.belsalor.core.Transport
import app.belsalor.core.TransportException
import app.belsalor.core.WebSocketEvents
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountManager
import unnamed.AccountSettingsScreens
import unnamed.AppTheme
import unnamed.SettingsStore
import unnamed.UiLocals

/** The settings page (AccountSettingsScreens.showAccountSettingsPage) over the core and its native stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h2000dp")  // the page is long: all its rows in view
class AccountSettingsTest {
    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards; openPage puts
     * the core's data folder inside it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Backs the SecretStore below: whatever the core saves under a name lives only in this map for
     * this test instance.
     */
    private val secrets = HashMap<String, String>()
    private lateinit var root: View
    private lateinit var dir: File
    private lateinit var core: CoreInterface
    private lateinit var manager: AccountManager

    private fun openPage() {
        dir = folder.newFolder()
        core = Core(
            CoreConfig(dir.path, "android", "1.0", "test"),
            object : Transport {
                // Every fetch and every socket open throws Offline, so nothing in these tests
                // reaches a network.
                override fun fetch(request: HttpRequest, reply: HttpReply) = throw TransportException.Offline("no network")
                override fun openSocket(url: String, headers: List<HttpHeader>, events: WebSocketEvents) =
                    throw TransportException.Offline("no network")
            },
            object : SecretStore {
                override fun delete(name: String) { secrets.remove(name) }
                override fun get(name: String): String? = secrets[name]
                override fun set(name: String, value: String) { secrets[name] = value }
            },
            AacEncoderFactory { throw EncoderException.Unsupported() },
            object : Host {
                // A monotonic millisecond clock from nanoTime: 1_500_000_000 ns reads as 1500 ms.
                override fun continuousMs() = System.nanoTime() / 1_000_000
                // A fixed 480-minute offset (eight hours) for every timestamp, so dates the core
                // derives do not depend on the machine's time zone.
                override fun utcOffsetMinutes(timestamp: Long) = 480
            },
            CoreListener { _, _ -> },
        )
        runBlocking {
            core.emailStart("li@example.com")
            // The sign-up mail is a file named after the address in the core's mail folder; the
            // first run of six digits in it is the code to register with.
            val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
            core.emailRegister("li@example.com", "secret123", code, null)
        }
        // Dispatchers.Unconfined starts the manager's coroutines on the calling thread at once
        // instead of queueing them on another dispatcher.
        manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        // The store reads the application's context; the test's application stands behind it.
        val app = BelsalorApplication()
        // attachBaseContext is protected, so reflection is used to give the new application
        // Robolectric's application as its base before SettingsStore reads it.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, RuntimeEnvironment.getApplication())
        val settings = SettingsStore(app)
        // Read after registration has finished; a null here makes openPage fail at once.
        val account = manager.account.value!!
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // The link opener is a lambda that ignores its argument, so any link the page
                // opens goes nowhere.
                CompositionLocalProvider(UiLocals.linkOpener provides { _: String -> }) {
                    Box { AccountSettingsScreens.showAccountSettingsPage(settings, manager, account, null, {}, currentComposer, 0) }
                }
            }
        }
        // viewRoot searches down from the decor view for the Compose host; idle then lets the
        // first composition run and lays it out.
        root = activity.window.decorView
        idle()
    }

    @Test
    fun theCardShowsTheTrialsCaptionTimeAndSignOutClearsTheAccount() {
        openPage()
        // A new trial: 60 minutes of captions, an expiry date, no plan.
        waitFor { findText(semantics()) { it.startsWith("试用 · 字幕还剩 1 小时 · ") && it.endsWith("日到期") } != null }

        press(tagged("settings.row.signOut"))
        // Sign-out finishes asynchronously: wait for the manager's state to clear, then check that
        // the core holds no account either.
        waitFor { manager.account.value == null }
        assertNull(core.account())
    }

    @Test
    fun deletingTheAccountByTypingItsNameRemovesIt() {
        openPage()
        // A glossary entry and a course document are created first, so the end of the test can
        // check that deletion took them too.
        core.putGlossary(listOf(GlossaryEntry("ligand", "2026-01-01T00:00:00Z")), emptyList())
        File(dir, "documents/物理").apply { mkdirs() }.resolve("notes.txt").writeText("Receptors bind a ligand.")
        press(tagged("settings.row.delete"))
        // The confirm button stays off until the account's name is typed.
        type("settings.delete.name", "l")
        assertNotNull(tagged("dialog.confirm").config.getOrNull(SemanticsProperties.Disabled))
        // SetText replaces the whole field, so this is the name alone, with spaces around it, not
        // "l" followed by more text.
        type("settings.delete.name", " li ")
        press(tagged("dialog.confirm"))
        waitFor { manager.account.value == null }
        assertNull(core.account())
        // Logging in again with the same credentials must throw: the account is gone from the
        // core, not just signed out in the manager.
        assertThrows(CoreException::class.java) { runBlocking { core.emailLogin("li@example.com", "secret123") } }
        // Its glossary and course documents went with it: the next account on this phone starts without them.
        runBlocking {
            core.emailStart("wang@example.com")
            core.emailRegister("wang@example.com", "secret123", Regex("\\d{6}").find(File(dir, "mail/wang@example.com.txt").readText())!!.value, null)
        }
        // The new account on the same folder sees no cached glossary or courses, so the deleted
        // account's data did not stay behind for it.
        assertTrue(core.cachedGlossary().isEmpty() && core.cachedCourses().isEmpty())
    }

    private fun idle() {
        // idleFor moves the paused main looper's clock 50 ms ahead and runs everything due by
        // then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Before openPage sets root there is nothing to lay out; afterwards the layout pass brings
        // the semantics tree up to the latest composition.
        if (::root.isInitialized) viewRoot(root)!!.measureAndLayoutForTest()
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for at most 5 s of wall time; each round idles the looper, and the sleep gives
        // work on other threads time to post back.
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done()) return
            // The test fails with "timed out" only after done() is still false past the deadline.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun type(tag: String, text: String) {
        // The SetText action is invoked directly, without a keyboard; the field's value-change
        // handler receives the whole text.
        tagged(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tagged(tag: String): SemanticsNode {
        // After the wait, the tree is searched again, because the next idle may have rebuilt the
        // node found inside waitFor.
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    /**
     * The unmerged tree keeps each node's own tag and text instead of merging them into a
     * clickable parent.
     */
    private fun semantics(): SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Depth-first over child views: the first ViewRootForTest found is returned, and null when
        // there is none.
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        // Pre-order, depth-first search: the first node carrying the tag in child order wins.
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

    private fun findText(node: SemanticsNode, match: (String) -> Boolean): SemanticsNode? {
        // A node matches when any of its Text entries passes the predicate; a node without text is
        // passed over for its children.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true) return node
        return node.children.firstNotNullOfOrNull { findText(it, match) }
    }
}
