package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.Errors;
import unnamed.Function1;
import unnamed.Messages;
import unnamed.ULong;

/**
 * Wraps a native core object behind a handle. Every synchronous method uses the same guard: it
 * takes a call reference on callCounter, calls through UniffiLib with a cloned handle, checks the
 * call status, and releases the reference in a finally block.
 */
public class Core implements
    Disposable,
    AutoCloseable,
    CoreInterface
{
    /**
     * Set by the first destroy() only, so the object's own unit of callCounter is released at most
     * once however often destroy() or close() runs.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Counts in-flight calls plus one unit held by the object itself until destroy(). Zero means
     * destroyed, and no new call is admitted after that.
     */
    private final AtomicLong callCounter;
    /**
     * The stored handle is never passed to a native method directly. Calls pass the value from
     * uniffiCloneHandle instead.
     */
    private final long handle;
    /**
     * Whoever brings callCounter to zero runs this, either the last in-flight call or destroy().
     * The null check means a missing cleanable is simply skipped.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * The suspending methods all return Object and hand the real work to a static implementation.
     * The result is delivered through $completion.
     */
    @Override
    public Object checkCaptionTime(Scene scene, Continuation $completion) {
        return Core.checkCaptionTime$suspendImpl(this, scene, $completion);
    }

    /**
     * Synchronized, and it only calls destroy(), so try-with-resources and Disposable share one
     * release path.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public Object deleteAccount(String passwordOrLogout, Continuation $completion) {
        return Core.deleteAccount$suspendImpl(this, passwordOrLogout, $completion);
    }

    @Override
    public Object deleteDocument(String documentId, Continuation $completion) {
        return Core.deleteDocument$suspendImpl(this, documentId, $completion);
    }

    /**
     * Returns nothing. Errors reported in the call status go through CoreException's handler.
     */
    @Override
    public void deleteRecord(String id) {
        long count;
        // The increment is done with compareAndSet in a retry loop, so a concurrent change makes
        // this thread read the count again. A plain increment could raise the count from zero and
        // use a destroyed object.
        do {
            count = this.callCounter.get();
            // Zero means destroy() has released the object's unit and no calls are in flight, so
            // the native side may already be cleaned.
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return;
            }
            // Without this guard, adding one at Long.MAX_VALUE would wrap the count negative.
            // After that, zero would never be reached again in the expected way.
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        // The reference is released in finally so that a failing native call or status check still
        // lowers the count.
        try {
            // A fresh clone is taken for each call while the reference is held.
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_delete_record(l, FfiConverterString.INSTANCE.lower(id), uniffiRustCallStatus);
            // The status must be checked before the method returns. Otherwise a native error would
            // be lost and the caller would see success.
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            // If destroy() ran while this call was in flight, the count reaches zero here. Cleanup
            // then waits until the last call has finished.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The order matters: the flag is set first, so a second destroy() cannot decrement again
        // and release a reference that belongs to an in-flight call. If calls are still running,
        // the count stays above zero and the last of them runs the cleanable.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    @Override
    public Object document_gd2BlFg(String documentId, int generation, int rev, Continuation $completion) {
        return Core.document_gd2BlFg$suspendImpl(this, documentId, generation, rev, $completion);
    }

    @Override
    public Object documents(String spaceId, Continuation $completion) {
        return Core.documents$suspendImpl(this, spaceId, $completion);
    }

    @Override
    public Object echo_OsBMiQA(String message, int repeat, Continuation $completion) {
        return Core.echo_OsBMiQA$suspendImpl(this, message, repeat, $completion);
    }

    /**
     * lineIndex is sent as an unsigned 32-bit value, and noteBody may be null because it goes
     * through the optional-string converter.
     */
    @Override
    public void editLine_roUYKiI(String recordId, int lineIndex, String newText, String againText, String noteBody) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // All arguments are lowered before the native call. Reordering them does not change
            // the wire form, but each position must match the native signature.
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_edit_line(l, FfiConverterString.INSTANCE.lower(recordId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(lineIndex), FfiConverterString.INSTANCE.lower(newText), FfiConverterString.INSTANCE.lower(againText), FfiConverterOptionalString.INSTANCE.lower(noteBody), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public Object emailLogin(String email, String password, Continuation $completion) {
        return Core.emailLogin$suspendImpl(this, email, password, $completion);
    }

    @Override
    public Object emailRegister(String email, String password, String otp, String captcha, Continuation $completion) {
        return Core.emailRegister$suspendImpl(this, email, password, otp, captcha, $completion);
    }

    @Override
    public Object emailReset(String email, String code, String password, Continuation $completion) {
        return Core.emailReset$suspendImpl(this, email, code, password, $completion);
    }

    @Override
    public Object emailStart(String email, Continuation $completion) {
        return Core.emailStart$suspendImpl(this, email, $completion);
    }

    @Override
    public Object explain(String word, String quote, DocumentBlock referencedBlock, Continuation $completion) {
        return Core.explain$suspendImpl(this, word, quote, referencedBlock, $completion);
    }

    @Override
    public Object exportRecord(String id, Continuation $completion) {
        return Core.exportRecord$suspendImpl(this, id, $completion);
    }

    @Override
    public Object exportRecords(Continuation $completion) {
        return Core.exportRecords$suspendImpl(this, $completion);
    }

    @Override
    public Object importDesktopRecords(String path, String deviceHash, Continuation $completion) {
        return Core.importDesktopRecords$suspendImpl(this, path, deviceHash, $completion);
    }

    @Override
    public void finishUnfinished(String id) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_finish_unfinished(l, FfiConverterString.INSTANCE.lower(id), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public Object mergeSpeakers(String fromSpeakerId, String intoSpeakerId, String documentId, Continuation $completion) {
        return Core.mergeSpeakers$suspendImpl(this, fromSpeakerId, intoSpeakerId, documentId, $completion);
    }

    @Override
    public Object notesAgain(String id, Continuation $completion) {
        return Core.notesAgain$suspendImpl(this, id, $completion);
    }

    @Override
    public Object pairClaim(String deviceCode, Continuation $completion) {
        return Core.pairClaim$suspendImpl(this, deviceCode, $completion);
    }

    @Override
    public Object pairCode(Continuation $completion) {
        return Core.pairCode$suspendImpl(this, $completion);
    }

    /**
     * Exposes the same cleanable that the counting logic runs. Running it from outside bypasses
     * callCounter.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns null when the native side reports no cached home, because the optional converter
     * lifts an absent value to null.
     */
    @Override
    public Home cachedHome() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            // This call uses the null-error handler instead of CoreException's handler.
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_home(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The lift reads only the returned buffer, so it is safe to do after the call reference
        // has been released.
        return (Home) FfiConverterOptionalTypeHome.INSTANCE.lift(byValue);
    }

    /**
     * Returns null when no cached record exists for id. Status errors go through CoreException's
     * handler.
     */
    @Override
    public RecordDetail cachedRecord(String id) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_record(l, FfiConverterString.INSTANCE.lower(id), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (RecordDetail) FfiConverterOptionalTypeRecordDetail.INSTANCE.lift(byValue);
    }

    /**
     * The returned list is lifted from a sequence buffer, so an empty result gives an empty list,
     * not null.
     */
    @Override
    public List<RecordSummary> cachedRecords(RecordQuery query) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_records(l, FfiConverterTypeRecordQuery.INSTANCE.lower(query), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (List)FfiConverterSequenceTypeRecordSummary.INSTANCE.lift(byValue);
    }

    /**
     * The value is optional, so null means the native side gave no figure.
     */
    @Override
    public ULong freeSpaceMb_6VbMDqA() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_free_space_mb(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (ULong) FfiConverterOptionalULong.INSTANCE.lift(byValue);
    }

    @Override
    public String clientHeader() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_client_header(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * The native side returns a byte, and the Boolean converter turns it into a boolean.
     */
    @Override
    public boolean hasPending() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return false;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return false;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        byte by;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            by = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_has_pending(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(by);
    }

    /**
     * Returns null when there is no warning to show.
     */
    @Override
    public String lowSpaceWarning() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_low_space_warning(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (String)FfiConverterOptionalString.INSTANCE.lift(byValue);
    }

    /**
     * Lifted as a non-optional string, unlike lowSpaceWarning.
     */
    @Override
    public String origin() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_origin(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    @Override
    public PowerRules powerRules() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_power_rules(l, uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (PowerRules) FfiConverterTypePowerRules.INSTANCE.lift(byValue);
    }

    /**
     * includeSuspended is lowered through the Boolean converter before the call.
     */
    @Override
    public List<VocabItem> cachedVocab(boolean includeSuspended) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_vocab(l, FfiConverterBoolean.INSTANCE.lower(includeSuspended), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (List)FfiConverterSequenceTypeVocabItem.INSTANCE.lift(byValue);
    }

    /**
     * The block receives a cloned handle and must not keep it past its return, because the
     * reference is released in finally as soon as invoke returns or throws.
     */
    public final <R> R callWithHandle$core(Function1 block) {
        // Takes a call reference so the native object is not freed while the block runs.
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            // The value the block returns is passed back unchanged. The cast to R is unchecked.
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

    /**
     * Reading the raw handle takes no call reference, so it does not keep the native object alive.
     * Use callWithHandle$core when the handle is used for a native call.
     */
    public final long getHandle() {
        return this.handle;
    }
}
