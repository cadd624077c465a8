/*
 * Runs a worker on its own context, turns the outcome into a RunResolution and applies it in one
 * database transaction, returning that transaction's Boolean.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun workerRunCoroutine(runner: WorkerRunner): Boolean {
    val resolution: RunResolution = try {
        withContext(runner.workerContext) { runner.runWorker() }
    } catch (e: WorkerStoppedError) {
        // A stop keeps its reason in the reset resolution.
        ResetStatusResolution(e.reason)
    } catch (e: CancellationException) {
        // Cancellation is not rethrown here and ends as a failure.
        FailedResolution()
    } catch (e: Throwable) {
        WorkLogger.get().error(WORKER_TAG, "Unexpected error in WorkerWrapper", e)
        FailedResolution()
    }
    // The outcome is recorded in a single database transaction.
    return runner.workDatabase.runInTransaction(Callable { runner.resolve(resolution) })
}
