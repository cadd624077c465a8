package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncCompleteLambdas;
import unnamed.AsyncPollLambdas;
import unnamed.BufferCompleteLambdas;
import unnamed.Continuation;
import unnamed.DefaultConstructorMarker;
import unnamed.Failures;
import unnamed.FreeAndLiftLambdas;
import unnamed.FutureCompleteLambdas;
import unnamed.FuturePollLambdas;
import unnamed.ReleaseAndLiftLambdas;
import unnamed.Strings;
import unnamed.Unit;

/**
 * Wraps a native core object that is reached through a long handle. Each method raises callCounter
 * while it uses the handle, and the cleanup runs when the counter drops to zero.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {}
   }

   /**
    * This is the single companion instance. The marker argument is passed as null and only selects
    * the public constructor.
    */
   public static final Companion Companion = new Companion(null);
   private final long handle;
   private final AtomicBoolean wasDestroyed;
   /**
    * Counts the holders of the native handle. Zero means the object is destroyed and no further
    * calls may start; the shown code increments it only from nonzero values.
    */
   private final AtomicLong callCounter;
   /**
    * This is the cleanup action run when the counter reaches zero. The call sites check it for
    * null before running it.
    */
   private final UniffiCleaner.Cleanable cleanable;

   /**
    * Builds the native core. Each argument is lowered by its own converter in parameter order
    * before the native call, and status records whether that call succeeded.
    */
   public Core(CoreConfig config, Transport transport, SecretStore secretStore, AacEncoderFactory aacEncoder, Host host, CoreListener listener) {
      UniffiWithHandle withHandle = UniffiWithHandle.INSTANCE;
      CoreException.ErrorHandler handler = CoreException.ErrorHandler;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long newHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_constructor_core_new(
         FfiConverterTypeCoreConfig.INSTANCE.lower(config),
         FfiConverterTypeTransport.INSTANCE.lower(transport),
         FfiConverterTypeSecretStore.INSTANCE.lower(secretStore),
         FfiConverterTypeAacEncoderFactory.INSTANCE.lower(aacEncoder),
         FfiConverterTypeHost.INSTANCE.lower(host),
         FfiConverterTypeCoreListener.INSTANCE.lower(listener),
         status
      );
      // The status is checked before the handle is wrapped. A failed native constructor therefore
      // surfaces through CoreException's handler instead of producing an object around an unusable
      // handle.
      Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
      this(withHandle, newHandle);
   }

   // Static bridges to the poll, complete, free and lift steps of the native futures.

   public static Unit signOutDevicePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      // Each poll bridge gives the native future the continuation callback and its data, so the
      // native side can signal when polling again may make progress.
      return signOutDevice$lambda$1(future, callback, data);
   }

   public static Unit notesAgainPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return notesAgain$lambda$1(future, callback, data);
   }

   public static Unit translateLinePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return translateLine_OsBMiQA$lambda$1(future, callback, data);
   }

   /**
    * Complete bridges read the finished result as a buffer and report any native error through the
    * status.
    */
   public static RustBuffer.ByValue searchComplete(long future, UniffiRustCallStatus status) {
      return search$lambda$2(future, status);
   }

   /**
    * Free bridges release the native future. After this, the same future handle must not be polled
    * or completed.
    */
   public static Unit notesAgainFree(long future) {
      return notesAgain$lambda$3(future);
   }

   /**
    * Lift bridges turn the completed buffer into the Java value. The bridges that take Unit pass
    * the unit result through with nothing to convert.
    */
   public static Account adoptTokenLift(RustBuffer.ByValue buffer) {
      return adoptToken$lambda$4(buffer);
   }

   public static Unit refreshCoursesFree(long future) {
      return refreshCourses$lambda$3(future);
   }

   public static RustBuffer.ByValue notesAgainComplete(long future, UniffiRustCallStatus status) {
      return notesAgain$lambda$2(future, status);
   }

   public static RustBuffer.ByValue signOutDeviceComplete(long future, UniffiRustCallStatus status) {
      return signOutDevice$lambda$2(future, status);
   }

   public static Unit askDocumentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return askDocument$lambda$1(future, callback, data);
   }

   public static RustBuffer.ByValue translateLineComplete(long future, UniffiRustCallStatus status) {
      return translateLine_OsBMiQA$lambda$2(future, status);
   }

   public static Unit adoptTokenPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return adoptToken$lambda$1(future, callback, data);
   }

   public static Unit refineCheckFree(long future) {
      return refineCheck$lambda$3(future);
   }

   public static Unit mergeSpeakersFree(long future) {
      return mergeSpeakers$lambda$3(future);
   }

   public static List refreshCoursesLift(RustBuffer.ByValue buffer) {
      return refreshCourses$lambda$4(buffer);
   }

   public static Unit deleteDocumentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return deleteDocument$lambda$1(future, callback, data);
   }

   public static AppleHandIn appleTransactionsLift(RustBuffer.ByValue buffer) {
      return appleTransactions$lambda$4(buffer);
   }

   public static Unit signOutComplete(long future, UniffiRustCallStatus status) {
      return signOut$lambda$2(future, status);
   }

   public static Unit deleteDocumentLift(Unit value) {
      return deleteDocument$lambda$4(value);
   }

   public static Unit signOutBrowserPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return signOutBrowser$lambda$1(future, callback, data);
   }

   public static Unit explainFree(long future) {
      return explain$lambda$3(future);
   }

   public static Unit reportAiLift(Unit value) {
      return reportAi$lambda$4(value);
   }

   public static Account refreshAccountLift(RustBuffer.ByValue buffer) {
      return refreshAccount$lambda$4(buffer);
   }

   public static RecordSummary refineCheckLift(RustBuffer.ByValue buffer) {
      return refineCheck$lambda$4(buffer);
   }

   public static List signOutBrowserLift(RustBuffer.ByValue buffer) {
      return signOutBrowser$lambda$4(buffer);
   }

   public static RecordDetail refreshRecordLift(RustBuffer.ByValue buffer) {
      return refreshRecord$lambda$4(buffer);
   }

   public static List signOutDeviceLift(RustBuffer.ByValue buffer) {
      return signOutDevice$lambda$4(buffer);
   }

   public static Unit documentFree(long future) {
      return document_gd2BlFg$lambda$3(future);
   }

   public static Unit signOutPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return signOut$lambda$1(future, callback, data);
   }

   public static Home refreshHomeLift(RustBuffer.ByValue buffer) {
      return refreshHome$lambda$4(buffer);
   }

   public static Unit deleteAccountFree(long future) {
      return deleteAccount$lambda$3(future);
   }

   public static Unit emailStartLift(Unit value) {
      return emailStart$lambda$4(value);
   }

   public static RustBuffer.ByValue importDesktopRecordsComplete(long future, UniffiRustCallStatus status) {
      return importDesktopRecords$lambda$2(future, status);
   }

   public static RecordsExport exportRecordsLift(RustBuffer.ByValue buffer) {
      return exportRecords$lambda$4(buffer);
   }

   public static Unit refreshHomePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refreshHome$lambda$1(future, callback, data);
   }

   public static List refreshVocabLift(RustBuffer.ByValue buffer) {
      return refreshVocab$lambda$4(buffer);
   }

   public static Unit refreshRecordFree(long future) {
      return refreshRecord$lambda$3(future);
   }

   public static RustBuffer.ByValue mergeSpeakersComplete(long future, UniffiRustCallStatus status) {
      return mergeSpeakers$lambda$2(future, status);
   }

   public static Unit emailResetFree(long future) {
      return emailReset$lambda$3(future);
   }

   public static Unit undoProofreadPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return undoProofread$lambda$1(future, callback, data);
   }

   public static Unit translateLineFree(long future) {
      return translateLine_OsBMiQA$lambda$3(future);
   }

   public static Unit refreshDevicesFree(long future) {
      return refreshDevices$lambda$3(future);
   }

   public static Unit syncPendingComplete(long future, UniffiRustCallStatus status) {
      return syncPending$lambda$2(future, status);
   }

   public static Unit askDocumentFree(long future) {
      return askDocument$lambda$3(future);
   }

   public static RecordAnswer askRecordLift(RustBuffer.ByValue buffer) {
      return askRecord$lambda$4(buffer);
   }

   public static AppleShop appleShopLift(RustBuffer.ByValue buffer) {
      return appleShop$lambda$4(buffer);
   }

   public static RustBuffer.ByValue appleTransactionsComplete(long future, UniffiRustCallStatus status) {
      return appleTransactions$lambda$2(future, status);
   }

   public static Unit pairClaimPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return pairClaim$lambda$1(future, callback, data);
   }

   public static RustBuffer.ByValue refreshAccountComplete(long future, UniffiRustCallStatus status) {
      return refreshAccount$lambda$2(future, status);
   }

   public static Unit emailStartPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return emailStart$lambda$1(future, callback, data);
   }

   public static Unit recordsSeenPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return recordsSeen$lambda$1(future, callback, data);
   }

   public static String askDocumentLift(RustBuffer.ByValue buffer) {
      return askDocument$lambda$4(buffer);
   }

   public static Unit signOutBrowserFree(long future) {
      return signOutBrowser$lambda$3(future);
   }

   public static RecordDetail undoProofreadLift(RustBuffer.ByValue buffer) {
      return undoProofread$lambda$4(buffer);
   }

   public static RustBuffer.ByValue documentComplete(long future, UniffiRustCallStatus status) {
      return document_gd2BlFg$lambda$2(future, status);
   }

   public static Unit appleTransactionsFree(long future) {
      return appleTransactions$lambda$3(future);
   }

   public static Unit signOutDeviceFree(long future) {
      return signOutDevice$lambda$3(future);
   }

   public static Unit exportRecordsPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return exportRecords$lambda$1(future, callback, data);
   }

   public static Unit documentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return document_gd2BlFg$lambda$1(future, callback, data);
   }

   public static Unit refreshGlossaryFree(long future) {
      return refreshGlossary$lambda$3(future);
   }

   public static String echoLift(RustBuffer.ByValue buffer) {
      return echo_OsBMiQA$lambda$4(buffer);
   }

   public static Unit checkCaptionTimePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return checkCaptionTime$lambda$1(future, callback, data);
   }

   public static String explainLift(RustBuffer.ByValue buffer) {
      return explain$lambda$4(buffer);
   }

   public static Unit reportAiPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return reportAi$lambda$1(future, callback, data);
   }

   public static Unit pairCodeFree(long future) {
      return pairCode$lambda$3(future);
   }

   public static RustBuffer.ByValue refreshRecordsComplete(long future, UniffiRustCallStatus status) {
      return refreshRecords$lambda$2(future, status);
   }

   public static Unit emailLoginPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return emailLogin$lambda$1(future, callback, data);
   }

   public static Unit refreshRecordsPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refreshRecords$lambda$1(future, callback, data);
   }

   public static Unit deleteAccountComplete(long future, UniffiRustCallStatus status) {
      return deleteAccount$lambda$2(future, status);
   }

   public static Unit syncPendingPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return syncPending$lambda$1(future, callback, data);
   }

   public static Unit pairClaimFree(long future) {
      return pairClaim$lambda$3(future);
   }

   public static Unit signOutFree(long future) {
      return signOut$lambda$3(future);
   }

   public static RustBuffer.ByValue refreshVocabComplete(long future, UniffiRustCallStatus status) {
      return refreshVocab$lambda$2(future, status);
   }

   public static Unit deleteDocumentComplete(long future, UniffiRustCallStatus status) {
      return deleteDocument$lambda$2(future, status);
   }

   public static List unsentRecordsLift(RustBuffer.ByValue buffer) {
      return unsentRecords$lambda$4(buffer);
   }

   public static Unit mergeSpeakersPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return mergeSpeakers$lambda$1(future, callback, data);
   }

   public static Unit checkCaptionTimeFree(long future) {
      return checkCaptionTime$lambda$3(future);
   }

   public static Unit appleShopPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return appleShop$lambda$1(future, callback, data);
   }

   public static Unit undoProofreadFree(long future) {
      return undoProofread$lambda$3(future);
   }

   public static Unit billingSwitchesFree(long future) {
      return billingSwitches$lambda$3(future);
   }

   public static Unit emailRegisterFree(long future) {
      return emailRegister$lambda$3(future);
   }

   public static NotesAnswer askAllLift(RustBuffer.ByValue buffer) {
      return askAll$lambda$4(buffer);
   }

   public static RecordSummary refineStartLift(RustBuffer.ByValue buffer) {
      return refineStart$lambda$4(buffer);
   }

   public static RustBuffer.ByValue explainComplete(long future, UniffiRustCallStatus status) {
      return explain$lambda$2(future, status);
   }

   public static Unit searchFree(long future) {
      return search$lambda$3(future);
   }

   public static RecordDetail mergeSpeakersLift(RustBuffer.ByValue buffer) {
      return mergeSpeakers$lambda$4(buffer);
   }

   public static Unit importDesktopRecordsFree(long future) {
      return importDesktopRecords$lambda$3(future);
   }

   public static Unit emailStartComplete(long future, UniffiRustCallStatus status) {
      return emailStart$lambda$2(future, status);
   }

   public static Unit emailStartFree(long future) {
      return emailStart$lambda$3(future);
   }

   public static Unit checkCaptionTimeLift(Unit value) {
      return checkCaptionTime$lambda$4(value);
   }

   public static RustBuffer.ByValue pairCodeComplete(long future, UniffiRustCallStatus status) {
      return pairCode$lambda$2(future, status);
   }

   public static RustBuffer.ByValue exportRecordsComplete(long future, UniffiRustCallStatus status) {
      return exportRecords$lambda$2(future, status);
   }

   public static Unit askRecordPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return askRecord$lambda$1(future, callback, data);
   }

   public static Unit refreshAccountFree(long future) {
      return refreshAccount$lambda$3(future);
   }

   public static RustBuffer.ByValue appleShopComplete(long future, UniffiRustCallStatus status) {
      return appleShop$lambda$2(future, status);
   }

   public static Account emailResetLift(RustBuffer.ByValue buffer) {
      return emailReset$lambda$4(buffer);
   }

   public static Unit refineCheckPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refineCheck$lambda$1(future, callback, data);
   }

   public static Unit refineStartFree(long future) {
      return refineStart$lambda$3(future);
   }

   /**
    * These are the poll, complete, free and lift steps for adoptToken. Its future yields a buffer,
    * so the rust_buffer variants of the native future calls are used.
    */
   private static final Unit adoptToken$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, data);
      return Unit.INSTANCE;
   }

   private static final RustBuffer.ByValue adoptToken$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit adoptToken$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
      return Unit.INSTANCE;
   }

   private static final Account adoptToken$lambda$4(RustBuffer.ByValue buffer) {
      // The converter returns an untyped value, and the cast fixes it to Account.
      return (Account) FfiConverterTypeAccount.INSTANCE.lift(buffer);
   }

   /**
    * Starts the native adopt_token call and suspends until its future finishes. For example, with
    * the counter at 1 the call raises it to 2 while it clones the handle, then lowers it back to
    * 1. If other holders released their share in the meantime, this call's decrement reaches zero
    * and runs the cleanup itself.
    */
   public static Object adoptToken$suspendImpl(Core core, String token, Continuation continuation) {
      // The call counter keeps the native handle alive while the call is being started.
      while (true) {
         long count = core.callCounter.get();
         // Zero means the object is destroyed. Leaving the loop leads to the destroyed failure
         // rather than reviving the handle.
         if (count == 0L) {
            break;
         }

         // Raising the count past Long.MAX_VALUE would wrap it to a negative value, so this case
         // is reported as an illegal state instead.
         if (count == Long.MAX_VALUE) {
            Failures.illegalState(Strings.concat(core, " call counter would overflow"));
            return null;
         }

         // compareAndSet fails if another thread changed the counter after the read. The loop then
         // rereads and retries, so no increment is lost and a count that has reached zero is never
         // raised again.
         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_adopt_token;
            try {
               // The clone is taken while the counter is raised, so the cleanup cannot run between
               // the destroyed check and the clone.
               long uniffiCloneHandle = core.uniffiCloneHandle();
               uniffi_belsalor_core_fn_method_core_adopt_token = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_adopt_token(
                  uniffiCloneHandle, FfiConverterString.INSTANCE.lower(token)
               );
            } finally {
               // The finally block lowers the counter even when lowering the token or the native
               // call throws. Only the caller whose decrement reaches zero runs the cleanup, and
               // in these paths the counter is never raised from zero again.
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            // The counter is lowered before the await, so a long-running future does not keep it
            // raised. The future works from the handle cloned above.
            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_adopt_token,
               new AsyncPollLambdas((byte)5),
               new AsyncCompleteLambdas((byte)3),
               new FreeAndLiftLambdas((byte)14),
               new FreeAndLiftLambdas((byte)15),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      // This is reached only when the counter was read as zero.
      Failures.illegalState(Strings.concat(core, " object has already been destroyed"));
      return null;
   }

   private static final Unit appleShop$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, data);
      return Unit.INSTANCE;
   }

   private static final RustBuffer.ByValue appleShop$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit appleShop$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
      return Unit.INSTANCE;
   }

   private static final AppleShop appleShop$lambda$4(RustBuffer.ByValue buffer) {
      return (AppleShop) FfiConverterTypeAppleShop.INSTANCE.lift(buffer);
   }

   /**
    * Follows the same counter pattern as adoptToken. The only argument passed to the native call
    * is the cloned handle.
    */
   public static Object appleShop$suspendImpl(Core core, Continuation continuation) {
      while (true) {
         long count = core.callCounter.get();
         if (count == 0L) {
            break;
         }

         if (count == Long.MAX_VALUE) {
            Failures.illegalState(Strings.concat(core, " call counter would overflow"));
            return null;
         }

         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_apple_shop;
            try {
               long uniffiCloneHandle = core.uniffiCloneHandle();
               uniffi_belsalor_core_fn_method_core_apple_shop = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_apple_shop(uniffiCloneHandle);
            } finally {
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_apple_shop,
               new FuturePollLambdas((byte)0),
               new BufferCompleteLambdas((byte)28),
               new ReleaseAndLiftLambdas((byte)4),
               new ReleaseAndLiftLambdas((byte)5),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      Failures.illegalState(Strings.concat(core, " object has already been destroyed"));
      return null;
   }

   private static final Unit appleTransactions$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, data);
      return Unit.INSTANCE;
   }

   private static final RustBuffer.ByValue appleTransactions$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit appleTransactions$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
      return Unit.INSTANCE;
   }

   private static final AppleHandIn appleTransactions$lambda$4(RustBuffer.ByValue buffer) {
      return (AppleHandIn) FfiConverterTypeAppleHandIn.INSTANCE.lift(buffer);
   }

   /**
    * The list of signed transactions is lowered into a single buffer inside the try block. If
    * lowering fails, the finally block still lowers the counter.
    */
   public static Object appleTransactions$suspendImpl(Core core, List<String> signedTransactions, Continuation continuation) {
      while (true) {
         long count = core.callCounter.get();
         if (count == 0L) {
            break;
         }

         if (count == Long.MAX_VALUE) {
            Failures.illegalState(Strings.concat(core, " call counter would overflow"));
            return null;
         }

         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_apple_transactions;
            try {
               long uniffiCloneHandle = core.uniffiCloneHandle();
               uniffi_belsalor_core_fn_method_core_apple_transactions = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_apple_transactions(
                  uniffiCloneHandle, FfiConverterSequenceString.INSTANCE.lower(signedTransactions)
               );
            } finally {
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_apple_transactions,
               new FuturePollLambdas((byte)26),
               new FutureCompleteLambdas((byte)26),
               new FreeAndLiftLambdas((byte)5),
               new FreeAndLiftLambdas((byte)11),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      Failures.illegalState(Strings.concat(core, " object has already been destroyed"));
      return null;
   }

   private static final Unit askAll$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, data);
      return Unit.INSTANCE;
   }

   private static final RustBuffer.ByValue askAll$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit askAll$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
      return Unit.INSTANCE;
   }

   /**
    * The converter's untyped result is cast to NotesAnswer.
    */
   private static final NotesAnswer askAll$lambda$4(RustBuffer.ByValue buffer) {
      return (NotesAnswer) FfiConverterTypeNotesAnswer.INSTANCE.lift(buffer);
   }
}
