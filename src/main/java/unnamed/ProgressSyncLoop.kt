/*
 * Keeps a list scrolled to a progress value in an endless loop. Each pass takes the first progress
 * from a snapshot flow that the predicate accepts. An infinite value goes to the last item, and
 * any other value scrolls towards the progress. If the scroll is cancelled, the loop waits for the
 * scroll state's flow to pass its own predicate. Each pass ends by awaiting a frame.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

class ProgressSyncLoop(
    private val smooth: Boolean,
    private val animator: ListScrollState,
    private val config: ProgressSource,
    private val state: MutableState<Any?>,
    private val onUpdate: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        while (true) {
            val progress = snapshotFlow(ProgressProvider(config, animator, state, onUpdate, 6))
                .first(ProgressPredicate(2, null, 1))
            try {
                // An infinite value means the list should go to its last item.
                if (progress == Float.POSITIVE_INFINITY) {
                    if (smooth) {
                        animator.animateToItem(animator.layoutInfo.itemCount - 1)
                    } else {
                        animator.jumpToItem(animator.layoutInfo.itemCount - 1)
                    }
                } else if (smooth) {
                    animator.scrollTowards(progress)
                } else {
                    animator.scrollTowards(progress, AnimationSpecs.tween(240, 2, Easings.standard))
                }
            } catch (error: CancellationException) {
                // ensureActive rethrows when this coroutine itself is cancelled, so only a
                // cancelled scroll is absorbed and the loop goes on.
                coroutineContext.ensureActive()
                snapshotFlow(ScrollProgressProvider(animator, 3)).first(ScrollPredicate(2, null, 0))
            }
            FrameAwaiter.awaitFrame(FrameCallback(20))
        }
    }
}
