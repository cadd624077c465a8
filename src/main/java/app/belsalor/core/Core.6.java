package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CoroutineErrors;
import unnamed.CoroutineSingletons;
import unnamed.ComposableLambdaFactory;
import unnamed.Continuation;
import unnamed.UniffiCallbackFactory;
import unnamed.CoreCallDispatcher;
import unnamed.UniffiDispatcher;
import unnamed.UniffiCallbackFactory2;
import unnamed.UniffiCallbackFactory3;
import unnamed.ComposeKey;
import unnamed.Unit;
import unnamed.CoreCallDispatcher2;
import unnamed.UniffiCallbackFactory4;
import unnamed.UniffiCallbackFactory5;
import unnamed.ObjectMessages;

/**
 * Owns one native object through a handle. Every method takes a reference on callCounter before it
 * starts a native call. The native object is freed only when the counter drops to zero, whether
 * that happens on close or when the last call in flight releases its reference.
 */
public class Core
implements Disposable, AutoCloseable, CoreInterface {
    /**
     * Runs the native free. It may be null, and then a counter reaching zero frees nothing.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Zero means the object is destroyed and every method refuses to run. Each call raises it by
     * one while it starts a native call and lowers it again right after.
     */
    private final AtomicLong callCounter;

    public static Object refreshRecords$suspendImpl(Core core, RecordQuery query, Continuation continuation) {
        // Holds a call reference while the native call starts so the object cannot be freed meanwhile.
        while (true) {
            long currentHandle;
            // Zero is final. The increment below succeeds only from the value just read, so a call
            // can never bring a destroyed object back.
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            // Stops at Long.MAX_VALUE so the increment cannot wrap the count to a negative number.
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            // Another thread changed the counter between the read and the write. Read it again and
            // repeat both checks rather than increment a stale value.
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                // The native method gets its own handle, so the guard only has to span starting
                // the call and not the await that follows.
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_records(cloneHandle, FfiConverterTypeRecordQuery.INSTANCE.lower(query));
            }
            finally {
                // Runs even when lowering an argument or the native call throws, so a failed start
                // never keeps its reference.
                UniffiCleaner.Cleanable cleanable;
                // If close ran while this call held its reference, the count reaches zero here and
                // this caller does the free instead.
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Awaited only after the reference is released. Native errors are mapped through
            // CoreException.ErrorHandler.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 23), new ComposeKey((byte) 21), new UniffiCallbackFactory4((byte) 18), new UniffiCallbackFactory4((byte) 19), CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * Asks the native side to poll the future and to invoke continuation with handle when it makes
     * progress.
     */
    private static final Unit refreshVocab$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    /**
     * Reads the finished result. A failure is reported through status, not through the returned
     * buffer.
     */
    private static final RustBuffer.ByValue refreshVocab$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Frees the native future, so the future value must not be used after this.
     */
    private static final Unit refreshVocab$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the result buffer into a list of vocab items.
     */
    private static final List refreshVocab$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeVocabItem.INSTANCE.lift(it);
    }

    /**
     * Same reference guard as refreshRecords. Only the native method and its argument differ.
     */
    public static Object refreshVocab$suspendImpl(Core core, boolean force, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // force is lowered through the boolean converter rather than passed as a Java
                // boolean.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_vocab(cloneHandle, FfiConverterBoolean.INSTANCE.lower(force));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 7), new UniffiDispatcher((byte) 5), new UniffiCallbackFactory((byte) 17), new UniffiCallbackFactory((byte) 18), CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * Void variant: poll, complete and free go through the _void entry points, which give back no
     * buffer to decode.
     */
    private static final Unit reportAi$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final Unit reportAi$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit reportAi$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * There is nothing to decode, so the result is always Unit.
     */
    private static final Unit reportAi$lambda$4(Unit it) {
        return Unit.INSTANCE;
    }

    /**
     * Same reference guard as refreshRecords, for a call that returns nothing.
     */
    public static Object reportAi$suspendImpl(Core core, AiContent content, ReportReason reason, String comment, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // reason and comment are lowered through the optional converters, so either may be
                // null.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_report_ai(cloneHandle, FfiConverterTypeAiContent.INSTANCE.lower(content), FfiConverterOptionalTypeReportReason.INSTANCE.lower(reason), FfiConverterOptionalString.INSTANCE.lower(comment));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 22), new UniffiDispatcher((byte) 20), new UniffiCallbackFactory2((byte) 17), new UniffiCallbackFactory2((byte) 18), CoreException.ErrorHandler, continuation);
            // A suspended marker is passed back untouched. Any completed value is replaced with
            // Unit because this call has no result.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    /**
     * Public so that code outside this class can reach the private poll step of refreshGlossary.
     * It only forwards.
     */
    public static Unit pollRefreshGlossary(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return refreshGlossary$lambda$1(future, continuation, handle);
    }

    /**
     * Public forwarder to the private free step of askRecord.
     */
    public static Unit freeAskRecord(long it) {
        return askRecord$lambda$3(it);
    }

    /**
     * Public forwarder to the private free step of emailLogin.
     */
    public static Unit freeEmailLogin(long it) {
        return emailLogin$lambda$3(it);
    }

    private static final Unit search$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue search$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit search$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the result buffer into SearchResults.
     */
    private static final SearchResults search$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterTypeSearchResults.INSTANCE.lift(it);
    }

    /**
     * Same reference guard as refreshRecords. query is lowered as a string.
     */
    public static Object search$suspendImpl(Core core, String query, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_search(cloneHandle, FfiConverterString.INSTANCE.lower(query));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 18), new UniffiDispatcher((byte) 16), new UniffiCallbackFactory2((byte) 8), new UniffiCallbackFactory2((byte) 9), CoreException.ErrorHandler, continuation);
        }
    }

    private static final Unit signOut$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final Unit signOut$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit signOut$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit signOut$lambda$4(Unit it) {
        return Unit.INSTANCE;
    }

    /**
     * Same reference guard as refreshRecords. The native method takes only the handle.
     */
    public static Object signOut$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out(cloneHandle);
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 7), new ComposeKey((byte) 20), new UniffiCallbackFactory4((byte) 23), new UniffiCallbackFactory4((byte) 29), CoreException.ErrorHandler, continuation);
            // As in reportAi, a suspended marker passes through and a finished call yields Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    private static final Unit signOutBrowser$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue signOutBrowser$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit signOutBrowser$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the result buffer into a list of browsers.
     */
    private static final List signOutBrowser$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeBrowser.INSTANCE.lift(it);
    }

    /**
     * Same reference guard as refreshRecords. The result is the browser list decoded by the lift
     * step.
     */
    public static Object signOutBrowser$suspendImpl(Core core, String browserId, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out_browser(cloneHandle, FfiConverterString.INSTANCE.lower(browserId));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 23), new UniffiDispatcher((byte) 21), new UniffiCallbackFactory2((byte) 20), new UniffiCallbackFactory2((byte) 21), CoreException.ErrorHandler, continuation);
        }
    }

    private static final Unit signOutDevice$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue signOutDevice$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit signOutDevice$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the result buffer into a list of devices.
     */
    private static final List signOutDevice$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeDevice.INSTANCE.lift(it);
    }

    /**
     * Same reference guard as refreshRecords. The result is the device list decoded by the lift
     * step.
     */
    public static Object signOutDevice$suspendImpl(Core core, String deviceId, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out_device(cloneHandle, FfiConverterString.INSTANCE.lower(deviceId));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 4), new UniffiCallbackFactory5((byte) 2), new UniffiCallbackFactory3((byte) 12), new UniffiCallbackFactory3((byte) 13), CoreException.ErrorHandler, continuation);
        }
    }

    private static final Unit syncPending$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final Unit syncPending$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit syncPending$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit syncPending$lambda$4(Unit it) {
        return Unit.INSTANCE;
    }

    /**
     * Same reference guard as refreshRecords, for a call with no arguments and no result.
     */
    public static Object syncPending$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sync_pending(cloneHandle);
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 3), new UniffiCallbackFactory5((byte) 1), new UniffiCallbackFactory3((byte) 9), new UniffiCallbackFactory3((byte) 10), CoreException.ErrorHandler, continuation);
            // As in reportAi, only the suspended marker is passed through. Otherwise the result is
            // Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    /**
     * Public forwarder to the private poll step of refreshRecord.
     */
    public static Unit pollRefreshRecord(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return refreshRecord$lambda$1(future, continuation, handle);
    }

    /**
     * Public forwarder to the private complete step of refineStart. The buffer it returns still
     * has to be decoded.
     */
    public static RustBuffer.ByValue completeRefineStart(long future, UniffiRustCallStatus status) {
        return refineStart$lambda$2(future, status);
    }

    /**
     * Public forwarder to the private poll step of emailReset.
     */
    public static Unit pollEmailReset(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return emailReset$lambda$1(future, continuation, handle);
    }

    /**
     * Public forwarder to the private free step of webLogin.
     */
    public static Unit freeWebLogin(long it) {
        return webLogin$lambda$3(it);
    }

    /**
     * Same reference guard as refreshRecords. text is lowered as a string and index as an unsigned
     * 32-bit value.
     */
    public static Object translateLine_OsBMiQA$suspendImpl(Core core, String text, int index, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_translate_line(cloneHandle, FfiConverterString.INSTANCE.lower(text), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(index));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 6), new UniffiCallbackFactory5((byte) 4), new UniffiCallbackFactory3((byte) 16), new UniffiCallbackFactory4((byte) 13), CoreException.ErrorHandler, continuation);
        }
    }

    private static final Unit translateLine_OsBMiQA$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue translateLine_OsBMiQA$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit translateLine_OsBMiQA$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the result buffer into the translated string.
     */
    private static final String translateLine_OsBMiQA$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterString.INSTANCE.lift(it);
    }

    /**
     * Public forwarder that decodes an emailRegister result into an Account.
     */
    public static Account liftEmailRegister(RustBuffer.ByValue it) {
        return emailRegister$lambda$4(it);
    }

    /**
     * Public forwarder that decodes a result buffer into an AudioSource.
     */
    public static AudioSource liftAudioSource(RustBuffer.ByValue it) {
        return audioSource_OsBMiQA$lambda$4(it);
    }
}
