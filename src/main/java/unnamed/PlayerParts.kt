package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.belsalor.BelsalorApplication
import app.belsalor.core.RecordDetail
import app.belsalor.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The player bar's parts that PlayerComposables and TakePlayer name: the callbacks and effects
 * they remember, and the Compose calls they make in a form Java can call (Dp and TextUnit are
 * inline classes; a TextUnit travels packed in a long, as TextUnits packs it).
 */

/**
 * The record page's player bar for [detail] (PlayerComposables' own TakePlayer and bar), and its player; nothing
 * while no take is merged.
 */
@Composable
fun RecordPlayerBar(detail: RecordDetail, modifier: Modifier = Modifier): TakePlayer? {
    val summary = detail.summary
    val player = PlayerComposables.rememberPlayerState(summary.id, summary.title, summary.course, detail.takes, currentComposer, 0)
    if (player != null) PlayerComposables.PlayerControlsBar(player, summary.durationMs.toLong(), modifier, false, currentComposer, 0)
    return player
}

/** The bar's horizontal inset and the window's width, in dp. */
class BarInsets(@JvmField val horizontal: Float, @JvmField val width: Float)

object PlayerParts {
    /** The content inset (InsetHelpers) and the width of the window the bar spans. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun barInsets(composer: Composer): BarInsets {
        val density = composer.consume(LocalDensity)
        val width = with(density) { composer.consume(LocalWindowInfo).containerSize.width.toDp().value }
        return BarInsets(InsetHelpers.contentInsets(composer).horizontal, width)
    }

    /** Modifier.offset by [y] dp down. */
    @JvmStatic
    fun offset(modifier: Modifier, y: Float): Modifier = modifier.offset(y = Dp(y))

    /** [style]'s font size, packed. */
    @JvmStatic
    fun fontSize(style: TextStyle): Long = pack(style.fontSize)

    /** [value] sp, packed. */
    @JvmStatic
    fun sp(value: Double): Long = pack(value.sp)

    private fun pack(unit: TextUnit): Long = when {
        unit.isSp -> TextUnits.textUnit(0x100000000L, unit.value)
        unit.isEm -> TextUnits.textUnit(0x200000000L, unit.value)
        else -> 0L
    }

    /** One line of [text] that shrinks from [maxFontSize] to [minFontSize] in [stepSize] steps to fit. */
    @JvmStatic
    @Composable
    fun autoSizeText(text: String, modifier: Modifier, style: TextStyle, minFontSize: Long, maxFontSize: Long, stepSize: Long) {
        BasicText(
            text, modifier, style, maxLines = 1,
            autoSize = TextAutoSize.StepBased(StyleCopy.textUnit(minFontSize), StyleCopy.textUnit(maxFontSize), StyleCopy.textUnit(stepSize)),
        )
    }

    /** A 44 dp button showing [icon], read out as [contentDescription]. */
    @JvmStatic
    @Composable
    fun iconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit, modifier: Modifier) {
        Box(modifier.size(44.dp).clickable(role = Role.Button, onClick = onClick), contentAlignment = Alignment.Center) {
            LayoutModifiers.icon(icon, contentDescription, Modifier, ThemeLocals.colors.current.iconPrimary, 20f)
        }
    }

    /** A new interaction source, remembered in the slot just read as empty (PlayerPanel.PlayPauseButton). */
    @JvmStatic
    fun rememberNewSource(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** The speed chip's label. */
class SpeedSemantics(private val text: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "播放速度 $text×"
    }
}

/** Back (kind 0) or forward (kind 1) 15 seconds. */
class SeekStep(private val player: TakePlayer, private val kind: Byte) : () -> Unit {
    override fun invoke() = player.seekRelative(if (kind.toInt() == 0) -15 else 15)
}

/** While the slider is dragged: the position it shows in the player's stead. */
class SeekPending(private val pending: MutableState<Long?>) : (Long) -> Unit {
    override fun invoke(positionMs: Long) {
        pending.value = positionMs
    }
}

/** The slider let go at [positionMs]: the player seeks there and shows its own position again. */
class SeekCommit(private val player: TakePlayer, private val pending: MutableState<Long?>) : (Long) -> Unit {
    override fun invoke(positionMs: Long) {
        player.seekTo(positionMs)
        pending.value = null
    }
}

/** The slider's semantics: its progress, and setting it seeks. */
class SeekSemantics(private val elapsedMs: Long, private val totalMs: Long, private val onSeekEnd: State<(Long) -> Unit>) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(elapsedMs.toFloat(), 0f..totalMs.toFloat())
        receiver.setProgress { target ->
            onSeekEnd.value(target.toLong().coerceIn(0L, totalMs))
            true
        }
    }
}

/** The position of [x] pixels along a slider of [width] pixels that spans [totalMs]. */
private fun positionAt(x: Float, width: Int, totalMs: Long): Long =
    if (width <= 0) 0L else (x / width * totalMs).toLong().coerceIn(0L, totalMs)

/** A tap on the slider seeks to the tapped position. */
class SliderTap(private val totalMs: Long, private val onSeekEnd: State<(Long) -> Unit>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset -> onSeekEnd.value(positionAt(offset.x, size.width, totalMs)) })
    }
}

/** A drag shows the dragged position as it goes and seeks there when let go. */
class SliderDrag(private val onSeekStart: State<(Long) -> Unit>, private val totalMs: Long, private val onSeekEnd: State<(Long) -> Unit>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var position = 0L
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                position = positionAt(offset.x, size.width, totalMs)
                onSeekStart.value(position)
            },
            onDragEnd = { onSeekEnd.value(position) },
            onDragCancel = { onSeekEnd.value(position) },
        ) { change, _ ->
            position = positionAt(change.position.x, size.width, totalMs)
            onSeekStart.value(position)
        }
    }
}

/** The slider's track: a line across in [restColor], the played part ([progress]) over it in [playedColor]. */
class SliderDraw(private val progress: Float, private val restColor: Long, private val playedColor: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val y = size.height / 2f
        val stroke = 3.dp.toPx()
        drawLine(Color(restColor.toULong()), Offset(0f, y), Offset(size.width, y), stroke)
        drawLine(Color(playedColor.toULong()), Offset(0f, y), Offset(size.width * progress.coerceIn(0f, 1f), y), stroke)
    }
}

/**
 * While the bar is shown: a MediaController to PlaybackService's session drives [player] (its
 * listener, its deferred first action run once connected, its messages shown as toasts), and the
 * volume keys set the media volume. A lost connection counts up [reconnects], which connects anew.
 */
class PlayerConnection(
    private val context: Context,
    private val player: TakePlayer,
    private val reconnects: MutableIntState,
    private val activity: Activity?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val listener = object : MediaController.Listener {
            override fun onDisconnected(controller: MediaController) {
                if (player.controller === controller) reconnects.intValue++
            }
        }
        val connecting = MediaController.Builder(context, token).setListener(listener).buildAsync()
        player.toaster = { message: Any? -> Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show() }
        connecting.addListener({
            val controller = runCatching { connecting.get() }.getOrNull() ?: return@addListener
            controller.addListener(player)
            player.controller = controller
            player.prepared = false
            player.refreshState()
            val pending = player.pendingAction
            player.pendingAction = null
            pending?.invoke()
        }, ContextCompat.getMainExecutor(context))
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
        return object : DisposableEffectResult {
            override fun dispose() {
                player.controller?.removeListener(player)
                player.controller = null
                MediaController.releaseFuture(connecting)
                activity?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            }
        }
    }
}

/** The speed the bar shows follows the saved "playback-speed" (1 when unset). */
class SpeedSync(private val player: TakePlayer, private val application: BelsalorApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.getContextHolder().playbackSpeedFlow.collect { speed -> player.speed.floatValue = speed ?: 1f }
    }
}

/** While playing, the shown position follows the player's. */
class PositionTicker(private val player: TakePlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (player.isPlaying()) {
            player.updatePosition()
            delay(250)
        }
    }
}

/** A deferred seek, run once the player's controller is connected. */
class DeferredSeek(private val player: TakePlayer, private val positionMs: Long, private val kind: Byte) : () -> Unit {
    override fun invoke() = player.seekTo(positionMs)
}

/** Where a player's messages go until its bar shows them: nowhere. */
class DefaultMessageSink(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(message: Any?) = Unit
}

/** PlayerControlsBar's restart. */
class ControlsBarRestart(
    private val player: TakePlayer, private val totalDurationMs: Long, private val modifier: Modifier, private val compact: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PlayerComposables.PlayerControlsBar(player, totalDurationMs, modifier, compact, composer, changed or 1)
}

/** ProgressSlider's restart. */
class ProgressSliderRestart(
    private val elapsedMs: Long, private val totalMs: Long, private val onSeekStart: (Long) -> Unit, private val onSeekEnd: (Long) -> Unit,
    private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PlayerComposables.ProgressSlider(elapsedMs, totalMs, onSeekStart, onSeekEnd, modifier, composer, changed or 1)
}

/** PlayerPanel.PlayPauseButton's restart. */
class PlayPauseRestart(private val playing: Boolean, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlayerPanel.PlayPauseButton(playing, onClick, composer, changed or 1)
}

/** SpeedLabel's restart. */
class SpeedLabelRestart(private val speed: Float, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlayerComposables.SpeedLabel(speed, onClick, composer, changed or 1)
}
