package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.ComposeRowHelper;
import unnamed.CoreCallDispatcher;
import unnamed.CoreCallDispatcher2;
import unnamed.CoreFutureCallbacks;
import unnamed.CoreLiftCallbacks;
import unnamed.CoreReleaseCallbacks;
import unnamed.CoroutineErrors;
import unnamed.UniffiDispatcher;

/**
 * Kotlin-facing wrapper over one native object, reached only through a handle. Every method
 * borrows the handle under a reference count and releases it in the same call.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface
{
    /**
     * Reference count for the native handle. Zero means destroyed, and a call must not start then.
     * Each in-flight call adds one for as long as it touches the handle.
     */
    private final AtomicLong callCounter;
    /**
     * Runs the native release. It is triggered by whichever decrement brings callCounter to zero,
     * so it may run on the thread of a call that finished after destruction began.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Lift step for exportRecords: turns the completed future's buffer into a RecordsExport.
     */
    private static final RecordsExport exportRecords$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordsExport.INSTANCE.lift(value);
    }

    /**
     * Starts the native exportRecords future and suspends on it. The reference is held only while
     * the future is created, not while it is awaited.
     */
    public static Object exportRecords$suspendImpl(Core core, Continuation continuation) {
        // Take a call reference so the handle stays alive while it is cloned; the last release cleans up.
        while (true) {
            // Re-read on every pass, because a failed compareAndSet means another thread changed
            // the count since this read.
            long count = core.callCounter.get();
            // Zero is final: once the count reaches it, no increment is attempted, so a destroyed
            // object cannot be revived by a racing call.
            if (count == 0L) {
                break;
            }
            // Adding one to Long.MAX_VALUE would wrap to a negative count, so the call is refused
            // instead.
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            // Increment only if nobody changed the count in between; otherwise loop and retry with
            // the fresh value.
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_export_records;
                try {
                    // The native method gets its own cloned handle, so the future it returns does
                    // not depend on this wrapper's reference staying alive.
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    uniffi_belsalor_core_fn_method_core_export_records = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_export_records(uniffiCloneHandle);
                } finally {
                    // The decrement sits in finally so the reference is returned even if the
                    // native call throws. If destruction was requested meanwhile, this call is the
                    // last holder and performs the cleanup.
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        // Only the holder that reaches zero gets here, and a missing cleanable is
                        // skipped rather than dereferenced.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The returned value is a future handle, created after the reference is released.
                // Awaiting it therefore never keeps callCounter above zero.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_export_records,
                        new CoreCallDispatcher((byte) 27), new UniffiDispatcher((byte) 24), new CoreReleaseCallbacks((byte) 26), new CoreReleaseCallbacks((byte) 27),
                        CoreException.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was already zero. The null return matters only if fail
        // returns normally.
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    // Accessors that let the future callback classes reach the private lambdas.
    public static DesktopImport importDesktopRecordsLambda4(RustBuffer.ByValue value) {
        return importDesktopRecords$lambda$4(value);
    }

    public static PairCode pairCodeLambda4(RustBuffer.ByValue value) {
        return pairCode$lambda$4(value);
    }

    public static Unit reportAiLambda2(long handle, UniffiRustCallStatus status) {
        return reportAi$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue webLoginLambda2(long handle, UniffiRustCallStatus status) {
        return webLogin$lambda$2(handle, status);
    }

    public static Unit audioSourceLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return audioSource_OsBMiQA$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue refreshGlossaryLambda2(long handle, UniffiRustCallStatus status) {
        return refreshGlossary$lambda$2(handle, status);
    }

    public static Unit checkCaptionTimeLambda2(long handle, UniffiRustCallStatus status) {
        return checkCaptionTime$lambda$2(handle, status);
    }

    public static Unit syncPendingLambda3(long handle) {
        return syncPending$lambda$3(handle);
    }

    public static RustBuffer.ByValue signOutBrowserLambda2(long handle, UniffiRustCallStatus status) {
        return signOutBrowser$lambda$2(handle, status);
    }

    public static Unit billingSwitchesLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return billingSwitches$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue emailLoginLambda2(long handle, UniffiRustCallStatus status) {
        return emailLogin$lambda$2(handle, status);
    }

    public static Unit askAllLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return askAll$lambda$1(handle, callback, callbackData);
    }

    public static Unit echoLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return echo_OsBMiQA$lambda$1(handle, callback, callbackData);
    }

    /**
     * Poll step shared by buffer-returning futures: registers the callback that the native side
     * invokes when the future can make progress.
     */
    private static final Unit importDesktopRecords$lambda$1(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: takes the finished buffer and records any native error in status for the
     * error handler to inspect.
     */
    private static final RustBuffer.ByValue importDesktopRecords$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step: releases the native future. After this the handle must not be polled or completed
     * again.
     */
    private static final Unit importDesktopRecords$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for importDesktopRecords: decodes the buffer into a DesktopImport.
     */
    private static final DesktopImport importDesktopRecords$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeDesktopImport.INSTANCE.lift(value);
    }

    /**
     * Same reference protocol as exportRecords. optionalArgument may be null, since it is lowered
     * through the optional converter.
     */
    public static Object importDesktopRecords$suspendImpl(Core core, String argument, String optionalArgument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_import_desktop_records;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // Both strings are lowered inside the try, so a failure while converting them
                    // still gives back the reference taken above.
                    uniffi_belsalor_core_fn_method_core_import_desktop_records = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_import_desktop_records(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(argument),
                            FfiConverterOptionalString.INSTANCE.lower(optionalArgument));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The future is driven with this method's own poll, complete, free and lift steps.
                // Only the lift differs from the other buffer-returning methods.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_import_desktop_records,
                        new CoreCallDispatcher((byte) 5), new UniffiDispatcher((byte) 3), new CoreFutureCallbacks((byte) 12), new CoreFutureCallbacks((byte) 13),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    public static Unit adoptTokenLambda3(long handle) {
        return adoptToken$lambda$3(handle);
    }

    public static Unit echoLambda3(long handle) {
        return echo_OsBMiQA$lambda$3(handle);
    }

    public static RustBuffer.ByValue refreshCoursesLambda2(long handle, UniffiRustCallStatus status) {
        return refreshCourses$lambda$2(handle, status);
    }

    public static Unit recordsSeenLambda3(long handle) {
        return recordsSeen$lambda$3(handle);
    }

    public static RecordSummary notesAgainLambda4(RustBuffer.ByValue value) {
        return notesAgain$lambda$4(value);
    }

    public static WebLogin webLoginLambda4(RustBuffer.ByValue value) {
        return webLogin$lambda$4(value);
    }

    public static List refreshDevicesLambda4(RustBuffer.ByValue value) {
        return refreshDevices$lambda$4(value);
    }

    public static RustBuffer.ByValue askDocumentLambda2(long handle, UniffiRustCallStatus status) {
        return askDocument$lambda$2(handle, status);
    }

    public static Unit deleteDocumentLambda3(long handle) {
        return deleteDocument$lambda$3(handle);
    }

    public static Unit pairCodeLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pairCode$lambda$1(handle, callback, callbackData);
    }

    public static List refreshRecordsLambda4(RustBuffer.ByValue value) {
        return refreshRecords$lambda$4(value);
    }

    public static Unit importDesktopRecordsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return importDesktopRecords$lambda$1(handle, callback, callbackData);
    }

    public static Unit unsentRecordsLambda3(long handle) {
        return unsentRecords$lambda$3(handle);
    }

    public static Unit refreshVocabLambda3(long handle) {
        return refreshVocab$lambda$3(handle);
    }

    public static Unit appleTransactionsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return appleTransactions$lambda$1(handle, callback, callbackData);
    }

    /**
     * mergeSpeakers uses the buffer-returning poll, complete and free steps, like
     * importDesktopRecords.
     */
    private static final Unit mergeSpeakers$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue mergeSpeakers$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit mergeSpeakers$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for mergeSpeakers: the result is a RecordDetail.
     */
    private static final RecordDetail mergeSpeakers$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordDetail.INSTANCE.lift(value);
    }

    /**
     * Same reference protocol. The three strings are passed in the order given, so swapping
     * arguments changes which value the native side receives in each position.
     */
    public static Object mergeSpeakers$suspendImpl(Core core, String first, String second, String third, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_merge_speakers;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // The converter and library instances are read once so the three lower calls
                    // share them. Lowering still happens inside the try, so the reference is
                    // released on failure.
                    uniffi_belsalor_core_fn_method_core_merge_speakers = lib.uniffi_belsalor_core_fn_method_core_merge_speakers(uniffiCloneHandle,
                            string.lower(first), string.lower(second), string.lower(third));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_merge_speakers,
                        new CoreCallDispatcher2((byte) 1), new UniffiDispatcher((byte) 29), new CoreLiftCallbacks((byte) 4), new CoreLiftCallbacks((byte) 6),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    public static Unit explainLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return explain$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue adoptTokenLambda2(long handle, UniffiRustCallStatus status) {
        return adoptToken$lambda$2(handle, status);
    }

    public static List documentsLambda4(RustBuffer.ByValue value) {
        return documents$lambda$4(value);
    }

    public static Unit refreshVocabLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return refreshVocab$lambda$1(handle, callback, callbackData);
    }

    /**
     * notesAgain steps: poll, complete and free over a buffer future, then lift into a
     * RecordSummary.
     */
    private static final Unit notesAgain$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue notesAgain$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit notesAgain$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final RecordSummary notesAgain$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordSummary.INSTANCE.lift(value);
    }

    /**
     * Same reference protocol as the other methods, with one lowered string argument.
     */
    public static Object notesAgain$suspendImpl(Core core, String argument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_notes_again;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    uniffi_belsalor_core_fn_method_core_notes_again = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_notes_again(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(argument));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_notes_again,
                        new CoreCallDispatcher((byte) 16), new UniffiDispatcher((byte) 13), new CoreReleaseCallbacks((byte) 4), new CoreReleaseCallbacks((byte) 5),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    public static Unit webLoginLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return webLogin$lambda$1(handle, callback, callbackData);
    }

    public static Unit exportRecordsLambda3(long handle) {
        return exportRecords$lambda$3(handle);
    }

    public static RustBuffer.ByValue exportRecordLambda2(long handle, UniffiRustCallStatus status) {
        return exportRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue refreshHomeLambda2(long handle, UniffiRustCallStatus status) {
        return refreshHome$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue askRecordLambda2(long handle, UniffiRustCallStatus status) {
        return askRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue refreshRecordLambda2(long handle, UniffiRustCallStatus status) {
        return refreshRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue emailRegisterLambda2(long handle, UniffiRustCallStatus status) {
        return emailRegister$lambda$2(handle, status);
    }

    public static Unit unsentRecordsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return unsentRecords$lambda$1(handle, callback, callbackData);
    }

    /**
     * pairClaim steps follow the same buffer-future shape. Its lift produces an Account.
     */
    private static final Unit pairClaim$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pairClaim$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit pairClaim$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final Account pairClaim$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeAccount.INSTANCE.lift(value);
    }

    /**
     * Same reference protocol. The native future owns the cloned handle once created.
     */
    public static Object pairClaim$suspendImpl(Core core, String argument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_pair_claim;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    uniffi_belsalor_core_fn_method_core_pair_claim = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_pair_claim(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(argument));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_pair_claim,
                        new CoreCallDispatcher((byte) 17), new UniffiDispatcher((byte) 14), new CoreReleaseCallbacks((byte) 6), new CoreReleaseCallbacks((byte) 7),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    /**
     * pairCode steps follow the buffer-future shape. Its lift produces a PairCode.
     */
    private static final Unit pairCode$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pairCode$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit pairCode$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final PairCode pairCode$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypePairCode.INSTANCE.lift(value);
    }

    /**
     * Takes no arguments besides the handle; otherwise the same reference protocol as
     * exportRecords.
     */
    public static Object pairCode$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ComposeRowHelper.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_pair_code;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    uniffi_belsalor_core_fn_method_core_pair_code = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_pair_code(uniffiCloneHandle);
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_pair_code,
                        new CoreCallDispatcher((byte) 25), new UniffiDispatcher((byte) 23), new CoreReleaseCallbacks((byte) 24), new CoreReleaseCallbacks((byte) 25),
                        CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ComposeRowHelper.describe(core, " object has already been destroyed"));
        return null;
    }

    public static RustBuffer.ByValue emailResetLambda2(long handle, UniffiRustCallStatus status) {
        return emailReset$lambda$2(handle, status);
    }

    /**
     * Lift for a method with no result: the incoming Unit is not inspected.
     */
    public static Unit syncPendingLambda4(Unit unit) {
        return syncPending$lambda$4(unit);
    }

    public static Unit recordsSeenLambda2(long handle, UniffiRustCallStatus status) {
        return recordsSeen$lambda$2(handle, status);
    }

    public static Unit refreshCoursesLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return refreshCourses$lambda$1(handle, callback, callbackData);
    }

    /**
     * Same as syncPendingLambda4: a lift for a method that returns nothing.
     */
    public static Unit signOutLambda4(Unit unit) {
        return signOut$lambda$4(unit);
    }

    public static RustBuffer.ByValue refreshDevicesLambda2(long handle, UniffiRustCallStatus status) {
        return refreshDevices$lambda$2(handle, status);
    }

    public static Unit refreshHomeLambda3(long handle) {
        return refreshHome$lambda$3(handle);
    }

    /**
     * recordsSeen returns nothing, so its future uses the void poll, complete and free entry
     * points rather than the buffer ones.
     */
    private static final Unit recordsSeen$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * The void complete yields no value. Only status carries a result, and it is left for the
     * error handler.
     */
    private static final Unit recordsSeen$lambda$2(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Must pair with the void poll and complete above; mixing void and buffer entry points on one
     * handle is not done anywhere in this class.
     */
    private static final Unit recordsSeen$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Nothing to decode for a void future. Unit is returned so the async helper can treat every
     * lift alike.
     */
    private static final Unit recordsSeen$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }
}
