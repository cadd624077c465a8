package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.CoroutineErrors;
import unnamed.DefaultConstructorMarker;
import unnamed.Strings;

/**
 * Wraps one native core object reached through a long handle. Every synchronous method brackets
 * its native call with callCounter, so the handle cannot be freed while a call on it is still
 * running.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {

    public static final Core.Companion Companion = new Core.Companion(null);
    /**
     * Never read or written in the methods shown here.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Starts at 1, which stands for the object's own hold on the handle; each running call adds
     * one more. Zero means the handle has been released, and no call may start after that.
     */
    private final AtomicLong callCounter;
    /**
     * Zero only for objects built from NoHandle. uniffiCloneHandle and UniffiCleanAction both
     * check for that value.
     */
    private final long handle;
    /**
     * Null for NoHandle objects, so reaching a zero count on them frees nothing.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an object with no native side. Any method that goes through uniffiCloneHandle on it
     * fails with InternalException.
     */
    public Core(NoHandle noHandle) {
        // Fails fast with a NullPointerException when the marker is null.
        noHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes the native handle as its owner. The handle is freed once, either when the count
     * reaches zero or when the cleaner runs after this object becomes unreachable.
     */
    public Core(UniffiWithHandle withHandle, long pointer) {
        withHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = pointer;
        UniffiCleaner cleaner = UniffiLib.INSTANCE.getCLEANER$core();
        // The action holds only the raw handle and never this object. A static nested class has no
        // hidden reference to its outer instance, so the cleaner can still see the Core become
        // unreachable.
        this.cleanable = cleaner.register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Returns a second handle to the same native object. Each method call passes this clone to the
     * native side instead of this.handle.
     */
    public final long uniffiCloneHandle() {
        try {
            // A zero handle means a NoHandle object, and the clone call is never made for it.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long newHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_core(this.handle, status);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
            return newHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspending methods pass straight to their static $suspendImpl helpers, which hold the async
     * call logic.
     */
    @Override
    public Object recordsSeen(Continuation continuation) {
        return recordsSeen$suspendImpl(this, continuation);
    }

    /**
     * All synchronous methods below follow the same steps: take a count, clone the handle, call,
     * check status, release the count, then lift the result.
     */
    @Override
    public List<GlossaryEntry> putGlossary(List<GlossaryEntry> entries, List<String> tags) {
        FfiConverterSequenceTypeGlossaryEntry _converter = FfiConverterSequenceTypeGlossaryEntry.INSTANCE;

        // The loop repeats only when another thread changes the count between the read and the
        // compareAndSet.
        while (true) {
            long counter = this.callCounter.get();
            // Zero means the object is already destroyed. Control leaves the loop and reaches the
            // failure after it.
            if (counter == 0L) {
                break;
            }
            // Stops one step short of overflow. Adding 1 to Long.MAX_VALUE would wrap to a
            // negative number and break the zero test.
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            // Takes the count only if no other thread changed it since the read. For example, a
            // count of 3 becomes 4 for the length of this call.
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                // Declared outside try so the value can still be read after finally has released
                // the count.
                RustBuffer.ByValue _UNIFFI_RETURN;
                try {
                    // Runs after the count is taken, so the handle cannot be released between the
                    // check and the clone.
                    long _pointer = this.uniffiCloneHandle();
                    // CoreException.ErrorHandler is used by methods that can fail with a
                    // CoreException. UniffiNullRustCallStatusErrorHandler is used by methods with
                    // no typed error.
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Both arguments are lowered before the native call starts. Neither list is
                    // read again after this point.
                    _UNIFFI_RETURN = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_put_glossary(_pointer, FfiConverterSequenceTypeGlossaryEntry.INSTANCE.lower(entries), FfiConverterSequenceString.INSTANCE.lower(tags), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // Runs even if the clone, the call or the status check throws, so an exception
                    // never leaks a count. The thread whose decrement reaches zero is the one that
                    // frees the native object.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                // Lifting takes place after the count has been released, because the returned
                // buffer no longer depends on the handle.
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        // Reached only when the count was found at zero. The null return that follows is reached
        // only if fail returns.
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object refineCheck(String text, Continuation continuation) {
        return refineCheck$suspendImpl(this, text, continuation);
    }

    @Override
    public Object refineStart(String text, Continuation continuation) {
        return refineStart$suspendImpl(this, text, continuation);
    }

    @Override
    public Object refreshAccount(Continuation continuation) {
        return refreshAccount$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshCourses(Continuation continuation) {
        return refreshCourses$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshDevices(Continuation continuation) {
        return refreshDevices$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshGlossary(Continuation continuation) {
        return refreshGlossary$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshHome(Continuation continuation) {
        return refreshHome$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshRecord(String id, Continuation continuation) {
        return refreshRecord$suspendImpl(this, id, continuation);
    }

    @Override
    public Object refreshRecords(RecordQuery query, Continuation continuation) {
        return refreshRecords$suspendImpl(this, query, continuation);
    }

    @Override
    public Object refreshVocab(boolean force, Continuation continuation) {
        return refreshVocab$suspendImpl(this, force, continuation);
    }

    /**
     * Same counted-call steps as putGlossary, with no value to lift.
     */
    @Override
    public void removeMarker(String prefix, String key) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_remove_marker(_pointer, FfiConverterString.INSTANCE.lower(prefix), FfiConverterString.INSTANCE.lower(key), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object reportAi(AiContent target, ReportReason reason, String comment, Continuation continuation) {
        return reportAi$suspendImpl(this, target, reason, comment, continuation);
    }

    /**
     * Returns a Recording lifted from the long value the native call returns.
     */
    @Override
    public Recording resumeRecording(String sessionToken, AudioFormat format) {
        // The converter is fetched before the loop but used only after the count has been
        // released.
        FfiConverterTypeRecording _converter = FfiConverterTypeRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                long _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    _UNIFFI_RETURN = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_resume_recording(_pointer, FfiConverterString.INSTANCE.lower(sessionToken), FfiConverterTypeAudioFormat.INSTANCE.lower(format), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object search(String query, Continuation continuation) {
        return search$suspendImpl(this, query, continuation);
    }

    @Override
    public void setAppVisible(boolean visible) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    // This method has no typed error, so the null status handler is used.
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_set_app_visible(_pointer, FfiConverterBoolean.INSTANCE.lower(visible), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public void setPowerSaving(boolean enabled) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_set_power_saving(_pointer, FfiConverterBoolean.INSTANCE.lower(enabled), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object signOut(Continuation continuation) {
        return signOut$suspendImpl(this, continuation);
    }

    @Override
    public Object signOutBrowser(String sessionId, Continuation continuation) {
        return signOutBrowser$suspendImpl(this, sessionId, continuation);
    }

    @Override
    public Object signOutDevice(String deviceId, Continuation continuation) {
        return signOutDevice$suspendImpl(this, deviceId, continuation);
    }

    /**
     * Same counted steps as resumeRecording. The options are lowered once, inside the counted
     * section.
     */
    @Override
    public Recording startRecording(RecordingOptions opts) {
        FfiConverterTypeRecording _converter = FfiConverterTypeRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                long _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    _UNIFFI_RETURN = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_start_recording(_pointer, FfiConverterTypeRecordingOptions.INSTANCE.lower(opts), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public void stopAnswer(String answerId) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_stop_answer(_pointer, FfiConverterString.INSTANCE.lower(answerId), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object syncPending(Continuation continuation) {
        return syncPending$suspendImpl(this, continuation);
    }

    @Override
    public Object translateLine_OsBMiQA(String lineId, int target, Continuation continuation) {
        return translateLine_OsBMiQA$suspendImpl(this, lineId, target, continuation);
    }

    @Override
    public Object undoProofread(String id, Continuation continuation) {
        return undoProofread$suspendImpl(this, id, continuation);
    }

    /**
     * Takes no arguments, so only the handle clone and the status are passed to the native side.
     */
    @Override
    public List<LocalRecording> unfinishedRecordings() {
        FfiConverterSequenceTypeLocalRecording _converter = FfiConverterSequenceTypeLocalRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                RustBuffer.ByValue _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    // This method has no typed error, so the null status handler is used.
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    _UNIFFI_RETURN = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_unfinished_recordings(_pointer, status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object unsentRecords(Continuation continuation) {
        return unsentRecords$suspendImpl(this, continuation);
    }

    @Override
    public void updateRecord(String id, RecordPatch patch) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_update_record(_pointer, FfiConverterString.INSTANCE.lower(id), FfiConverterTypeRecordPatch.INSTANCE.lower(patch), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public void vocabAdd(List<VocabEntry> entries) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_vocab_add(_pointer, FfiConverterSequenceTypeVocabEntry.INSTANCE.lower(entries), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public void vocabDelete(String word) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_vocab_delete(_pointer, FfiConverterString.INSTANCE.lower(word), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public void vocabSetKnown(String word, boolean known) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                CoroutineErrors.fail(Strings.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_vocab_set_known(_pointer, FfiConverterString.INSTANCE.lower(word), FfiConverterBoolean.INSTANCE.lower(known), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                return;
            }
        }
        CoroutineErrors.fail(Strings.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object webLogin(String baseUrl, Continuation continuation) {
        return webLogin$suspendImpl(this, baseUrl, continuation);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state and exposes no members here. The public constructor exists only to take the
     * DefaultConstructorMarker argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Frees the native object for one handle. It stores only the long value, so running it keeps
     * no Core instance alive.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has no native object behind it, so no free call is made for it.
            if (this.handle != 0L) {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // Errors are checked with the null status handler, since freeing has no typed
                // error.
                UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_core(this.handle, status);
                Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }
}
