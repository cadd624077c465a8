/*
 * Wraps a native WebSocket handle so Java code can read the buffered byte count, send text or
 * binary data and close the connection, with every native call checked through a call status.
 * callCounter starts at 1, which stands for the object's own reference. Each method raises the
 * counter for the length of its call and lowers it afterwards, and destroy drops the initial 1
 * exactly once. Whichever step brings the counter to 0 runs the cleaner, which frees the native
 * handle. Each native call is given a handle cloned by uniffiCloneHandle, never the stored one.
 */
package app.belsalor.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.belsalor.core.UniffiCleaner.Cleanable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class WebSocketHandleImpl implements Disposable, AutoCloseable, app.belsalor.core.WebSocketHandle
{

    public static final Companion Companion = new Companion(null);
    /**
     * Makes destruction happen once: only the caller that flips this from false to true gets to
     * drop the counter's initial reference.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * A value of 0 means the object is destroyed and its handle freed, so no new call may start;
     * Long.MAX_VALUE is the ceiling a new call may not push past.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Null for objects built with NoHandle, which is why every clean-up path checks it before
     * calling clean.
     */
    private final Cleanable cleanable;
    private final long handle;

    /**
     * Builds an object with no native handle: handle is 0 and nothing is registered with the
     * cleaner, so uniffiCloneHandle throws on any method call and destroy frees nothing.
     */
    public WebSocketHandleImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    public WebSocketHandleImpl(UniffiWithHandle uniffiWithHandle, long rawHandle) {
        // Registers this object with the shared cleaner, so a later clean() frees rawHandle
        // through UniffiCleanAction.
        Cleanable register = UniffiLib.INSTANCE.getCLEANER$core().register(this, new UniffiCleanAction(rawHandle));
        this.handle = rawHandle;
        this.cleanable = register;
    }

    @Override
    public long bufferedBytes_s_VKNKU() {
        // Retries until compareAndSet wins, so a concurrent call or destroy that changes the
        // counter between the read and the set just makes the loop read it again.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " object has already been destroyed");
                return 0L;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " call counter would overflow");
                return 0L;
            }
            // Example: an idle counter at 1 becomes 2 here; if destroy runs meanwhile it drops to
            // 1, and the finally below takes it to 0 and frees the handle once this call is done.
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    TransportException.ErrorHandler handler = TransportException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes(uniffiCloneHandle, status);
                    // Throws if the native side reported an error, with
                    // TransportException.ErrorHandler building the exception; the finally below
                    // still releases this call's count.
                    Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the count taken above; reaching 0 means destroy already ran and
                    // this was the last call in flight, so the native handle is freed here.
                    if (this.callCounter.decrementAndGet() == 0) {
                        Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
                // The native result is a raw long, lifted through FfiConverterULong into the
                // unsigned return value after the count has been released.
                return ffiConverterULong.lift_I7RO_PI(uniffi_belsalor_core_fn_method_websockethandle_buffered_bytes);
            }
        }
    }

    /**
     * Runs transform2 on a freshly cloned native handle under the same counting rules as the other
     * methods and returns its result; the handle cannot be freed until transform2 returns or
     * throws.
     */
    public final <R> R callWithHandle$core(Function1 transform2) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    return (R) transform2.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void close_xj2QHRw(short s) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    TransportException.ErrorHandler handler = TransportException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The short is lowered as an unsigned 16-bit value and passed to the native
                    // close function together with the cloned handle.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websockethandle_close(uniffiCloneHandle, FfiConverterUShort.INSTANCE.lower_xj2QHRw(s), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void destroy() {
        // The short circuit matters: a second destroy fails compareAndSet and never decrements, so
        // the counter cannot drop below the number of calls still running. Example: one call in
        // flight gives 2, destroy makes it 1, and that call's finally does the freeing.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    @Override
    public void sendBinary(byte[] data) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    TransportException.ErrorHandler handler = TransportException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The byte array is lowered into a RustBuffer for the native send function.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websockethandle_send_binary(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) data), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void sendText(String str) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    TransportException.ErrorHandler handler = TransportException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The string is lowered through FfiConverterString before being handed to the
                    // native send function.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_websockethandle_send_text(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(str), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        Cleanable cleanable = this.cleanable;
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
     * Asks the native library for a new handle to the same underlying object, so each method call
     * passes its own clone; handle 0 marks a NoHandle object and is rejected with
     * InternalException.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long uniffi_belsalor_core_fn_clone_websockethandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_websockethandle(this.handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
            return uniffi_belsalor_core_fn_clone_websockethandle;
        } catch (Throwable thrown) {
            // Passes on whatever was caught with its type unchanged, so checked exceptions leave
            // this method even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }


    /**
     * A static nested class, so it holds no reference to the WebSocketHandleImpl it cleans up for,
     * only the raw handle value.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Handle 0 has no native object behind it, so there is nothing to free.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native handle, with errors checked through the null-status handler.
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_websockethandle(this.handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
