/*
 * Runs the action through the worker's runCached and returns the result paired with the input
 * flag. If that throws anything other than cancellation, the action is called directly and its
 * code is wrapped in a FailedOutcome.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class GuardedRunLambda(
    private val worker: CacheStore,
    private val action: GuardedAction,
) : GuardedBody {
    override suspend fun invoke(note: Boolean): BlockLangPair<Outcome, Boolean> {
        // On failure, the action's result code is paired with the thrown cause.
        val step = try {
            worker.runCached(note, action)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailedOutcome(
                code = action(note),
                cause = e
            )
        }
        return BlockLangPair(
                step,
                note
            )
    }
}
