/*
 * Forwards the holder's core and the request to ResourceKt.runCore.
 */
package unnamed

suspend fun callCore(holder: AccountManager, request: CoreRequest) {
    val core = holder.core
    ResourceKt.runCore(core, request)
}
