package unnamed

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.belsalor.BelsalorApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 6, launched by PlaybackService on its scope: the player takes the saved "playback-speed"
 * and every speed change made through the session is saved.
 */
class PlaybackTask(
    val application: BelsalorApplication,
    val player: ExoPlayer,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = application.getContextHolder()
        player.addListener(object : Player.Listener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                scope.launch { settings.setPlaybackSpeed(playbackParameters.speed) }
            }
        })
        settings.playbackSpeedFlow.collect { speed -> if (speed != null) player.setPlaybackSpeed(speed) }
    }
}
