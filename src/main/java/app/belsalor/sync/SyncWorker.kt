package app.belsalor.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.belsalor.BelsalorApplication

/**
 * Sends what the core still holds locally (records, lines, audio) once the network is there;
 * enqueued as "belsalor-sync" by AppHelpers3.enqueueSyncWork.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as BelsalorApplication
        return try {
            app.core.await().core.syncPending()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
