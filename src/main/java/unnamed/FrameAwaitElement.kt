/*
 * Suspends a coroutine until a frame-level callback runs, taking one of three routes chosen by the
 * kind byte that the constructor fixes. On the Choreographer route, the callback either joins a
 * list kept in the state object, which posts one frame callback for the whole batch, or is posted
 * directly. On the scheduler route, a request holding the continuation and callback is handed to
 * the state object. On the latch route, the call waits until the latch opens and then repeats
 * itself on the wrapped element.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0 posts to a Choreographer, kind 1 schedules through a [dl],
// kind 2 waits until its latch opens and then delegates to the wrapped element.
class FrameAwaitElement : r60 {
    @JvmField val kind: Byte
    @JvmField val target: Any?
    @JvmField val state: Any?

    constructor(target: yx2) {
        kind = 1
        this.target = target
        state = dl(0.toByte())
    }

    constructor(target: FrameAwaitElement) {
        kind = 2
        this.target = target
        state = ki()
    }

    constructor(target: Choreographer, state: hb) {
        kind = 0
        this.target = target
        this.state = state
    }

    suspend fun awaitFrame(onFrame: g21): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = state as hb
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = ib(continuation, this, onFrame)
                    // Batching happens only when the state's own Choreographer is this element's
                    // target. Otherwise the callback is posted by itself, and cancellation is
                    // registered against this element instead.
                    if (dispatcher.l == target as Choreographer) {
                        synchronized(dispatcher.n) {
                            dispatcher.p.add(callback)
                            // While this flag is set, further callbacks only join the list, so a
                            // burst of awaits posts a single frame callback.
                            if (!dispatcher.s) {
                                dispatcher.s = true
                                dispatcher.l.postFrameCallback(dispatcher.t)
                            }
                        }
                        continuation.invokeOnCancellation(m9(dispatcher, callback, 1.toByte()))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(m9(this, callback, 2.toByte()))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val scheduler = state as dl
                    val request = rq()
                    request.a = continuation
                    request.b = onFrame
                    val handle = scheduler.b(request, target as yx2)
                    continuation.invokeOnCancellation(w9(handle, 2.toByte()))
                }
            }
            else -> {
                val latch = state as ki
                // The open flag is read under the same lock that guards the waiter list.
                val isOpen = synchronized(latch.k) { latch.j }
                if (!isOpen) {
                    // This suspends only while the latch is closed. Its result is discarded,
                    // because the wrapped element's awaitFrame supplies the returned value.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        synchronized(latch.k) {
                            (latch.l as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(m9(latch, continuation, 6.toByte()))
                    }
                }
                // This point is reached once the latch is open, whether it was already open or
                // opened while suspended, so the wrapped element decides how the frame is awaited.
                return (target as FrameAwaitElement).awaitFrame(onFrame)
            }
        }
    }

    override fun getKey(): s60 = j4.i0

    override fun k(context: t60): t60 = when (kind.toInt()) {
        0 -> oc4.C(this, context)
        1 -> oc4.C(this, context)
        else -> oc4.C(this, context)
    }

    override fun m(key: s60): r60? = when (kind.toInt()) {
        0 -> oc4.u(this, key)
        1 -> oc4.u(this, key)
        else -> oc4.u(this, key)
    }

    override fun p(operation: u21, initial: Any?): Any? = when (kind.toInt()) {
        0 -> operation.e(initial, this)
        1 -> operation.e(initial, this)
        else -> operation.e(initial, this)
    }

    override fun u(key: s60): t60 = when (kind.toInt()) {
        0 -> oc4.z(this, key)
        1 -> oc4.z(this, key)
        else -> oc4.z(this, key)
    }
}
