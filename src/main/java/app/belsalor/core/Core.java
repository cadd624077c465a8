package app.belsalor.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposableLambdaFactory;
import unnamed.CoreCallDispatcher;
import unnamed.CoreCallDispatcher2;
import unnamed.CoreFfiConverter;
import unnamed.UniffiDispatcher;

/**
 * Implements Disposable and AutoCloseable as well as CoreInterface, so destroy() and close() both
 * release the object's own reference on callCounter, while every other override ends in a call
 * into the native core.
 */
public class Core implements Disposable, AutoCloseable, CoreInterface {

   /**
    * Holds no state; it only gives the class a static Companion field.
    */
   public static final class Companion {
      /**
       * The DefaultConstructorMarker argument is ignored and the call delegates to the private
       * constructor, which is why the static field initializer can pass null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {}
   }

   public static final Companion Companion = new Companion(null);
   /**
    * Native handle this object owns: 0 only for objects made by the NoHandle constructor, and
    * uniffiCloneHandle refuses to work from 0. Calls never pass it to native methods directly;
    * they pass a clone of it.
    */
   private final long handle;
   /**
    * Flips once from false to true in destroy(), so the object's own reference on callCounter is
    * given up at most once however many times destroy() or close() runs.
    */
   private final AtomicBoolean wasDestroyed;
   /**
    * Reference count: 1 for the object itself plus one per call that is starting or running. At 0
    * every entry point refuses new calls. Example: 1 at rest, 2 during a call; destroy() mid-call
    * drops it to 1, and the call's finally drops it to 0 and runs the cleanable.
    */
   private final AtomicLong callCounter;
   /**
    * Registration with the library cleaner whose action frees the native object; null for NoHandle
    * objects, which is why every release path checks it for null before calling clean().
    */
   private final UniffiCleaner.Cleanable cleanable;

   /**
    * Builds the native core from six collaborators: each is lowered by its own converter, the
    * native constructor fills status, and the status is checked with CoreException's handler
    * before the handle is stored anywhere.
    */
   public Core(CoreConfig config, Transport transport, SecretStore secretStore, AacEncoderFactory aacEncoder, Host host, CoreListener listener) {
      UniffiWithHandle withHandle = UniffiWithHandle.INSTANCE;
      CoreException.ErrorHandler handler = CoreException.ErrorHandler;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      // The long returned here is the handle that the delegated constructor stores in the handle
      // field and registers for cleanup.
      long newHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_constructor_core_new(
         FfiConverterTypeCoreConfig.INSTANCE.lower(config),
         FfiConverterTypeTransport.INSTANCE.lower(transport),
         FfiConverterTypeSecretStore.INSTANCE.lower(secretStore),
         FfiConverterTypeAacEncoderFactory.INSTANCE.lower(aacEncoder),
         FfiConverterTypeHost.INSTANCE.lower(host),
         FfiConverterTypeCoreListener.INSTANCE.lower(listener),
         status
      );
      // On an error status this throws, so the delegated constructor never stores or registers the
      // returned value.
      Belsalor_coreKt.uniffiCheckCallStatus(handler, status);
      // Stores the handle and registers its cleanup through the (UniffiWithHandle, long)
      // constructor.
      this(withHandle, newHandle);
   }

   // Static bridges to the poll, complete, free and lift steps of the native futures.

   public static Unit signOutDevicePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return signOutDevice$lambda$1(future, callback, data);
   }

   /**
    * Poll step for notesAgain, whose RecordSummary result arrives in a buffer, so this reaches the
    * rust_buffer poll rather than the void one.
    */
   public static Unit notesAgainPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return notesAgain$lambda$1(future, callback, data);
   }

   /**
    * Reaches translateLine_OsBMiQA's poll body; the future must come from translate_line, since it
    * is handed straight to the rust_buffer poll.
    */
   public static Unit translateLinePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return translateLine_OsBMiQA$lambda$1(future, callback, data);
   }

   /**
    * Completes a search future and returns its raw buffer; the status object is filled by the
    * native side, and this step does not inspect it.
    */
   public static RustBuffer.ByValue searchComplete(long future, UniffiRustCallStatus status) {
      return search$lambda$2(future, status);
   }

   /**
    * Frees a notesAgain future through the rust_buffer family; the future value is not valid for
    * any later poll, complete or free.
    */
   public static Unit notesAgainFree(long future) {
      return notesAgain$lambda$3(future);
   }

   /**
    * Lifts a finished adoptToken buffer into an Account; emailLogin, emailRegister, emailReset,
    * pairClaim and refreshAccount lift into the same type through FfiConverterTypeAccount.
    */
   public static Account adoptTokenLift(RustBuffer.ByValue buffer) {
      return adoptToken$lambda$4(buffer);
   }

   /**
    * Free step for refreshCourses futures, rust_buffer family.
    */
   public static Unit refreshCoursesFree(long future) {
      return refreshCourses$lambda$3(future);
   }

   /**
    * Completion step for notesAgain; returns the buffer that notesAgain's lift step then turns
    * into a RecordSummary.
    */
   public static RustBuffer.ByValue notesAgainComplete(long future, UniffiRustCallStatus status) {
      return notesAgain$lambda$2(future, status);
   }

   /**
    * Completion step for signOutDevice; the buffer it returns is later lifted as a list of Device.
    */
   public static RustBuffer.ByValue signOutDeviceComplete(long future, UniffiRustCallStatus status) {
      return signOutDevice$lambda$2(future, status);
   }

   /**
    * Poll step for askDocument, whose String answer arrives as a buffer.
    */
   public static Unit askDocumentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return askDocument$lambda$1(future, callback, data);
   }

   /**
    * Completion step for translateLine_OsBMiQA futures; the buffer holds a String.
    */
   public static RustBuffer.ByValue translateLineComplete(long future, UniffiRustCallStatus status) {
      return translateLine_OsBMiQA$lambda$2(future, status);
   }

   /**
    * Poll step for adoptToken futures; it uses the rust_buffer family because the result is an
    * Account buffer.
    */
   public static Unit adoptTokenPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return adoptToken$lambda$1(future, callback, data);
   }

   /**
    * Free step for refineCheck futures.
    */
   public static Unit refineCheckFree(long future) {
      return refineCheck$lambda$3(future);
   }

   /**
    * Free step for mergeSpeakers futures.
    */
   public static Unit mergeSpeakersFree(long future) {
      return mergeSpeakers$lambda$3(future);
   }

   /**
    * Lifts a Course sequence into a raw List; cachedCourses reads the same type synchronously with
    * the same converter.
    */
   public static List refreshCoursesLift(RustBuffer.ByValue buffer) {
      return refreshCourses$lambda$4(buffer);
   }

   /**
    * deleteDocument produces no value, so this reaches the void poll; a future from a
    * buffer-returning method does not belong here.
    */
   public static Unit deleteDocumentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return deleteDocument$lambda$1(future, callback, data);
   }

   /**
    * Lifts the result of appleTransactions into an AppleHandIn.
    */
   public static AppleHandIn appleTransactionsLift(RustBuffer.ByValue buffer) {
      return appleTransactions$lambda$4(buffer);
   }

   /**
    * Void completion: it returns Unit, and the status object is the only outcome, since sign-out
    * produces no value.
    */
   public static Unit signOutComplete(long future, UniffiRustCallStatus status) {
      return signOut$lambda$2(future, status);
   }

   /**
    * Void futures have nothing to lift, so this lift step ignores its Unit argument and returns
    * Unit.INSTANCE.
    */
   public static Unit deleteDocumentLift(Unit value) {
      return deleteDocument$lambda$4(value);
   }

   /**
    * Poll step for signOutBrowser, whose list of Browser arrives in a buffer.
    */
   public static Unit signOutBrowserPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return signOutBrowser$lambda$1(future, callback, data);
   }

   /**
    * Free step for explain futures.
    */
   public static Unit explainFree(long future) {
      return explain$lambda$3(future);
   }

   /**
    * Lift step for the void reportAi future; it returns Unit whatever it is given.
    */
   public static Unit reportAiLift(Unit value) {
      return reportAi$lambda$4(value);
   }

   /**
    * Lifts the refreshAccount buffer into an Account, unlike account(), whose optional converter
    * can give null.
    */
   public static Account refreshAccountLift(RustBuffer.ByValue buffer) {
      return refreshAccount$lambda$4(buffer);
   }

   /**
    * Lifts a RecordSummary; refineStart and notesAgain lift the same type.
    */
   public static RecordSummary refineCheckLift(RustBuffer.ByValue buffer) {
      return refineCheck$lambda$4(buffer);
   }

   /**
    * Lifts a Browser sequence, the same converter cachedBrowsers uses on its synchronous read.
    */
   public static List signOutBrowserLift(RustBuffer.ByValue buffer) {
      return signOutBrowser$lambda$4(buffer);
   }

   /**
    * Lifts a RecordDetail with the non-optional converter; cachedRecord uses the optional one and
    * can return null instead.
    */
   public static RecordDetail refreshRecordLift(RustBuffer.ByValue buffer) {
      return refreshRecord$lambda$4(buffer);
   }

   /**
    * Lifts a Device sequence with the same converter as refreshDevices and cachedDevices.
    */
   public static List signOutDeviceLift(RustBuffer.ByValue buffer) {
      return signOutDevice$lambda$4(buffer);
   }

   /**
    * Free step for document_gd2BlFg futures; freeDocument reaches the same body.
    */
   public static Unit documentFree(long future) {
      return document_gd2BlFg$lambda$3(future);
   }

   /**
    * Poll step for signOut, which uses the void family because nothing is returned.
    */
   public static Unit signOutPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return signOut$lambda$1(future, callback, data);
   }

   /**
    * Lifts a Home with the non-optional converter; cachedHome lifts through the optional one and
    * may yield null.
    */
   public static Home refreshHomeLift(RustBuffer.ByValue buffer) {
      return refreshHome$lambda$4(buffer);
   }

   /**
    * Free step for deleteAccount futures, void family.
    */
   public static Unit deleteAccountFree(long future) {
      return deleteAccount$lambda$3(future);
   }

   /**
    * Lift step for the void emailStart future.
    */
   public static Unit emailStartLift(Unit value) {
      return emailStart$lambda$4(value);
   }

   /**
    * Completion step for importDesktopRecords; its buffer is lifted as a DesktopImport.
    */
   public static RustBuffer.ByValue importDesktopRecordsComplete(long future, UniffiRustCallStatus status) {
      return importDesktopRecords$lambda$2(future, status);
   }

   /**
    * Lifts RecordsExport, the whole-collection type; exportRecord lifts the single RecordExport.
    */
   public static RecordsExport exportRecordsLift(RustBuffer.ByValue buffer) {
      return exportRecords$lambda$4(buffer);
   }

   /**
    * Poll step for refreshHome futures.
    */
   public static Unit refreshHomePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refreshHome$lambda$1(future, callback, data);
   }

   /**
    * Lifts a VocabItem sequence, the same converter cachedVocab uses synchronously.
    */
   public static List refreshVocabLift(RustBuffer.ByValue buffer) {
      return refreshVocab$lambda$4(buffer);
   }

   /**
    * Free step for refreshRecord futures.
    */
   public static Unit refreshRecordFree(long future) {
      return refreshRecord$lambda$3(future);
   }

   /**
    * Completion step for mergeSpeakers; the buffer is lifted as a RecordDetail.
    */
   public static RustBuffer.ByValue mergeSpeakersComplete(long future, UniffiRustCallStatus status) {
      return mergeSpeakers$lambda$2(future, status);
   }

   /**
    * Free step for emailReset futures.
    */
   public static Unit emailResetFree(long future) {
      return emailReset$lambda$3(future);
   }

   /**
    * Poll step for undoProofread futures.
    */
   public static Unit undoProofreadPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return undoProofread$lambda$1(future, callback, data);
   }

   /**
    * Free step for translateLine_OsBMiQA futures.
    */
   public static Unit translateLineFree(long future) {
      return translateLine_OsBMiQA$lambda$3(future);
   }

   /**
    * Free step for refreshDevices futures.
    */
   public static Unit refreshDevicesFree(long future) {
      return refreshDevices$lambda$3(future);
   }

   /**
    * Void completion for syncPending; the Unit result carries nothing.
    */
   public static Unit syncPendingComplete(long future, UniffiRustCallStatus status) {
      return syncPending$lambda$2(future, status);
   }

   /**
    * Free step for askDocument futures.
    */
   public static Unit askDocumentFree(long future) {
      return askDocument$lambda$3(future);
   }

   /**
    * Lifts a RecordAnswer from an askRecord buffer.
    */
   public static RecordAnswer askRecordLift(RustBuffer.ByValue buffer) {
      return askRecord$lambda$4(buffer);
   }

   /**
    * Lifts an AppleShop from an appleShop buffer.
    */
   public static AppleShop appleShopLift(RustBuffer.ByValue buffer) {
      return appleShop$lambda$4(buffer);
   }

   /**
    * Completion step for appleTransactions futures.
    */
   public static RustBuffer.ByValue appleTransactionsComplete(long future, UniffiRustCallStatus status) {
      return appleTransactions$lambda$2(future, status);
   }

   /**
    * Poll step for pairClaim futures.
    */
   public static Unit pairClaimPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return pairClaim$lambda$1(future, callback, data);
   }

   /**
    * Completion step for refreshAccount futures.
    */
   public static RustBuffer.ByValue refreshAccountComplete(long future, UniffiRustCallStatus status) {
      return refreshAccount$lambda$2(future, status);
   }

   /**
    * Poll step for emailStart, void family.
    */
   public static Unit emailStartPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return emailStart$lambda$1(future, callback, data);
   }

   /**
    * Poll step for recordsSeen, void family.
    */
   public static Unit recordsSeenPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return recordsSeen$lambda$1(future, callback, data);
   }

   /**
    * Lifts a plain String; explain, echo and translateLine_OsBMiQA also lift with
    * FfiConverterString.
    */
   public static String askDocumentLift(RustBuffer.ByValue buffer) {
      return askDocument$lambda$4(buffer);
   }

   /**
    * Free step for signOutBrowser futures.
    */
   public static Unit signOutBrowserFree(long future) {
      return signOutBrowser$lambda$3(future);
   }

   /**
    * Lifts the RecordDetail that undoProofread returns.
    */
   public static RecordDetail undoProofreadLift(RustBuffer.ByValue buffer) {
      return undoProofread$lambda$4(buffer);
   }

   /**
    * Completion step for document_gd2BlFg futures; completeDocument reaches the same body.
    */
   public static RustBuffer.ByValue documentComplete(long future, UniffiRustCallStatus status) {
      return document_gd2BlFg$lambda$2(future, status);
   }

   /**
    * Free step for appleTransactions futures.
    */
   public static Unit appleTransactionsFree(long future) {
      return appleTransactions$lambda$3(future);
   }

   /**
    * Free step for signOutDevice futures.
    */
   public static Unit signOutDeviceFree(long future) {
      return signOutDevice$lambda$3(future);
   }

   /**
    * Poll step for exportRecords futures.
    */
   public static Unit exportRecordsPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return exportRecords$lambda$1(future, callback, data);
   }

   /**
    * Poll step for document_gd2BlFg futures; pollDocument reaches the same body.
    */
   public static Unit documentPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return document_gd2BlFg$lambda$1(future, callback, data);
   }

   /**
    * Free step for refreshGlossary futures.
    */
   public static Unit refreshGlossaryFree(long future) {
      return refreshGlossary$lambda$3(future);
   }

   /**
    * Lifts the String that echo_OsBMiQA returns.
    */
   public static String echoLift(RustBuffer.ByValue buffer) {
      return echo_OsBMiQA$lambda$4(buffer);
   }

   /**
    * Poll step for checkCaptionTime, void family.
    */
   public static Unit checkCaptionTimePoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return checkCaptionTime$lambda$1(future, callback, data);
   }

   /**
    * Lifts the String answer of explain.
    */
   public static String explainLift(RustBuffer.ByValue buffer) {
      return explain$lambda$4(buffer);
   }

   /**
    * Poll step for reportAi, void family.
    */
   public static Unit reportAiPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return reportAi$lambda$1(future, callback, data);
   }

   /**
    * Free step for pairCode futures.
    */
   public static Unit pairCodeFree(long future) {
      return pairCode$lambda$3(future);
   }

   /**
    * Completion step for refreshRecords futures.
    */
   public static RustBuffer.ByValue refreshRecordsComplete(long future, UniffiRustCallStatus status) {
      return refreshRecords$lambda$2(future, status);
   }

   /**
    * Poll step for emailLogin futures.
    */
   public static Unit emailLoginPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return emailLogin$lambda$1(future, callback, data);
   }

   /**
    * Poll step for refreshRecords futures.
    */
   public static Unit refreshRecordsPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refreshRecords$lambda$1(future, callback, data);
   }

   /**
    * Void completion for deleteAccount; completeAction reaches the same body.
    */
   public static Unit deleteAccountComplete(long future, UniffiRustCallStatus status) {
      return deleteAccount$lambda$2(future, status);
   }

   /**
    * Poll step for syncPending, void family.
    */
   public static Unit syncPendingPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return syncPending$lambda$1(future, callback, data);
   }

   /**
    * Free step for pairClaim futures.
    */
   public static Unit pairClaimFree(long future) {
      return pairClaim$lambda$3(future);
   }

   /**
    * Free step for signOut futures, void family.
    */
   public static Unit signOutFree(long future) {
      return signOut$lambda$3(future);
   }

   /**
    * Completion step for refreshVocab futures.
    */
   public static RustBuffer.ByValue refreshVocabComplete(long future, UniffiRustCallStatus status) {
      return refreshVocab$lambda$2(future, status);
   }

   /**
    * Void completion for deleteDocument.
    */
   public static Unit deleteDocumentComplete(long future, UniffiRustCallStatus status) {
      return deleteDocument$lambda$2(future, status);
   }

   /**
    * Lifts an UnsentRecord sequence as a raw List.
    */
   public static List unsentRecordsLift(RustBuffer.ByValue buffer) {
      return unsentRecords$lambda$4(buffer);
   }

   /**
    * Poll step for mergeSpeakers futures.
    */
   public static Unit mergeSpeakersPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return mergeSpeakers$lambda$1(future, callback, data);
   }

   /**
    * Free step for checkCaptionTime futures; freeCheckCaptionTime reaches the same body.
    */
   public static Unit checkCaptionTimeFree(long future) {
      return checkCaptionTime$lambda$3(future);
   }

   /**
    * Poll step for appleShop futures; pollAppleShop reaches the same body.
    */
   public static Unit appleShopPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return appleShop$lambda$1(future, callback, data);
   }

   /**
    * Free step for undoProofread futures.
    */
   public static Unit undoProofreadFree(long future) {
      return undoProofread$lambda$3(future);
   }

   /**
    * Free step for billingSwitches futures.
    */
   public static Unit billingSwitchesFree(long future) {
      return billingSwitches$lambda$3(future);
   }

   /**
    * Free step for emailRegister futures; freeEmailRegister reaches the same body.
    */
   public static Unit emailRegisterFree(long future) {
      return emailRegister$lambda$3(future);
   }

   /**
    * Lifts a NotesAnswer from an askAll buffer.
    */
   public static NotesAnswer askAllLift(RustBuffer.ByValue buffer) {
      return askAll$lambda$4(buffer);
   }

   /**
    * Lifts the RecordSummary that refineStart returns.
    */
   public static RecordSummary refineStartLift(RustBuffer.ByValue buffer) {
      return refineStart$lambda$4(buffer);
   }

   /**
    * Completion step for explain futures.
    */
   public static RustBuffer.ByValue explainComplete(long future, UniffiRustCallStatus status) {
      return explain$lambda$2(future, status);
   }

   /**
    * Free step for search futures.
    */
   public static Unit searchFree(long future) {
      return search$lambda$3(future);
   }

   /**
    * Lifts the RecordDetail that mergeSpeakers returns.
    */
   public static RecordDetail mergeSpeakersLift(RustBuffer.ByValue buffer) {
      return mergeSpeakers$lambda$4(buffer);
   }

   /**
    * Free step for importDesktopRecords futures.
    */
   public static Unit importDesktopRecordsFree(long future) {
      return importDesktopRecords$lambda$3(future);
   }

   /**
    * Void completion for emailStart.
    */
   public static Unit emailStartComplete(long future, UniffiRustCallStatus status) {
      return emailStart$lambda$2(future, status);
   }

   /**
    * Free step for emailStart futures.
    */
   public static Unit emailStartFree(long future) {
      return emailStart$lambda$3(future);
   }

   /**
    * Lift step for the void checkCaptionTime future.
    */
   public static Unit checkCaptionTimeLift(Unit value) {
      return checkCaptionTime$lambda$4(value);
   }

   /**
    * Completion step for pairCode futures.
    */
   public static RustBuffer.ByValue pairCodeComplete(long future, UniffiRustCallStatus status) {
      return pairCode$lambda$2(future, status);
   }

   /**
    * Completion step for exportRecords futures.
    */
   public static RustBuffer.ByValue exportRecordsComplete(long future, UniffiRustCallStatus status) {
      return exportRecords$lambda$2(future, status);
   }

   /**
    * Poll step for askRecord futures.
    */
   public static Unit askRecordPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return askRecord$lambda$1(future, callback, data);
   }

   /**
    * Free step for refreshAccount futures.
    */
   public static Unit refreshAccountFree(long future) {
      return refreshAccount$lambda$3(future);
   }

   /**
    * Completion step for appleShop futures.
    */
   public static RustBuffer.ByValue appleShopComplete(long future, UniffiRustCallStatus status) {
      return appleShop$lambda$2(future, status);
   }

   /**
    * Lifts the Account that emailReset returns.
    */
   public static Account emailResetLift(RustBuffer.ByValue buffer) {
      return emailReset$lambda$4(buffer);
   }

   /**
    * Poll step for refineCheck futures.
    */
   public static Unit refineCheckPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
      return refineCheck$lambda$1(future, callback, data);
   }

   /**
    * Free step for refineStart futures.
    */
   public static Unit refineStartFree(long future) {
      return refineStart$lambda$3(future);
   }

   /**
    * The four adoptToken steps follow the pattern every async method here uses: $1 polls, $2
    * completes and returns the buffer, $3 frees, $4 lifts. All three native calls use the
    * rust_buffer family because the result is an Account buffer.
    */
   private static final Unit adoptToken$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, data);
      return Unit.INSTANCE;
   }

   /**
    * Returns the native result buffer; the status it fills is judged later by the error handler
    * passed to uniffiRustCallAsync, not here.
    */
   private static final RustBuffer.ByValue adoptToken$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit adoptToken$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
      return Unit.INSTANCE;
   }

   /**
    * The cast is needed because lift is reached through a converter interface whose return type is
    * wider than Account.
    */
   private static final Account adoptToken$lambda$4(RustBuffer.ByValue buffer) {
      return (Account) FfiConverterTypeAccount.INSTANCE.lift(buffer);
   }

   /**
    * Starts the native adopt_token future with the token lowered to a buffer. It returns whatever
    * uniffiRustCallAsync returns, which is the Account once finished or the suspension marker
    * while pending. Only starting the call is counted; the wait runs after the reference is
    * dropped.
    */
   public static Object adoptToken$suspendImpl(Core core, String token, Continuation continuation) {
      // The call counter keeps the native handle alive while the call is being started.
      while (true) {
         // A count of 0 means the last reference is gone and the native object has been or is
         // being freed; the loop exits to throw rather than use it.
         long count = core.callCounter.get();
         if (count == 0L) {
            break;
         }

         // Long.MAX_VALUE is refused so the increment can never wrap the count to a negative
         // value.
         if (count == Long.MAX_VALUE) {
            Intrinsics.throwIllegalState(core + " call counter would overflow");
            return null;
         }

         // Succeeds only if no other thread changed the count since get(); after a lost race the
         // loop rereads instead of storing a stale count plus one.
         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_adopt_token;
            try {
               // The native method gets a clone, never this.handle itself. A NoHandle object fails
               // here with InternalException, still inside try, so the finally gives the reference
               // back.
               long uniffiCloneHandle = core.uniffiCloneHandle();
               uniffi_belsalor_core_fn_method_core_adopt_token = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_adopt_token(
                  uniffiCloneHandle, FfiConverterString.INSTANCE.lower(token)
               );
            } finally {
               // Runs whether starting the future succeeded or threw. If destroy() ran while this
               // call held its reference, this decrement is the last and frees the native object
               // here rather than in destroy().
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            // The future is passed on after the reference is released, in the order future, poll,
            // complete, free, lift, error handler, continuation; the helper objects built from
            // byte values stand in for the step method references.
            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_adopt_token,
               new CoreCallDispatcher2((byte) 5),
               new AsyncCompleteLambdas((byte)3),
               new FreeAndLiftLambdas((byte)14),
               new FreeAndLiftLambdas((byte)15),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      // Reached only through the break on a zero count, so the message always means destroyed,
      // never overflow.
      Intrinsics.throwIllegalState(core + " object has already been destroyed");
      return null;
   }

   /**
    * appleShop's steps: poll, complete and free use the rust_buffer family, and $4 lifts the
    * buffer into an AppleShop.
    */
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
    * Starts apple_shop with only the cloned handle, since the method takes no arguments, and
    * resolves to an AppleShop. Every step slot, lift included, receives a helper object built from
    * a byte value rather than a method reference from this class.
    */
   public static Object appleShop$suspendImpl(Core core, Continuation continuation) {
      while (true) {
         // Zero ends the loop and leads to the destroyed error after it.
         long count = core.callCounter.get();
         if (count == 0L) {
            break;
         }

         if (count == Long.MAX_VALUE) {
            Intrinsics.throwIllegalState(core + " call counter would overflow");
            return null;
         }

         // Holds a reference only while the native start runs; on failure of compareAndSet another
         // thread moved the count first and the loop tries again.
         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_apple_shop;
            try {
               long uniffiCloneHandle = core.uniffiCloneHandle();
               // The clone is taken before the native call, inside the try, so any clone failure
               // still releases the reference.
               uniffi_belsalor_core_fn_method_core_apple_shop = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_apple_shop(uniffiCloneHandle);
            } finally {
               // The last release here, after a concurrent destroy(), runs the cleanup that frees
               // the native core.
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            // The result is returned unchanged; uniffiRustCallAsync decides whether the caller
            // suspends.
            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_apple_shop,
               new CoreCallDispatcher((byte) 0),
               new BufferCompleteLambdas((byte)28),
               new CoreFfiConverter((byte) 4),
               new CoreFfiConverter((byte) 5),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      Intrinsics.throwIllegalState(core + " object has already been destroyed");
      return null;
   }

   /**
    * appleTransactions' steps use the rust_buffer family, and $4 lifts into an AppleHandIn.
    */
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
    * Sends the list of signed transaction strings, lowered by FfiConverterSequenceString, and
    * resolves to an AppleHandIn. Counter handling matches adoptToken: held only while the future
    * is created.
    */
   public static Object appleTransactions$suspendImpl(Core core, List<String> signedTransactions, Continuation continuation) {
      while (true) {
         long count = core.callCounter.get();
         if (count == 0L) {
            break;
         }

         // Refusing Long.MAX_VALUE keeps 1L + count from overflowing.
         if (count == Long.MAX_VALUE) {
            Intrinsics.throwIllegalState(core + " call counter would overflow");
            return null;
         }

         // The reference is taken only when compareAndSet confirms the count read above is still
         // current.
         if (core.callCounter.compareAndSet(count, 1L + count)) {
            long uniffi_belsalor_core_fn_method_core_apple_transactions;
            try {
               long uniffiCloneHandle = core.uniffiCloneHandle();
               // The whole list is lowered into one buffer before the call; a null list reaches
               // the converter, which is not guarded here.
               uniffi_belsalor_core_fn_method_core_apple_transactions = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_apple_transactions(
                  uniffiCloneHandle, FfiConverterSequenceString.INSTANCE.lower(signedTransactions)
               );
            } finally {
               // Dropping to 0 here means destroy() already ran during this start, so this thread
               // frees the native object.
               if (core.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = core.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            // The error handler is CoreException's, as for every async method except echo and
            // recordsSeen.
            return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_apple_transactions,
               new CoreCallDispatcher((byte) 26),
               new UniffiDispatcher((byte) 26),
               new FreeAndLiftLambdas((byte)5),
               new FreeAndLiftLambdas((byte)11),
               CoreException.ErrorHandler,
               continuation
            );
         }
      }

      Intrinsics.throwIllegalState(core + " object has already been destroyed");
      return null;
   }

   /**
    * askAll's steps use the rust_buffer family; $4 lifts a NotesAnswer.
    */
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

   private static final NotesAnswer askAll$lambda$4(RustBuffer.ByValue buffer) {
      return (NotesAnswer) FfiConverterTypeNotesAnswer.INSTANCE.lift(buffer);
   }

    /**
     * Starts ask_all with one lowered query string and resolves to a NotesAnswer; as in all these
     * starters, the counter guards only the clone and the native start, not the awaited result.
     */
    public static Object askAll$suspendImpl(Core core, String query, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            // The count read here is only a guess until compareAndSet confirms it.
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            // At Long.MAX_VALUE one more reference would overflow, so the call is refused instead.
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    // This clone is what the native method receives; this.handle stays with the
                    // object until its cleanup.
                    long handle = core.uniffiCloneHandle();
                    // Lowering the query happens inside the try, so a failure there still reaches
                    // the finally and releases the reference.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ask_all(handle,
                            FfiConverterString.INSTANCE.lower(query));
                } finally {
                    // Decrement the counter when the call is done
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Both step slots that follow the future receive helper objects, and the lift step
                // is one too.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 1),
                        new UniffiDispatcher((byte) 1), new CoreFfiConverter((byte) 15), new CoreFfiConverter((byte) 21),
                        CoreException.ErrorHandler, continuation);
            }
        }
        // Only a zero count reaches this line.
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * askDocument's steps use the rust_buffer family; $4 lifts the buffer into a String.
     */
    private static final Unit askDocument$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue askDocument$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit askDocument$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final String askDocument$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Starts ask_document with a document id, a query, a locale and the earlier AskTurn history,
     * and resolves to the String answer. The three strings share one FfiConverterString instance;
     * the history goes through its own sequence converter.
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
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // Kept in a local only to lower three strings with the same converter.
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // Arguments are lowered left to right in the same order the native function
                    // lists them: docId, query, locale, then history.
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
                // Complete, free and lift are given directly as this class's method references;
                // only the poll slot is a helper object.
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 24), Core::askDocument$lambda$2,
                        Core::askDocument$lambda$3, Core::askDocument$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * askRecord's steps use the rust_buffer family; $4 lifts a RecordAnswer.
     */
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

    private static final RecordAnswer askRecord$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordAnswer.INSTANCE.lift(value);
    }

    /**
     * Starts ask_record with a record id and a query and resolves to a RecordAnswer.
     */
    public static Object askRecord$suspendImpl(Core core, String recordId, String query, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // One converter instance lowers both strings.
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
                // All four step slots get helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 6), new UniffiDispatcher((byte) 4),
                        new CoreFfiConverter((byte) 14), new CoreFfiConverter((byte) 16),
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * Starts audio_source with a name and an int, and resolves to an AudioSource.
     */
    public static Object audioSource_OsBMiQA$suspendImpl(Core core, String name, int view, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // FfiConverterUInt lowers the int as an unsigned 32-bit value, so an int of -1
                    // would reach the native side as 4294967295; nothing here rejects negative
                    // values.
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
                // All four step slots are helper objects; the lift one reaches
                // audioSource_OsBMiQA$lambda$4 through liftAudioSource.
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 3), new UniffiDispatcher((byte) 0),
                        new CoreFfiConverter((byte) 8), new CoreFfiConverter((byte) 9),
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * audioSource steps use the rust_buffer family; $4 lifts an AudioSource.
     */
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

    private static final AudioSource audioSource_OsBMiQA$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeAudioSource.INSTANCE.lift(value);
    }

    // Accessors that let the callback classes reach the private lambda bodies.
    public static Account access$pairClaim$lambda$4(RustBuffer.ByValue value) {
        // Bridge to pairClaim's lift, which turns the buffer into an Account.
        return pairClaim$lambda$4(value);
    }

    public static BillingSwitches access$billingSwitches$lambda$4(RustBuffer.ByValue value) {
        // Bridge to billingSwitches' lift, which yields BillingSwitches.
        return billingSwitches$lambda$4(value);
    }

    public static RustBuffer.ByValue access$pairClaim$lambda$2(long future, UniffiRustCallStatus status) {
        // Bridge to pairClaim's completion step; completePairClaim reaches the same body.
        return pairClaim$lambda$2(future, status);
    }

    public static Unit access$exportRecord$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        // Bridge to exportRecord's poll step; pollFutureCode13 reaches the same body.
        return exportRecord$lambda$1(rustFuture, callback, continuation);
    }

    /**
     * billingSwitches' steps use the rust_buffer family; $4 lifts BillingSwitches.
     */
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

    private static final BillingSwitches billingSwitches$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeBillingSwitches.INSTANCE.lift(value);
    }

    /**
     * Starts billing_switches with just the cloned handle and resolves to BillingSwitches.
     */
    public static Object billingSwitches$suspendImpl(Core core, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // No arguments besides the clone, so only the clone itself can fail inside
                    // this try.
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
                // Complete, free and lift are given as method references; only the poll slot is a
                // helper object.
                return Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 27), Core::billingSwitches$lambda$2,
                        Core::billingSwitches$lambda$3, Core::billingSwitches$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static RustBuffer.ByValue access$unsentRecords$lambda$2(long future, UniffiRustCallStatus status) {
        // Bridge to unsentRecords' completion step; completeUnsentRecords reaches the same body.
        return unsentRecords$lambda$2(future, status);
    }

    public static Unit access$documents$lambda$3(long future) {
        // Bridge to documents' free step.
        return documents$lambda$3(future);
    }

    public static RustBuffer.ByValue access$billingSwitches$lambda$2(long future, UniffiRustCallStatus status) {
        // Bridge to billingSwitches' completion step.
        return billingSwitches$lambda$2(future, status);
    }

    public static RustBuffer.ByValue access$refineCheck$lambda$2(long future, UniffiRustCallStatus status) {
        // Bridge to refineCheck's completion step; completeRefineCheck reaches the same body.
        return refineCheck$lambda$2(future, status);
    }

    /**
     * checkCaptionTime produces no value, so its poll, complete and free use the void family, and
     * $4 just maps its Unit argument to Unit.INSTANCE.
     */
    private static final Unit checkCaptionTime$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final Unit checkCaptionTime$lambda$2(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit checkCaptionTime$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit checkCaptionTime$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts check_caption_time with a lowered Scene. Because the method produces no value, the
     * result of uniffiRustCallAsync is inspected: the suspension marker passes through, anything
     * else becomes Unit.
     */
    public static Object checkCaptionTime$suspendImpl(Core core, Scene scene, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // The Scene goes through its own type converter before the native call.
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
                // Only the completion slot is a direct method reference; poll, free and lift are
                // helper objects.
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 29), Core::checkCaptionTime$lambda$2,
                        new CoreFfiConverter((byte) 2), new CoreFfiConverter((byte) 3),
                        CoreException.ErrorHandler, continuation);
                // Under the coroutine calling convention COROUTINE_SUSPENDED tells the caller to
                // wait, so it must be returned as is.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Finished at once, so whatever value came back is replaced with Unit.
                return Unit.INSTANCE;
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static Unit access$refreshAccount$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        // Bridge to refreshAccount's poll step; pollFutureCode14 reaches the same body.
        return refreshAccount$lambda$1(rustFuture, callback, continuation);
    }

    public static Unit access$exportRecord$lambda$3(long future) {
        // Bridge to exportRecord's free step; freeExportRecord reaches the same body.
        return exportRecord$lambda$3(future);
    }

    public static Unit access$refreshDevices$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        // Bridge to refreshDevices' poll step; pollRefreshDevices reaches the same body.
        return refreshDevices$lambda$1(rustFuture, callback, continuation);
    }

    /**
     * deleteAccount's steps use the void family; $4 returns Unit.
     */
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
     * Starts delete_account with one lowered string and finishes with Unit; the suspension marker
     * is passed through unchanged while the native future is pending.
     */
    public static Object deleteAccount$suspendImpl(Core core, String accountId, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // The single string argument is lowered inside the try so a conversion failure
                    // still releases the reference.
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
                // Poll and complete slots get helper objects; free and lift are method references
                // into this class.
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new CoreCallDispatcher((byte) 21), new UniffiDispatcher((byte) 19),
                        Core::deleteAccount$lambda$3, Core::deleteAccount$lambda$4,
                        CoreException.ErrorHandler, continuation);
                // Any value other than the suspension marker means the call has finished, and a
                // void call reports that as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * deleteDocument's steps use the void family; $4 returns Unit.
     */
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
     * Starts delete_document for one document id and finishes with Unit, passing the suspension
     * marker through while pending.
     */
    public static Object deleteDocument$suspendImpl(Core core, String docId, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // The id is lowered as a required string; there is no optional form here.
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
                // Complete, free and lift are direct method references; only poll is a helper
                // object.
                Object result = Belsalor_coreKt.uniffiRustCallAsync(future,
                        new ComposableLambdaFactory((byte) 21), Core::deleteDocument$lambda$2,
                        Core::deleteDocument$lambda$3, Core::deleteDocument$lambda$4,
                        CoreException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * Starts the native document call with a string and two ints and resolves to a DocumentPage.
     */
    public static Object document_gd2BlFg$suspendImpl(Core core, String query, int offset, int limit, Continuation continuation) {
        // Check the handle and increment the counter atomically
        while (true) {
            long currentCount = core.callCounter.get();
            if (currentCount == 0L) {
                break;
            }
            if (currentCount == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(currentCount, 1L + currentCount)) {
                long future;
                try {
                    long handle = core.uniffiCloneHandle();
                    // The string is lowered before the two ints, matching the native argument
                    // order.
                    RustBuffer.ByValue loweredQuery = FfiConverterString.INSTANCE.lower(query);
                    // Kept in a local to lower both ints with one converter.
                    FfiConverterUInt uintConverter = FfiConverterUInt.INSTANCE;
                    // Both ints are lowered as unsigned 32-bit values, so -1 would arrive as
                    // 4294967295 rather than be rejected here.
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
                // All four step slots are helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 10),
                        new UniffiDispatcher((byte) 8), new CoreFfiConverter((byte) 24), new CoreFfiConverter((byte) 25),
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * document_gd2BlFg's steps use the rust_buffer family; $4 lifts a DocumentPage.
     */
    private static final Unit document_gd2BlFg$lambda$1(long rustFuture, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(rustFuture, callback, continuation);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue document_gd2BlFg$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit document_gd2BlFg$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final DocumentPage document_gd2BlFg$lambda$4(RustBuffer.ByValue byValue) {
        // The cast through FfiConverterRustBuffer reaches the generic lift, whose result is then
        // cast to DocumentPage.
        return (DocumentPage) ((FfiConverterRustBuffer) FfiConverterTypeDocumentPage.INSTANCE).lift(byValue);
    }

    /**
     * documents' steps use the rust_buffer family; $4 lifts a DocumentSummary sequence.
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

    private static final List documents$lambda$4(RustBuffer.ByValue byValue) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeDocumentSummary.INSTANCE).lift(byValue);
    }

    /**
     * Starts the native documents call with an optional query and resolves to a list of
     * DocumentSummary.
     */
    public static Object documents$suspendImpl(Core core, String query, Continuation continuation) {
        // Hold a call reference while the handle is cloned; the last release runs the cleaner.
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // The query is lowered with FfiConverterOptionalString, so null is accepted
                    // and sent as the absent case.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_documents(core.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) query));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Complete, free and lift are method references; the poll slot is a helper object.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 25), Core::documents$lambda$2, Core::documents$lambda$3, Core::documents$lambda$4, CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * Starts the native echo with a message and an int and resolves to a String. It is one of only
     * two async methods here whose error handler is UniffiNullRustCallStatusErrorHandler rather
     * than CoreException's.
     */
    public static Object echo_OsBMiQA$suspendImpl(Core core, String message, int count, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // The int is lowered as unsigned 32-bit, like the other UInt arguments.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_echo(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(message), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(count));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll and complete are helper objects; free and lift are this class's echo
                // references.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 29), new UniffiDispatcher((byte) 27), Core::echo_OsBMiQA$lambda$3, Core::echo_OsBMiQA$lambda$4, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * echo's steps use the rust_buffer family; $4 lifts a String.
     */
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

    /**
     * emailLogin's steps use the rust_buffer family; $4 lifts an Account.
     */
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
     * Starts email_login with an email and a password and resolves to an Account.
     */
    public static Object emailLogin$suspendImpl(Core core, String email, String password, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // Both strings are required; neither goes through the optional converter.
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_login(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(password));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll and complete are helper objects; free and lift are this class's emailLogin
                // references.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 15), new UniffiDispatcher((byte) 15), Core::emailLogin$lambda$3, Core::emailLogin$lambda$4, CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * emailRegister's steps use the rust_buffer family; $4 lifts an Account.
     */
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
     * Starts email_register with four strings and resolves to an Account.
     */
    public static Object emailRegister$suspendImpl(Core core, String email, String password, String nickname, String inviteCode, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // The first three strings are lowered as required values, the fourth through
                    // FfiConverterOptionalString, so only the last may be null.
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_register(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(password), ffiConverterString.lower(nickname), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) inviteCode));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll is a helper object, complete is a method reference, and free and lift are
                // helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 2), Core::emailRegister$lambda$2, new CoreFfiConverter((byte) 6), new CoreFfiConverter((byte) 7), CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * emailReset's steps use the rust_buffer family; $4 lifts an Account.
     */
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
     * Starts email_reset with an email, a code and a new password and resolves to an Account.
     */
    public static Object emailReset$suspendImpl(Core core, String email, String code, String newPassword, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // All three strings are required and are lowered in the native order: email,
                    // code, new password.
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_email_reset(uniffiCloneHandle, ffiConverterString.lower(email), ffiConverterString.lower(code), ffiConverterString.lower(newPassword));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 28), new UniffiDispatcher((byte) 25), Core::emailReset$lambda$3, Core::emailReset$lambda$4, CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * emailStart's steps use the void family; $4 returns Unit.
     */
    private static final Unit emailStart$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final Unit emailStart$lambda$2(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit emailStart$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit emailStart$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts email_start for one address and finishes with Unit.
     */
    public static Object emailStart$suspendImpl(Core core, String email, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // The clone and the lowered address are produced in the argument list, both
                    // inside the try.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_email_start(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(email));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Complete, free and lift are method references; the poll slot is a helper object.
                Object uniffiRustCallAsync = Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 22), Core::emailStart$lambda$2, Core::emailStart$lambda$3, Core::emailStart$lambda$4, CoreException.ErrorHandler, continuation);
                // The suspension marker is returned as is; any finished value becomes Unit because
                // the call produces none.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * explain's steps use the rust_buffer family; $4 lifts a String.
     */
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
     * Starts the native explain with two strings and a DocumentBlock, and resolves to a String.
     */
    public static Object explain$suspendImpl(Core core, String documentId, String question, DocumentBlock selectedBlock, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // The block goes through FfiConverterTypeDocumentBlock as a required value;
                    // both strings share one converter instance.
                    future = uniffiLib.uniffi_belsalor_core_fn_method_core_explain(uniffiCloneHandle, ffiConverterString.lower(documentId), ffiConverterString.lower(question), ((FfiConverterRustBuffer) FfiConverterTypeDocumentBlock.INSTANCE).lower((Object) selectedBlock));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll is a helper object; complete, free and lift are this class's explain
                // references.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 2), Core::explain$lambda$2, Core::explain$lambda$3, Core::explain$lambda$4, CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * exportRecord's steps use the rust_buffer family; $4 lifts a single RecordExport.
     */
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
     * Starts export_record for one id and resolves to a RecordExport.
     */
    public static Object exportRecord$suspendImpl(Core core, String id, Continuation continuation) {
        while (true) {
            long l = core.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(l, l + 1)) {
                long future;
                try {
                    // The id is required and lowered inside the try.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_export_record(core.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(id));
                } finally {
                    if (core.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // All four step slots are helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 13), new UniffiDispatcher((byte) 10), new CoreFfiConverter((byte) 28), new CoreFfiConverter((byte) 29), CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * exportRecords' steps use the rust_buffer family; $4 lifts a RecordsExport.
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

    private static final RecordsExport exportRecords$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordsExport.INSTANCE.lift(value);
    }

    /**
     * Starts export_records with no argument besides the clone and resolves to a RecordsExport.
     */
    public static Object exportRecords$suspendImpl(Core core, Continuation continuation) {
        // Take a call reference so the handle stays alive while it is cloned; the last release cleans up.
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_export_records;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // Only the clone is passed, so a failure here comes from cloning or from the
                    // native start.
                    uniffi_belsalor_core_fn_method_core_export_records = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_export_records(uniffiCloneHandle);
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_export_records,
                        new CoreCallDispatcher((byte) 27), new UniffiDispatcher((byte) 24), Core::exportRecords$lambda$3, Core::exportRecords$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    // Accessors that let the future callback classes reach the private lambdas.
    public static DesktopImport importDesktopRecordsLambda4(RustBuffer.ByValue value) {
        // Bridge to importDesktopRecords' lift, which yields a DesktopImport; liftDesktopImport
        // reaches the same body.
        return importDesktopRecords$lambda$4(value);
    }

    public static PairCode pairCodeLambda4(RustBuffer.ByValue value) {
        // Bridge to pairCode's lift, which yields a PairCode.
        return pairCode$lambda$4(value);
    }

    public static Unit reportAiLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to reportAi's void completion.
        return reportAi$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue webLoginLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to webLogin's completion step; completeWebLogin reaches the same body.
        return webLogin$lambda$2(handle, status);
    }

    public static Unit audioSourceLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to audioSource_OsBMiQA's poll step; pollAudioSource reaches the same body.
        return audioSource_OsBMiQA$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue refreshGlossaryLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to refreshGlossary's completion step.
        return refreshGlossary$lambda$2(handle, status);
    }

    public static Unit checkCaptionTimeLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to checkCaptionTime's void completion, the same method reference that
        // checkCaptionTime$suspendImpl passes directly.
        return checkCaptionTime$lambda$2(handle, status);
    }

    public static Unit syncPendingLambda3(long handle) {
        // Bridge to syncPending's void free step.
        return syncPending$lambda$3(handle);
    }

    public static RustBuffer.ByValue signOutBrowserLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to signOutBrowser's completion step.
        return signOutBrowser$lambda$2(handle, status);
    }

    public static Unit billingSwitchesLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to billingSwitches' poll step; pollBillingSwitches reaches the same body.
        return billingSwitches$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue emailLoginLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to emailLogin's completion step.
        return emailLogin$lambda$2(handle, status);
    }

    public static Unit askAllLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to askAll's poll step; pollAskAll reaches the same body.
        return askAll$lambda$1(handle, callback, callbackData);
    }

    public static Unit echoLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to echo_OsBMiQA's poll step; pollEcho reaches the same body.
        return echo_OsBMiQA$lambda$1(handle, callback, callbackData);
    }

    /**
     * importDesktopRecords' steps use the rust_buffer family; $4 lifts a DesktopImport.
     */
    private static final Unit importDesktopRecords$lambda$1(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue importDesktopRecords$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit importDesktopRecords$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final DesktopImport importDesktopRecords$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeDesktopImport.INSTANCE.lift(value);
    }

    /**
     * Starts import_desktop_records with one required and one optional string and resolves to a
     * DesktopImport.
     */
    public static Object importDesktopRecords$suspendImpl(Core core, String argument, String optionalArgument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_import_desktop_records;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // The second string is lowered through FfiConverterOptionalString, so it may
                    // be null, while the first is required.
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
                // All four step slots are helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_import_desktop_records,
                        new CoreCallDispatcher((byte) 5), new UniffiDispatcher((byte) 3), new CoreFfiConverter((byte) 12), new CoreFfiConverter((byte) 13),
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static Unit adoptTokenLambda3(long handle) {
        // Bridge to adoptToken's free step.
        return adoptToken$lambda$3(handle);
    }

    public static Unit echoLambda3(long handle) {
        // Bridge to echo_OsBMiQA's free step, the same body echo$suspendImpl passes as a method
        // reference.
        return echo_OsBMiQA$lambda$3(handle);
    }

    public static RustBuffer.ByValue refreshCoursesLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to refreshCourses' completion step.
        return refreshCourses$lambda$2(handle, status);
    }

    public static Unit recordsSeenLambda3(long handle) {
        // Bridge to recordsSeen's void free step.
        return recordsSeen$lambda$3(handle);
    }

    public static RecordSummary notesAgainLambda4(RustBuffer.ByValue value) {
        // Bridge to notesAgain's lift, which yields a RecordSummary.
        return notesAgain$lambda$4(value);
    }

    public static WebLogin webLoginLambda4(RustBuffer.ByValue value) {
        // Bridge to webLogin's lift, which yields a WebLogin; liftWebLogin reaches the same body.
        return webLogin$lambda$4(value);
    }

    public static List refreshDevicesLambda4(RustBuffer.ByValue value) {
        // Bridge to refreshDevices' lift, a Device list; liftRefreshDevices reaches the same body.
        return refreshDevices$lambda$4(value);
    }

    public static RustBuffer.ByValue askDocumentLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to askDocument's completion step.
        return askDocument$lambda$2(handle, status);
    }

    public static Unit deleteDocumentLambda3(long handle) {
        // Bridge to deleteDocument's void free step.
        return deleteDocument$lambda$3(handle);
    }

    public static Unit pairCodeLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to pairCode's poll step; pollPairCode reaches the same body.
        return pairCode$lambda$1(handle, callback, callbackData);
    }

    public static List refreshRecordsLambda4(RustBuffer.ByValue value) {
        // Bridge to refreshRecords' lift, a RecordSummary list.
        return refreshRecords$lambda$4(value);
    }

    public static Unit importDesktopRecordsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to importDesktopRecords' poll step; pollImportDesktopRecords reaches the same
        // body.
        return importDesktopRecords$lambda$1(handle, callback, callbackData);
    }

    public static Unit unsentRecordsLambda3(long handle) {
        // Bridge to unsentRecords' free step; freeUnsentRecords reaches the same body.
        return unsentRecords$lambda$3(handle);
    }

    public static Unit refreshVocabLambda3(long handle) {
        // Bridge to refreshVocab's free step; freeRefreshVocab reaches the same body.
        return refreshVocab$lambda$3(handle);
    }

    public static Unit appleTransactionsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to appleTransactions' poll step; pollAppleTransactions reaches the same body.
        return appleTransactions$lambda$1(handle, callback, callbackData);
    }

    /**
     * mergeSpeakers' steps use the rust_buffer family; $4 lifts a RecordDetail.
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

    private static final RecordDetail mergeSpeakers$lambda$4(RustBuffer.ByValue value) {
        return FfiConverterTypeRecordDetail.INSTANCE.lift(value);
    }

    /**
     * Starts merge_speakers with three required strings and resolves to the RecordDetail the
     * native side returns.
     */
    public static Object mergeSpeakers$suspendImpl(Core core, String first, String second, String third, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_merge_speakers;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // The three strings are lowered in parameter order with one converter
                    // instance.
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
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_merge_speakers,
                        new CoreCallDispatcher2((byte) 1), new UniffiDispatcher((byte) 29), Core::mergeSpeakers$lambda$3, Core::mergeSpeakers$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static Unit explainLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to explain's poll step; pollExplain reaches the same body.
        return explain$lambda$1(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue adoptTokenLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to adoptToken's completion step.
        return adoptToken$lambda$2(handle, status);
    }

    public static List documentsLambda4(RustBuffer.ByValue value) {
        // Bridge to documents' lift, a DocumentSummary list.
        return documents$lambda$4(value);
    }

    public static Unit refreshVocabLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to refreshVocab's poll step; pollRefreshVocab reaches the same body.
        return refreshVocab$lambda$1(handle, callback, callbackData);
    }

    /**
     * notesAgain's steps use the rust_buffer family; $4 lifts a RecordSummary.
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
     * Starts notes_again with one required string and resolves to a RecordSummary.
     */
    public static Object notesAgain$suspendImpl(Core core, String argument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_notes_again;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // The string is lowered inside the try, after the clone.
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
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_notes_again,
                        new CoreCallDispatcher((byte) 16), new UniffiDispatcher((byte) 13), Core::notesAgain$lambda$3, Core::notesAgain$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static Unit webLoginLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to webLogin's poll step; pollWebLogin reaches the same body.
        return webLogin$lambda$1(handle, callback, callbackData);
    }

    public static Unit exportRecordsLambda3(long handle) {
        // Bridge to exportRecords' free step.
        return exportRecords$lambda$3(handle);
    }

    public static RustBuffer.ByValue exportRecordLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to exportRecord's completion step; completeExportRecord reaches the same body.
        return exportRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue refreshHomeLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to refreshHome's completion step; completeRefreshHome reaches the same body.
        return refreshHome$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue askRecordLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to askRecord's completion step; completeAskRecord reaches the same body.
        return askRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue refreshRecordLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to refreshRecord's completion step; completeRefreshRecord reaches the same body.
        return refreshRecord$lambda$2(handle, status);
    }

    public static RustBuffer.ByValue emailRegisterLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to emailRegister's completion step, the same body emailRegister$suspendImpl
        // passes directly.
        return emailRegister$lambda$2(handle, status);
    }

    public static Unit unsentRecordsLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to unsentRecords' poll step; pollUnsentRecords reaches the same body.
        return unsentRecords$lambda$1(handle, callback, callbackData);
    }

    /**
     * pairClaim's steps use the rust_buffer family; $4 lifts an Account.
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
     * Starts pair_claim with one required string and resolves to an Account.
     */
    public static Object pairClaim$suspendImpl(Core core, String argument, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_pair_claim;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // The string is lowered after the clone, both inside the try.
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
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_pair_claim,
                        new CoreCallDispatcher((byte) 17), new UniffiDispatcher((byte) 14), Core::pairClaim$lambda$3, Core::pairClaim$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    /**
     * pairCode's steps use the rust_buffer family; $4 lifts a PairCode.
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
     * Starts pair_code with only the clone and resolves to a PairCode.
     */
    public static Object pairCode$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_belsalor_core_fn_method_core_pair_code;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // No arguments to lower; the clone is the only input.
                    uniffi_belsalor_core_fn_method_core_pair_code = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_pair_code(uniffiCloneHandle);
                } finally {
                    if (core.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = core.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Poll and complete are helper objects; free and lift are method references.
                return Belsalor_coreKt.uniffiRustCallAsync(uniffi_belsalor_core_fn_method_core_pair_code,
                        new CoreCallDispatcher((byte) 25), new UniffiDispatcher((byte) 23), Core::pairCode$lambda$3, Core::pairCode$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
        Intrinsics.throwIllegalState(core + " object has already been destroyed");
        return null;
    }

    public static RustBuffer.ByValue emailResetLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to emailReset's completion step.
        return emailReset$lambda$2(handle, status);
    }

    public static Unit syncPendingLambda4(Unit unit) {
        // Bridge to syncPending's void lift, which returns Unit.
        return syncPending$lambda$4(unit);
    }

    public static Unit recordsSeenLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to recordsSeen's void completion; completeRecordsSeen reaches the same body.
        return recordsSeen$lambda$2(handle, status);
    }

    public static Unit refreshCoursesLambda1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to refreshCourses' poll step; pollRefreshCourses reaches the same body.
        return refreshCourses$lambda$1(handle, callback, callbackData);
    }

    public static Unit signOutLambda4(Unit unit) {
        // Bridge to signOut's void lift.
        return signOut$lambda$4(unit);
    }

    public static RustBuffer.ByValue refreshDevicesLambda2(long handle, UniffiRustCallStatus status) {
        // Bridge to refreshDevices' completion step, the same body refreshDevices$suspendImpl
        // passes directly.
        return refreshDevices$lambda$2(handle, status);
    }

    public static Unit refreshHomeLambda3(long handle) {
        // Bridge to refreshHome's free step.
        return refreshHome$lambda$3(handle);
    }

    /**
     * recordsSeen's steps use the void family; $4 returns Unit.
     */
    private static final Unit recordsSeen$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit recordsSeen$lambda$2(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit recordsSeen$lambda$3(long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit recordsSeen$lambda$4(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts records_seen and finishes with Unit. The counter loop here throws from inside and
     * breaks only after a successful compareAndSet, so the native start runs after the loop with
     * the reference already held.
     */
    public static Object recordsSeen$suspendImpl(final Core core, Continuation continuation) {
        // Take a reference so the native object cannot be freed while the call is started.
        while (true) {
            long current = core.callCounter.get();
            // A zero count throws at once; unlike the break-then-throw form, nothing runs after
            // the loop in this case.
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            // Any count below Long.MAX_VALUE may be incremented; a failed compareAndSet means
            // another thread moved it first.
            if (current != Long.MAX_VALUE) {
                // On a lost race the loop rereads; on success the break leaves the loop holding
                // one more reference.
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        // From here the reference is held until the finally releases it.
        long uniffi_belsalor_core_fn_method_core_records_seen;
        try {
            long pointer = core.uniffiCloneHandle();
            uniffi_belsalor_core_fn_method_core_records_seen = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_records_seen(pointer);
        } finally {
            // If destroy() ran meanwhile, this release is the last and frees the native core.
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Uses UniffiNullRustCallStatusErrorHandler, as echo does, instead of CoreException's
        // handler.
        Object result = Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_records_seen,
                new CoreCallDispatcher((byte) 12),
                new UniffiDispatcher((byte) 12),
                Core::recordsSeen$lambda$3,
                Core::recordsSeen$lambda$4,
                UniffiNullRustCallStatusErrorHandler.INSTANCE,
                continuation);
        // The suspension marker is passed through; a finished void call becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * getClass() on the callback serves only as a null check: a null callback throws
     * NullPointerException here, before the native poll receives it.
     */
    private static final Unit refineCheck$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    /**
     * getClass() on the status is the same null check; the native completion then fills that
     * status.
     */
    private static final RustBuffer.ByValue refineCheck$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refineCheck$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    /**
     * getClass() rejects a null buffer before the RecordSummary lift.
     */
    private static final RecordSummary refineCheck$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RecordSummary) ((FfiConverterRustBuffer) FfiConverterTypeRecordSummary.INSTANCE).lift(byValue);
    }

    /**
     * Starts refine_check with one string and resolves to a RecordSummary, using the throw-inside
     * counter loop.
     */
    public static Object refineCheck$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            // Zero throws the destroyed error right here.
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            // The overflow guard sits in the else branch; counts below Long.MAX_VALUE go on to
            // compareAndSet.
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        // The loop has ended only after a successful increment, so the reference is held from
        // here.
        long uniffi_belsalor_core_fn_method_core_refine_check;
        try {
            long pointer = core.uniffiCloneHandle();
            // The string is lowered inside the try so a failure still releases the reference.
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
        // Poll and complete are helper objects; free and lift are this class's refineCheck
        // references.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refine_check,
                new CoreCallDispatcher((byte) 24),
                new UniffiDispatcher((byte) 22),
                Core::refineCheck$lambda$3,
                Core::refineCheck$lambda$4,
                CoreException.ErrorHandler,
                continuation);
    }

    /**
     * refineStart's steps null-check their object arguments with getClass() and use the
     * rust_buffer family; $4 lifts a RecordSummary.
     */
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
    private static final RecordSummary refineStart$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RecordSummary) ((FfiConverterRustBuffer) FfiConverterTypeRecordSummary.INSTANCE).lift(byValue);
    }
    /**
     * Starts refine_start with one string and resolves to a RecordSummary.
     */
    public static Object refineStart$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refine_start;
        try {
            long pointer = core.uniffiCloneHandle();
            // The string is lowered inside the try, after the clone.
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
        // All four step slots are helper objects.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refine_start,
                new CoreCallDispatcher((byte) 11),
                new UniffiDispatcher((byte) 9),
                new CoreFfiConverter((byte) 26),
                new CoreFfiConverter((byte) 27),
                CoreException.ErrorHandler,
                continuation);
    }
    /**
     * refreshAccount's steps null-check the callback and status with getClass() and use the
     * rust_buffer family; $4 lifts an Account.
     */
    private static final Unit refreshAccount$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshAccount$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshAccount$lambda$3(long future) {  UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final Account refreshAccount$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (Account) ((FfiConverterRustBuffer) FfiConverterTypeAccount.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_account with only the clone and resolves to an Account; the loop throws on
     * zero or overflow and breaks after a successful increment.
     */
    public static Object refreshAccount$suspendImpl(final Core core, Continuation continuation) {
        while (true) {       long current = core.callCounter.get();
            // Zero means destroyed; nothing is started.
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_account;
        try {
            long pointer = core.uniffiCloneHandle();
            // The only input is the clone.
            uniffi_belsalor_core_fn_method_core_refresh_account = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_account(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Poll and complete are helper objects; free and lift are method references.
        return Belsalor_coreKt.uniffiRustCallAsync(
               uniffi_belsalor_core_fn_method_core_refresh_account,
                new CoreCallDispatcher((byte) 14),
                new UniffiDispatcher((byte) 11),
                Core::refreshAccount$lambda$3,
                Core::refreshAccount$lambda$4,
                CoreException.ErrorHandler,
                continuation);
    }

    /**
     * refreshCourses' steps null-check with getClass() and use the rust_buffer family; $4 lifts a
     * Course sequence.
     */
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
    private static final List refreshCourses$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCourse.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_courses and resolves to a list of Course.
     */
    public static Object refreshCourses$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_courses;
        try {
            long pointer = core.uniffiCloneHandle();
            // Only the clone is passed.
            uniffi_belsalor_core_fn_method_core_refresh_courses = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_courses(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Poll and complete are helper objects; free and lift are method references.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_courses,
                new CoreCallDispatcher2((byte) 0),
                new UniffiDispatcher((byte) 28),
                Core::refreshCourses$lambda$3,
                Core::refreshCourses$lambda$4,
                CoreException.ErrorHandler,
                continuation);
    }
    /**
     * refreshDevices' steps null-check with getClass() and use the rust_buffer family; $4 lifts a
     * Device sequence.
     */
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
    private static final List refreshDevices$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeDevice.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_devices and resolves to a list of Device.
     */
    public static Object refreshDevices$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_devices;
        try {
            long pointer = core.uniffiCloneHandle();
            // Only the clone is passed.
            uniffi_belsalor_core_fn_method_core_refresh_devices = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_devices(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Complete is a method reference; poll, free and lift are helper objects.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_devices,
                new ComposableLambdaFactory((byte) 28),
                Core::refreshDevices$lambda$2,
                new CoreFfiConverter((byte) 0),
                new CoreFfiConverter((byte) 1),
                CoreException.ErrorHandler,
                continuation);
    }
    /**
     * refreshGlossary's steps null-check with getClass() and use the rust_buffer family; $4 lifts
     * a GlossaryEntry sequence.
     */
    private static final Unit refreshGlossary$lambda$1(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }
    private static final RustBuffer.ByValue refreshGlossary$lambda$2(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();  return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }
    private static final Unit refreshGlossary$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }
    private static final List refreshGlossary$lambda$4(RustBuffer.ByValue byValue) {  byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeGlossaryEntry.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_glossary and resolves to a list of GlossaryEntry, the same type
     * cachedGlossary reads synchronously.
     */
    public static Object refreshGlossary$suspendImpl(final Core core, Continuation continuation) {  while (true) {
        long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_glossary;
        try {
            long pointer = core.uniffiCloneHandle();
            // Only the clone is passed.
            uniffi_belsalor_core_fn_method_core_refresh_glossary = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_glossary(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // All four step slots are helper objects.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_glossary,
                new CoreCallDispatcher((byte) 4),
                new UniffiDispatcher((byte) 2),
                new CoreFfiConverter((byte) 10),
                new CoreFfiConverter((byte) 11),
                CoreException.ErrorHandler,
                continuation);
    }

    /**
     * refreshHome's steps null-check with getClass() and use the rust_buffer family; $4 lifts a
     * Home.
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

    private static final Home refreshHome$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();  return (Home) ((FfiConverterRustBuffer) FfiConverterTypeHome.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_home and resolves to a non-null Home.
     */
    public static Object refreshHome$suspendImpl(final Core core, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_home;
        try {
            long pointer = core.uniffiCloneHandle();
            // Only the clone is passed.
            uniffi_belsalor_core_fn_method_core_refresh_home = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_home(pointer);
        } finally {
            if (core.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = core.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Poll and complete are helper objects; free and lift are method references.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_home,
                new CoreCallDispatcher((byte) 19),
                new UniffiDispatcher((byte) 17),
                Core::refreshHome$lambda$3,
                Core::refreshHome$lambda$4,
                CoreException.ErrorHandler,
                continuation);
    }
    /**
     * refreshRecord's steps null-check with getClass() and use the rust_buffer family; $4 lifts a
     * RecordDetail.
     */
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
    private static final RecordDetail refreshRecord$lambda$4(RustBuffer.ByValue byValue) {  byValue.getClass();
        return (RecordDetail) ((FfiConverterRustBuffer) FfiConverterTypeRecordDetail.INSTANCE).lift(byValue);
    }
    /**
     * Starts refresh_record for one id and resolves to a RecordDetail.
     */
    public static Object refreshRecord$suspendImpl(final Core core, String str, Continuation continuation) {
        while (true) {
            long current = core.callCounter.get();
            if (current == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (current != Long.MAX_VALUE) {
                if (!core.callCounter.compareAndSet(current, current + 1)) {
                    continue;
                } else {
                    break;
                }
            } else {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
        }
        long uniffi_belsalor_core_fn_method_core_refresh_record;
        try {
            long pointer = core.uniffiCloneHandle();
            // The id is lowered inside the try, after the clone.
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
        // Poll and complete are helper objects; free and lift are method references.
        return Belsalor_coreKt.uniffiRustCallAsync(
                uniffi_belsalor_core_fn_method_core_refresh_record,
                new CoreCallDispatcher((byte) 20),
                new UniffiDispatcher((byte) 18),
                Core::refreshRecord$lambda$3,
                Core::refreshRecord$lambda$4,
                CoreException.ErrorHandler,
                continuation);
    }
    /**
     * refreshRecords' steps null-check with getClass() and use the rust_buffer family; $4 lifts a
     * RecordSummary sequence.
     */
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
    private static final List refreshRecords$lambda$4(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeRecordSummary.INSTANCE).lift(byValue);
    }

    /**
     * Starts refresh_records with a RecordQuery and resolves to a list of RecordSummary. Here the
     * whole start sits inside the loop and is reached only once compareAndSet has succeeded.
     */
    public static Object refreshRecords$suspendImpl(Core core, RecordQuery query, Continuation continuation) {
        // Holds a call reference while the native call starts so the object cannot be freed meanwhile.
        while (true) {
            long currentHandle;
            // The variable holds the call count, not a handle; zero throws the destroyed error.
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            // On a lost race the loop continues; otherwise the rest of the body runs once and
            // returns.
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The query goes through its own type converter.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_records(cloneHandle, FfiConverterTypeRecordQuery.INSTANCE.lower(query));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                // The cleanable is read only when the count has just reached 0, and clean() runs
                // only if one was registered.
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Complete, free and lift are method references; only poll is a helper object.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 23), Core::refreshRecords$lambda$2, Core::refreshRecords$lambda$3, Core::refreshRecords$lambda$4, CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * refreshVocab's steps use the rust_buffer family; $4 lifts a VocabItem sequence.
     */
    private static final Unit refreshVocab$lambda$1(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshVocab$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit refreshVocab$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final List refreshVocab$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeVocabItem.INSTANCE.lift(it);
    }

    /**
     * Starts refresh_vocab with one boolean and resolves to a list of VocabItem.
     */
    public static Object refreshVocab$suspendImpl(Core core, boolean force, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The boolean is lowered by FfiConverterBoolean before the native call.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_refresh_vocab(cloneHandle, FfiConverterBoolean.INSTANCE.lower(force));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // All four step slots are helper objects.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 7), new UniffiDispatcher((byte) 5), new CoreFfiConverter((byte) 17), new CoreFfiConverter((byte) 18), CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * reportAi's steps use the void family; $4 returns Unit.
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

    private static final Unit reportAi$lambda$4(Unit it) {
        return Unit.INSTANCE;
    }

    /**
     * Starts report_ai with an AiContent, an optional ReportReason and an optional comment, and
     * finishes with Unit.
     */
    public static Object reportAi$suspendImpl(Core core, AiContent content, ReportReason reason, String comment, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // Only content is required; reason and comment go through optional converters, so
                // either may be null.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_report_ai(cloneHandle, FfiConverterTypeAiContent.INSTANCE.lower(content), FfiConverterOptionalTypeReportReason.INSTANCE.lower(reason), FfiConverterOptionalString.INSTANCE.lower(comment));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll and complete are helper objects; free and lift are method references.
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 22), new UniffiDispatcher((byte) 20), Core::reportAi$lambda$3, Core::reportAi$lambda$4, CoreException.ErrorHandler, continuation);
            // The suspension marker is passed through; a finished call becomes Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    public static Unit pollRefreshGlossary(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Bridge to refreshGlossary's poll step.
        return refreshGlossary$lambda$1(future, continuation, handle);
    }

    public static Unit freeAskRecord(long it) {
        // Bridge to askRecord's free step.
        return askRecord$lambda$3(it);
    }

    public static Unit freeEmailLogin(long it) {
        // Bridge to emailLogin's free step, the same body emailLogin$suspendImpl passes as a
        // method reference.
        return emailLogin$lambda$3(it);
    }

    /**
     * search's steps use the rust_buffer family; $4 lifts SearchResults.
     */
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

    private static final SearchResults search$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterTypeSearchResults.INSTANCE.lift(it);
    }

    /**
     * Starts the native search with one query string and resolves to SearchResults.
     */
    public static Object search$suspendImpl(Core core, String query, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The query is required and lowered inside the try.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_search(cloneHandle, FfiConverterString.INSTANCE.lower(query));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll and complete are helper objects; free and lift are method references.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 18), new UniffiDispatcher((byte) 16), Core::search$lambda$3, Core::search$lambda$4, CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * signOut's steps use the void family; $4 returns Unit.
     */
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
     * Starts sign_out and finishes with Unit; the call takes no arguments besides the clone.
     */
    public static Object signOut$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // Only the clone is passed.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out(cloneHandle);
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll is a helper object; complete, free and lift are this class's signOut
            // references.
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 7), Core::signOut$lambda$2, Core::signOut$lambda$3, Core::signOut$lambda$4, CoreException.ErrorHandler, continuation);
            // The suspension marker passes through; anything else becomes Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    /**
     * signOutBrowser's steps use the rust_buffer family; $4 lifts a Browser sequence.
     */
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

    private static final List signOutBrowser$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeBrowser.INSTANCE.lift(it);
    }

    /**
     * Starts sign_out_browser for one browser id and resolves to the list of Browser it returns.
     */
    public static Object signOutBrowser$suspendImpl(Core core, String browserId, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The id is required and lowered inside the try.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out_browser(cloneHandle, FfiConverterString.INSTANCE.lower(browserId));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll and complete are helper objects; free and lift are method references.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 23), new UniffiDispatcher((byte) 21), Core::signOutBrowser$lambda$3, Core::signOutBrowser$lambda$4, CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * signOutDevice's steps use the rust_buffer family; $4 lifts a Device sequence.
     */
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

    private static final List signOutDevice$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterSequenceTypeDevice.INSTANCE.lift(it);
    }

    /**
     * Starts sign_out_device for one device id and resolves to the list of Device it returns.
     */
    public static Object signOutDevice$suspendImpl(Core core, String deviceId, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The id is required and lowered inside the try.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sign_out_device(cloneHandle, FfiConverterString.INSTANCE.lower(deviceId));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll is a helper object; complete, free and lift are method references.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 4), Core::signOutDevice$lambda$2, Core::signOutDevice$lambda$3, Core::signOutDevice$lambda$4, CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * syncPending's steps use the void family; $4 returns Unit.
     */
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
     * Starts sync_pending and finishes with Unit.
     */
    public static Object syncPending$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // Only the clone is passed.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_sync_pending(cloneHandle);
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll is a helper object; complete, free and lift are method references.
            Object object = Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 3), Core::syncPending$lambda$2, Core::syncPending$lambda$3, Core::syncPending$lambda$4, CoreException.ErrorHandler, continuation);
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }

    public static Unit pollRefreshRecord(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Bridge to refreshRecord's poll step; pollFutureCode20 reaches the same body.
        return refreshRecord$lambda$1(future, continuation, handle);
    }

    public static RustBuffer.ByValue completeRefineStart(long future, UniffiRustCallStatus status) {
        // Bridge to refineStart's completion step.
        return refineStart$lambda$2(future, status);
    }

    public static Unit pollEmailReset(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        // Bridge to emailReset's poll step; pollFutureCode28 reaches the same body.
        return emailReset$lambda$1(future, continuation, handle);
    }

    public static Unit freeWebLogin(long it) {
        // Bridge to webLogin's free step.
        return webLogin$lambda$3(it);
    }

    /**
     * Starts translate_line with a string and an int and resolves to a String.
     */
    public static Object translateLine_OsBMiQA$suspendImpl(Core core, String text, int index, Continuation continuation) {
        while (true) {
            long currentHandle;
            if ((currentHandle = core.callCounter.get()) == 0L) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (currentHandle == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (!core.callCounter.compareAndSet(currentHandle, 1L + currentHandle)) continue;
            long future;
            try {
                long cloneHandle = core.uniffiCloneHandle();
                // The int is lowered as unsigned 32-bit, so negative ints are not refused here.
                future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_translate_line(cloneHandle, FfiConverterString.INSTANCE.lower(text), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(index));
            }
            finally {
                UniffiCleaner.Cleanable cleanable;
                if (core.callCounter.decrementAndGet() == 0L && (cleanable = core.cleanable) != null) {
                    cleanable.clean();
                }
            }
            // Poll is a helper object; complete, free and lift are method references.
            return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher2((byte) 6), Core::translateLine_OsBMiQA$lambda$2, Core::translateLine_OsBMiQA$lambda$3, Core::translateLine_OsBMiQA$lambda$4, CoreException.ErrorHandler, continuation);
        }
    }

    /**
     * translateLine_OsBMiQA's steps use the rust_buffer family; $4 lifts a String.
     */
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

    private static final String translateLine_OsBMiQA$lambda$4(RustBuffer.ByValue it) {
        return FfiConverterString.INSTANCE.lift(it);
    }

    public static Account liftEmailRegister(RustBuffer.ByValue it) {
        // Bridge to emailRegister's lift, which yields an Account.
        return emailRegister$lambda$4(it);
    }

    public static AudioSource liftAudioSource(RustBuffer.ByValue it) {
        // Bridge to audioSource_OsBMiQA's lift, which yields an AudioSource.
        return audioSource_OsBMiQA$lambda$4(it);
    }

    /**
     * undoProofread's steps use the rust_buffer family; $4 lifts a RecordDetail.
     */
    private static final Unit undoProofread$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue undoProofread$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit undoProofread$lambda$3(long future) {
        UniffiLib.INSTANCE.ffi_belsalor_core_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final RecordDetail undoProofread$lambda$4(RustBuffer.ByValue value) {
        return (RecordDetail) FfiConverterTypeRecordDetail.INSTANCE.lift(value);
    }

    /**
     * Starts undo_proofread for one record id and resolves to a RecordDetail. The destroyed and
     * overflow errors are thrown inside the loop, and the start runs only in the branch where
     * compareAndSet succeeded.
     */
    public static Object undoProofread$suspendImpl(Core core, String recordId, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // The id is lowered inside the try, after the clone.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_undo_proofread(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(recordId));
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    // The two conditions short-circuit, so the cleanable is read only on the
                    // release that reaches 0.
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Complete, free and lift are method references; only poll is a helper object.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new ComposableLambdaFactory((byte) 26),
                        Core::undoProofread$lambda$2, Core::undoProofread$lambda$3, Core::undoProofread$lambda$4,
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * unsentRecords' steps use the rust_buffer family; $4 lifts an UnsentRecord sequence.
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

    private static final List unsentRecords$lambda$4(RustBuffer.ByValue value) {
        return (List) FfiConverterSequenceTypeUnsentRecord.INSTANCE.lift(value);
    }

    /**
     * Starts unsent_records and resolves to a list of UnsentRecord.
     */
    public static Object unsentRecords$suspendImpl(Core core, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // Only the clone is passed.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_unsent_records(uniffiCloneHandle);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // All four step slots are helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 9),
                        new UniffiDispatcher((byte) 7), new CoreFfiConverter((byte) 22), new CoreFfiConverter((byte) 23),
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * webLogin's steps use the rust_buffer family; $4 lifts a WebLogin.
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

    private static final WebLogin webLogin$lambda$4(RustBuffer.ByValue value) {
        return (WebLogin) FfiConverterTypeWebLogin.INSTANCE.lift(value);
    }

    /**
     * Starts web_login with one string and resolves to a WebLogin.
     */
    public static Object webLogin$suspendImpl(Core core, String code, Continuation continuation) {
        while (true) {
            long count = core.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(core + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(core + " call counter would overflow");
                return null;
            }
            if (core.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long uniffiCloneHandle = core.uniffiCloneHandle();
                    // The string is required and lowered inside the try.
                    future = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_web_login(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(code));
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (core.callCounter.decrementAndGet() == 0 && (cleanable = core.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // All four step slots are helper objects.
                return Belsalor_coreKt.uniffiRustCallAsync(future, new CoreCallDispatcher((byte) 8),
                        new UniffiDispatcher((byte) 6), new CoreFfiConverter((byte) 19), new CoreFfiConverter((byte) 20),
                        CoreException.ErrorHandler, continuation);
            }
        }
    }

    // Static bridges to the private lambda bodies, for callers outside this class.
    public static Unit finishRecordsSeen(Unit unit) {
        // Bridge to recordsSeen's void lift.
        return recordsSeen$lambda$4(unit);
    }

    public static RecordExport liftRecordExport(RustBuffer.ByValue value) {
        // Bridge to exportRecord's lift, a RecordExport.
        return exportRecord$lambda$4(value);
    }

    public static DocumentPage liftDocumentPage(RustBuffer.ByValue value) {
        // Bridge to document_gd2BlFg's lift, a DocumentPage.
        return document_gd2BlFg$lambda$4(value);
    }

    public static Account liftEmailLoginAccount(RustBuffer.ByValue value) {
        // Bridge to emailLogin's lift, an Account.
        return emailLogin$lambda$4(value);
    }

    public static Unit freeReportAiHandle(long future) {
        // Bridge to reportAi's void free step.
        return reportAi$lambda$3(future);
    }

    public static Unit freeAppleShopHandle(long future) {
        // Bridge to appleShop's free step.
        return appleShop$lambda$3(future);
    }

    public static Unit pollDeleteAccount(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to deleteAccount's void poll step; pollFutureCode21 reaches the same body.
        return deleteAccount$lambda$1(future, callback, callbackData);
    }

    public static Unit finishDeleteAccount(Unit unit) {
        // Bridge to deleteAccount's void lift.
        return deleteAccount$lambda$4(unit);
    }

    public static String liftTranslatedLine(RustBuffer.ByValue value) {
        // Bridge to translateLine_OsBMiQA's lift, a String.
        return translateLine_OsBMiQA$lambda$4(value);
    }

    public static RustBuffer.ByValue completeEcho(long future, UniffiRustCallStatus status) {
        // Bridge to echo_OsBMiQA's completion step.
        return echo_OsBMiQA$lambda$2(future, status);
    }

    public static Unit freeRefreshRecordsHandle(long future) {
        // Bridge to refreshRecords' free step.
        return refreshRecords$lambda$3(future);
    }

    public static Unit pollSearch(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Bridge to search's poll step.
        return search$lambda$1(future, callback, callbackData);
    }

    public static RustBuffer.ByValue completeDocuments(long future, UniffiRustCallStatus status) {
        // Bridge to documents' completion step.
        return documents$lambda$2(future, status);
    }

    public static SearchResults liftSearchResults(RustBuffer.ByValue value) {
        // Bridge to search's lift, SearchResults.
        return search$lambda$4(value);
    }

    public static Unit freeAskAllHandle(long future) {
        // Bridge to askAll's free step.
        return askAll$lambda$3(future);
    }

    public static RustBuffer.ByValue completeUndoProofread(long future, UniffiRustCallStatus status) {
        // Bridge to undoProofread's completion step.
        return undoProofread$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeAskAll(long future, UniffiRustCallStatus status) {
        // Bridge to askAll's completion step.
        return askAll$lambda$2(future, status);
    }

    // The poll, free and lift steps that CoreCallDispatcher, CoreCallDispatcher2, ComposableLambdaFactory
    // and CoreFfiConverter forward to, by their kinds.
    public static Unit pollAppleShop(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for appleShop, rust_buffer family.
        return appleShop$lambda$1(future, callback, data);
    }

    public static Unit pollAskAll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for askAll, rust_buffer family.
        return askAll$lambda$1(future, callback, data);
    }

    public static Unit pollAudioSource(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for audioSource_OsBMiQA, rust_buffer family.
        return audioSource_OsBMiQA$lambda$1(future, callback, data);
    }

    public static Unit pollImportDesktopRecords(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for importDesktopRecords, rust_buffer family.
        return importDesktopRecords$lambda$1(future, callback, data);
    }

    public static Unit pollAskRecord(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for askRecord, rust_buffer family.
        return askRecord$lambda$1(future, callback, data);
    }

    public static Unit pollRefreshVocab(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refreshVocab, rust_buffer family.
        return refreshVocab$lambda$1(future, callback, data);
    }

    public static Unit pollWebLogin(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for webLogin, rust_buffer family.
        return webLogin$lambda$1(future, callback, data);
    }

    public static Unit pollUnsentRecords(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for unsentRecords, rust_buffer family.
        return unsentRecords$lambda$1(future, callback, data);
    }

    public static Unit pollDocument(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for document_gd2BlFg, rust_buffer family.
        return document_gd2BlFg$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode11(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to refineStart's poll step, which null-checks the callback before polling.
        return refineStart$lambda$1(future, callback, data);
    }

    public static Unit pollRecordsSeen(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for recordsSeen, void family.
        return recordsSeen$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode13(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to exportRecord's poll step, rust_buffer family.
        return exportRecord$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode14(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to refreshAccount's poll step, which null-checks the callback.
        return refreshAccount$lambda$1(future, callback, data);
    }

    public static Unit pollEmailLogin(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for emailLogin, rust_buffer family.
        return emailLogin$lambda$1(future, callback, data);
    }

    public static Unit pollNotesAgain(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for notesAgain, rust_buffer family.
        return notesAgain$lambda$1(future, callback, data);
    }

    public static Unit pollPairClaim(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for pairClaim, rust_buffer family.
        return pairClaim$lambda$1(future, callback, data);
    }

    public static Unit pollRefreshHome(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refreshHome; its target null-checks the callback.
        return refreshHome$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode20(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to refreshRecord's poll step, which null-checks the callback.
        return refreshRecord$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode21(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to deleteAccount's poll step, void family.
        return deleteAccount$lambda$1(future, callback, data);
    }

    public static Unit pollReportAi(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for reportAi, void family.
        return reportAi$lambda$1(future, callback, data);
    }

    public static Unit pollSignOutBrowser(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for signOutBrowser, rust_buffer family.
        return signOutBrowser$lambda$1(future, callback, data);
    }

    public static Unit pollRefineCheck(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refineCheck; its target null-checks the callback.
        return refineCheck$lambda$1(future, callback, data);
    }

    public static Unit pollPairCode(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for pairCode, rust_buffer family.
        return pairCode$lambda$1(future, callback, data);
    }

    public static Unit pollAppleTransactions(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for appleTransactions, rust_buffer family.
        return appleTransactions$lambda$1(future, callback, data);
    }

    public static Unit pollExportRecords(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for exportRecords, rust_buffer family.
        return exportRecords$lambda$1(future, callback, data);
    }

    public static Unit pollFutureCode28(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to emailReset's poll step, rust_buffer family.
        return emailReset$lambda$1(future, callback, data);
    }

    public static Unit pollEcho(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for echo_OsBMiQA, rust_buffer family.
        return echo_OsBMiQA$lambda$1(future, callback, data);
    }

    public static Unit pollRefreshCourses(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refreshCourses; its target null-checks the callback.
        return refreshCourses$lambda$1(future, callback, data);
    }

    public static Unit pollMergeSpeakers(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for mergeSpeakers, rust_buffer family.
        return mergeSpeakers$lambda$1(future, callback, data);
    }

    public static Unit pollExplain(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for explain, rust_buffer family.
        return explain$lambda$1(future, callback, data);
    }

    public static Unit pollSyncPending(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for syncPending, void family.
        return syncPending$lambda$1(future, callback, data);
    }

    public static Unit pollSignOutDevice(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for signOutDevice, rust_buffer family.
        return signOutDevice$lambda$1(future, callback, data);
    }

    public static Unit pollAdoptToken(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for adoptToken, rust_buffer family.
        return adoptToken$lambda$1(future, callback, data);
    }

    public static Unit pollTranslateLine(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for translateLine_OsBMiQA, rust_buffer family.
        return translateLine_OsBMiQA$lambda$1(future, callback, data);
    }

    public static Unit pollSignOut(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for signOut, void family.
        return signOut$lambda$1(future, callback, data);
    }

    public static Unit pollDeleteDocument(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for deleteDocument, void family.
        return deleteDocument$lambda$1(future, callback, data);
    }

    public static Unit pollEmailStart(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for emailStart, void family.
        return emailStart$lambda$1(future, callback, data);
    }

    public static Unit pollRefreshRecords(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refreshRecords; its target null-checks the callback.
        return refreshRecords$lambda$1(future, callback, data);
    }

    public static Unit pollAskDocument(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for askDocument, rust_buffer family.
        return askDocument$lambda$1(future, callback, data);
    }

    public static Unit pollFuture(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Forwards to documents' poll step, rust_buffer family.
        return documents$lambda$1(future, callback, data);
    }

    public static Unit pollUndoProofread(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for undoProofread, rust_buffer family.
        return undoProofread$lambda$1(future, callback, data);
    }

    public static Unit pollBillingSwitches(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for billingSwitches, rust_buffer family.
        return billingSwitches$lambda$1(future, callback, data);
    }

    public static Unit pollRefreshDevices(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for refreshDevices; its target null-checks the callback.
        return refreshDevices$lambda$1(future, callback, data);
    }

    public static Unit pollCheckCaptionTime(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Poll bridge for checkCaptionTime, void family.
        return checkCaptionTime$lambda$1(future, callback, data);
    }

    public static Unit freeRefreshDevices(long future) {
        // Free bridge for refreshDevices.
        return refreshDevices$lambda$3(future);
    }

    public static List liftRefreshDevices(RustBuffer.ByValue value) {
        // Lift bridge for refreshDevices, a Device list.
        return refreshDevices$lambda$4(value);
    }

    public static Unit freeCheckCaptionTime(long future) {
        // Free bridge for checkCaptionTime, void family.
        return checkCaptionTime$lambda$3(future);
    }

    public static Unit unwrapCheckCaptionTime(Unit value) {
        // Lift bridge for checkCaptionTime; it returns Unit whatever it is given.
        return checkCaptionTime$lambda$4(value);
    }

    public static AppleShop liftAppleShop(RustBuffer.ByValue value) {
        // Lift bridge for appleShop.
        return appleShop$lambda$4(value);
    }

    public static Unit freeEmailRegister(long future) {
        // Free bridge for emailRegister.
        return emailRegister$lambda$3(future);
    }

    public static Unit freeAudioSource(long future) {
        // Free bridge for audioSource_OsBMiQA.
        return audioSource_OsBMiQA$lambda$3(future);
    }

    public static Unit freeRefreshGlossary(long future) {
        // Free bridge for refreshGlossary.
        return refreshGlossary$lambda$3(future);
    }

    public static Unit freeImportDesktopRecords(long future) {
        // Free bridge for importDesktopRecords.
        return importDesktopRecords$lambda$3(future);
    }

    public static DesktopImport liftDesktopImport(RustBuffer.ByValue value) {
        // Lift bridge for importDesktopRecords, a DesktopImport.
        return importDesktopRecords$lambda$4(value);
    }

    public static RecordAnswer liftRecordAnswer(RustBuffer.ByValue value) {
        // Lift bridge for askRecord, a RecordAnswer.
        return askRecord$lambda$4(value);
    }

    public static NotesAnswer liftNotesAnswer(RustBuffer.ByValue value) {
        // Lift bridge for askAll, a NotesAnswer.
        return askAll$lambda$4(value);
    }

    public static Unit freeRefreshVocab(long future) {
        // Free bridge for refreshVocab.
        return refreshVocab$lambda$3(future);
    }

    public static List liftVocab(RustBuffer.ByValue value) {
        // Lift bridge for refreshVocab, a VocabItem list.
        return refreshVocab$lambda$4(value);
    }

    public static WebLogin liftWebLogin(RustBuffer.ByValue value) {
        // Lift bridge for webLogin.
        return webLogin$lambda$4(value);
    }

    public static Unit freeUnsentRecords(long future) {
        // Free bridge for unsentRecords.
        return unsentRecords$lambda$3(future);
    }

    public static List liftUnsentRecords(RustBuffer.ByValue value) {
        // Lift bridge for unsentRecords.
        return unsentRecords$lambda$4(value);
    }

    public static Unit freeDocument(long future) {
        // Free bridge for document_gd2BlFg, the same body as documentFree.
        return document_gd2BlFg$lambda$3(future);
    }

    public static Unit freeRefineStart(long future) {
        // Free bridge for refineStart.
        return refineStart$lambda$3(future);
    }

    public static RecordSummary liftRefineStart(RustBuffer.ByValue value) {
        // Lift bridge for refineStart, which null-checks the buffer before lifting.
        return refineStart$lambda$4(value);
    }

    public static Unit freeExportRecord(long future) {
        // Free bridge for exportRecord.
        return exportRecord$lambda$3(future);
    }

    // The complete steps that UniffiDispatcher forwards to, by its opcode.
    public static RustBuffer.ByValue completeRequest(long future, UniffiRustCallStatus status) {
        // Forwards to audioSource_OsBMiQA's completion step, rust_buffer family.
        return audioSource_OsBMiQA$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshGlossary(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshGlossary; its target null-checks the status.
        return refreshGlossary$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeImportDesktopRecords(long future, UniffiRustCallStatus status) {
        // Completion bridge for importDesktopRecords.
        return importDesktopRecords$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeAskRecord(long future, UniffiRustCallStatus status) {
        // Completion bridge for askRecord.
        return askRecord$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshVocab(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshVocab.
        return refreshVocab$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeWebLogin(long future, UniffiRustCallStatus status) {
        // Completion bridge for webLogin.
        return webLogin$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeUnsentRecords(long future, UniffiRustCallStatus status) {
        // Completion bridge for unsentRecords.
        return unsentRecords$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeDocument(long future, UniffiRustCallStatus status) {
        // Completion bridge for document_gd2BlFg.
        return document_gd2BlFg$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeExportRecord(long future, UniffiRustCallStatus status) {
        // Completion bridge for exportRecord.
        return exportRecord$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshAccount(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshAccount; its target null-checks the status.
        return refreshAccount$lambda$2(future, status);
    }

    public static Unit completeRecordsSeen(long future, UniffiRustCallStatus status) {
        // Completion bridge for recordsSeen, void family, returning Unit.
        return recordsSeen$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeNotesAgain(long future, UniffiRustCallStatus status) {
        // Completion bridge for notesAgain.
        return notesAgain$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completePairClaim(long future, UniffiRustCallStatus status) {
        // Completion bridge for pairClaim.
        return pairClaim$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeEmailLogin(long future, UniffiRustCallStatus status) {
        // Completion bridge for emailLogin.
        return emailLogin$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeSearch(long future, UniffiRustCallStatus status) {
        // Completion bridge for search, the same body searchComplete reaches.
        return search$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshHome(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshHome.
        return refreshHome$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshRecord(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshRecord.
        return refreshRecord$lambda$2(future, status);
    }

    public static Unit completeAction(long future, UniffiRustCallStatus status) {
        // Forwards to deleteAccount's void completion.
        return deleteAccount$lambda$2(future, status);
    }

    public static Unit completeReportAi(long future, UniffiRustCallStatus status) {
        // Completion bridge for reportAi, void family.
        return reportAi$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeSignOutBrowser(long future, UniffiRustCallStatus status) {
        // Completion bridge for signOutBrowser.
        return signOutBrowser$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefineCheck(long future, UniffiRustCallStatus status) {
        // Completion bridge for refineCheck.
        return refineCheck$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completePairCode(long future, UniffiRustCallStatus status) {
        // Completion bridge for pairCode.
        return pairCode$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeExportRecords(long future, UniffiRustCallStatus status) {
        // Completion bridge for exportRecords.
        return exportRecords$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeEmailReset(long future, UniffiRustCallStatus status) {
        // Completion bridge for emailReset.
        return emailReset$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeAppleTransactions(long future, UniffiRustCallStatus status) {
        // Completion bridge for appleTransactions.
        return appleTransactions$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeRefreshCourses(long future, UniffiRustCallStatus status) {
        // Completion bridge for refreshCourses.
        return refreshCourses$lambda$2(future, status);
    }

    public static RustBuffer.ByValue completeMergeSpeakers(long future, UniffiRustCallStatus status) {
        // Completion bridge for mergeSpeakers.
        return mergeSpeakers$lambda$2(future, status);
    }

    public static List liftGlossary(RustBuffer.ByValue value) {
        // Lift bridge for refreshGlossary, a GlossaryEntry list.
        return refreshGlossary$lambda$4(value);
    }

    public static Unit pollEmailRegister(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Poll bridge for emailRegister, rust_buffer family.
        return emailRegister$lambda$1(future, callback, callbackData);
    }

    @Override
    public Account account() {
        // Reads the account synchronously and lifts it with the optional Account converter, so the
        // result can be null. The buffer is lifted after the reference is released, since it
        // already belongs to this side.
        FfiConverterOptionalTypeAccount ffiConverterOptionalTypeAccount = FfiConverterOptionalTypeAccount.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                // A zero count throws; the return after it is never reached.
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            // On success the native read runs under the extra reference; on failure the loop
            // retries.
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_account;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_account = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_account(uniffiCloneHandle, status);
                    // The status is checked with the null handler rather than CoreException's
                    // before the buffer is used.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    // Releasing here may be the last reference if destroy() ran during the read,
                    // and then the native core is freed.
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Runs after the finally, on a buffer the native call already returned.
                return (Account) ffiConverterOptionalTypeAccount.lift(uniffi_belsalor_core_fn_method_core_account);
            }
        }
    }

    @Override
    public Marker addMarker_HFZJxNs(String str, MarkerKind markerKind, long position, String note) {
        FfiConverterTypeMarker ffiConverterTypeMarker = FfiConverterTypeMarker.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_add_marker;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    // The position is lowered by FfiConverterULong as an unsigned 64-bit value, so
                    // a negative long such as -1 would arrive as 18446744073709551615; both
                    // strings are required.
                    uniffi_belsalor_core_fn_method_core_add_marker = lib.uniffi_belsalor_core_fn_method_core_add_marker(uniffiCloneHandle, ffiConverterString.lower(str), FfiConverterTypeMarkerKind.INSTANCE.lower(markerKind), FfiConverterULong.INSTANCE.lower_VKZWuLQ(position), ffiConverterString.lower(note), status);
                    // A failed status throws through CoreException's handler inside the try, so
                    // the reference is still released.
                    Belsalor_coreKt.uniffiCheckCallStatus(CoreException.ErrorHandler, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Lifted outside the try, only after the status check passed.
                return (Marker) ffiConverterTypeMarker.lift(uniffi_belsalor_core_fn_method_core_add_marker);
            }
        }
    }

    @Override
    public Object adoptToken(String token, Continuation continuation) {
        // The static suspendImpl holds the whole body; the Object returned is the Account or the
        // suspension marker.
        return adoptToken$suspendImpl(this, token, continuation);
    }

    @Override
    public boolean aiReported(AiContent aiContent) {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return false;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                byte uniffi_belsalor_core_fn_method_core_ai_reported;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The AiContent goes through its own type converter; errors go to the null
                    // handler.
                    uniffi_belsalor_core_fn_method_core_ai_reported = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_ai_reported(uniffiCloneHandle, FfiConverterTypeAiContent.INSTANCE.lower(aiContent), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // The byte is turned into a boolean only after the reference was released.
                return ffiConverterBoolean.lift(uniffi_belsalor_core_fn_method_core_ai_reported);
            }
        }
    }

    @Override
    public Object appleShop(Continuation continuation) {
        // Forwards to appleShop$suspendImpl with this object.
        return appleShop$suspendImpl(this, continuation);
    }

    @Override
    public Object appleTransactions(List<String> transactionIds, Continuation<? super AppleHandIn> continuation) {
        // Forwards the transaction strings to appleTransactions$suspendImpl.
        return appleTransactions$suspendImpl(this, transactionIds, continuation);
    }

    @Override
    public Object askAll(String query, Continuation continuation) {
        // Forwards the query to askAll$suspendImpl.
        return askAll$suspendImpl(this, query, continuation);
    }

    @Override
    public Object askDocument(String str, String str2, String str3, List<AskTurn> history, Continuation<? super String> continuation) {
        // Forwards the three strings and the history, unchanged and in order, to
        // askDocument$suspendImpl.
        return askDocument$suspendImpl(this, str, str2, str3, history, continuation);
    }

    @Override
    public Object askRecord(String str, String str2, Continuation continuation) {
        // Forwards both strings to askRecord$suspendImpl.
        return askRecord$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object audioSource_OsBMiQA(String str, int index, Continuation continuation) {
        // Forwards the string and int to audioSource_OsBMiQA$suspendImpl.
        return audioSource_OsBMiQA$suspendImpl(this, str, index, continuation);
    }

    @Override
    public Object billingSwitches(Continuation continuation) {
        // Forwards to billingSwitches$suspendImpl.
        return billingSwitches$suspendImpl(this, continuation);
    }

    @Override
    public List<Browser> cachedBrowsers() {
        FfiConverterSequenceTypeBrowser ffiConverterSequenceTypeBrowser = FfiConverterSequenceTypeBrowser.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_browsers;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_browsers = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_browsers(uniffiCloneHandle, status);
                    // Errors are checked with the null handler.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // The raw List from the converter is returned as List<Browser>.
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
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_courses;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_courses = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_courses(uniffiCloneHandle, status);
                    // Errors are checked with the null handler.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Lifted after the reference is released.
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
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_devices;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_devices = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_devices(uniffiCloneHandle, status);
                    // Errors are checked with the null handler.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Lifted after the reference is released.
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
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue uniffi_belsalor_core_fn_method_core_cached_glossary;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    uniffi_belsalor_core_fn_method_core_cached_glossary = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_glossary(uniffiCloneHandle, status);
                    // Errors are checked with the null handler.
                    Belsalor_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    UniffiCleaner.Cleanable cleanable;
                    if (this.callCounter.decrementAndGet() == 0 && (cleanable = this.cleanable) != null) {
                        cleanable.clean();
                    }
                }
                // Lifted after the reference is released.
                return (List) ffiConverterSequenceTypeGlossaryEntry.lift(uniffi_belsalor_core_fn_method_core_cached_glossary);
            }
        }
    }

    @Override
    public Object checkCaptionTime(Scene scene, Continuation $completion) {
        // Forwards the Scene to checkCaptionTime$suspendImpl; the result is Unit or the suspension
        // marker.
        return Core.checkCaptionTime$suspendImpl(this, scene, $completion);
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public Object deleteAccount(String passwordOrLogout, Continuation $completion) {
        // Forwards the string to deleteAccount$suspendImpl.
        return Core.deleteAccount$suspendImpl(this, passwordOrLogout, $completion);
    }

    @Override
    public Object deleteDocument(String documentId, Continuation $completion) {
        // Forwards the id to deleteDocument$suspendImpl.
        return Core.deleteDocument$suspendImpl(this, documentId, $completion);
    }

    @Override
    public void deleteRecord(String id) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The id is required; a failed status throws through CoreException's handler inside
            // the try.
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_delete_record(l, FfiConverterString.INSTANCE.lower(id), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            // Runs on success and on failure, so a thrown delete still releases the reference.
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
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            // NoHandle objects have no cleanable, so the null check lets them be destroyed without
            // a native free.
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    @Override
    public Object document_gd2BlFg(String documentId, int generation, int rev, Continuation $completion) {
        // Forwards the string and two ints to document_gd2BlFg$suspendImpl in the same order.
        return Core.document_gd2BlFg$suspendImpl(this, documentId, generation, rev, $completion);
    }

    @Override
    public Object documents(String spaceId, Continuation $completion) {
        // Forwards the possibly null string to documents$suspendImpl, which lowers it as optional.
        return Core.documents$suspendImpl(this, spaceId, $completion);
    }

    @Override
    public Object echo_OsBMiQA(String message, int repeat, Continuation $completion) {
        // Forwards the message and int to echo_OsBMiQA$suspendImpl.
        return Core.echo_OsBMiQA$suspendImpl(this, message, repeat, $completion);
    }

    @Override
    public void editLine_roUYKiI(String recordId, int lineIndex, String newText, String againText, String noteBody) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The int is lowered as unsigned 32-bit; only the last string is optional and may be
            // null, the other three are required.
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_edit_line(l, FfiConverterString.INSTANCE.lower(recordId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(lineIndex), FfiConverterString.INSTANCE.lower(newText), FfiConverterString.INSTANCE.lower(againText), FfiConverterOptionalString.INSTANCE.lower(noteBody), uniffiRustCallStatus);
            // CoreException's handler throws on a failed status, still inside the try.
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
        // Forwards both strings to emailLogin$suspendImpl.
        return Core.emailLogin$suspendImpl(this, email, password, $completion);
    }

    @Override
    public Object emailRegister(String email, String password, String otp, String captcha, Continuation $completion) {
        // Forwards four strings to emailRegister$suspendImpl; only the fourth may be null there.
        return Core.emailRegister$suspendImpl(this, email, password, otp, captcha, $completion);
    }

    @Override
    public Object emailReset(String email, String code, String password, Continuation $completion) {
        // Forwards three strings to emailReset$suspendImpl.
        return Core.emailReset$suspendImpl(this, email, code, password, $completion);
    }

    @Override
    public Object emailStart(String email, Continuation $completion) {
        // Forwards the address to emailStart$suspendImpl.
        return Core.emailStart$suspendImpl(this, email, $completion);
    }

    @Override
    public Object explain(String word, String quote, DocumentBlock referencedBlock, Continuation $completion) {
        // Forwards two strings and the block to explain$suspendImpl in order.
        return Core.explain$suspendImpl(this, word, quote, referencedBlock, $completion);
    }

    @Override
    public Object exportRecord(String id, Continuation $completion) {
        // Forwards the id to exportRecord$suspendImpl.
        return Core.exportRecord$suspendImpl(this, id, $completion);
    }

    @Override
    public Object exportRecords(Continuation $completion) {
        // Forwards to exportRecords$suspendImpl.
        return Core.exportRecords$suspendImpl(this, $completion);
    }

    @Override
    public Object importDesktopRecords(String path, String deviceHash, Continuation $completion) {
        // Forwards both strings to importDesktopRecords$suspendImpl; the second may be null.
        return Core.importDesktopRecords$suspendImpl(this, path, deviceHash, $completion);
    }

    @Override
    public void finishUnfinished(String id) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The id is required and lowered inside the try.
            UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_finish_unfinished(l, FfiConverterString.INSTANCE.lower(id), uniffiRustCallStatus);
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        } finally {
            // The reference is released whether the native call succeeded or threw.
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
        // Forwards the three strings to mergeSpeakers$suspendImpl in order.
        return Core.mergeSpeakers$suspendImpl(this, fromSpeakerId, intoSpeakerId, documentId, $completion);
    }

    @Override
    public Object notesAgain(String id, Continuation $completion) {
        // Forwards the id to notesAgain$suspendImpl.
        return Core.notesAgain$suspendImpl(this, id, $completion);
    }

    @Override
    public Object pairClaim(String deviceCode, Continuation $completion) {
        // Forwards the string to pairClaim$suspendImpl.
        return Core.pairClaim$suspendImpl(this, deviceCode, $completion);
    }

    @Override
    public Object pairCode(Continuation $completion) {
        // Forwards to pairCode$suspendImpl.
        return Core.pairCode$suspendImpl(this, $completion);
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        // Exposes the registration so other code can run the cleanup; it is null for NoHandle
        // objects.
        return this.cleanable;
    }

    @Override
    public Home cachedHome() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_cached_home(l, uniffiRustCallStatus);
            // Errors are checked with the null handler.
            Belsalor_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the finally has released the reference.
        return (Home) FfiConverterOptionalTypeHome.INSTANCE.lift(byValue);
    }

    @Override
    public RecordDetail cachedRecord(String id) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The id is required and lowered inside the try.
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
        // Lifted after the reference is released.
        return (RecordDetail) FfiConverterOptionalTypeRecordDetail.INSTANCE.lift(byValue);
    }

    @Override
    public List<RecordSummary> cachedRecords(RecordQuery query) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The query goes through its own type converter; failures throw through
            // CoreException's handler.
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
        // Lifted after the reference is released.
        return (List)FfiConverterSequenceTypeRecordSummary.INSTANCE.lift(byValue);
    }

    @Override
    public ULong freeSpaceMb_6VbMDqA() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The value comes back in a buffer because it is optional, not as a bare long.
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
        // The cast gives the boxed ULong, or null when absent.
        return (ULong) FfiConverterOptionalULong.INSTANCE.lift(byValue);
    }

    @Override
    public String clientHeader() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The String comes back in a buffer and is lifted after the release.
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

    @Override
    public boolean hasPending() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return false;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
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
        // Lifted only after the reference is released.
        return FfiConverterBoolean.INSTANCE.lift(by);
    }

    @Override
    public String lowSpaceWarning() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Errors are checked with the null handler.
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
        // The cast is needed because the optional converter's lift is typed wider than String.
        return (String)FfiConverterOptionalString.INSTANCE.lift(byValue);
    }

    @Override
    public String origin() {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Errors are checked with the null handler.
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
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Errors are checked with the null handler.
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

    @Override
    public List<VocabItem> cachedVocab(boolean includeSuspended) {
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        RustBuffer.ByValue byValue;
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The boolean goes through FfiConverterBoolean; errors go to the null handler.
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
        // Lifted after the reference is released.
        return (List)FfiConverterSequenceTypeVocabItem.INSTANCE.lift(byValue);
    }

    /**
     * Runs any block with a cloned handle while holding a call reference, so the native object
     * cannot be freed while the block runs. The block's result is returned unchecked as R.
     */
    public final <R> R callWithHandle$core(Function1 block) {
        // Takes a call reference so the native object is not freed while the block runs.
        long count;
        do {
            count = this.callCounter.get();
            if (count == 0L) {
                Intrinsics.throwIllegalState(this + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L));
        try {
            // The clone is made inside the try, so a clone failure or an exception from the block
            // still releases the reference.
            return (R) block.invoke(this.uniffiCloneHandle());
        } finally {
            // As in every call path, the release that reaches 0 frees the native core.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Returns the owned handle itself, not a clone; it is 0 for NoHandle objects.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Builds a placeholder with handle 0 and no cleanable. destroy() works on it, but any method
     * that needs a clone throws InternalException from uniffiCloneHandle.
     */
    public Core(NoHandle noHandle) {
        // getClass() acts as a null check on the marker argument.
        noHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1, the object's own reference, exactly as the handle-owning constructor does.
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Stores an owned handle and registers its cleanup with the library cleaner.
     */
    public Core(UniffiWithHandle withHandle, long pointer) {
        // getClass() acts as a null check on the marker argument.
        withHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = pointer;
        UniffiCleaner cleaner = UniffiLib.INSTANCE.getCLEANER$core();
        // The action holds only the long, not a reference back to this Core.
        this.cleanable = cleaner.register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Gets a new handle to the same native core from clone_core, so each native call receives a
     * clone and this.handle stays owned by the object.
     */
    public final long uniffiCloneHandle() {
        try {
            // The zero check catches NoHandle objects before any native call is attempted.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long newHandle = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_clone_core(this.handle, status);
            // A failed clone throws here through the null handler, before a handle is returned.
            Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
            return newHandle;
        } catch (Throwable thrown) {
            // Catches everything, including the InternalException just above, and rethrows it
            // unchanged through sneakyThrow; the throw keyword in front only tells Java's flow
            // rules that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object recordsSeen(Continuation continuation) {
        // Forwards to recordsSeen$suspendImpl; the result is Unit or the suspension marker.
        return recordsSeen$suspendImpl(this, continuation);
    }

    @Override
    public List<GlossaryEntry> putGlossary(List<GlossaryEntry> entries, List<String> tags) {
        FfiConverterSequenceTypeGlossaryEntry _converter = FfiConverterSequenceTypeGlossaryEntry.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                // Zero leaves the loop and leads to the destroyed error after it.
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                RustBuffer.ByValue _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Both lists are lowered into buffers inside the try; failures throw through
                    // CoreException's handler.
                    _UNIFFI_RETURN = UniffiLib.INSTANCE.uniffi_belsalor_core_fn_method_core_put_glossary(_pointer, FfiConverterSequenceTypeGlossaryEntry.INSTANCE.lower(entries), FfiConverterSequenceString.INSTANCE.lower(tags), status);
                    Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null) {
                            it.clean();
                        }
                    }
                }
                // Lifted after the reference is released.
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        // Reached only after a zero count broke the loop.
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
        return null;
    }

    @Override
    public Object refineCheck(String text, Continuation continuation) {
        // Forwards the text to refineCheck$suspendImpl.
        return refineCheck$suspendImpl(this, text, continuation);
    }

    @Override
    public Object refineStart(String text, Continuation continuation) {
        // Forwards the text to refineStart$suspendImpl.
        return refineStart$suspendImpl(this, text, continuation);
    }

    @Override
    public Object refreshAccount(Continuation continuation) {
        // Forwards to refreshAccount$suspendImpl.
        return refreshAccount$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshCourses(Continuation continuation) {
        // Forwards to refreshCourses$suspendImpl.
        return refreshCourses$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshDevices(Continuation continuation) {
        // Forwards to refreshDevices$suspendImpl.
        return refreshDevices$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshGlossary(Continuation continuation) {
        // Forwards to refreshGlossary$suspendImpl.
        return refreshGlossary$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshHome(Continuation continuation) {
        // Forwards to refreshHome$suspendImpl.
        return refreshHome$suspendImpl(this, continuation);
    }

    @Override
    public Object refreshRecord(String id, Continuation continuation) {
        // Forwards the id to refreshRecord$suspendImpl.
        return refreshRecord$suspendImpl(this, id, continuation);
    }

    @Override
    public Object refreshRecords(RecordQuery query, Continuation continuation) {
        // Forwards the query to refreshRecords$suspendImpl.
        return refreshRecords$suspendImpl(this, query, continuation);
    }

    @Override
    public Object refreshVocab(boolean force, Continuation continuation) {
        // Forwards the flag to refreshVocab$suspendImpl.
        return refreshVocab$suspendImpl(this, force, continuation);
    }

    @Override
    public void removeMarker(String prefix, String key) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Both strings are lowered inside the try, after the clone.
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
                // Returns once the call and its release are done; without it the loop would run
                // the call again.
                return;
            }
        }
        // Reached only through the zero-count break.
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public Object reportAi(AiContent target, ReportReason reason, String comment, Continuation continuation) {
        // Forwards the content and the two optional values to reportAi$suspendImpl.
        return reportAi$suspendImpl(this, target, reason, comment, continuation);
    }

    @Override
    public Recording resumeRecording(String sessionToken, AudioFormat format) {
        FfiConverterTypeRecording _converter = FfiConverterTypeRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                long _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The string is required and the format goes through its own converter;
                    // failures throw through CoreException's handler.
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
                // The long is lifted only after the status check passed and the reference was
                // released.
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
        return null;
    }

    @Override
    public Object search(String query, Continuation continuation) {
        // Forwards the query to search$suspendImpl.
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
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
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
                // Leaves after one successful call.
                return;
            }
        }
        // Reached only after a zero count broke the loop.
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public void setPowerSaving(boolean enabled) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public Object signOut(Continuation continuation) {
        // Forwards to signOut$suspendImpl.
        return signOut$suspendImpl(this, continuation);
    }

    @Override
    public Object signOutBrowser(String sessionId, Continuation continuation) {
        // Forwards the id to signOutBrowser$suspendImpl.
        return signOutBrowser$suspendImpl(this, sessionId, continuation);
    }

    @Override
    public Object signOutDevice(String deviceId, Continuation continuation) {
        // Forwards the id to signOutDevice$suspendImpl.
        return signOutDevice$suspendImpl(this, deviceId, continuation);
    }

    @Override
    public Recording startRecording(RecordingOptions opts) {
        FfiConverterTypeRecording _converter = FfiConverterTypeRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                long _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The options go through their own converter; failures throw through
                    // CoreException's handler.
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
                // Lifted after the reference is released.
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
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
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The string is lowered inside the try, after the clone.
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public Object syncPending(Continuation continuation) {
        // Forwards to syncPending$suspendImpl.
        return syncPending$suspendImpl(this, continuation);
    }

    @Override
    public Object translateLine_OsBMiQA(String lineId, int target, Continuation continuation) {
        // Forwards the string and int to translateLine_OsBMiQA$suspendImpl.
        return translateLine_OsBMiQA$suspendImpl(this, lineId, target, continuation);
    }

    @Override
    public Object undoProofread(String id, Continuation continuation) {
        // Forwards the id to undoProofread$suspendImpl.
        return undoProofread$suspendImpl(this, id, continuation);
    }

    @Override
    public List<LocalRecording> unfinishedRecordings() {
        FfiConverterSequenceTypeLocalRecording _converter = FfiConverterSequenceTypeLocalRecording.INSTANCE;

        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                RustBuffer.ByValue _UNIFFI_RETURN;
                try {
                    long _pointer = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Only the clone is passed.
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
                // Lifted after the reference is released.
                return _converter.lift(_UNIFFI_RETURN);
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
        return null;
    }

    @Override
    public Object unsentRecords(Continuation continuation) {
        // Forwards to unsentRecords$suspendImpl.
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
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The id is required; the patch goes through its own converter.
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public void vocabAdd(List<VocabEntry> entries) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The whole list is lowered into one buffer inside the try.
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public void vocabDelete(String word) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The word is required and lowered inside the try.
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public void vocabSetKnown(String word, boolean known) {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0L) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                Intrinsics.throwIllegalState(this + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                try {
                    long _pointer = this.uniffiCloneHandle();
                    CoreException.ErrorHandler errorHandler = CoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The word is lowered as a required string and the flag by
                    // FfiConverterBoolean.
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
                // Leaves after one successful call.
                return;
            }
        }
        Intrinsics.throwIllegalState(this + " object has already been destroyed");
    }

    @Override
    public Object webLogin(String baseUrl, Continuation continuation) {
        // Forwards the string to webLogin$suspendImpl.
        return webLogin$suspendImpl(this, baseUrl, continuation);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked or wrapped; the original
        // throwable propagates as is, and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }

    /**
     * Cleanup action registered per handle-owning Core; it captures only the long so the
     * registration holds no reference to the Core.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle means there is nothing native to free, so no call is made.
            if (this.handle != 0L) {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // Frees the native core; the status is then checked with the null handler.
                UniffiLib.INSTANCE.uniffi_belsalor_core_fn_free_core(this.handle, status);
                Belsalor_coreKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }
}
