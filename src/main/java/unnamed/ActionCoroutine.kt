package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataMigration
import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase
import app.belsalor.core.Browser
import app.belsalor.core.CoreInterface
import app.belsalor.core.Device
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Re-runs [callable] for every invalidation signal and forwards each result to [resultChannel]. */
internal suspend fun <R> observeTables(
    db: WorkDatabase,
    observer: InvalidationTracker.Observer,
    observerChannel: Channel<Unit>,
    callable: Callable<R>,
    resultChannel: Channel<R>
) {
    // The observer is registered before the loop starts reading, so signals raised from the first
    // pass onward reach the channel.
    db.invalidationTracker.addObserver(observer)
    try {
        for (signal in observerChannel) {
            val result = callable.call()
            resultChannel.send(result)
        }
    } finally {
        // Runs on normal end, on cancellation and when the callable throws, so the observer is
        // never left registered.
        db.invalidationTracker.removeObserver(observer)
    }
}

/** Applies every migration that asks for it and collects the clean-up steps to run afterwards. */
internal suspend fun <T> applyMigrations(
    migrations: List<DataMigration<T>>,
    cleanUps: ArrayList<suspend () -> Unit>,
    startingData: T
): T {
    var data = startingData
    for (migration in migrations) {
        if (migration.shouldMigrate(data)) {
            // The clean-up is queued before migrate runs, so it stays in the list even if migrate
            // throws.
            cleanUps.add { migration.cleanUp() }
            // Each migration sees the data returned by the previous one, so list order matters.
            data = migration.migrate(data)
        }
    }
    return data
}

/** Runs [action] off the main thread and reports [label] or the failure; after a failure the state is reloaded. */
internal suspend fun loadAndReport(
    handler: (String) -> Unit,
    label: String,
    failureLabel: String,
    core: CoreInterface,
    accum: StateHolder,
    action: () -> Unit
) {
    try {
        // NonCancellable keeps the action running to the end even if the caller is cancelled
        // meanwhile.
        withContext(Dispatchers.IO + NonCancellable) {
            action()
        }
        handler(label)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        handler(
                ErrorMessages.format(
                        failureLabel,
                        error
                )
        )
        loadVocab(
                core,
                accum
        )
    }
}

/**
 * The launched body of a vocab action (VocabCoroutine kind 6, a word's delete): [loadAndReport] of
 * [action], reporting [label] or [failureLabel] through [handler].
 */
class ActionCoroutine(
    private val handler: (String) -> Unit,
    private val label: String,
    private val failureLabel: String,
    private val core: CoreInterface,
    private val accum: StateHolder,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { loadAndReport(handler, label, failureLabel, core, accum, action) }.startCoroutineUninterceptedOrReturn(completion)
}
