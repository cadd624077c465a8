package unnamed

// One coroutine class shared by two suspend blocks on a CacheStore; `kind` selects the block.
class SessionRefreshCoroutine(
    val store: CacheStore,
    completion: Continuation?,
    val kind: Byte,
) : SuspendLambda(1, completion), Transform2 {
    // Set once the block has been entered; a later call is a resume after suspension.
    var started: Boolean = false

    override operator fun invoke(value: Any?): Any? {
        return (create(value as Continuation) as SessionRefreshCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation): Continuation {
        return when (kind.toInt()) {
            0 -> SessionRefreshCoroutine(store, completion, 0)
            else -> SessionRefreshCoroutine(store, completion, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // `result` starts as `value`, so a resume checks and then returns the awaited value
        // unchanged.
        var result: Any? = value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    result.throwIfFailed()
                    // The pending refresh is fetched before `started` is set. An exception here
                    // leaves the instance unstarted.
                    val pending = store.pendingRefresh()
                    started = true
                    // This coroutine is passed as the continuation, so a refresh that has not
                    // completed yet resumes this block with its outcome.
                    result = pending.result(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    result.throwIfFailed()
                    // A port value that is not a SessionPort throws here, before anything is sent.
                    val port = store.sessionPort.value as SessionPort
                    started = true
                    // This coroutine is passed as the continuation, so the reply to the send
                    // resumes this block.
                    result = port.send(SessionMessage(3, null), this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
