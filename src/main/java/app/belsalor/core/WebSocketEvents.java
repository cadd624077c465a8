/*
 * Wraps a native WebSocketEvents object, identified by a long handle, and forwards each socket
 * event to its native method. A reference counter keeps the native object alive while calls run.
 * The counter starts at 1 for the owner. Each call adds 1 before it crosses into native code and
 * removes 1 afterwards. destroy removes the owner's 1 exactly once. Whichever decrement reaches 0
 * runs the cleanable, whose action frees the handle. Every native call receives a fresh handle
 * from uniffiCloneHandle rather than the stored one.
 */
package app.belsalor.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class WebSocketEvents implements Disposable, AutoCloseable, WebSocketEventsInterface {
    public static final WebSocketEvents.Companion Companion = new WebSocketEvents.Companion(null);

    /**
     * The native object's handle; it is 0 for objects built with NoHandle.
     */
    private final long handle;
    /**
     * Registered with a UniffiCleanAction for the handle; it is null when there is no native
     * object, so nothing is freed.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * A value of 1 means the owner is alive with no calls in flight, each running call adds 1, and
     * 0 means destroyed. For example, the owner plus two calls gives 3. A destroy during those
     * calls leaves 2, and the second call to finish brings it to 0 and cleans.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Ensures that destroy's decrement happens only once, even if destroy or close is called
     * repeatedly or from several threads.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public WebSocketEvents(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The clean action is a static class holding only the handle, so it keeps no reference to
        // this object.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$core().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Creates an object without a connected Rust object; any attempt to use it will fail.
     */
    public WebSocketEvents(NoHandle noHandle) {
        // With handle 0, every event method fails inside uniffiCloneHandle with InternalException,
        // and its finally block restores the counter to 1.
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * If calls are in flight, the decrement leaves the counter above 0, and the last call to
     * finish runs clean instead.
     */
    @Override
    public void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        // Lets try-with-resources release the object by going through the single-shot destroy.
        destroy();
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final long getHandle() {
        return handle;
    }

    /**
     * Asks the native side for a second handle to the same object and checks the call status
     * before returning it. It rejects the 0 handle of NoHandle objects up front.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long cloned = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_websocketevents(handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
            return cloned;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so InternalException or a status failure
            // reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The loop only repeats when another thread changed the counter between get and compareAndSet.
     * For example, two threads both read 1, one moves it to 2, and the other rereads 2 and moves
     * it to 3. A counter of 0 (destroyed) or Long.MAX_VALUE makes throwIllegalState throw
     * IllegalStateException.
     */
    @Override
    public void onOpen() {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websocketevents_on_open(handle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }
    /**
     * Same counting as onOpen; the text is lowered with FfiConverterString before the native call.
     */
    @Override
    public void onText(String text) {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websocketevents_on_text(handle, FfiConverterString.INSTANCE.lower(text), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }
    /**
     * Same counting as onOpen; the byte array is lowered with FfiConverterByteArray.
     */
    @Override
    public void onBinary(byte[] data) {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websocketevents_on_binary(handle, FfiConverterByteArray.INSTANCE.lower(data), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }
    /**
     * Same counting as onOpen; code is lowered through FfiConverterUShort and reason through
     * FfiConverterString.
     */
    @Override
    public void onClosed_vckuEUM(short code, String reason) {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websocketevents_on_closed(handle, FfiConverterUShort.INSTANCE.lower_xj2QHRw(code), FfiConverterString.INSTANCE.lower(reason), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }
    /**
     * Same counting as onOpen; the failure message is lowered with FfiConverterString.
     */
    @Override
    public void onFailed(String message) {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websocketevents_on_failed(handle, FfiConverterString.INSTANCE.lower(message), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Runs block with a cloned handle under the same increment and decrement as the event methods
     * and returns its result cast to R. Because of erasure, the cast is not checked here. A
     * destroyed or saturated counter throws instead.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$core(Function1 block) {
        while (true) {
            long c = this.callCounter.get();
            if (c == 0L) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " object has already been destroyed");
                break;
            } else if (c == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this.getClass().getSimpleName() + " call counter would overflow");
                break;
            } else if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Frees the native object for one handle when the cleanable is cleaned. It holds only the
     * handle.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A 0 handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_websocketevents(handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }
}
