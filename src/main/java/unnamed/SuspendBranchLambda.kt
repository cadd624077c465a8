/*
 * Runs one of five suspend jobs, picked by caseIndex, on the two captured values first and second.
 * invoke never runs this instance: it calls create to build a fresh copy bound to the completion,
 * then starts that copy's invokeSuspend with Unit. invokeSuspend is a small state machine. On the
 * first call, resumed is false, so it starts the work, sets resumed and passes back
 * COROUTINE_SUSPENDED if the awaited call suspended. On a later call, it rethrows any failure
 * carried in result and finishes. Case 1 shows a floating text toolbar and tears it down through
 * restoreCleanup, and case 2 publishes a pending request in activeRequest until the wait ends.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

/**
 * caseIndex selects the branch (0 to 4) in create and invokeSuspend, and the arity 1 given to
 * CoroutineLambda matches invoke taking only the completion.
 */
class SuspendBranchLambda(val first: Any?, val second: Any?, continuation: Resumable?, val caseIndex: Byte) : CoroutineLambda(1, continuation), ClickHandler {
    /**
     * Stays false until the first invokeSuspend has started its job, so a later call with true
     * treats result as the outcome of the suspended call instead of starting the job again.
     */
    var resumed = false

    /**
     * Every case does the same thing, so each invocation gets its own copy with its own resumed
     * flag, and this instance acts only as a template.
     */
    override fun invoke(p1: Any?): Any? {
        val k = caseIndex
        val a = UnitValue.INSTANCE
        val o1 = p1 as Resumable?
        return when (k.toInt()) {
            0 -> {
                (create(o1) as SuspendBranchLambda).invokeSuspend(a)
            }
            1 -> {
                (create(o1) as SuspendBranchLambda).invokeSuspend(a)
            }
            2 -> {
                (create(o1) as SuspendBranchLambda).invokeSuspend(a)
            }
            3 -> {
                (create(o1) as SuspendBranchLambda).invokeSuspend(a)
            }
            else -> {
                (create(o1) as SuspendBranchLambda).invokeSuspend(a)
            }
        }
    }

    /**
     * Recasts first and second to the types each case reads. For example, case 2 expects a
     * RequestHost and a PendingRequest, and a value of another type throws ClassCastException
     * here.
     */
    override fun create(completion: Resumable?): Resumable? {
        val k = caseIndex
        val n = second
        val m = first
        val a = completion
        return when (k.toInt()) {
            0 -> SuspendBranchLambda(m as RecordStore?, n as RecordActionInput?, a, 0)
            1 -> SuspendBranchLambda(m as TextToolbarHost?, n as ToolbarRequest?, a, 1)
            2 -> SuspendBranchLambda(m as RequestHost?, n as PendingRequest?, a, 2)
            3 -> SuspendBranchLambda(m as SuspendCallable?, n as KeyedPayload?, a, 3)
            else -> SuspendBranchLambda(m as AccountManager?, n as SuspendCallable?, a, 4)
        }
    }

    /**
     * The return value is Unit when the job is done, the suspended marker d while waiting, or, in
     * case 3, whatever the callable returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val k = caseIndex
        var a: Any? = UnitValue.INSTANCE
        val n = second
        val m = first
        val d = SuspendMarker.COROUTINE_SUSPENDED
        when (k.toInt()) {
            0 -> {
                if (resumed) {
                    if (resumed) {
                        // Rethrows a failure delivered by the resumed call, so the caller sees the
                        // exception instead of Unit.
                        ResultChecks.throwIfFailed(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    val store = m as RecordStore?
                    val c = StateSupplier(store, 2)
                    val action = RecordAction(n as RecordActionInput?, store, null, 3)
                    // resumed is set before the call, so a later resume lands in the finishing
                    // branch. If awaitState does not return the marker, this call ends with Unit
                    // at once.
                    resumed = true
                    if (Coroutines.awaitState(c, action, this) === d) {
                        a = d
                    }
                }
                return a
            }
            1 -> {
                // host and view are read before branching, so the first-run path and the resume
                // path can both end the session and clean up the same toolbar.
                val host = m as TextToolbarHost
                val e = host.session
                val view = host.view
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On a failed resume, the session is ended and the toolbar torn down
                        // before the error is rethrown.
                        ResultChecks.throwIfFailed(result)
                    } catch (error: Throwable) {
                        e.end()
                        restoreCleanup(host, view)
                        throw error
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    // signal goes to the callback and the show runnable, and the wait below ends
                    // only when signal.done completes.
                    val signal = ToolbarCompletion()
                    val request = n as ToolbarRequest?
                    var callback = ToolbarCallback(signal, ToolbarItemAction(host, request, 0), ToolbarItemAction(host, request, 1), view)
                    // The optional wrapper may replace the callback, and a null result keeps the
                    // original one.
                    val b = host.callbackWrapper
                    if (b != null) {
                        val wrapped = b.invoke(callback) as ToolbarCallback?
                        if (wrapped != null) {
                            callback = wrapped
                        }
                    }
                    val looper = Looper.myLooper()
                    val handler: Handler? = view.getHandler()
                    // Compares this thread's looper with the view's looper. If they differ, the
                    // toolbar is shown by posting a runnable, which is kept in showRunnable so
                    // restoreCleanup can cancel it. A detached view has a null handler, so from a
                    // thread with a looper this also posts.
                    if (looper != (if (handler != null) handler.getLooper() else null)) {
                        val runnable = ToolbarRunnable(host, callback, signal, 0)
                        host.showRunnable = runnable
                        view.post(runnable)
                    } else {
                        // Type 1 is ActionMode.TYPE_FLOATING. If the view refuses the mode, the
                        // branch returns Unit without waiting or cleaning up.
                        val mode: ActionMode = view.startActionMode(FloatingActionModeCallback(callback), 1) ?: return a
                        host.actionMode = mode
                    }
                    try {
                        resumed = true
                        val outcome = signal.done.await(this)
                        // Only the marker suspends this call. Any other outcome falls through to
                        // the cleanup below.
                        if ((if (outcome !== d) a else outcome) === d) {
                            return d
                        }
                    } catch (error: Throwable) {
                        e.end()
                        restoreCleanup(host, view)
                        throw error
                    }
                    e.end()
                    restoreCleanup(host, view)
                    return a
                }
                // Reached on a successful resume after the wait.
                e.end()
                restoreCleanup(host, view)
                return a
            }
            2 -> {
                val request = n as PendingRequest
                // activeRequest holds the request only while it is awaited. It is set back to null
                // on success, on failure and after a resume.
                val c: StateHolder = (m as RequestHost).activeRequest
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailed(result)
                    } catch (error: Throwable) {
                        c.setValue(null)
                        throw error
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    try {
                        // The request is published before the await, so observers of the state can
                        // act on it and complete done.
                        c.setValue(request)
                        resumed = true
                        val outcome = request.done.await(this)
                        if ((if (outcome !== d) a else outcome) === d) {
                            return d
                        }
                    } catch (error: Throwable) {
                        c.setValue(null)
                        throw error
                    }
                    c.setValue(null)
                    return a
                }
                c.setValue(null)
                return a
            }
            3 -> {
                // Unlike the other cases, this one passes the callable's own result (or the
                // marker) back to the caller.
                var o: Any? = result
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailed(o)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        o = null
                    }
                } else {
                    ResultChecks.throwIfFailed(o)
                    val u = m as SuspendCallable
                    val b = (n as KeyedPayload).payload
                    resumed = true
                    o = u.invoke(b, this)
                    if (o === d) {
                        o = d
                    }
                }
                return o
            }
            else -> {
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailed(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    val manager = m as AccountManager
                    val u = n as SuspendCallable?
                    resumed = true
                    // signIn receives this continuation, so a suspended sign-in resumes into the
                    // resumed branch above.
                    if (manager.signIn(u, this) === d) {
                        a = d
                    }
                }
                return a
            }
        }
    }

    /**
     * Off the view's thread, posts a single hide runnable that is created once and reused through
     * host.hideRunnable. On the view's thread, finishes the action mode directly. Either way, a
     * still-pending show runnable is removed so the toolbar cannot appear after cleanup, and
     * actionMode is cleared.
     */
    private fun restoreCleanup(host: TextToolbarHost, view: View) {
        val looper = Looper.myLooper()
        val handler: Handler? = view.getHandler()
        if (looper != (if (handler != null) handler.getLooper() else null)) {
            var j = host.hideRunnable
            if (j == null) {
                j = CleanupRunnable(host, 4)
                host.hideRunnable = j
            }
            view.post(j)
        } else {
            val h: ActionMode? = host.actionMode
            h?.finish()
        }
        val runnable = host.showRunnable
        if (runnable != null) {
            view.removeCallbacks(runnable)
        }
        host.actionMode = null
    }
}
