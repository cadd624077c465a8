/*
 * Launches MainActivity, registers a new email account and records two lectures of the same course
 * inside the sign-in block. The first test reads the unsent-records sheet that shows up unasked,
 * pressing its done button until the told flag is stored. The second marks that flag first, then
 * exports from the settings tab. It answers the picker with a content uri backed by a byte stream
 * and unpacks the zip written there. It then repeats the export toward a file uri that can't be
 * written. Every step goes through idle-and-poll waiting on semantics nodes found by test tag
 * under the window that root points at.
 */
package app.belsalor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.belsalor.core.AudioFormat
import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlin.math.sin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager

/**
 * From the app's start, signed up with two lectures recorded and not synced: the unsent records'
 * sheet, then exporting all records from the settings tab.
 */
@RunWith(RobolectricTestRunner::class)
class RecordsExportTest {
    /**
     * root is the window that idle, tagged and semantics search; the unsent test points it at the
     * dialog for a while.
     */
    private lateinit var root: View
    private lateinit var app: BelsalorApplication
    private lateinit var activity: MainActivity
    /**
     * One id per recorded lecture, in recording order; the unsent test expects a row tagged with
     * each.
     */
    private lateinit var ids: List<String>

    /** Launches the app, signs up and records two lectures before the tabs show. */
    private fun start() {
        app = RuntimeEnvironment.getApplication() as BelsalorApplication
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val manager: AccountManager = runBlocking { app.core.await() }
        runBlocking {
            manager.signIn { core ->
                core.emailStart("zhao@example.com")
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/zhao@example.com.txt").readText())!!.value
                core.emailRegister("zhao@example.com", "secret123", code, null).also {
                    ids = listOf(record(core, "线性代数"), record(core, "线性代数"))  // one title: one course, one minute
                }
            }
        }
        root = activity.window.decorView
    }

    @Test
    fun recordingsNotSyncedAreListedUntilTheUserIsTold() {
        start()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val screen = root
        root = ShadowDialog.getLatestDialog().window!!.decorView
        for (id in ids) tagged("unsent.record.$id")
        assertEquals("这几节课还在手机网页里：在原来录音的浏览器里打开 web.example，会继续上传。",
            tagged("unsent.place.phone").config[SemanticsProperties.Text].single().text)
        press(tagged("unsent.done"))
        // Pressing done has to persist the told flag before the sheet is checked as closed.
        waitFor { runBlocking { app.settings.unsentToldFlow.first() } == true }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        root = screen
    }

    @Test
    fun exportAllFromTheSettingsGivesAZipHoldingEachRecord() {
        start()
        // Writes the key behind unsentToldFlow directly, the flag the first test sees set by
        // pressing done.
        runBlocking { app.settings.putBoolean("unsent-told", true) }
        press(tagged("tab.settings"))
        val out = ByteArrayOutputStream()
        val picked = Uri.parse("content://documents/records.zip")
        // Robolectric's resolver now hands out this stream when the uri is opened for writing, so
        // the export's bytes land in out.
        shadowOf(activity.contentResolver).registerOutputStream(picked, out)
        // The row lies below the fold of the page's list.
        waitFor { find(semantics(), "settings.row.export") != null || scrolled() }
        press(tagged("settings.row.export"))
        // The core's zip waits in the cache while the user picks where it goes.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertTrue(File(activity.cacheDir, "records-export.zip").exists())
        // Returns the pending picker with RESULT_OK and the picked uri as its data, as a document
        // picker returning a chosen file.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor { ShadowToast.getTextOfLatestToast() == "已导出" }
        val texts = ArrayList<String>()
        val names = ArrayList<String>()
        // Reads entries until nextEntry returns null, keeping each entry's name and its bytes
        // decoded as UTF-8.
        ZipInputStream(out.toByteArray().inputStream()).use { zip -> while (true) { val e = zip.nextEntry ?: break; names.add(e.name); texts.add(zip.readBytes().decodeToString()) } }
        assertEquals(2, texts.size)
        assertTrue(texts.all { "线性代数" in it })
        // Both records share a title, so two distinct names show that the names do not come from
        // the title alone.
        assertEquals(2, names.toSet().size)  // each record its own file
        assertFalse(File(activity.cacheDir, "records-export.zip").exists())

        // A file that can't be written: the code's failure text, and the cached zip is gone too.
        press(tagged("settings.row.export"))
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The missing folder under the cache makes opening this file fail, which drives the export
        // down its failure path.
        val unwritable = Uri.fromFile(File(activity.cacheDir, "missing/records.zip"))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(unwritable))
        waitFor { ShadowToast.getTextOfLatestToast() == "导出没有成功，请稍后再试。" }
        assertFalse(File(activity.cacheDir, "records-export.zip").exists())
    }

    /** A lecture of three seconds of tone with a pause, for [course]; returns its id. */
    private suspend fun record(core: CoreInterface, course: String): String {
        val recording = core.startRecording(RecordingOptions(Scene.LECTURE, course, AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
        val out = ByteArray(16 * 3000 * 2)
        for (i in 0 until 16 * 3000) {
            // Samples 16,000 to 31,999, the second of three seconds, are silent; the rest are a
            // 440 Hz sine peaking at 12000, inside the 16-bit range.
            val v = if (i in 16_000 until 32_000) 0 else (12000 * sin(2 * Math.PI * 440 * i / 16000)).toInt()
            // Each sample is stored low byte first, then its upper byte, which is little-endian
            // 16-bit order.
            out[2 * i] = v.toByte()
            out[2 * i + 1] = (v shr 8).toByte()
        }
        recording.pushAudio(out, 0)
        return recording.stop() as String
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Only root's window is laid out, so while root is the dialog the activity's own window is
        // not re-measured.
        viewRoot(root)?.measureAndLayoutForTest()
    }

    private fun waitFor(done: () -> Boolean) {
        // Each round idles first, then checks; it fails once 30 s have passed without the
        // condition holding.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun press(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tagged(tag: String): SemanticsNode {
        waitFor { find(semantics(), tag) != null }
        return find(semantics(), tag)!!
    }

    /** Scrolls the page's list down; false, so that waitFor looks again. */
    private fun scrolled(): Boolean {
        // Flattens the tree in preorder, a node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The first node offering ScrollBy is scrolled 600 px down; when none exists, nothing
        // happens.
        all(semantics()).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }
        return false
    }

    private fun semantics(): SemanticsNode = viewRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Depth-first search for the first view that is a Compose root, descending only into view
     * groups.
     */
    private fun viewRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }
}
