/*
 * Wraps handles to objects that live in the Rust library so Kotlin can call them through the app's
 * interfaces. UniffiRustObject shares one counter between the owner and callers: callWithHandle
 * raises it for the length of each call, and destroy drops the owner's share, so the clean action
 * runs when the last holder finishes, whether that is destroy or a call still in flight. Each Impl
 * method gets a cloned handle, lowers its arguments, makes the native call with the matching error
 * handler, and lifts the result to a Kotlin value. The Cleaner registration also frees the Rust
 * object if the wrapper becomes unreachable without destroy.
 */
package app.belsalor.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Handle bookkeeping of an object that lives on the Rust side (an even handle): one reference for
 * the owner plus one per call in flight; the Rust object is freed when the count reaches zero.
 */
abstract class UniffiRustObject(
    private val handle: Long,
    private val cloneFn: (Long, UniffiRustCallStatus) -> Long,
    freeFn: (Long, UniffiRustCallStatus) -> Unit,
) : Disposable, AutoCloseable {
    /**
     * Makes only the first destroy or close drop the owner's reference; without it each repeated
     * call would decrement again and could free the object under a running call.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner; 0 means the Rust object has been released and no new call may
     * start.
     */
    private val callCounter = AtomicLong(1)
    /**
     * The wrapper itself is the watched object, while UniffiCleanAction holds only the handle and
     * free function, so the registration does not keep the wrapper reachable.
     */
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle, freeFn))

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: with two calls in flight the counter is 3; destroy takes it to 2, and the
            // finally block of the last call to end brings it to 0 and runs the clean.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Holds a counted reference for the whole of block, so destroy cannot free the Rust object
     * mid-call; throws IllegalStateException once the counter has reached zero.
     */
    fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop: if another thread changes the counter between the read and the
        // increment, it retries, so a call never starts from a count that has just dropped to
        // zero.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses at Long.MAX_VALUE so c + 1 cannot wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a fresh clone from cloneFn, not the stored handle, so each native
            // call gets its own handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // Runs even when block throws, so the reference is returned on every exit; if destroy
            // ran while this call was active, this is where the clean happens.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * uniffiRustCall supplies the status object that cloneFn fills in.
     */
    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> cloneFn(handle, status) }

    /**
     * A nested, not inner, class, so it holds no reference to the wrapper and the cleaner can
     * still see the wrapper become unreachable.
     */
    private class UniffiCleanAction(
        private val handle: Long,
        private val freeFn: (Long, UniffiRustCallStatus) -> Unit,
    ) : Runnable {
        override fun run() {
            uniffiRustCall { status -> freeFn(handle, status) }
        }
    }
}

// The Rust-side implementations of the callback interfaces, for the handles Rust hands over.

class AacEncoderImpl(@Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle, handle: Long) :
    UniffiRustObject(handle, UniffiLib::uniffi_belsalor_core_fn_clone_aacencoder, UniffiLib::uniffi_belsalor_core_fn_free_aacencoder),
    AacEncoder {
    /**
     * Each method here has the same shape: callWithHandle supplies a clone,
     * uniffiRustCallWithError runs the native call with EncoderException.ErrorHandler, and the
     * returned buffer is lifted by the converter for the declared return type.
     */
    override fun configure_feOb9K0(sampleRate: Int, bitrate: Int): AacSetup =
        FfiConverterTypeAacSetup.INSTANCE.lift(callWithHandle { h ->
            uniffiRustCallWithError(EncoderException.ErrorHandler) { UniffiLib.uniffi_belsalor_core_fn_method_aacencoder_configure(h, sampleRate, bitrate, it) }
        })

    override fun encode(pcm: ByteArray): List<ByteArray> =
        FfiConverterSequenceByteArray.INSTANCE.lift(callWithHandle { h ->
            uniffiRustCallWithError(EncoderException.ErrorHandler) { UniffiLib.uniffi_belsalor_core_fn_method_aacencoder_encode(h, FfiConverterByteArray.INSTANCE.lower(pcm), it) }
        })

    override fun finish(): List<ByteArray> =
        FfiConverterSequenceByteArray.INSTANCE.lift(callWithHandle { h ->
            uniffiRustCallWithError(EncoderException.ErrorHandler) { UniffiLib.uniffi_belsalor_core_fn_method_aacencoder_finish(h, it) }
        })

    /**
     * Returns nothing and uses uniffiRustCall with no error handler, so nothing is lifted and no
     * EncoderException is decoded.
     */
    override fun release() = callWithHandle { h -> uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_method_aacencoder_release(h, it) } }
}

class AacEncoderFactoryImpl(@Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle, handle: Long) :
    UniffiRustObject(handle, UniffiLib::uniffi_belsalor_core_fn_clone_aacencoderfactory, UniffiLib::uniffi_belsalor_core_fn_free_aacencoderfactory),
    AacEncoderFactory {
    /**
     * The native call returns a Long handle to a new encoder, which the AacEncoder converter lifts
     * into a Kotlin object.
     */
    override fun create(): AacEncoder =
        FfiConverterTypeAacEncoder.INSTANCE.lift(callWithHandle { h -> uniffiRustCall { UniffiLib.uniffi_belsalor_core_fn_method_aacencoderfactory_create(h, it) } })
}

class CoreListenerImpl(@Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle, handle: Long) :
    UniffiRustObject(handle, UniffiLib::uniffi_belsalor_core_fn_clone_corelistener, UniffiLib::uniffi_belsalor_core_fn_free_corelistener),
    CoreListener {
    /**
     * seq passes through unchanged next to the lowered event; failures are decoded with
     * ListenerException.ErrorHandler.
     */
    override fun onEvent_4PLdz1A(seq: Long, event: CoreEvent) = callWithHandle { h ->
        uniffiRustCallWithError(ListenerException.ErrorHandler) {
            UniffiLib.uniffi_belsalor_core_fn_method_corelistener_on_event(h, seq, FfiConverterTypeCoreEvent.INSTANCE.lower(event), it)
        }
    }
}

class SecretStoreImpl(@Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle, handle: Long) :
    UniffiRustObject(handle, UniffiLib::uniffi_belsalor_core_fn_clone_secretstore, UniffiLib::uniffi_belsalor_core_fn_free_secretstore),
    SecretStore {
    /**
     * The optional-string converter lifts the returned buffer to either null or a String.
     */
    override fun get(name: String): String? =
        FfiConverterOptionalString.INSTANCE.lift(callWithHandle { h ->
            uniffiRustCallWithError(SecretException.ErrorHandler) { UniffiLib.uniffi_belsalor_core_fn_method_secretstore_get(h, FfiConverterString.lower(name), it) }
        })

    override fun set(name: String, value: String) = callWithHandle { h ->
        uniffiRustCallWithError(SecretException.ErrorHandler) {
            UniffiLib.uniffi_belsalor_core_fn_method_secretstore_set(h, FfiConverterString.lower(name), FfiConverterString.lower(value), it)
        }
    }

    override fun delete(name: String) = callWithHandle { h ->
        uniffiRustCallWithError(SecretException.ErrorHandler) { UniffiLib.uniffi_belsalor_core_fn_method_secretstore_delete(h, FfiConverterString.lower(name), it) }
    }
}

class TransportImpl(@Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle, handle: Long) :
    UniffiRustObject(handle, UniffiLib::uniffi_belsalor_core_fn_clone_transport, UniffiLib::uniffi_belsalor_core_fn_free_transport),
    Transport {
    /**
     * The reply is lowered to a Long handle, so the Rust-side transport answers through that
     * HttpReply object rather than returning a value.
     */
    override fun fetch(request: HttpRequest, reply: HttpReply) = callWithHandle { h ->
        uniffiRustCallWithError(TransportException.ErrorHandler) {
            UniffiLib.uniffi_belsalor_core_fn_method_transport_fetch(h, FfiConverterTypeHttpRequest.INSTANCE.lower(request), FfiConverterTypeHttpReply.INSTANCE.lower(reply), it)
        }
    }

    /**
     * url, headers and events are lowered separately, and the Long that comes back is lifted into
     * a WebSocketHandle.
     */
    override fun openSocket(url: String, headers: List<HttpHeader>, events: WebSocketEvents): WebSocketHandle =
        FfiConverterTypeWebSocketHandle.INSTANCE.lift(callWithHandle { h ->
            uniffiRustCallWithError(TransportException.ErrorHandler) {
                UniffiLib.uniffi_belsalor_core_fn_method_transport_open_socket(
                    h, FfiConverterString.lower(url), FfiConverterSequenceTypeHttpHeader.INSTANCE.lower(headers),
                    FfiConverterTypeWebSocketEvents.INSTANCE.lower(events), it,
                )
            }
        })
}
