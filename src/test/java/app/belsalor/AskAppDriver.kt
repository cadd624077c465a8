package app.belsalor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.belsalor.core.AudioFormat
import app.belsalor.core.RecordingOptions
import app.belsalor.core.SampleEncoding
import app.belsalor.core.Scene
import android.content.Intent
import java.io.File
import java.time.Duration
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountManager

/**
 * The app from its start for the ask, course and document tests: the application opens the core, a new account
 * signs up through the stand-in, [record] makes a lecture by recording, [start] launches the activity; the rest
 * finds, presses and types into Compose nodes (a shown dialog's first).
 */
internal class AskAppDriver {
    val app = RuntimeEnvironment.getApplication() as BelsalorApplication
    val manager: AccountManager = runBlocking { app.core.await() }
    lateinit var activity: MainActivity
    private lateinit var root: View

    init {
        runBlocking {
            app.settings.putBoolean("unsent-told", true)  // the unsent-records sheet, told once, stays away
            manager.signIn { core ->
                core.emailStart("zhou@example.com")
                val code = Regex("\\d{6}").find(File(app.filesDir, "core/mail/zhou@example.com.txt").readText())!!.value
                core.emailRegister("zhou@example.com", "secret123", code, null)
            }
        }
    }

    /** Records a lecture of [course]: a tone, a pause, a tone (the stand-in makes a line of each). */
    fun record(course: String): String = runBlocking {
        val recording = manager.core.startRecording(RecordingOptions(Scene.LECTURE, course, AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
        val samples = 16 * 3000
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val v = if (i < samples / 3 || i > samples * 2 / 3) (12000 * sin(2 * Math.PI * 440 * i / 16000)).toInt() else 0
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        recording.pushAudio(pcm, 0)
        recording.stop() as String
    }

    /** Launches the activity from the launcher intent, with [extras]. */
    fun start(vararg extras: Pair<String, String>) {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        for ((k, v) in extras) launch.putExtra(k, v)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        root = activity.window.decorView
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        viewRoot(root)?.measureAndLayoutForTest()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { viewRoot(it)?.measureAndLayoutForTest() }
    }

    /** Idles until [done], for at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun press(tag: String) {
        tagged(tag).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun type(tag: String, text: String) {
        tagged(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The texts under node [tag], joined. */
    fun text(tag: String): String = texts(tagged(tag)).joinToString("\n")

    fun shown(tag: String) = find(semantics(), tag) != null

    /** Every text shown. */
    fun texts(): List<String> = texts(semantics())

    fun tagged(tag: String): SemanticsNode {
        waitFor { shown(tag) }
        return find(semantics(), tag)!!
    }

    /** Answers the activity's pending file request (a GetContent) with [file]. */
    fun pick(file: File) {
        val asked = shadowOf(activity).nextStartedActivityForResult!!
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
    }

    private fun semantics(): SemanticsNode {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return viewRoot(dialog ?: root)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { find(it, tag) }
    }

    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
