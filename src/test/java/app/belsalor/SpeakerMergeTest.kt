/*
 * Records five seconds of synthetic audio through the core and opens the resulting record with an
 * intent. It then gives the second line a new speaker, saves a blank name for that speaker, and
 * merges it into the first line's speaker. press looks for a tag in the showing dialog's Compose
 * root, or on the screen when no dialog shows. It retries through waitFor until the node is found.
 * waitFor settles the driver until a check on the core's cached record holds, failing after 5 s.
 */
package app.belsalor

import android.content.Intent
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
import app.belsalor.playback.bindPlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** On a record page: a line given a new speaker (编辑这一句 · 新说话人), then that speaker merged back into the other. */
@RunWith(RobolectricTestRunner::class)
class SpeakerMergeTest {
    @Test
    fun aNewSpeakerIsMergedIntoTheOther() {
        bindPlaybackService(RuntimeEnvironment.getApplication())
        val d = AppDriver("sun@example.com")
        val core = d.manager.core
        val id = runBlocking {
            // The format is 16000 Hz, one channel, 16-bit samples, which makes 32000 bytes per
            // second.
            val recording = core.startRecording(RecordingOptions(Scene.LECTURE, "线性代数", AudioFormat(16000u, 1u.toUByte(), SampleEncoding.I16)))
            // Two lines: 2 s of speech, 1 s of silence, 2 s of speech.
            recording.pushAudio(ByteArray(16 * 5000 * 2) { if (it in 64000 until 96000) 0 else (it % 7).toByte() }, 0)
            // stop's result is cast to the record's id string, which both the intent and
            // cachedRecord use.
            recording.stop() as String
        }
        // The destructuring takes the record's first two lines and throws if there are fewer than
        // two.
        val (first, second) = core.cachedRecord(id)!!.lines
        // The activity that is already running receives the intent, with extras that open the
        // record page for this id.
        d.controller.newIntent(Intent(d.app, MainActivity::class.java).putExtra("belsalor.open", "record").putExtra("belsalor.record", id))

        press(d, "line.${second.seq}")
        press(d, "line.menu.edit")
        press(d, "line.speaker.new")
        press(d, "line.save")
        // The new speaker is stored as S2 on the record's second line.
        waitFor(d) { core.cachedRecord(id)!!.lines[1].speaker == "S2" }

        // A name saved blank: the line's menu names the speaker by its id, as an unnamed one.
        press(d, "line.${second.seq}")
        press(d, "line.menu.speaker")
        // The name field is set to a single space instead of clicked.
        press(d, "speaker.name") { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" ")) }
        press(d, "speaker.save")
        // Waits for the name to be stored blank and for the dialog to close, so the next press
        // finds the screen's line.
        waitFor(d) { core.cachedRecord(id)!!.speakers["S2"] == "" && ShadowDialog.getLatestDialog()?.isShowing != true }
        press(d, "line.${second.seq}")
        // The menu labels S2 by its id, and its only text is "说话人 S2".
        press(d, "line.menu.speaker") { assertEquals(listOf("说话人 S2"), d.texts(it)) }

        press(d, "line.${second.seq}")
        press(d, "line.menu.speaker")
        // The merge target is tagged with the first line's speaker id.
        press(d, "speaker.merge.${first.speaker}")
        press(d, "speaker.merge")
        waitFor(d) { core.cachedRecord(id)!!.lines.all { it.speaker == first.speaker } }
        // Waiting for the dialog to close makes the final check run on a settled screen.
        waitFor(d) { ShadowDialog.getLatestDialog()?.isShowing != true }
        // After the merge, exactly one speaker is left across all lines.
        assertEquals(setOf(first.speaker), core.cachedRecord(id)!!.lines.map { it.speaker }.toSet())
    }

    private fun waitFor(d: AppDriver, done: () -> Boolean) {
        // The deadline uses wall-clock time, because the settles run real background work.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            // The check comes before each settle, so a condition that never holds fails after
            // about 5 s.
            assertTrue("timed out", System.currentTimeMillis() < end)
            d.settle()
        }
    }

    /** Presses [tag] in the shown dialog, or on the screen when none shows (or does [act] on it). */
    private fun press(d: AppDriver, tag: String, act: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }) {
        var node: SemanticsNode? = null
        waitFor(d) {
            // Only the latest dialog counts, and only while it is showing. Otherwise the search
            // falls back to the screen.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { viewRoot(it) }
            // Layout is run first so the dialog's semantics match its latest composition.
            dialog?.measureAndLayoutForTest()
            node = dialog?.let { d.find(tag, it.semanticsOwner.unmergedRootSemanticsNode) } ?: d.find(tag)
            // This is true once a node carrying the tag is found.
            node?.config?.getOrNull(SemanticsProperties.TestTag) != null
        }
        // act defaults to invoking OnClick, but a caller can pass, for example, a SetText call.
        act(node!!)
        d.settle()
    }

    /**
     * Searches the view tree depth first and returns the first ViewRootForTest, or null.
     */
    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}
