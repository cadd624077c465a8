/*
 * Wraps a native recording object, held as a long handle, and forwards each operation to the
 * native library through UniffiLib, converting arguments and results with the FfiConverter
 * singletons. Every native operation first takes a reference in callCounter, which starts at 1 for
 * the object itself. It then passes a handle freshly cloned by uniffiCloneHandle() to the native
 * function, checks the returned call status and releases the reference in a finally block.
 * destroy() or close() drops the initial reference once; whichever release brings the count to
 * zero runs the cleanable, and through it UniffiCleanAction, which calls the native free function
 * for the handle. The suspending operations beforeSleep, recap and stop create a native future
 * inside that guard, release the guard, and then await the future with uniffiRustCallAsync,
 * supplying their own complete, free and lift steps.
 */
package app.belsalor.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.CoreCallDispatcher2;

/**
 * A recording in progress.
 * Feed it audio, ask it to recap, stop it.
 */
public class Recording implements Disposable, AutoCloseable, RecordingInterface
{
    /**
     * Built through the constructor that takes a DefaultConstructorMarker, which is passed null
     * here; Companion declares no members of its own.
     */
    public static final Recording.Companion Companion = new Recording.Companion(null);

    /**
     * Flipped from false to true by the first destroy() only; the compareAndSet there makes any
     * later destroy() or close() do nothing, so the reference held by the object itself is
     * released at most once.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Counts live references to the native object: 1 for the object itself plus one per operation
     * in progress. Zero means cleanup has run or is running, and every operation then refuses to
     * start. Example: idle it is 1; during pause() it is 2; if destroy() runs mid-call it drops to
     * 1, and the finally block of pause() then takes it to 0 and calls clean().
     */
    private final AtomicLong callCounter;
    /**
     * Native handle owned by this object. The value 0 marks an object built with the NoHandle
     * constructor; for such an object uniffiCloneHandle() throws and UniffiCleanAction does
     * nothing. Operations pass clones of this value to the native side, while UniffiCleanAction
     * holds this value itself for freeing.
     */
    private final long handle;
    /**
     * Cleanup hook returned by the shared cleaner, run through clean() when the count reaches
     * zero; it is null only for NoHandle objects, which is why every release checks it for null
     * before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * withHandle is only null-checked by getClass(). The counter starts at 1 to stand for this
     * object's own ownership of the handle, and the registered clean action receives only the long
     * handle, so it holds no reference back to this Recording.
     */
    public Recording(UniffiWithHandle withHandle, long handle) {
        withHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$core().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Poll step for the void future created by beforeSleep; the continuation callback and handle
     * are passed through to the native poll unchanged. It returns Unit so that it fits the
     * function shape that the callers of the forwarders expect.
     */
    private static final Unit pollBeforeSleepFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        continuation.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(future, continuation, handle);
        return Unit.INSTANCE;
    }

    /**
     * Finishes the void future; any native error is written into status for the error handler to
     * inspect, and since there is no value, Unit is returned.
     */
    private static final Unit completeBeforeSleepFuture(long future, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the native future; this is the free step handed to uniffiRustCallAsync together
     * with the complete and lift steps.
     */
    private static final Unit freeBeforeSleepFuture(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for an operation with no result: it null-checks its argument and maps it to Unit.
     */
    private static final Unit discardBeforeSleepResult(Unit it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    // Entry points used by the future callback classes.
    public static Unit invokePollBeforeSleepFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Adds no logic: this forwarder, like every other in the recap and stop groups, calls its
        // private counterpart with the same arguments and returns its result unchanged.
        return pollBeforeSleepFuture(future, continuation, handle);
    }

    public static Unit invokeCompleteBeforeSleepFuture(long future, UniffiRustCallStatus status) {
        return completeBeforeSleepFuture(future, status);
    }

    public static Unit invokeFreeBeforeSleepFuture(long future) {
        return freeBeforeSleepFuture(future);
    }

    public static Unit invokeDiscardBeforeSleepResult(Unit it) {
        return discardBeforeSleepResult(it);
    }

    /**
     * Call before the process may be suspended.
     */
    public static Object beforeSleep$suspendImpl(Recording $this, Continuation $completion) {
        // Acquire loop. It reads the count, refuses a destroyed or saturated object, and then
        // tries to raise the count by one. If another thread changed the count between get() and
        // compareAndSet(), the swap fails and the loop reads it again.
        while (true) {
            long counter = $this.callCounter.get();
            // Zero means the last reference is already gone and the native object may have been
            // freed, so the call fails with an illegal-state error whose message names this
            // object.
            if (counter == 0L) {
                Intrinsics.throwIllegalState($this + " object has already been destroyed");
                return null;
            }
            // Long.MAX_VALUE is the ceiling: one more increment would wrap to Long.MIN_VALUE and
            // the zero test would stop working, so the call fails instead.
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState($this + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(counter, 1L + counter)) {

                long future;
                try {
                    // The native method receives a clone that is taken while the reference is
                    // held. If cloning throws, the finally block still releases the reference and
                    // the count returns to where it was.
                    long cloneHandle = $this.uniffiCloneHandle();

                    // Returns a long that identifies the native future; nothing is awaited here,
                    // and waiting happens later in uniffiRustCallAsync.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_before_sleep(cloneHandle);
                } finally {
                    // The reference is released before the future is awaited, so the count guards
                    // only the creation of the future and not the wait. If destroy() ran in the
                    // meantime, this release is the one that reaches zero and triggers cleanup.
                    if ($this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = $this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // A suspension marker has to be passed back unchanged so that the caller suspends
                // too. On immediate completion this method returns Unit.a rather than the call's
                // own result.
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 11), Recording::completeBeforeSleepFuture, Recording::freeBeforeSleepFuture, Recording::discardBeforeSleepResult, UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Poll step for recap. It mirrors the beforeSleep one but calls the rust_buffer variant,
     * because recap completes with a string that is carried in a RustBuffer.
     */
    private static final Unit pollRecapFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        continuation.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    /**
     * Hands back the raw RustBuffer; any native error goes into status, where
     * CoreException.ErrorHandler, which recap passes in, can see it.
     */
    private static final RustBuffer.ByValue completeRecapFuture(long future, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the recap future once uniffiRustCallAsync is done with it.
     */
    private static final Unit freeRecapFuture(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts the completed buffer into a Java String with FfiConverterString; this is the value
     * recap completes with.
     */
    private static final String liftRecapResult(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    public static Unit invokePollRecapFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return pollRecapFuture(future, continuation, handle);
    }

    public static RustBuffer.ByValue invokeCompleteRecapFuture(long future, UniffiRustCallStatus status) {
        return completeRecapFuture(future, status);
    }

    public static Unit invokeFreeRecapFuture(long future) {
        return freeRecapFuture(future);
    }

    public static String invokeLiftRecapResult(RustBuffer.ByValue it) {
        return liftRecapResult(it);
    }

    /**
     * Asks the core for a recap; completes with the recap text.
     */
    public static Object recap$suspendImpl(Recording $this, Continuation $completion) {
        // Same acquire, clone and release sequence as beforeSleep; only the native method, the
        // dispatcher value and the result handling differ.
        while (true) {
            long counter = $this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState($this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState($this + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(counter, 1L + counter)) {

                long future;
                try {
                    long cloneHandle = $this.uniffiCloneHandle();

                    // Only creates the recap future; its text arrives later through the complete
                    // and lift steps.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_recap(cloneHandle);
                } finally {
                    if ($this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = $this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // Unlike beforeSleep, the result of uniffiRustCallAsync is returned as it is, so
                // the caller gets either the suspension marker or the lifted recap string. Status
                // errors go to CoreException.ErrorHandler, whereas every other native call in this
                // class uses UniffiNullRustCallStatusErrorHandler.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 13), Recording::completeRecapFuture, Recording::freeRecapFuture, Recording::liftRecapResult, CoreException.ErrorHandler, $completion);
            }
        }
    }

    /**
     * Poll step for stop; it has the same body as pollRecapFuture, because both futures produce a
     * RustBuffer.
     */
    private static final Unit pollStopFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        continuation.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    /**
     * Returns stop's raw buffer result; errors are left in status for
     * UniffiNullRustCallStatusErrorHandler.
     */
    private static final RustBuffer.ByValue completeStopFuture(long future, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the stop future once it has been awaited.
     */
    private static final Unit freeStopFuture(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns stop's buffer into the String that stop completes with.
     */
    private static final String liftStopResult(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    public static Unit invokePollStopFuture(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return pollStopFuture(future, continuation, handle);
    }

    public static RustBuffer.ByValue invokeCompleteStopFuture(long future, UniffiRustCallStatus status) {
        return completeStopFuture(future, status);
    }

    public static Unit invokeFreeStopFuture(long future) {
        return freeStopFuture(future);
    }

    public static String invokeLiftStopResult(RustBuffer.ByValue it) {
        return liftStopResult(it);
    }

    // The poll steps that CoreCallDispatcher2 forwards to: kind 11 beforeSleep, 12 stop, 13 recap.
    public static Unit pollRecordingOperation(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Polls the beforeSleep future whatever the name says; beforeSleep builds its dispatcher
        // with 11.
        return pollBeforeSleepFuture(future, continuation, handle);
    }

    public static Unit pollRecordingRequest(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Polls the stop future; stop builds its dispatcher with 12.
        return pollStopFuture(future, continuation, handle);
    }

    public static Unit pollRecordingAction(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Polls the recap future; recap builds its dispatcher with 13.
        return pollRecapFuture(future, continuation, handle);
    }

    /**
     * Stops the recording; completes with the string the core returns.
     */
    public static Object stop$suspendImpl(Recording $this, Continuation $completion) {
        // Same acquire loop as recap; the guard again covers only the creation of the future.
        while (true) {
            long counter = $this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState($this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState($this + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(counter, 1L + counter)) {
                long future;

                try {
                    long cloneHandle = $this.uniffiCloneHandle();

                    // Creates the stop future with the cloned handle; the reference is dropped
                    // right after, in the finally block.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_stop(cloneHandle);
                } finally {
                    if ($this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = $this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // The value is passed back unchanged, as with recap: either the suspension marker
                // or the lifted string. Errors are checked with
                // UniffiNullRustCallStatusErrorHandler rather than CoreException.ErrorHandler.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 12), Recording::completeStopFuture, Recording::freeStopFuture, Recording::liftStopResult, UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
            }
        }
    }

    /**
     * Lowers kind into a RustBuffer, calls the native method and lifts the returned buffer into a
     * Marker with FfiConverterTypeMarker. The lift runs after the finally block, so the reference
     * is already released even if lifting throws.
     */
    @Override
    public Marker addMarker(MarkerKind kind) {
        // getClass() throws NullPointerException on a null kind, so a null argument is rejected
        // before any reference is taken.
        kind.getClass();
        FfiConverterTypeMarker _converter = FfiConverterTypeMarker.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                RustBuffer.ByValue value;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The argument is lowered inside the try block, after the reference is taken;
                    // if lowering throws, the finally block still releases the reference.
                    value = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_add_marker(cloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeMarkerKind.INSTANCE).lower((Object) kind), status);
                    // Checked before the try block is left, so a native error throws here with
                    // value still unassigned while the finally block releases the reference.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // The cast is unchecked; it relies on FfiConverterTypeMarker lifting to a Marker.
                return (Marker) (((FfiConverterRustBuffer) (_converter)).lift(value));
            }
        }
    }

    /** Reports that audio input was interrupted. */
    @Override
    public void audioInterrupted(InterruptReason reason) {
        // Rejects a null reason before the acquire loop starts.
        reason.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // reason is lowered into a RustBuffer by FfiConverterTypeInterruptReason and
                    // passed with the cloned handle and a fresh status.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_audio_interrupted(cloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeInterruptReason.INSTANCE).lower((Object) reason), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Reports that audio input has resumed. */
    @Override
    public void audioResumed() {
        // Has no arguments to lower; it follows the same guard, clone and status-check order as
        // every other synchronous operation.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_audio_resumed(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the static implementation with this as the receiver; recap and stop have the
     * same shape.
     */
    @Override
    public Object beforeSleep(Continuation $completion) {
        return beforeSleep$suspendImpl(this, $completion);
    }

    /** Runs the block with a cloned handle while holding a call reference. */
    public final <R> R callWithHandle$core(Function1 block) {
        // Runs block with a cloned handle under the same reference guard that the operations use.
        // Whatever block returns is cast to R without a check, and an exception from block
        // propagates only after the finally block has released the reference.
        block.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    // The clone is made inside the try block, so a failed clone also releases the
                    // reference.
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Clears the missed flag in the core. */
    @Override
    public void clearMissed() {
        // Sends only the cloned handle and a fresh status, then checks the status before
        // returning.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_clear_missed(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * AutoCloseable entry point. It is synchronized on this and only calls destroy(), whose own
     * compareAndSet already makes repeated closes harmless.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    @Override
    public void destroy() {
        // Only the first destroy() passes the compareAndSet, and it drops the reference taken at
        // construction. If calls are in flight the count stays above zero and the last of them
        // cleans up; otherwise cleanup happens here. Example: idle count 1 becomes 0 and clean()
        // runs now.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }

    }

    /**
     * Null for an object built with the NoHandle constructor.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone; it is 0 for a NoHandle object.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Lifts the returned RustBuffer into a String with FfiConverterString; the lift runs after the
     * reference has been released.
     */
    @Override
    public String id() {
        FfiConverterString _converter = FfiConverterString.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {

                RustBuffer.ByValue value;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_id(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return _converter.lift(value);
            }
        }
    }

    /** Records a note. */
    @Override
    public void note(String text) {
        // Rejects a null text before the acquire loop; the string is later lowered with
        // FfiConverterString.
        text.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The lowered text travels with the cloned handle; the status is checked
                    // before return so that errors surface inside the guard.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_note(cloneHandle, FfiConverterString.INSTANCE.lower(text), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Pauses the recording. */
    @Override
    public void pause() {
        // Takes no arguments; a native error surfaces from the status check, and the finally block
        // still releases the reference.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_pause(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Pushes a chunk of audio bytes to the core. */
    @Override
    public void pushAudio(byte[] pcm, long timestampMs) {
        // Rejects a null pcm before taking a reference. The bytes are lowered as one buffer with
        // FfiConverterByteArray and the timestamp with FfiConverterLong, and neither value is
        // range-checked here.
        pcm.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Both arguments are lowered inside the guarded block, so a failure while
                    // lowering the audio still releases the reference.
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_push_audio(cloneHandle, ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) pcm), FfiConverterLong.INSTANCE.lower(timestampMs), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the static recap implementation with this as the receiver.
     */
    @Override
    public Object recap(Continuation $completion) {
        return recap$suspendImpl(this, $completion);
    }

    /** Resumes the recording. */
    @Override
    public void resume() {
        // Same synchronous guard as pause(): clone, call, check the status, and release in the
        // finally block.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {

                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_resume(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Tells the core the input audio format. */
    @Override
    public void setAudioFormat(AudioFormat format) {
        // Rejects a null format; it is lowered into a RustBuffer by FfiConverterTypeAudioFormat.
        format.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_set_audio_format(cloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeAudioFormat.INSTANCE).lower((Object) format), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Tell the core whether captions are currently on screen. */
    @Override
    public void setCaptionsShown(boolean shown) {
        // The boolean is lowered with FfiConverterBoolean and passed with the cloned handle.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();

                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_set_captions_shown(cloneHandle, FfiConverterBoolean.INSTANCE.lower(shown), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;

                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Sets the course for this recording. */
    @Override
    public void setCourse(String course) {
        // Rejects a null course; it is lowered with FfiConverterString like note().
        course.getClass();

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_set_course(cloneHandle, FfiConverterString.INSTANCE.lower(course), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Tells the core whether the screen is locked. */
    @Override
    public void setScreenLocked(boolean locked) {
        // The lock state is lowered with FfiConverterBoolean, as in setCaptionsShown.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();

                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_set_screen_locked(cloneHandle, FfiConverterBoolean.INSTANCE.lower(locked), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /** Asks the core to show earlier content. */
    @Override
    public void showEarlier() {
        // Sends only the cloned handle and a status and returns nothing; errors surface from the
        // status check.
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_show_earlier(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Lifts the returned buffer into a RecordingSnapshot with FfiConverterTypeRecordingSnapshot,
     * after the finally block has released the reference.
     */
    @Override
    public RecordingSnapshot snapshot() {
        FfiConverterTypeRecordingSnapshot _converter = FfiConverterTypeRecordingSnapshot.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, 1L + counter)) {
                RustBuffer.ByValue value;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_recording_snapshot(cloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // The cast is unchecked; it relies on the converter producing a RecordingSnapshot.
                return (RecordingSnapshot) (((FfiConverterRustBuffer) (_converter)).lift(value));
            }
        }
    }

    /**
     * Delegates to the static stop implementation with this as the receiver.
     */
    @Override
    public Object stop(Continuation $completion) {
        return stop$suspendImpl(this, $completion);
    }

    /**
     * Asks the native side for a new handle to the same object. It does not touch callCounter, so
     * callers must hold a reference first, as every operation here does.
     */
    public final long uniffiCloneHandle() {
        try {
            // 0 marks a NoHandle object, which has nothing to clone, so every operation on such an
            // object fails here.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            } else {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // The status is checked right after cloning, so a failed clone throws instead of
                // returning an unusable handle.
                long cloned = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_recording(this.handle, status);
                Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
                return cloned;
            }
        } catch (Throwable error) {
            // Any failure, including the InternalException above and errors from the status check,
            // leaves through rethrow unchanged.
            throw rethrow(error);
        }
    }


    /**
     * No native object and no cleanable. The counter still starts at 1, so destroy() and the
     * acquire loop behave as they do for a real handle, but every native operation then fails in
     * uniffiCloneHandle() with InternalException.
     */
    public Recording(NoHandle alternate) {
        alternate.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves as it is, whatever its type; the
        // RuntimeException return type lets callers write throw rethrow(error) even though this
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Holder for static members; it is reached only through the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Clean action registered with the cleaner; it keeps only the handle value, so it holds no
     * reference to the Recording it cleans up after.
     */
    private static final class UniffiCleanAction implements Runnable {
        /**
         * The original handle, not a clone; it is freed exactly as stored.
         */
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // 0 is the NoHandle marker, so there is nothing to free.
            if (this.handle == 0L) {
                return;
            }

            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native recording for this handle; a native error is reported by the status
            // check that follows, inside run().
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_recording(this.handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(handler, status);

        }
    }
}
