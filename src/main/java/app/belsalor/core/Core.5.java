package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CoreCallDispatcher;
import unnamed.CoreCallDispatcher2;
import unnamed.CoroutineErrors;
import unnamed.CoroutineSingletons;
import unnamed.ComposableLambdaFactory;
import unnamed.Continuation;
import unnamed.UniffiDispatcher;
import unnamed.UniffiLiftFunction;
import unnamed.UniffiFreeFunction;
import unnamed.UniffiErrorFunction;
import unnamed.ComposeKey;
import unnamed.Unit;
import unnamed.zj2;

/**
 * Java handle to one native core object. callCounter counts live references: it starts above zero,
 * drops to zero only once, and the native object is released through cleanable at that moment.
 * Every method must take a reference before touching the handle and give it back afterwards.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface
{
    // Number of live references to the native object; 0 means it has been destroyed.
    private final AtomicLong callCounter;
    /**
     * Runs the native release once the reference count reaches zero.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Starts the native records-seen call on this core and awaits it. Fails if the core is
     * destroyed or the count is saturated.
     */
    public static Object recordsSeen$suspendImpl(final Core core, Continuation continuation) {
        // Take a reference so the native object cannot be freed while the call is started.
        while (true) {
            long current = core.callCounter.get();
            // A count of zero means the native object is already gone. The call fails here and the
            // handle is never used.
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            // Long.MAX_VALUE is refused rather than incremented, because current + 1 would wrap to
            // a negative count and break the zero check.
            if (current != Long.MAX_VALUE) {
                // If another thread changed the count between get and compareAndSet, the loop
                // re-reads and retries. It never increments from a stale value, so it cannot
                // revive a count that has reached zero.
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_records_seen;
        try {
            // The counted reference is held only while the handle is cloned and the native future
            // is created, not while that future runs. Only that short window is protected by the
            // count.
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_records_seen = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_records_seen(pointer);
        } finally {
            // The reference is given back even if cloning the handle, lowering an argument or the
            // native call throws. Whoever brings the count to zero runs cleanable, so a close that
            // races with this call is put off until this point.
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                // cleanable may be null, and then nothing is run on the last release.
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The returned value is a native future handle, not a result. The async runner polls it,
        // completes it, frees it and lifts the value, resuming the continuation. This method
        // passes the null status handler, so native errors are not turned into CoreException here.
        Object result = Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_records_seen,
                new CoreCallDispatcher((byte) 12),
                new UniffiDispatcher((byte) 12),
                new UniffiFreeFunction((byte) 2),
                new UniffiFreeFunction((byte) 3),
                UniffiNullRustCallStatusErrorHandler.INSTANCE,
                continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the calling coroutine suspends. On
        // immediate completion the value is dropped and callers get Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Poll step: asks the native future to make progress and to report back through the callback
     * with callbackData.
     */
    private static final Unit refineCheck$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        // getClass() serves only as a null check. A null callback throws NullPointerException
        // before the native poll sees it.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    /**
     * Complete step: collects the finished future's result as a RustBuffer and fills
     * uniffiRustCallStatus with the outcome.
     */
    private static final RustBuffer.ByValue refineCheck$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    /**
     * Free step: releases the native future. The handle must not be polled or completed after
     * this.
     */
    private static final Unit refineCheck$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Lift step: decodes the completed RustBuffer into a RecordSummary.
     */
    private static final RecordSummary refineCheck$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RecordSummary) ((FfiConverterRustBuffer) FfiConverterTypeRecordSummary.INSTANCE).lift(byValue);
    }

    /**
     * Starts the native refine check for str on this core and awaits it. The same reference rules
     * apply as in recordsSeen.
     */
    public static Object refineCheck$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refine_check;
        try {
            long pointer = core.uniffiCloneHandle();
            // str is lowered inside the try. If lowering throws, the reference is still given
            // back.
            uniffi_belsalor_core_fn_method_core_refine_check = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refine_check(pointer,
                    FfiConverterString.INSTANCE.lower(str));
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The runner's result is returned as is, so suspension and the final value both reach the
        // caller. Native errors go through CoreException.ErrorHandler.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refine_check,
                new CoreCallDispatcher((byte) 24),
                new UniffiDispatcher((byte) 22),
                new UniffiFreeFunction((byte) 22),
                new UniffiFreeFunction((byte) 23),
                CoreException.ErrorHandler,
                continuation);
    }

    private static final Unit refineStart$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refineStart$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refineStart$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Decodes the completed buffer into a RecordSummary, the same type refineCheck lifts.
     */
    private static final RecordSummary refineStart$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RecordSummary) ((FfiConverterRustBuffer) FfiConverterTypeRecordSummary.INSTANCE).lift(byValue);
    }
    /**
     * Starts the native refine step for str on this core and awaits it. Native errors surface as
     * CoreException.
     */
    public static Object refineStart$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refine_start;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refine_start = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refine_start(pointer,
                    FfiConverterString.INSTANCE.lower(str));
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refine_start,
                new CoreCallDispatcher((byte) 11),
                new UniffiDispatcher((byte) 9),
                new UniffiLiftFunction((byte) 26),
                new UniffiLiftFunction((byte) 27),
                CoreException.ErrorHandler,
                continuation);
    }
    private static final Unit refreshAccount$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshAccount$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    /**
     * Releases the native future used by refreshAccount. It runs after completion and must run
     * only once per future.
     */
    private static final Unit refreshAccount$lambda$3(long future) {  UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an Account.
     */
    private static final Account refreshAccount$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (Account) ((FfiConverterRustBuffer) FfiConverterTypeAccount.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the account from the native core and awaits it. Fails before any native call if the
     * core is destroyed.
     */
    public static Object refreshAccount$suspendImpl(final Core core, Continuation continuation) {
        while (true) {       long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_account;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_account = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_account(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_refresh_account,
                new CoreCallDispatcher((byte) 14),
                new UniffiDispatcher((byte) 11),
                new UniffiFreeFunction((byte) 0),
                new UniffiFreeFunction((byte) 1),
                CoreException.ErrorHandler,
                continuation);
    }

    private static final Unit refreshCourses$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refreshCourses$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshCourses$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Decodes the buffer as a sequence of Course values. The List is raw, so element types are not
     * checked at compile time.
     */
    private static final List refreshCourses$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCourse.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the course list from the native core and awaits it. Native errors surface as
     * CoreException.
     */
    public static Object refreshCourses$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_courses;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_courses = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_courses(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_courses,
                new CoreCallDispatcher2((byte) 0),
                new UniffiDispatcher((byte) 28),
                new UniffiErrorFunction((byte) 2),
                new UniffiErrorFunction((byte) 3),
                CoreException.ErrorHandler,
                continuation);
    }
    private static final Unit refreshDevices$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refreshDevices$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshDevices$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Decodes the buffer as a sequence of Device values into a raw List.
     */
    private static final List refreshDevices$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeDevice.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the device list from the native core and awaits it. The same reference rules apply
     * as in recordsSeen.
     */
    public static Object refreshDevices$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_devices;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_devices = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_devices(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_devices,
                new ComposableLambdaFactory((byte) 28),
                new ComposeKey((byte) 26),
                new UniffiLiftFunction((byte) 0),
                new UniffiLiftFunction((byte) 1),
                CoreException.ErrorHandler,
                continuation);
    }
    private static final Unit refreshGlossary$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refreshGlossary$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        // Completes the glossary future. The status object must not be null, and the null check
        // runs first.
        uniffiRustCallStatus.getClass();  return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshGlossary$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Decodes the buffer as a sequence of GlossaryEntry values into a raw List.
     */
    private static final List refreshGlossary$lambda$4(RustBuffer.ByValue byValue) {  byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeGlossaryEntry.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the glossary from the native core and awaits it. Native errors surface as
     * CoreException.
     */
    public static Object refreshGlossary$suspendImpl(final Core core, Continuation continuation) {  while (true) {
        long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_glossary;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_glossary = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_glossary(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_glossary,
                new CoreCallDispatcher((byte) 4),
                new UniffiDispatcher((byte) 2),
                new UniffiLiftFunction((byte) 10),
                new UniffiLiftFunction((byte) 11),
                CoreException.ErrorHandler,
                continuation);
    }

    /**
     * Polls the home future. A null callback throws before the native call is made.
     */
    private static final Unit refreshHome$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {  uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshHome$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {  uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit refreshHome$lambda$3(long future) {
     UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);  return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into a Home.
     */
    private static final Home refreshHome$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();  return (Home) ((FfiConverterRustBuffer) FfiConverterTypeHome.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the home data from the native core and awaits it. The same reference rules apply as
     * in recordsSeen.
     */
    public static Object refreshHome$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_home;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_home = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_home(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_home,
                new CoreCallDispatcher((byte) 19),
                new UniffiDispatcher((byte) 17),
                new UniffiFreeFunction((byte) 10),
                new UniffiFreeFunction((byte) 11),
                CoreException.ErrorHandler,
                continuation);
    }
    private static final Unit refreshRecord$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
     UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);  return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshRecord$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit refreshRecord$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);  return Unit.INSTANCE;
    }
    /**
     * Decodes the completed buffer into a RecordDetail.
     */
    private static final RecordDetail refreshRecord$lambda$4(RustBuffer.ByValue byValue) {  byValue.getClass();
        return (RecordDetail) ((FfiConverterRustBuffer) FfiConverterTypeRecordDetail.INSTANCE).lift(byValue);
    }
    /**
     * Fetches one record, selected by str, from the native core and awaits it. str is lowered
     * inside the try, so a lowering failure still gives back the reference.
     */
    public static Object refreshRecord$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                CoroutineErrors.fail(zj2.g(core, " object has already been destroyed"));
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                CoroutineErrors.fail(zj2.g(core, " call counter would overflow"));
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_record;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_refresh_record = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_record(pointer,
                    FfiConverterString.INSTANCE.lower(str));
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_record,
                new CoreCallDispatcher((byte) 20),
                new UniffiDispatcher((byte) 18),
                new UniffiFreeFunction((byte) 12),
                new UniffiFreeFunction((byte) 14),
                CoreException.ErrorHandler,
                continuation);
    }
    private static final Unit refreshRecords$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refreshRecords$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshRecords$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * Decodes the buffer as a sequence of RecordSummary values into a raw List.
     */
    private static final List refreshRecords$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeRecordSummary.INSTANCE).lift(byValue);
    }

}
