package app.belsalor.playback

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import app.belsalor.BelsalorApplication
import app.belsalor.MainActivity
import app.belsalor.core.hms
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the app's start (the launcher's MainActivity, signed in): a recorded lecture's page, opened as the saved
 * recording's notification opens it, with its player bar (RecordPlayerBar: the program's own rememberPlayerState
 * and PlayerControlsBar), whose controller binds to PlaybackService (bindPlaybackService). One test a class: a
 * Compose test leaves the JVM's main dispatcher unusable for the next.
 */
abstract class PlayerBarHost {
    protected val app get() = RuntimeEnvironment.getApplication() as BelsalorApplication
    protected val core get() = runBlocking { app.core.await() }.core
    protected lateinit var service: PlaybackService
    private lateinit var root: View

    @After
    fun destroyTheService() = service.onDestroy()

    protected fun showRecordPage(id: String) {
        service = bindPlaybackService(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        root = controller.get().window.decorView
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("belsalor.open", "record").putExtra("belsalor.record", id))
        waitFor { node("record.page") != null }
    }

    /**
     * Runs the main looper 50 ms on (the clock the player's retries wait on) until [done], for at most 10 s:
     * the player and the core work on their own threads.
     */
    protected fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            viewRoot(root)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun viewRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewRoot(group.getChildAt(it)) } }

    /** Node [tag] in the shown dialog (a line's menu) if there is one, else in the activity. */
    protected fun node(tag: String, at: SemanticsNode? = viewRoot(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: root)?.semanticsOwner?.unmergedRootSemanticsNode): SemanticsNode? =
        if (at == null || at.config.getOrNull(SemanticsProperties.TestTag) == tag) at else at.children.firstNotNullOfOrNull { node(tag, it) }

    /** The text shown in [tag]'s node and below it. */
    protected fun text(tag: String): String? = node(tag)?.let { textIn(it) }

    private fun textIn(at: SemanticsNode): String =
        (at.config.getOrNull(SemanticsProperties.Text)?.joinToString("") ?: "") + at.children.joinToString("") { textIn(it) }

    protected fun press(tag: String) {
        waitFor { node(tag) != null }
        node(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

@RunWith(RobolectricTestRunner::class)
class PlayerBarTest : PlayerBarHost() {
    @Test
    fun theBarPlaysTheTakeSeeksAndKeepsTheSavedSpeed() {
        runBlocking { app.getContextHolder().setPlaybackSpeed(1.5f) }
        installAacCodecs()
        val (id, take) = recordTake(app)  // AAC, as the app records it
        showRecordPage(id)
        waitFor { text("player.speed") == "1.5×" }

        // Play: the service's player gets the take, starts, and at the saved speed.
        press("player.play")
        val player = service.mediaSession!!.player
        waitFor { player.playbackState == Player.STATE_READY && player.isPlaying }
        assertEquals("$id/${take.number}", player.currentMediaItem!!.mediaId)
        assertEquals(1.5f, player.playbackParameters.speed)

        // Paused, the slider seeks to 1.5 s, and the time shows it.
        press("player.play")
        waitFor { !player.playWhenReady }
        node("player.progress")!!.config[SemanticsActions.SetProgress].action!!.invoke(1500f)
        waitFor { player.currentPosition == 1500L && text("player.time")!!.startsWith(hms(1500uL) + " /") }
        // 后退 15 秒 goes back to the start.
        press("player.back15")
        waitFor { player.currentPosition == 0L && text("player.time")!!.startsWith(hms(0uL) + " /") }

        // 播放这一句 from a line's menu: the player seeks to the line's start and plays.
        var seekedTo: Long? = null
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seekedTo = new.positionMs
            }
        })
        val line = core.cachedRecord(id)!!.lines.first()
        press("line.${line.seq}")
        press("line.menu.echo")
        waitFor { seekedTo == line.startMs.toLong() && player.playWhenReady }

        // The speed label steps on to 2×: the player takes it and the settings keep it.
        press("player.speed")
        waitFor { player.playbackParameters.speed == 2f }
        waitFor { runBlocking { app.getContextHolder().playbackSpeedFlow.first() } == 2f }
    }
}

@RunWith(RobolectricTestRunner::class)
class PlayerBarMissingAudioTest : PlayerBarHost() {
    @Test
    fun aRecordWhoseAudioIsGoneShowsWhy() {
        val (id, take) = recordTake(app)
        File(runBlocking { core.audioSource(id, take.number) }.path!!).delete()
        showRecordPage(id)
        press("player.play")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("这段录音没有保存下来", ShadowToast.getTextOfLatestToast())
    }
}
