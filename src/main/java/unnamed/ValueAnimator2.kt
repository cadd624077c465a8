/*
 * Collects float values and throttles scale animations. Each value is clamped and mapped into
 * 0.55..1.0, and it is ignored when it is within threshold of the current scale. Otherwise the
 * loop waits out the rest of intervalMillis, stores the scale in the shared ref and launches a new
 * update task.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ValueAnimator2(
    private val state: Ref.FloatRef,
    private val intervalMillis: Long,
    private val clock: Ref.LongRef,
    private val animatable: StateHolder,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val threshold: Float,
    private val onUpdate: ScaleTarget,
    private val onEnd: ScaleSpec,
) : FlowCollector<Float> {
    suspend fun animateTo(value: Float) {
        // Values are clamped to 0..1 and mapped onto 0.55..1.0.
        val current = state.element
        // For example, a value of 0.5 maps to 0.5 * 0.45 + 0.55 = 0.775.
        val target = value.coerceIn(0.0f, 1.0f) * 0.45f + 0.55f
        if (target == current || abs(target - current) < threshold) return
        if (intervalMillis > 0L) {
            // For example, a last change at 1000 ms with a 300 ms interval and a current time of
            // 1100 ms gives remaining 200, so the loop delays 200 ms.
            val remaining = clock.element + intervalMillis - System.nanoTime() / 1_000_000L
            if (remaining > 0L) delay(remaining)
            // After the delay it rereads the holder's current value, and it stops if that value's
            // scale is already within threshold.
            val latest = animatable.state.value
            val latestTarget = latest.coerceIn(0.0f, 1.0f) * 0.45f + 0.55f
            val now = state.element
            if (latestTarget == now || abs(latestTarget - now) < threshold) return
        }
        state.element =
            (if (intervalMillis > 0L) animatable.state.value else value).coerceIn(0.0f, 1.0f) * 0.45f + 0.55f
        clock.element = System.nanoTime() / 1_000_000L
        // Cancels the previous update task first, so that only one launched task writes the scale
        // at a time.
        jobHolder.element?.cancel()
        jobHolder.element = scope.launch(block = ScaleUpdateTask(onUpdate, state, onEnd, null, 25))
    }

    override suspend fun emit(value: Float) = animateTo(value)
}
