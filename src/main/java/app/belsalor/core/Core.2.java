package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ComposableLambdaFactory;
import unnamed.ComposeKey;
import unnamed.Continuation;
import unnamed.CoreCallDispatcher;
import unnamed.CoroutineErrors;
import unnamed.CoroutineSingletons;
import unnamed.ExceptionsKt;
import unnamed.UniffiCancelCallback;
import unnamed.UniffiDispatcher;
import unnamed.UniffiFreeCallback;
import unnamed.UniffiVoidFreeCallback;
import unnamed.Unit;

/**
 * Handle wrapper whose native calls are guarded by callCounter; every suspendImpl below uses the
 * same count-up, call, count-down protocol before awaiting the native future.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {
    /**
     * Number of active users of the native handle; zero means destroyed and no further call may
     * start, and it is never raised back from zero.
     */
    private final AtomicLong callCounter;
    /**
     * Run by the call that brings callCounter to zero; may be null, so every use is guarded.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * The counter is held only while the handle is cloned and the native call is started, not
     * while the returned future is awaited, so a slow await never delays clean().
     */
    public static Object askAll$suspendImpl(Core core, String query, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            // A zero count means the object was already destroyed, so the loop exits to the error
            // below without touching the handle.
            if (currentCount == 0L) {
                break;
            }
            // Incrementing past Long.MAX_VALUE would wrap to Long.MIN_VALUE and hide the zero
            // check, so the call is refused instead.
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            // If another thread changed the count between get() and here, the CAS fails and the
            // loop rereads; this keeps a count that reached zero from being raised again.
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    // Cloned while the count is raised, so clean() cannot run between the zero
                    // check and this clone.
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ask_all(handle,
                            FfiConverterString.INSTANCE.lower(query));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        // Only the caller whose decrement lands on zero gets here, so clean() runs
                        // at most once per reach of zero.
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The count has already been released here; the result is either the lifted value
                // or the coroutine suspend marker, passed straight to the caller.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 1),
                        new UniffiDispatcher((byte) 1), new UniffiFreeCallback((byte) 15), new UniffiFreeCallback((byte) 21),
                        CoreException.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was read as zero.
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for a buffer-returning future; the continuation token is handed to the native side
     * so it can call back when polled again.
     */
    private static final Unit askDocument$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * The native call reports its outcome into status; the returned buffer only matters when
     * status shows success.
     */
    private static final RustBuffer.ByValue askDocument$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the native future; after this the future handle must not be polled or completed
     * again.
     */
    private static final Unit askDocument$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into a String.
     */
    private static final String askDocument$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Same counter protocol as askAll; history is lowered as a sequence together with the three
     * strings inside the guarded block.
     */
    public static Object askDocument$suspendImpl(Core core, String docId, String query, String locale, List<AskTurn> history,
            Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // All arguments are lowered inside the try, so a lowering failure still
                    // reaches the decrement in finally.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ask_document(handle,
                            string.lower(docId), string.lower(query), string.lower(locale),
                            FfiConverterSequenceTypeAskTurn.INSTANCE.lower(history));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Started after the counter is released, as in askAll.
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 24), new ComposeKey((byte) 22),
                        new UniffiCancelCallback((byte) 20), new UniffiCancelCallback((byte) 21),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit askRecord$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue askRecord$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit askRecord$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into a RecordAnswer.
     */
    private static final RecordAnswer askRecord$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordAnswer.INSTANCE.lift(value);
    }

    /**
     * Same counter protocol as askAll, with recordId and query lowered inside the guarded block.
     */
    public static Object askRecord$suspendImpl(Core core, String recordId, String query, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ask_record(handle,
                            string.lower(recordId), string.lower(query));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 6), new UniffiDispatcher((byte) 4),
                        new UniffiFreeCallback((byte) 14), new UniffiFreeCallback((byte) 16),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    /**
     * Same counter protocol as askAll; view is passed through FfiConverterUInt before the native
     * call.
     */
    public static Object audioSource_OsBMiQA$suspendImpl(Core core, String name, int view, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_audio_source(handle,
                            FfiConverterString.INSTANCE.lower(name), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(view));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 3), new UniffiDispatcher((byte) 0),
                        new UniffiFreeCallback((byte) 8), new UniffiFreeCallback((byte) 9),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit audioSource_OsBMiQA$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback,
            long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue audioSource_OsBMiQA$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit audioSource_OsBMiQA$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into an AudioSource.
     */
    private static final AudioSource audioSource_OsBMiQA$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeAudioSource.INSTANCE.lift(value);
    }

    // Accessors that let the callback classes reach the private lambda bodies.
    public static Account access$pairClaim$lambda$4(RustBuffer.ByValue value) {
        return pairClaim$lambda$4(value);
    }

    public static BillingSwitches access$billingSwitches$lambda$4(RustBuffer.ByValue value) {
        return billingSwitches$lambda$4(value);
    }

    public static RustBuffer.ByValue access$pairClaim$lambda$2(long future, UniffiRustCallStatus status) {
        return pairClaim$lambda$2(future, status);
    }

    public static Unit access$exportRecord$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        return exportRecord$lambda$1(rustFuture, callback, continuation);
    }

    private static final Unit billingSwitches$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue billingSwitches$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit billingSwitches$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into BillingSwitches.
     */
    private static final BillingSwitches billingSwitches$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeBillingSwitches.INSTANCE.lift(value);
    }

    /**
     * Same counter protocol as askAll; the native call takes only the cloned handle.
     */
    public static Object billingSwitches$suspendImpl(Core core, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_billing_switches(handle);
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 27), new ComposeKey((byte) 25),
                        new UniffiCancelCallback((byte) 27), new UniffiCancelCallback((byte) 28),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    public static RustBuffer.ByValue access$unsentRecords$lambda$2(long future, UniffiRustCallStatus status) {
        return unsentRecords$lambda$2(future, status);
    }

    public static Unit access$documents$lambda$3(long future) {
        return documents$lambda$3(future);
    }

    public static RustBuffer.ByValue access$billingSwitches$lambda$2(long future, UniffiRustCallStatus status) {
        return billingSwitches$lambda$2(future, status);
    }

    public static RustBuffer.ByValue access$refineCheck$lambda$2(long future, UniffiRustCallStatus status) {
        return refineCheck$lambda$2(future, status);
    }

    private static final Unit checkCaptionTime$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        // The poll, complete and free steps must match the native method's return kind: void
        // methods use the _void family, buffer-returning ones the rust_buffer family.
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Nothing is returned from a void future; only status carries the outcome.
     */
    private static final Unit checkCaptionTime$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit checkCaptionTime$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * A void result has nothing to decode, so the Unit argument is ignored.
     */
    private static final Unit checkCaptionTime$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as askAll; the scene is lowered inside the guarded block.
     */
    public static Object checkCaptionTime$suspendImpl(Core core, Scene scene, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_check_caption_time(handle,
                            FfiConverterTypeScene.INSTANCE.lower(scene));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The async result is inspected rather than returned, because this method yields
                // Unit.
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 29), new ComposeKey((byte) 27),
                        new UniffiFreeCallback((byte) 2), new UniffiFreeCallback((byte) 3),
                        CoreException.ErrorHandler, continuation);
                // The suspend marker must pass up unchanged so the caller suspends; any completed
                // value is dropped and Unit returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    public static Unit access$refreshAccount$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        return refreshAccount$lambda$1(rustFuture, callback, continuation);
    }

    public static Unit access$exportRecord$lambda$3(long future) {
        return exportRecord$lambda$3(future);
    }

    public static Unit access$refreshDevices$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        return refreshDevices$lambda$1(rustFuture, callback, continuation);
    }

    private static final Unit deleteAccount$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final Unit deleteAccount$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteAccount$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit deleteAccount$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as askAll for a method with no result.
     */
    public static Object deleteAccount$suspendImpl(Core core, String accountId, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_delete_account(handle,
                            FfiConverterString.INSTANCE.lower(accountId));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 21), new UniffiDispatcher((byte) 19),
                        new UniffiVoidFreeCallback((byte) 15), new UniffiVoidFreeCallback((byte) 16),
                        CoreException.ErrorHandler, continuation);
                // As in checkCaptionTime, only the suspend marker is passed up; a completed result
                // becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteDocument$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocument$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocument$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocument$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as askAll for a method with no result.
     */
    public static Object deleteDocument$suspendImpl(Core core, String docId, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_delete_document(handle,
                            FfiConverterString.INSTANCE.lower(docId));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 21), new ComposeKey((byte) 18),
                        new UniffiCancelCallback((byte) 14), new UniffiCancelCallback((byte) 15),
                        CoreException.ErrorHandler, continuation);
                // As in checkCaptionTime, only the suspend marker is passed up; a completed result
                // becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    /**
     * Same counter protocol as askAll; offset and limit both go through FfiConverterUInt.
     */
    public static Object document_gd2BlFg$suspendImpl(Core core, String query, int offset, int limit, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                CoroutineErrors.fail(ExceptionsKt.messageFor(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // The query is lowered first, inside the try, so a failure here still reaches
                    // the decrement in finally.
                    RustBuffer.ByValue loweredQuery = FfiConverterString.INSTANCE.lower(query);
                    FfiConverterUInt uintConverter = FfiConverterUInt.INSTANCE;
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_document(handle,
                            loweredQuery, uintConverter.lower_WZ4Q5Ns(offset), uintConverter.lower_WZ4Q5Ns(limit));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 10),
                        new UniffiDispatcher((byte) 8), new UniffiFreeCallback((byte) 24), new UniffiFreeCallback((byte) 25),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ExceptionsKt.messageFor(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit document_gd2BlFg$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }
}
