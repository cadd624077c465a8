/*
 * Eleven short coroutine bodies share one suspend-lambda class, and $case chooses which one runs;
 * any value outside 0 to 9 runs the last body. The two captured objects and L$0 carry each body's
 * inputs. invoke always goes through create, which builds a fresh instance of the same case, and
 * then runs invokeSuspend on that instance with Unit. No body suspends: each checks the incoming
 * result, does its work synchronously and returns a value. Any throwable leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.GlossaryEntry;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordPatch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

// 多个协程体合并在同一个类中，由 $case 选择要执行的那一个
public final class CoreSuspendAction extends SuspendLambda implements Function2 {
    public final byte $case;
    /**
     * Holds either the receiver captured at construction (cases 0, 3, 5, 8, 9) or, after create,
     * the coroutine scope passed to invoke (every other case).
     */
    public Object L$0;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Used by the cases that capture a receiver, which is kept in L$0.
     */
    public CoreSuspendAction(Object receiver, Object first, Object second, Continuation completion, byte caseId) {
        super(2, completion);
        this.$case = caseId;
        this.L$0 = receiver;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Used by the cases without a captured receiver; L$0 stays null until create assigns the
     * scope.
     */
    public CoreSuspendAction(Object first, Object second, Continuation completion, byte caseId) {
        super(2, completion);
        this.$case = caseId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch rebuilds the instance with the same captured values and case, casting them
        // to the types its body expects, so a value of the wrong type fails here with
        // ClassCastException.
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (this.$case) {
            case 0:
                return new CoreSuspendAction((OverlayPermissionFlow) this.L$0, (MutableValue) first, (MutableValue) second, completion, (byte) 0);
            case 1: {
                CoreSuspendAction action = new CoreSuspendAction((AccountManager) first, (ImportResult) second, completion, (byte) 1);
                action.L$0 = value;
                return action;
            }
            case 2: {
                CoreSuspendAction action = new CoreSuspendAction((Context) first, (Uri) second, completion, (byte) 2);
                action.L$0 = value;
                return action;
            }
            case 3:
                return new CoreSuspendAction((Context) this.L$0, (String) first, (String) second, completion, (byte) 3);
            case 4: {
                CoreSuspendAction action = new CoreSuspendAction((GlossaryEntry) first, (FocusHandle) second, completion, (byte) 4);
                action.L$0 = value;
                return action;
            }
            case 5:
                return new CoreSuspendAction((CoreInterface) this.L$0, (List) first, (List) second, completion, (byte) 5);
            case 6: {
                CoreSuspendAction action = new CoreSuspendAction((ReportModel) first, (ReportRecord) second, completion, (byte) 6);
                action.L$0 = value;
                return action;
            }
            case 7: {
                CoreSuspendAction action = new CoreSuspendAction((FileRepository) first, (VocabRepository) second, completion, (byte) 7);
                action.L$0 = value;
                return action;
            }
            case 8:
                return new CoreSuspendAction((DocumentState) this.L$0, (CoroutineScope) first, (CoreInterface) second, completion, (byte) 8);
            case 9:
                return new CoreSuspendAction((AccountManager) this.L$0, (RecordDetail) first, (LinkedHashMap) second, completion, (byte) 9);
            default: {
                CoreSuspendAction action = new CoreSuspendAction((CoreInterface) first, (AiContent) second, completion, (byte) 10);
                action.L$0 = value;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation completion = (Continuation) completionValue;
        switch (this.$case) {
            // Cases 0, 4, 8 and 9 discard the body's result and return Unit; the remaining cases
            // return the body's result directly.
            case 0:
                ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 2:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 3:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 4:
                ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 6:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 7:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
            case 8:
                ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((CoreSuspendAction) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseId = this.$case;
            Unit unit = Unit.INSTANCE;
            Object second = this.capturedSecond;
            Object first = this.capturedFirst;
            if (caseId != 0) {
                if (caseId == 1) {
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    AppHelpers3.throwIfFailed(result);
                    AccountManager accountManager = (AccountManager) first;
                    ImportResult importResult = (ImportResult) second;
                    Object notesPending;
                    try {
                        // Looks up the imported record in the core's cache. A missing record
                        // yields null, and any throwable is wrapped in Failure2, which is also
                        // turned into null, so a failed lookup never escapes this body.
                        RecordDetail cachedRecord = accountManager.core.cachedRecord(importResult.recordId);
                        notesPending = cachedRecord != null ? cachedRecord.getNotesPending() : null;
                    } catch (Throwable error) {
                        notesPending = new Failure2(error);
                    }
                    return !(notesPending instanceof Failure2) ? notesPending : null;
                } else if (caseId == 2) {
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    AppHelpers3.throwIfFailed(result);
                    Context context = (Context) first;
                    Uri uri = (Uri) second;
                    Object opened;
                    try {
                        // An exception from opening the URI is caught and treated like a null
                        // stream; both end in ImportException.
                        opened = context.getContentResolver().openInputStream(uri);
                    } catch (Throwable error) {
                        opened = new Failure2(error);
                    }
                    InputStream inputStream = (InputStream) (!(opened instanceof Failure2) ? opened : null);
                    if (inputStream == null) {
                        throw new ImportException("这个文件打不开");
                    }
                    byte[] content;
                    try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        // Reads in 64 KiB chunks and checks the size after each write. A stream of
                        // exactly 16777216 bytes is accepted, while 16777217 bytes fail once the
                        // chunk holding the extra byte has been appended.
                        byte[] chunk = new byte[65536];
                        while (true) {
                            int read = inputStream.read(chunk);
                            if (read < 0) {
                                break;
                            }
                            buffer.write(chunk, 0, read);
                            // 超过 16 MB 就放弃导入
                            if (buffer.size() > 16777216) {
                                throw new ImportException("这个文件太大，无法导入。");
                            }
                        }
                        content = buffer.toByteArray();
                    } catch (Throwable error) {
                        // On any failure while reading, including the size ImportException,
                        // closeFinally closes the stream with the error attached before the error
                        // propagates.
                        try {
                            throw error;
                        } finally {
                            CommonKt.closeFinally(inputStream, error);
                        }
                    }
                    // The success path closes the stream here, because the catch block runs only
                    // on failure.
                    inputStream.close();
                    Charset charset = CharsetDefaults.charset;
                    // Decodes the whole buffer with CharsetDefaults.charset and drops a leading
                    // U+FEFF byte order mark if one is present.
                    return StringUtil.stripPrefix(new String(content, charset), "\ufeff");
                } else if (caseId != 3) {
                    if (caseId == 4) {
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        AppHelpers3.throwIfFailed(result);
                        // Focus is requested only when no glossary entry was passed; any throwable
                        // from the request is ignored, and the body still returns Unit.
                        if (((GlossaryEntry) first) == null) {
                            FocusHandle focusHandle = (FocusHandle) second;
                            try {
                                FocusHandle.request(focusHandle);
                            } catch (Throwable ignored) {
                            }
                        }
                        return unit;
                    } else if (caseId == 5) {
                        AppHelpers3.throwIfFailed(result);
                        CoreInterface coreInterface = (CoreInterface) this.L$0;
                        // Returns whatever putGlossary returns for the two lists, using the core
                        // held in L$0.
                        return coreInterface.putGlossary((List) first, (List) second);
                    } else if (caseId == 6) {
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        AppHelpers3.throwIfFailed(result);
                        ReportModel reportModel = (ReportModel) first;
                        ReportRecord reportRecord = (ReportRecord) second;
                        Object reported;
                        try {
                            // Reports on the record's source id; a throwable becomes Boolean.FALSE
                            // instead of propagating.
                            reported = reportModel.core.aiReported(reportRecord.source.id);
                        } catch (Throwable error) {
                            reported = new Failure2(error);
                        }
                        Boolean bool = Boolean.FALSE;
                        return reported instanceof Failure2 ? bool : reported;
                    } else if (caseId == 7) {
                        AppHelpers3.throwIfFailed(result);
                        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                        FileRepository fileRepository = (FileRepository) first;
                        VocabRepository vocabRepository = (VocabRepository) second;
                        // Both loaders receive the same two repositories and differ only in their
                        // case byte, 1 or 2.
                        DataLoader loader = new DataLoader(fileRepository, vocabRepository, null, (byte) 1);
                        // UNDISPATCHED starts each loader on the current thread and runs it until
                        // its first suspension, so the first loader has begun before the second is
                        // launched. Only the second launch's result is returned.
                        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                        CoroutineRunner.launch(coroutineScope, null, coroutineStart, loader, 1);
                        return CoroutineRunner.launch(coroutineScope, null, coroutineStart, new DataLoader(fileRepository, vocabRepository, null, (byte) 2), 1);
                    } else if (caseId == 8) {
                        AppHelpers3.throwIfFailed(result);
                        DocumentState documentState = (DocumentState) this.L$0;
                        // Passes the captured scope and core, together with the document state
                        // from L$0, to ReaderUtil.maybeLoadNext and then returns Unit.
                        ReaderUtil.maybeLoadNext((CoroutineScope) first, documentState, (CoreInterface) second);
                        return unit;
                    } else if (caseId == 9) {
                        AppHelpers3.throwIfFailed(result);
                        CoreInterface core = ((AccountManager) this.L$0).core;
                        String id = ((RecordDetail) first).getSummary().getId();
                        LinkedHashMap map = (LinkedHashMap) second;
                        // The patch carries the given map and null in every other shown argument.
                        // It is applied to the record whose id is read from the summary of first.
                        core.updateRecord(id, new RecordPatch(null, null, null, map, null, null, 55, null));
                        return unit;
                    } else {
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        AppHelpers3.throwIfFailed(result);
                        CoreInterface coreInterface = (CoreInterface) first;
                        AiContent content = (AiContent) second;
                        Object reported;
                        try {
                            // Unlike case 6, this reports on the AiContent object itself; failures
                            // again map to false.
                            reported = coreInterface.aiReported(content);
                        } catch (Throwable error) {
                            reported = new Failure2(error);
                        }
                        Boolean bool = Boolean.FALSE;
                        return reported instanceof Failure2 ? bool : reported;
                    }
                } else {
                    AppHelpers3.throwIfFailed(result);
                    // Exports go into an exports folder under the app cache directory. The folder
                    // is created if absent and its existing entries are deleted first; a null
                    // listing skips the deletion.
                    File cacheDir = ((Context) this.L$0).getCacheDir();
                    File file = new File(cacheDir, "exports");
                    file.mkdirs();
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int index = 0;
                        while (index < length) {
                            listFiles[index].delete();
                            index++;
                        }
                    }
                    String fileName = (String) first;
                    // Replaces backslash, slash, colon, asterisk, question mark, double quote,
                    // angle brackets, pipe and control characters with an underscore, so a/b:c.txt
                    // becomes a_b_c.txt.
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
                    String safeName = pattern.matcher(fileName).replaceAll("_");
                    File exportFile = new File(file, safeName);
                    String text = (String) second;
                    Charset charset = CharsetDefaults.charset;
                    FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
                    try {
                        // Writes the text with CharsetDefaults.charset. On failure, closeFinally
                        // closes the stream before the error propagates; on success, the stream is
                        // closed below before the file is returned.
                        ReaderUtil.writeText(fileOutputStream, text, charset);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CommonKt.closeFinally(fileOutputStream, error);
                        }
                    }
                    fileOutputStream.close();
                    return exportFile;
                }
            } else {
                AppHelpers3.throwIfFailed(result);
                // Acts only when the first flag holds true: it then sets the second flag and
                // closes the overlay permission flow with false. Otherwise nothing changes.
                if ((Boolean) ((MutableValue) first).getValue()) {
                    RuntimeHelpers.setFlag((MutableValue) second, true);
                    OverlayPermissionFlow overlayPermissionFlow = (OverlayPermissionFlow) this.L$0;
                    Boolean bool = Boolean.FALSE;
                    overlayPermissionFlow.close(null, bool);
                }
                return unit;
            }
        } catch (Throwable error) {
            // Every throwable from any body, checked or not, is rethrown as-is through
            // sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter checks nothing, so the original throwable
        // propagates without wrapping. The RuntimeException return type lets the caller write
        // throw, and the method never actually returns.
        throw (T) thrown;
    }
}
