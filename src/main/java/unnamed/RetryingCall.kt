/*
 * Runs a block and packs the value's hash, an integer and the value into a CallResult. When
 * protectedCall is true it runs outside the store's guard; otherwise it runs through the guard. On
 * RecoverableException the store's handler supplies a fallback value and a recovery body runs. Any
 * failure there is added as suppressed to the original exception, which is rethrown.
 */
package unnamed

suspend fun retryingCall(
    protectedCall: Boolean,
    manager: CacheStore,
    block: suspend (Boolean) -> Int,
): CallResult {
    try {
        if (protectedCall) {
            val result = Coroutines.runWithExecutorShutdown(RetryingTransform(manager, null, 1))
            // A null result gives a hash of 0.
            val hash = result?.hashCode() ?: 0
            return CallResult(hash, block(protectedCall), result)
        }
        return manager.guard().runWhenUnlocked(RetryingCallBody(manager, block, null)) as CallResult
    } catch (e: RecoverableException) {
        // Let the store's handler supply a fallback value, then run the recovery body.
        val recovered = Ref()
        recovered.value = (manager.recovery.handler as RecoveryHandler).recover(e)
        val count = IntBox()
        try {
            val body = RecoveryBody(recovered, manager, count, block, protectedCall, null)
            if (protectedCall) body.run() else manager.guard().runLocked(WrappedBody(body, null, 0))
        } catch (t: Throwable) {
            e.addSuppressed(t)
            throw e
        }
        val result = recovered.value
        return CallResult(result?.hashCode() ?: 0, count.value, result)
    }
}
