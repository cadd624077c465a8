/*
 * Drives the devices section, composed on its own in a bare activity, over a core opened in a
 * temporary folder. In that core an account is registered and signed in, and a browser is paired
 * through a web login. The test reads the Compose semantics tree directly: semantics() finds the
 * compose root under the window's decor view, all() flattens the tree, and find() picks a node by
 * test tag. Each press() invokes a node's click action, then settle() pumps the main looper and
 * forces a layout until a condition holds. root must be assigned before any of these helpers runs.
 */
package app.belsalor

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.belsalor.core.AccountRole
import app.belsalor.core.CoreInterface
import app.belsalor.core.openTestCore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import unnamed.AccountManager
import unnamed.AppTheme
import unnamed.DevicesSection

/** The devices section (DeviceSettingsKt.DevicesSection) on its own, over the core with a signed-in account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesSectionTest {
    /**
     * A fresh folder per test holds the core's files, including the mail file the one-time code is
     * read from.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The decor view that the helpers search for the compose root; it is set once the content is
     * composed.
     */
    private lateinit var root: View

    @Test
    fun listsBothDevicesSignsTheOtherOutAndShowsAPairCodeWithItsExpiry() {
        val dir = folder.newFolder()
        val core = openTestCore(dir)
        runBlocking {
            core.emailStart("li@example.com")
            // The core writes its sign-up mail to a file under the folder, and the first run of
            // six digits in it is the code emailRegister takes.
            val code = Regex("\\d{6}").find(File(dir, "mail/li@example.com.txt").readText())!!.value
            core.emailRegister("li@example.com", "secret123", code, null)
            core.emailLogin("li@example.com", "secret123")
            core.webLogin("123456")
        }
        // single with !current picks the device that is not this one, and it throws unless exactly
        // one such device is listed.
        val other = runBlocking { core.refreshDevices() }.single { !it.current }
        // The account holder is given an empty event flow and an Unconfined scope, so it hears no
        // events from the core.
        val manager = AccountManager(core, emptyFlow(), CoroutineScope(Dispatchers.Unconfined), null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { DevicesSection(manager, AccountRole.TRIAL, {}, currentComposer, 0) } }
        root = activity.window.decorView
        // Waits for the other device's row, which shows only after the section's device load has
        // returned and a layout has run.
        settle { find(semantics(), "settings.devices.row." + other.id) != null }
        // The browser signed in through the web login is listed among them (WebItem rows); its button signs it out.
        val browser = "settings.devices.browser." + core.cachedBrowsers().single().id
        // The search stays inside the browser's row, because the other device's row carries a
        // button with the same signOut tag.
        find(find(semantics(), browser)!!, "settings.devices.signOut")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The click opens a sheet first, and its leave button appears only after recomposition.
        settle { find(semantics(), "settings.devices.leave") != null }
        press("settings.devices.leave") { find(semantics(), browser) == null }
        assertTrue(core.cachedBrowsers().isEmpty())

        // This device first, marked as such, then the other one with its sign-out button.
        val rows = all(semantics()).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("settings.devices.row.") }
        // Exactly two rows carry the row prefix: this device and the other one. Browser entries
        // use a different prefix and are not counted.
        assertEquals(2, rows.size)
        assertTrue(texts().contains("这台设备"))
        // The order is that of the tree, so the other device must come second.
        assertEquals("settings.devices.row." + other.id, rows[1])

        // Its button opens the sheet; the sheet's button signs it out through the core.
        press("settings.devices.signOut")
        // With the browser gone, the first signOut tag in tree order belongs to the other device's
        // row.
        press("settings.devices.leave") { find(semantics(), "settings.devices.row." + other.id) == null }
        assertNull(find(semantics(), "settings.devices.row." + other.id))
        // refreshDevices asks the core again, so this checks the stored state and not only the
        // screen.
        assertTrue(runBlocking { core.refreshDevices() }.all { it.current })

        // A pair code with the time it has left.
        press("settings.devices.generate") { find(semantics(), "settings.devices.pairCode") != null }
        // The pair code is the single text segment of the pairCode node, and the assertion message
        // prints it if it is blank.
        val code = find(semantics(), "settings.devices.pairCode")!!.config[SemanticsProperties.Text].single().text
        assertTrue(code, code.isNotBlank())
        val expiry = texts().single { it.endsWith(" 后失效 · 只能用一次") }
        // The time left is shown as minutes and two-digit seconds, for example 4:59 后失效 · 只能用一次.
        assertTrue(expiry, Regex("\\d+:\\d\\d 后失效 · 只能用一次").matches(expiry))
    }


    /** Runs the main looper until [done] holds (the core's calls run on the IO dispatcher), for at most 10 s. */
    private fun settle(done: () -> Boolean = { true }) {
        // Up to 200 rounds with 50 ms sleeps. If done never holds, the loop returns quietly and
        // the caller's next assertion fails instead.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewRoot(root)?.measureAndLayoutForTest()  // a lazy list takes in new items only at a layout pass
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Fails with the tag in the message when no node has it. The default done holds at once, so a
     * single settle round runs.
     */
    private fun press(tag: String, done: () -> Boolean = { true }) {
        val node = find(semantics(), tag)
        assertNotNull("no node $tag", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(done)
    }

    /**
     * Every text segment of every node, flattened in tree order.
     */
    private fun texts(): List<String> = all(semantics()).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * The unmerged tree keeps tags and texts inside clickable rows as separate nodes instead of
     * merging them into the row.
     */
    private fun semantics(): SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * A pre-order walk, with each node before its children, so find returns the first match in
     * tree order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? = all(node).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * A depth-first search of the view hierarchy for the first view that is a compose root. It
     * returns null if the window holds none.
     */
    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
