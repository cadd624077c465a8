package unnamed

import app.belsalor.core.RecordSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * RecordingTask's kinds 2, 3, 4, 6, 7, 8, 10 and 11, moved out verbatim and left out of the build:
 * LatestJobRunner, SwapJobTask, StateItem, NumberedItem, EventScope, ListHolder, UpdateHandler,
 * UpdateEvent, HandleOwner and HandleReleaser exist nowhere, kind 6 is over the R8 names mp1 and lp1,
 * and kind 11 (a RecordSummary's delete through the manager's core; RecordsController is the
 * AccountManager, as in kind 1) runs in no built coroutine: HomeDialogs.pendingDialog deletes on the
 * click itself, and deleteRecordSummaryCoroutine is out.
 */
internal suspend fun recordingTaskKinds(kind: Byte, target: Any?, argument: Any?, input: Any?): Any? {
        return when (kind.toInt()) {
            2 -> {
                val scope = input as CoroutineScope
                val task = argument as LatestJobRunner
                // The old job is taken out of the slot first and handed to the new job's block.
                val previous = task.currentJob.getAndSet(null)
                val target = task.currentJob
                val launched = scope.launch(block = SwapJobTask(previous, task, null, 1))
                // Publishes the new job unless another one was stored first.
                var stored = true
                // This retries only while the slot is still empty, and returns false once another
                // job is there.
                while (!target.compareAndSet(null, launched)) {
                    if (target.get() != null) {
                        stored = false
                        break
                    }
                }
                stored
            }
            3 -> {
                val state = input as StateItem
                // True only for a NumberedItem whose number does not exceed the argument's.
                state is NumberedItem && state.number <= (argument as NumberedItem).number
            }
            4 -> {
                (argument as (EventScope) -> Any?).invoke(input as EventScope)
                Unit
            }
            6 -> {
                val scope = input as CoroutineScope
                val owner = argument as mp1
                val lifecycle = owner.j
                // Below INITIALIZED the scope is cancelled instead of calling a.
                if (lifecycle.i >= lp1.INITIALIZED) {
                    lifecycle.a(owner)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            // This compares references, so an equal but distinct list still counts as different.
            7 -> (input as List<*>) !== (argument as ListHolder).items
            8 -> {
                (target as UpdateHandler).handle(argument as UpdateEvent)
                Unit
            }
            10 -> {
                val owner = argument as HandleOwner
                try {
                    HandleReleaser.release(owner.handle)
                } catch (e: Throwable) {
                    // Release failures are ignored.
                }
                Unit
            }
            11 -> {
                (target as RecordsController).core.deleteRecord((argument as RecordSummary).id)
                Unit
            }
            else -> Unit
        }
}
