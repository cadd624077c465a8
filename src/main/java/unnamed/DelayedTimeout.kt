package unnamed

import kotlinx.coroutines.delay

class DelayedTimeout(
    private val delayMillis: Long,
    private val target: Session,
) {
    suspend fun run() {
        // The last 8 ms are waited out separately
        delay(delayMillis - 8L)
        delay(8L)
        // If no continuation is pending when time is up, nothing resumes.
        target.continuation?.resumeWith(Result.failure(TimedOutException(delayMillis)))
    }
}
