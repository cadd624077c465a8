/*
 * Refreshes the device count held in countState and does nothing while busy is true. It first
 * loads a stored count on the IO dispatcher and shows it at once if it is positive. It then
 * refreshes the device list through the repository's core and stores the list size plus a second
 * count loaded on IO. Cancellation is rethrown; any other exception stops the refresh.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableLiveData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceCountRefreshLambda(
    private val repository: AccountManager,
    private val busy: MutableLiveData<Boolean>,
    private val countState: MutableLiveData<Int?>,
) {
    suspend operator fun invoke() {
        if (busy.value as Boolean) {
            return
        }
        val lastCount =
                withContext(
                    context = Dispatchers.IO,
                    block = LectureLoadAction(
                        mode = 4,
                        repository = repository
                        )
                ) as Int?
        if (lastCount != null && lastCount > 0) {
            countState.value = lastCount
        }
        try {
            val list = repository.core.refreshDevices()
            val deviceCount = list.size
            val result =
                    withContext(
                        context = Dispatchers.IO,
                        block = DeviceCountAction(
                            mode = 1,
                            repository = repository
                            )
                    ) as Int
            // For example, 3 refreshed devices and a loaded count of 2 store 5.
            countState.value = deviceCount + result
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // A failed refresh leaves the last known count in place.
            return
        }
    }
}
