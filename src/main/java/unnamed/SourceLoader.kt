package unnamed

import app.belsalor.core.AudioSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves one take of a record through the core (audioSource: a file path or a URL with its
 * expiry); TakeUriDataSource runs it blocking on the IO dispatcher.
 */
class SourceLoader(
    val cache: SourceCache,
    val recordId: String,
    val take: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AudioSource {
    override suspend fun invoke(scope: CoroutineScope): AudioSource = load()

    suspend fun load(): AudioSource = cache.application.core.await().core.audioSource(recordId, take.toUInt())
}
