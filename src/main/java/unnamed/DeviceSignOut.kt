/*
 * Signs one device or browser out through the core and stores the list the call returns in the
 * matching state. On success the handler gets a short confirmation. On a failure that
 * ErrorMessages does not class as cancelled, the handler gets a described error and both lists are
 * reloaded through refreshDeviceList. A CancellationException is rethrown untouched, so coroutine
 * cancellation still propagates.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.belsalor.core.Browser
import app.belsalor.core.CoreInterface
import app.belsalor.core.Device
import java.util.concurrent.CancellationException

/** Signs the device out, stores the returned list and reports the outcome through [handler]. */
internal suspend fun signOutDevice(
    client: CoreInterface,
    device: Device,
    handler: (String) -> Unit,
    devicesState: MutableState<List<Device>>,
    browsersState: MutableState<List<Browser>>
) {
    try {
        val response =
                client.signOutDevice(device.id)
        devicesState.value = response
        val deviceName = deviceDisplayName(device)
        handler("${deviceName}已退出")
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Errors classed as cancelled are dropped silently, with no message and no reload.
        if (!ErrorMessages.isCancelled(error)) {
            handler(
                    ErrorMessages.describe(
                            "操作失败",
                            error
                    )
            )
            // The reload runs only after the error has been reported, and it is passed both states
            // in the order refreshDeviceList expects.
            refreshDeviceList(
                    client,
                    devicesState,
                    browsersState
            )
        }
    }
}

/**
 * Follows the same flow as signOutDevice, but only the browser list takes the result, and the
 * confirmation names no device.
 */
internal suspend fun signOutBrowser(
    client: CoreInterface,
    browser: Browser,
    handler: (String) -> Unit,
    browsersState: MutableState<List<Browser>>,
    devicesState: MutableState<List<Device>>
) {
    try {
        val response =
                client.signOutBrowser(browser.id)
        browsersState.value = response
        handler("网页登录已退出")
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        if (!ErrorMessages.isCancelled(error)) {
            handler(
                    ErrorMessages.describe(
                            "操作失败",
                            error
                    )
            )
            refreshDeviceList(
                    client,
                    devicesState,
                    browsersState
            )
        }
    }
}
