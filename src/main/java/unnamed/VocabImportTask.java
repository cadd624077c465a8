package unnamed;

import android.content.Context;
import android.net.Uri;

import app.belsalor.core.DocumentBlock;
import app.belsalor.core.DocumentPage;
import app.belsalor.core.KaiProduct;
import app.belsalor.core.Line;
import app.belsalor.core.OriginalLang;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.Belsalor_coreKt;
import app.belsalor.core.VocabEntry;
import app.belsalor.core.VocabSource;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Four coroutine bodies share this class, and variant picks one: 0 starts two child jobs, 1 fills
 * in block languages, 2 builds a VocabEntry, and 3 copies a file to a content Uri.
 */
public final class VocabImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 2 keeps the record in receiver rather than first, so create rebuilds it from
     * receiver and never stores the scope argument.
     */
    public VocabImportTask(RecordDetail recordDetail, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 2;
        this.receiver = recordDetail;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public VocabImportTask(Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call returns a fresh instance with the same captured values. Variants 0, 1 and 3
        // put the scope in receiver, and variant 2 ignores obj.
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("VocabImportTask variant 0");
            case 1:
                VocabImportTask vocabImportTask2 = new VocabImportTask((Map) this.first, (DocumentPage) this.second, (String) this.third, continuation, (byte) 1);
                vocabImportTask2.receiver = obj;
                return vocabImportTask2;
            case 2:
                return new VocabImportTask((RecordDetail) this.receiver, (String) this.first, (String) this.second, (String) this.third, continuation);
            default:
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                File file = (File) this.third;
                VocabImportTask vocabImportTask3 = new VocabImportTask(context, uri, file, continuation, (byte) 3);
                vocabImportTask3.receiver = obj;
                return vocabImportTask3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 drops the body's result and always returns Unit.
                VocabImportTask vocabImportTask = (VocabImportTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                vocabImportTask.invokeSuspend(unit);
                return unit;
            case 1:
                return ((VocabImportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((VocabImportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VocabImportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                // Variants 0-2 (the documents' load, the blocks' languages, a record's new word)
                // stand in VocabImportTaskKinds.java, out of the build with their callers.
                throw new UnsupportedOperationException("VocabImportTask variant " + this.variant);
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                File file = (File) this.third;
                // Any failure in opening, copying or closing becomes Failure2, and the method then
                // returns false.
                Object result;
                try {
                    OutputStream output = context.getContentResolver().openOutputStream(uri);
                    // openOutputStream can return null, and that is treated as a failed copy.
                    if (output == null) {
                        throw new IllegalStateException("no stream");
                    }
                    long copied;
                    try {
                        FileInputStream input = new FileInputStream(file);
                        try {
                            copied = ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable e) {
                            // On a copy error the input is closed before rethrowing, and the outer
                            // handler then closes the output.
                            CloseableKt.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                    result = Long.valueOf(copied);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Boolean valueOf = Boolean.valueOf(!(result instanceof Result.Failure));
                // The file is deleted whether the copy succeeded or not, and the delete result is
                // ignored.
                file.delete();
                return valueOf;
        }
    }
}
