package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads run on the IO dispatcher, chosen by [mode]. Mode 4 (account settings): the number of
 * devices and browsers the core has cached, before the devices are refreshed.
 */
class LectureLoadAction(@JvmField val mode: Int, @JvmField val repository: Any) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        4 -> (repository as AccountManager).core.let { it.cachedDevices().size + it.cachedBrowsers().size }
        else -> throw IllegalArgumentException("mode $mode")
    }
}

/** Mode 1 (account settings): the number of signed-in browsers, added to the refreshed devices. */
class DeviceCountAction(@JvmField val mode: Int, @JvmField val repository: Any) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as AccountManager).core.cachedBrowsers().size
}
