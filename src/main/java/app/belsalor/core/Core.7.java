package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.CoroutineErrors;
import unnamed.ObjectStrings;
import unnamed.Unit;

/**
 * Wraps one native core object. Every method, sync or async, first raises callCounter, makes its
 * native call, then lowers the counter. Whichever call takes the counter to zero runs the
 * cleanable, so no call can run against a freed handle.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {
    /**
     * Zero means the object is gone and all further calls fail. It is raised only through
     * compareAndSet from a nonzero value, so it never climbs back from zero once it has reached
     * it.
     */
    private final AtomicLong callCounter;
    /**
     * Run once, by whichever decrement brings callCounter to zero. It may be null, so every
     * release checks for it before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Poll step for undoProofread's future. This and the next three are handed to
     * uniffiRustCallAsync in the order poll, complete, free, lift, and that argument order must be
     * kept.
     */
    private static final Unit undoProofread$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Takes the finished buffer out of the future. The status reports a native error for
     * CoreException.ErrorHandler to convert.
     */
    private static final RustBuffer.ByValue undoProofread$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Frees the native future. Each future is freed once, by uniffiRustCallAsync.
     */
    private static final Unit undoProofread$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a RecordDetail.
     */
    private static final RecordDetail undoProofread$lambda$4(RustBuffer.ByValue value) {
        return (RecordDetail) FfiConverterTypeRecordDetail.INSTANCE.lift(value);
    }

    /**
     * Starts the native undo and hands the future to uniffiRustCallAsync for awaiting. The counter
     * is held only while the future is created, not while it runs.
     */
    public static Object undoProofread$suspendImpl(Core core, String recordId, Continuation continuation) {
        // Retry loop: if another thread changes the counter between get and compareAndSet, the
        // swap fails and the checks run again on the fresh value.
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " object has already been destroyed"));
                return null;
            }
            // Refuse instead of incrementing, which would wrap to Long.MIN_VALUE and break the
            // zero test.
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " call counter would overflow"));
                return null;
            }
            // A failed swap leaves the counter untouched and loops back. Only a successful one
            // owes the decrement in the finally.
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    // The handle is taken while the counter is raised, so the object cannot be
                    // cleaned between the check and the native call.
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_undo_proofread(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(recordId));
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    // This runs even when lowering recordId or the native call throws, so a failed
                    // call never leaves the counter raised.
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Runs after the counter is already lowered. Awaiting the result depends only on
                // the future handle, not on this object's count.
                return Belsalor_coreKt.uniffiRustCallAsync(future, Core::undoProofread$lambda$1,
                        Core::undoProofread$lambda$2, Core::undoProofread$lambda$3, Core::undoProofread$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Same poll, complete, free and lift set as undoProofread, for unsentRecords.
     */
    private static final Unit unsentRecords$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue unsentRecords$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit unsentRecords$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * The result is a raw List of the items FfiConverterSequenceTypeUnsentRecord lifts.
     */
    private static final List unsentRecords$lambda$4(RustBuffer.ByValue value) {
        return (List) FfiConverterSequenceTypeUnsentRecord.INSTANCE.lift(value);
    }

    /**
     * Same guard as undoProofread$suspendImpl, with no argument to lower.
     */
    public static Object unsentRecords$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_unsent_records(uniffiCloneHandle);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, Core::unsentRecords$lambda$1,
                        Core::unsentRecords$lambda$2, Core::unsentRecords$lambda$3, Core::unsentRecords$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll, complete, free and lift set for webLogin, passed in that order to uniffiRustCallAsync.
     */
    private static final Unit webLogin$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue webLogin$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit webLogin$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a WebLogin.
     */
    private static final WebLogin webLogin$lambda$4(RustBuffer.ByValue value) {
        return (WebLogin) FfiConverterTypeWebLogin.INSTANCE.lift(value);
    }

    /**
     * Same guard as undoProofread$suspendImpl. The code string is lowered inside the try, so a
     * failure there still releases the counter.
     */
    public static Object webLogin$suspendImpl(Core core, String code, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(core, " call counter would overflow"));
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_web_login(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(code));
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return Belsalor_coreKt.uniffiRustCallAsync(future, Core::webLogin$lambda$1,
                        Core::webLogin$lambda$2, Core::webLogin$lambda$3, Core::webLogin$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    // Static bridges to the private lambda bodies, for callers outside this class.
    public static Unit finishRecordsSeen(Unit unit) {
        // Each bridge only forwards to the matching lambda, so changing a lambda changes the
        // bridge too.
        return recordsSeen$lambda$4(unit);
    }

    public static RecordExport liftRecordExport(RustBuffer.ByValue value) {
        return exportRecord$lambda$4(value);
    }

    public static DocumentPage liftDocumentPage(RustBuffer.ByValue value) {
        return document_gd2BlFg$lambda$4(value);
    }

    public static Account liftEmailLoginAccount(RustBuffer.ByValue value) {
        return emailLogin$lambda$4(value);
    }

    public static Unit freeReportAiHandle(long future) {
        return reportAi$lambda$3(future);
    }

    public static Unit freeAppleShopHandle(long future) {
        return appleShop$lambda$3(future);
    }

    public static Unit pollDeleteAccount(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return deleteAccount$lambda$1(future, callback, callbackData);
    }

    public static Unit finishDeleteAccount(Unit unit) {
        return deleteAccount$lambda$4(unit);
    }

    public static String liftTranslatedLine(RustBuffer.ByValue value) {
        return translateLine_OsBMiQA$lambda$4(value);
    }

    public static RustBuffer.ByValue completeEcho(long future, UniffiRustCallStatus status) {
        return echo_OsBMiQA$lambda$2(future, status);
    }

    public static Unit freeRefreshRecordsHandle(long future) {
        return refreshRecords$lambda$3(future);
    }

    public static Unit pollSearch(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return search$lambda$1(future, callback, callbackData);
    }

    public static RustBuffer.ByValue completeDocuments(long future, UniffiRustCallStatus status) {
        return documents$lambda$2(future, status);
    }

    public static SearchResults liftSearchResults(RustBuffer.ByValue value) {
        return search$lambda$4(value);
    }

    public static Unit freeAskAllHandle(long future) {
        return askAll$lambda$3(future);
    }

    /**
     * Forwards to the same complete step that undoProofread$suspendImpl passes to
     * uniffiRustCallAsync.
     */
    public static RustBuffer.ByValue completeUndoProofread(long future, UniffiRustCallStatus status) {
        return undoProofread$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeAskAll(long future, UniffiRustCallStatus status) {
        return askAll$lambda$2(future, status);
    }

    public static List liftGlossary(RustBuffer.ByValue value) {
        return refreshGlossary$lambda$4(value);
    }

    public static Unit pollEmailRegister(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return emailRegister$lambda$1(future, callback, callbackData);
    }

    /**
     * Synchronous call. Errors go through UniffiNullRustCallStatusErrorHandler, not
     * CoreException.ErrorHandler.
     */
    @Override
    public Account account() {
        // The converter is fetched before the loop, so retries reuse it.
        FfiConverterOptionalTypeAccount ffiConverterOptionalTypeAccount = FfiConverterOptionalTypeAccount.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_account;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    // A fresh status for each call, filled in by the native function and checked
                    // right after it.
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_account = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_account(uniffiCloneHandle, status);
                    // The check sits inside the try, so a reported error still reaches the finally
                    // and lowers the counter.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Lifting happens outside the guarded section. The lift is optional, so an absent
                // account comes back as null.
                return (Account) ffiConverterOptionalTypeAccount.lift(uniffi_belsalor_core_fn_method_core_account);
            }
        }
    }

    /**
     * Errors here surface through CoreException.ErrorHandler.
     */
    @Override
    public Marker addMarker_HFZJxNs(String str, MarkerKind markerKind, long position, String note) {
        FfiConverterTypeMarker ffiConverterTypeMarker = FfiConverterTypeMarker.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_add_marker;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The same string converter lowers both str and note.
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // position crosses as the library's unsigned 64-bit type through
                    // FfiConverterULong. markerKind goes through its own converter.
                    uniffi_belsalor_core_fn_method_core_add_marker = lib.uniffi_belsalor_core_fn_method_core_add_marker(uniffiCloneHandle, ffiConverterString.lower(str), FfiConverterTypeMarkerKind.INSTANCE.lower(markerKind), FfiConverterULong.INSTANCE.lower_VKZWuLQ(position), ffiConverterString.lower(note), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(CoreException.ErrorHandler, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return (Marker) ffiConverterTypeMarker.lift(uniffi_belsalor_core_fn_method_core_add_marker);
            }
        }
    }

    /**
     * The work lives in a static suspendImpl that takes this instance. Every async override below
     * follows the same pattern.
     */
    @Override
    public Object adoptToken(String token, Continuation continuation) {
        return adoptToken$suspendImpl(this, token, continuation);
    }

    /**
     * The native side returns a byte, and FfiConverterBoolean lifts it after the counter is
     * released.
     */
    @Override
    public boolean aiReported(AiContent aiContent) {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                // false stands in for the null that the object-returning methods give after a
                // failed guard.
                return false;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                byte uniffi_belsalor_core_fn_method_core_ai_reported;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_ai_reported = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ai_reported(uniffiCloneHandle, FfiConverterTypeAiContent.INSTANCE.lower(aiContent), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return ffiConverterBoolean.lift(uniffi_belsalor_core_fn_method_core_ai_reported);
            }
        }
    }

    @Override
    public Object appleShop(Continuation continuation) {
        return appleShop$suspendImpl(this, continuation);
    }

    @Override
    public Object appleTransactions(List<String> transactionIds, Continuation continuation) {
        return appleTransactions$suspendImpl(this, transactionIds, continuation);
    }

    @Override
    public Object askAll(String query, Continuation continuation) {
        return askAll$suspendImpl(this, query, continuation);
    }

    @Override
    public Object askDocument(String str, String str2, String str3, List<AskTurn> history, Continuation continuation) {
        return askDocument$suspendImpl(this, str, str2, str3, history, continuation);
    }

    @Override
    public Object askRecord(String str, String str2, Continuation continuation) {
        return askRecord$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object audioSource_OsBMiQA(String str, int index, Continuation continuation) {
        return audioSource_OsBMiQA$suspendImpl(this, str, index, continuation);
    }

    @Override
    public Object billingSwitches(Continuation continuation) {
        return billingSwitches$suspendImpl(this, continuation);
    }

    /**
     * This and the three methods below differ only in the native function and the sequence
     * converter used. All of them use UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public List<Browser> cachedBrowsers() {
        FfiConverterSequenceTypeBrowser ffiConverterSequenceTypeBrowser = FfiConverterSequenceTypeBrowser.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_browsers;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_browsers = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_browsers(uniffiCloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // The result is a raw List. Its element type comes from
                // FfiConverterSequenceTypeBrowser.
                return (List) ffiConverterSequenceTypeBrowser.lift(uniffi_belsalor_core_fn_method_core_cached_browsers);
            }
        }
    }

    @Override
    public List<Course> cachedCourses() {
        FfiConverterSequenceTypeCourse ffiConverterSequenceTypeCourse = FfiConverterSequenceTypeCourse.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_courses;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_courses = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_courses(uniffiCloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return (List) ffiConverterSequenceTypeCourse.lift(uniffi_belsalor_core_fn_method_core_cached_courses);
            }
        }
    }

    @Override
    public List<Device> cachedDevices() {
        FfiConverterSequenceTypeDevice ffiConverterSequenceTypeDevice = FfiConverterSequenceTypeDevice.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_devices;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_devices = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_devices(uniffiCloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return (List) ffiConverterSequenceTypeDevice.lift(uniffi_belsalor_core_fn_method_core_cached_devices);
            }
        }
    }

    @Override
    public List<GlossaryEntry> cachedGlossary() {
        FfiConverterSequenceTypeGlossaryEntry ffiConverterSequenceTypeGlossaryEntry = FfiConverterSequenceTypeGlossaryEntry.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(ObjectStrings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_glossary;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_glossary = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_glossary(uniffiCloneHandle, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                return (List) ffiConverterSequenceTypeGlossaryEntry.lift(uniffi_belsalor_core_fn_method_core_cached_glossary);
            }
        }
    }
}
