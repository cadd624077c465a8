package unnamed

import androidx.work.CoroutineWorker

class WorkerRunner(
    private val worker: CoroutineWorker,
    // Selects which of the tasks below runs.
    private val index: Byte,
) {
    suspend fun run(): Any? {
        // Any index other than 0 returns whatever worker.doWork() returns.
        return when (index.toInt()) {
            0 -> {
                throw IllegalStateException("Not implemented")
            }
            else -> {
                worker.doWork()
            }
        }
    }
}
