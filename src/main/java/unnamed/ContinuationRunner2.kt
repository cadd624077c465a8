/*
 * Runs one animation session as a resumable step function: the first call sets up the controller's
 * state and starts the session, and a later call after suspension only checks the result. Both
 * paths end in finish, which turns the bound flag into an end reason. Any CancellationException on
 * either path closes the controller before it is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class ContinuationRunner2(
    val controller: Emitter,
    val input: Any?,
    val request: StartRequest,
    val durationMs: Long,
    val callback: Transform2?,
    continuation: Continuation?
) : SuspendLambda(1, continuation), Transform2 {

    /**
     * Set on the first step before startSession runs, so finish can read it after a resume on the
     * same instance.
     */
    lateinit var session: AnimationContext
    lateinit var boundState: StopStartFlag
    var started = false

    /**
     * Each invoke builds a fresh runner through create, so started is false and the setup branch
     * runs.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation) as ContinuationRunner2).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation): Continuation {
        val duration: Long = this.durationMs
        val block: Transform2? = this.callback
        val runner: ContinuationRunner2 = ContinuationRunner2(controller, input, request, duration, block, completion as Continuation)
        return runner
    }

    /**
     * The started flag picks the branch: false means set up and start, true means resumed after
     * startSession suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val request = request
        val controller = controller
        if (started) {
            // Resumed after the session suspended.
            try {
                throwOnFailure(result)
            } catch (e: CancellationException) {
                controller.close()
                throw e
            }
        } else {
            throwOnFailure(result)
            val outcome: Any?
            try {
                // The velocity must be written before the context is read below, because the
                // session copies it.
                controller.context.velocity = controller.source.create.invoke(input) as VelocityVector
                val value = request.value
                controller.stateHolder.setValue(value)
                controller.runningHolder.setValue(true)
                val context = controller.context
                val currentValue = context.state.getValue()
                val velocity = copyVector(context.velocity)
                val frameTime = context.durationMs
                val flag = context.flag
                // Long.MIN_VALUE is passed in the fifth slot, and the velocity is copied so the
                // session does not share the controller's vector.
                this.session = AnimationContext(context.source, currentValue, velocity, frameTime, Long.MIN_VALUE, flag)
                this.boundState = StopStartFlag()
                val duration = this.durationMs
                val block = this.callback
                val runner = SessionRunner(controller, session, block, this.boundState, 0.toByte())
                // Set before startSession so that a resume after suspension takes the first branch
                // instead of redoing the setup.
                this.started = true
                val session = this.session
                outcome = startSession(session, request, duration, runner, this)
            } catch (e: CancellationException) {
                controller.close()
                throw e
            }
            if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        try {
            return finish(controller)
        } catch (e: CancellationException) {
            controller.close()
            throw e
        }
    }

    private fun finish(controller: Emitter): Any {
        // BoundReached is chosen only when the session runner set the shared flag. Otherwise the
        // reason is Finished.
        val reason = if (this.boundState.reached) EndReason.BoundReached else EndReason.Finished
        controller.close()
        return SessionResult(this.session, reason, 1.toByte())
    }
}
