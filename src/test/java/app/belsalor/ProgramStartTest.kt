/*
 * Starts the application class under Robolectric and checks what its start builds: the core behind
 * app.core, the recording controller, the sync work, the launcher activity and the power-saving
 * rules. Tests reach the core through opened(), which awaits app.core and then drains the main
 * looper so that anything the opening posted has run. A second class points the core's native
 * library at a missing path before its test runs. Its start then fails to open the core, and the
 * sign-in form shows the reason.
 */
package app.belsalor

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.PowerManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.belsalor.core.Core
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PowerSaveState

/** The program's start under Robolectric: the manifest's application, the core, the sync work, the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    /**
     * Robolectric creates the application for each test, and the cast fails if it is not
     * BelsalorApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication

    /**
     * Awaits the core's opening, then drains the main looper so any work the opening posted there
     * has run.
     */
    private fun opened() = runBlocking { app.core.await() }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun startOpensTheNativeCoreAndBuildsTheRecordingController() {
        val manager = opened()
        // The stand-in library answered: a real Core, not the proxy that reports a failed start.
        assertTrue(manager.core is Core)
        assertNotNull(app.recordingController)
        // The property and the function give the same instance.
        assertSame(app.recordingController, app.recordingController())
        // The core keeps its files under filesDir/core.
        assertTrue(File(app.filesDir, "core").isDirectory)
    }

    @Test
    fun aFinishedRecordingEnqueuesTheSyncAndTheWorkerSyncs() {
        val core = opened().core
        runBlocking {
            core.emailStart("start@example.com")
            val mail = File(app.filesDir, "core/mail/start@example.com.txt").readText()
            // The first run of six digits in the sign-up mail is the code emailRegister needs.
            val code = Regex("\\d{6}").find(mail)!!.value
            core.emailRegister("start@example.com", "password1", code)
        }
        // The sync waits for a network: make Robolectric's default network a validated one.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric provides a default active network, whose capabilities are replaced below.
        val network = connectivity.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, caps)
        // What RecordingController runs when a recording ends.
        app.recordingController!!.timerJob()
        val work = WorkManager.getInstance(app)
        var infos = emptyList<WorkInfo>()
        // Polls for up to 20 s.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            // The validated capabilities are replayed each round, so callbacks registered at any
            // point during the wait receive them.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
            // Advances the looper by a second per round so that delayed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            // The sync is unique work named belsalor-sync, and get blocks on the future for its
            // infos.
            infos = work.getWorkInfosForUniqueWork("belsalor-sync").get()
            if (infos.any { it.state == WorkInfo.State.SUCCEEDED }) break
            Thread.sleep(100)
        }
        // single also requires exactly one work entry under that name.
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)
    }

    @Test
    fun theLauncherIntentStartsMainActivity() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the activity built from the launcher intent through create, start and
        // resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        // The content view's first child is the compose host the activity set.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        // The auto-ended notice reopens the same activity (singleTop) with the record to show.
        controller.newIntent(Intent(launch).putExtra("belsalor.open", "record").putExtra("belsalor.record", "r1"))
        assertEquals("record", activity.opening.value)
        assertEquals("r1", activity.openingRecord.value)
    }

    @Test
    fun theCoreSavesPowerUnderTheSystemSaverOrWhileNoActivityIsStarted() {
        val core = opened().core
        // Polls for up to 10 s until both the core's rules and the app's flow match expected, then
        // returns the flow's value. After a timeout, that value makes the caller's assertion fail.
        fun frugal(expected: Boolean): Boolean {
            val until = System.currentTimeMillis() + 10_000
            // The core's rules, and the app's copy of them that its events keep.
            while ((core.powerRules().frugal != expected || PowerSaveState.rulesFlow.value.frugal != expected) && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return PowerSaveState.rulesFlow.value.frugal
        }
        fun saver(on: Boolean) {
            // Sets the shadow's saver mode, then sends the system's change broadcast.
            shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(on)
            app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        }
        // PowerSaveState: nothing of the app is in view yet.
        assertTrue(frugal(true))
        // A resumed activity is enough to turn frugal off.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(frugal(false))
        saver(true)
        assertTrue(frugal(true))
        saver(false)
        assertFalse(frugal(false))
        // Pausing and stopping the only started activity turns frugal on again.
        controller.pause().stop()
        assertTrue(frugal(true))
    }
}

/** The start when the core can't open (its library is missing): the sign-in form tells why. A JVM of its own, as the library loads once. */
@RunWith(RobolectricTestRunner::class)
class CoreOpenFailureTest {
    companion object {
        /**
         * Runs before any test of the class, so the application's core open tries this path and
         * fails.
         */
        @JvmStatic @BeforeClass
        fun noLibrary() {
            System.setProperty("uniffi.component.belsalor_core.libraryOverride", "/nonexistent/libbelsalor_core.so")
        }
    }

    @Test
    fun theSignInTellsWhyTheCoreCouldNotOpen() {
        val app = RuntimeEnvironment.getApplication() as BelsalorApplication
        // After a failed opening, the manager's core is not a Core.
        assertFalse(runBlocking { app.core.await() }.core is Core)
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // The compose root is the first child of the content view's first child.
        val compose = (root.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Breadth-first, with each step yielding the next level's nodes and ending at an empty
        // level. first throws if no node has the tag.
        fun node(tag: String) = generateSequence(listOf(compose.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config
        // Ten looper rounds with short sleeps let the failed start's state reach the form.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        node("signin.email")[SemanticsActions.SetText].action!!(AnnotatedString("student@example.com"))
        node("signin.password")[SemanticsActions.SetText].action!!(AnnotatedString("secret-1"))
        shadowOf(Looper.getMainLooper()).idle()
        node("signin.submit")[SemanticsActions.OnClick].action!!()
        // One idle round after submit runs the sign-in attempt far enough to show the error.
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in core's own text (CoreStartCoroutine), not only the form's "登录失败".
        assertTrue(node("signin.error")[SemanticsProperties.Text].single().text.startsWith("出错了，请重试（Unable to load library"))
    }
}
