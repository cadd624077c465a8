/*
 * Each call passes the stored core and config to bindConfig.
 */
package unnamed

import app.belsalor.core.CoreInterface

class CoreCallLambda(
    private val core: CoreInterface,
    private val config: StateHolder,
) : SuspendCallable {
    override suspend fun call() {
        bindConfig(core, config)
    }
}
