package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CoroutineErrors;
import unnamed.CoroutineSingletons;
import unnamed.ComposableLambdaFactory;
import unnamed.Continuation;
import unnamed.CoreCallDispatcher;
import unnamed.CoreCallDispatcher2;
import unnamed.CoreCompletion;
import unnamed.CoreCallback;
import unnamed.CoreErrorDispatcher;
import unnamed.ComposeKey;
import unnamed.ObjectMessages;
import unnamed.Unit;
import unnamed.UniffiDispatcher;
import unnamed.UniffiErrorDispatcher;
import unnamed.UniffiNullDispatcher;

/**
 * Holds a handle to a Rust-side object. Every method shown here borrows that handle through
 * callCounter, so a call and a concurrent destroy never free it twice or use it after it is freed.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {
    /**
     * A value of 0 means the object is destroyed and accepts no more calls. Each call raises the
     * count by one only while the call is being started.
     */
    private final AtomicLong callCounter;
    /**
     * Frees the Rust-side object. It runs once the count drops to 0.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Reads the finished result of a rust_buffer future as a serialized buffer. Errors are
     * reported through status.
     */
    private static final RustBuffer.ByValue document_gd2BlFg$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Releases the Rust future. It must run only after the future has completed, and the handle is
     * invalid afterwards.
     */
    private static final Unit document_gd2BlFg$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into a DocumentPage.
     */
    private static final DocumentPage document_gd2BlFg$lambda$4(RustBuffer.ByValue byValue) {
        return (DocumentPage) ((FfiConverterRustBuffer) FfiConverterTypeDocumentPage.INSTANCE).lift(byValue);
    }

    /**
     * Asks Rust to poll the future. Rust invokes callback with data when the future can make
     * progress.
     */
    private static final Unit documents$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue documents$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit documents$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the returned buffer into a list of document summaries. An empty result gives an
     * empty list.
     */
    private static final List documents$lambda$4(RustBuffer.ByValue byValue) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeDocumentSummary.INSTANCE).lift(byValue);
    }

    /**
     * Starts the Rust documents call for an optional query and suspends until the result is ready.
     * A null query is sent as an absent value.
     */
    public static Object documents$suspendImpl(Core core, String query, Continuation continuation) {
        // Hold a call reference while the handle is cloned; the last release runs the cleaner.
        while (true) {
            long l = core.callCounter.get();
            // A count of 0 means the object has already been destroyed. The loop stops and the
            // call fails without touching the handle.
            if (l == 0) {
                break;
            }
            // Stops the increment from wrapping into negative values. That would break the check
            // for 0.
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            // On contention the loop re-reads and retries. For example, two callers both reading 1
            // both try to set 2, and the loser retries with 2 and sets 3.
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // A cloned handle goes to Rust, so the future keeps its own reference after
                    // the count is released below.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_documents(core.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) query));
                } finally {
                    // The count is released as soon as the future exists, even when creating it
                    // throws. It only returns 0 if another release happened during this call. In
                    // that case this call is the last holder and must run the cleaner.
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The await runs outside the counted section. The cloned handle keeps the Rust
                // object usable until the future finishes. Errors are turned into CoreException.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 25), new ComposeKey((byte) 23), new CoreCallback((byte) 22), new CoreCallback((byte) 24), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    /**
     * Starts the Rust echo call with a message and a count, and suspends for the string result.
     */
    public static Object echo_OsBMiQA$suspendImpl(Core core, String message, int count, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // count is lowered as an unsigned 32-bit value, so a negative Java int arrives
                    // with its bits reread as unsigned.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_echo(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(message), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(count));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // echo declares no error type, so failures go through the null error handler
                // rather than CoreException.ErrorHandler.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 29), new UniffiDispatcher((byte) 27), new UniffiNullDispatcher((byte) 0), new UniffiNullDispatcher((byte) 1), UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit echo_OsBMiQA$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue echo_OsBMiQA$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit echo_OsBMiQA$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final String echo_OsBMiQA$lambda$4(RustBuffer.ByValue byValue) {
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    private static final Unit emailLogin$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue emailLogin$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit emailLogin$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final Account emailLogin$lambda$4(RustBuffer.ByValue byValue) {
        return (Account) ((FfiConverterRustBuffer) FfiConverterTypeAccount.INSTANCE).lift(byValue);
    }

    /**
     * Starts an email login and suspends until the Account arrives. Both strings are required.
     */
    public static Object emailLogin$suspendImpl(Core core, String email, String password, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_login(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(password));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 15), new UniffiDispatcher((byte) 15), new UniffiErrorDispatcher((byte) 13), new UniffiErrorDispatcher((byte) 19), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit emailRegister$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue emailRegister$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit emailRegister$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final Account emailRegister$lambda$4(RustBuffer.ByValue byValue) {
        return (Account) ((FfiConverterRustBuffer) FfiConverterTypeAccount.INSTANCE).lift(byValue);
    }

    /**
     * Starts an email registration and suspends for the new Account. inviteCode is the only
     * optional argument; null is sent as absent.
     */
    public static Object emailRegister$suspendImpl(Core core, String email, String password, String nickname, String inviteCode, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_register(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(password), ffiConverterString.lower(nickname), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) inviteCode));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 2), new ComposeKey((byte) 29), new CoreCompletion((byte) 6), new CoreCompletion((byte) 7), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit emailReset$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue emailReset$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit emailReset$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final Account emailReset$lambda$4(RustBuffer.ByValue byValue) {
        return (Account) ((FfiConverterRustBuffer) FfiConverterTypeAccount.INSTANCE).lift(byValue);
    }

    /**
     * Starts a password reset with a code and a new password, and suspends for the resulting
     * Account.
     */
    public static Object emailReset$suspendImpl(Core core, String email, String code, String newPassword, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_reset(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(code), ffiConverterString.lower(newPassword));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 28), new UniffiDispatcher((byte) 25), new UniffiErrorDispatcher((byte) 28), new UniffiErrorDispatcher((byte) 29), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit emailStart$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * A void future yields no value; only status reports success or failure.
     */
    private static final Unit emailStart$lambda$2(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit emailStart$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Stands in for lifting, because a void future has nothing to decode.
     */
    private static final Unit emailStart$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts the email flow for an address and suspends until Rust finishes. No value is returned.
     */
    public static Object emailStart$suspendImpl(Core core, String email, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_email_start(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(email));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 22), new ComposeKey((byte) 19), new CoreCallback((byte) 16), new CoreCallback((byte) 17), CoreException.ErrorHandler, continuation);
                // The suspension marker has to be passed through unchanged so the coroutine can
                // resume later. Any other result means the call finished, and this method reports
                // Unit.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit explain$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue explain$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit explain$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final String explain$lambda$4(RustBuffer.ByValue byValue) {
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Asks Rust to explain a selected block of a document in answer to a question, and suspends
     * for the text reply.
     */
    public static Object explain$suspendImpl(Core core, String documentId, String question, DocumentBlock selectedBlock, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // selectedBlock is serialized into a buffer with the DocumentBlock converter
                    // before it crosses to Rust.
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_explain(uniffiCloneHandle, ffiConverterString.lower(documentId), ffiConverterString.lower(question), ((FfiConverterRustBuffer) FfiConverterTypeDocumentBlock.INSTANCE).lower((Object) selectedBlock));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 2), new CoreErrorDispatcher((byte) 0), new UniffiNullDispatcher((byte) 7), new UniffiNullDispatcher((byte) 8), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    private static final Unit exportRecord$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue exportRecord$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit exportRecord$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final RecordExport exportRecord$lambda$4(RustBuffer.ByValue byValue) {
        return (RecordExport) ((FfiConverterRustBuffer) FfiConverterTypeRecordExport.INSTANCE).lift(byValue);
    }

    /**
     * Starts the export of one record by id and suspends for the RecordExport.
     */
    public static Object exportRecord$suspendImpl(Core core, String id, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectMessages.describe(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_export_record(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(id));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 13), new UniffiDispatcher((byte) 10), new CoreCompletion((byte) 28), new CoreCompletion((byte) 29), CoreException.ErrorHandler, continuation);
            }
        }
        CoroutineErrors.fail(ObjectMessages.describe(core, " object has already been destroyed"));
        return null;
    }

    /**
     * Polls the future for exportRecords. The flow is the same as the single-record export.
     */
    private static final Unit exportRecords$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue exportRecords$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit exportRecords$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }
}
