package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// Moved here verbatim from ActionCoroutine.kt: a copy of compose foundation's MutatorMutex.mutate, whose
// Mutator is private and MutationInterruptedException internal there, so it stays out of the build.

/** Runs [block] while holding [mutex]; a newer caller interrupts the mutation that currently holds [currentMutator]. */
internal suspend fun <R> CoroutineScope.runMutation(
        currentMutator: AtomicReference<Mutator?>,
        mutex: Mutex,
        block: suspend () -> R
): R {
    // Throws if the calling context has no Job; that Job is what a later caller cancels.
    val request = Mutator(coroutineContext[Job]!!)

    while (true) {
        val oldHolder = currentMutator.get()

        // Priority barrier
        if (oldHolder != null && MutatePriority.Default < MutatePriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // Attempt to set as new holder
        if (currentMutator.compareAndSet(oldHolder, request)) {
            // Interrupt the previous holder
            oldHolder?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            // The previous holder is cancelled before this caller waits on the mutex, so it can
            // unwind and release the lock.
            break
        }
    }

    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Release token only if still held
            while (true) {
                if (currentMutator.compareAndSet(request, null)) break
                // Another caller already took the token; it must not be cleared.
                if (currentMutator.get() != request) break
            }
        }
    } finally {
        mutex.unlock()
    }
}
