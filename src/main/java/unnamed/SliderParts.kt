package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// UtilityHelpers.ratingSlider's parts (the level slider of the settings' size and shade rows).

/**
 * The track: a [trackHeight] dp pill in the scheme's line colour, filled up to the chosen level's
 * mark, a ring at [progress] (0 level one, 1 level five) of the way between the ends.
 */
class SliderContent(
    private val colors: ColorScheme,
    private val trackHeight: Float,
    private val progress: Animatable<Float, AnimationVector1D>,
    kind: Byte,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val track = Modifier.fillMaxWidth().height(Dp(trackHeight)).drawBehind {
            // The mark's centre runs half a thumb (a track height) in from each end, where the
            // tap and drag handlers read the level.
            val thumb = Dp(trackHeight).toPx()
            val centre = Offset(thumb / 2.0f + progress.value * maxOf(size.width - thumb, 1.0f), size.height / 2.0f)
            val corner = CornerRadius(thumb / 2.0f)
            drawRoundRect(Color(colors.lineStrong.toULong()), cornerRadius = corner)
            drawRoundRect(Color(colors.textPrimary.toULong()), size = Size(centre.x + thumb / 2.0f, size.height), cornerRadius = corner)
            drawCircle(Color(colors.textPrimary.toULong()), thumb, centre)
            drawCircle(Color(colors.surface.toULong()), thumb / 2.0f, centre)
        }
        KotlinComposeCalls.box(track, composer, 0)
    }
}

/**
 * The slider's semantics: [label] names it, [description] reads the chosen level, and setting the
 * progress (1 to 5) hands that level to the latest callback.
 */
class SliderSemantics(
    private val label: String?,
    private val description: String,
    private val rating: Int,
    private val latestRating: State<*>,
    private val latestCallback: State<*>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (label != null) receiver.contentDescription = label
        receiver.stateDescription = description
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(rating.toFloat(), 1.0f..5.0f, 3)
        receiver.setProgress { target ->
            UtilityHelpers.notifyIfChanged(latestRating, latestCallback, target.roundToInt().coerceIn(1, 5))
            true
        }
    }
}

/** A tap picks the level under it (BucketIndexFunction). */
class SliderTapHandler(private val trackHeight: Float, private val latestRating: State<*>, private val latestCallback: State<*>) :
    PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = BucketIndexFunction(this, trackHeight, latestRating, latestCallback) as (Offset) -> Unit)
    }
}

/** A drag moves the mark with the finger and picks the level under it (AnimatedBarContent mode 1); [dragging] holds it meanwhile. */
class SliderDragHandler(
    private val trackHeight: Float,
    private val dragging: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val latestRating: State<*>,
    private val latestCallback: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { dragging.value = true },
            onDragEnd = { dragging.value = false },
            onDragCancel = { dragging.value = false },
            onHorizontalDrag = AnimatedBarContent(this, trackHeight, scope, progress, latestRating, latestCallback) as (PointerInputChange, Float) -> Unit,
        )
    }
}

/** Moves the mark to the chosen level's [fraction] once no drag holds it: animated, or at once under reduced motion. */
class SnapAnimationBlock(
    private val reducedMotion: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val fraction: Float,
    private val dragging: State<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dragging.value) return
        if (reducedMotion) progress.snapTo(fraction) else progress.animateTo(fraction)
    }
}

/** Animates [animation] to [target] (the mark following a drag). */
class AnimateToTask(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animateTo(target)
    }
}
