/*
 * Runs a background task for the named repository on the IO dispatcher, and stores its result in
 * state only when its duration beats the current settings value.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class LatestValueLoader(
    private val repository: String?,
    private val context: Context,
    private val settings: SettingsStore,
    private val state: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val name = repository ?: return
        // Returns early when isAvailable reports true, so the task runs only when it reports
        // false.
        if (FileRepository.isAvailable(context)) return
        val result = withContext(Dispatchers.IO, BackgroundTask(name, null, 14)) ?: return
        if (result.durationMs > settings.flow.first()) state.value = result
    }
}
