package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SuspendLockCounter(name: String) {
    val mutex = Mutex()
    val counter = ValueHolder(4)
    val task = TaskWrapper(PendingTask(2, null, 1), 4)

    val count: Int
        get() = (counter.value as AtomicInteger).get()

    /**
     * Mutex is not reentrant, so calling runLocked from inside the block suspends forever.
     */
    suspend fun <T> runLocked(block: suspend () -> T): T = mutex.withLock {
        block()
    }

    // Runs the block whether or not the lock was free; it learns which through its argument.
    suspend fun <T> runTryLocked(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocks only what this call acquired.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
