/*
 * Coroutine body whose behavior is picked by a variant byte fixed at construction. create makes a
 * fresh instance for every start, passing on the three captured values. For variant 1 and variants
 * above 2 it stores the coroutine scope in receiver, while variant 2 keeps its RecordDetail there.
 * Variant 2 builds a VocabEntry for a word from a record's lines, choosing an excerpt, a timed
 * source and a language. Variants above 2 copy a file to a content Uri, report success as a
 * Boolean and delete the file afterwards, while variants 0 and 1 end in
 * UnsupportedOperationException.
 */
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
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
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

public final class VocabImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 2 selects the vocabulary build, while any value above 2 is turned into 3 by create and runs
     * the file copy.
     */
    public final byte variant;
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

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
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("VocabImportTask variant 0");
            case 1:
                VocabImportTask vocabImportTask2 = new VocabImportTask((Map) this.first, (DocumentPage) this.second, (String) this.third, continuation, (byte) 1);
                vocabImportTask2.receiver = obj;
                return vocabImportTask2;
            case 2:
                return new VocabImportTask((RecordDetail) this.receiver, (String) this.first, (String) this.second, (String) this.third, continuation);
            // Every variant above 2 lands here and is rebuilt as variant 3 with the same Context,
            // Uri and File.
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
                // Variants 0 and 1 (the documents' load, the blocks' languages)
                // stand in VocabImportTaskKinds.java, out of the build with their callers.
                throw new UnsupportedOperationException("VocabImportTask variant " + this.variant);
            case 2:
                AppHelpers3.throwIfFailed(obj);
                RecordDetail recordDetail = (RecordDetail) this.receiver;
                String word = (String) this.first;
                // First pass: the first line containing the word, ignoring case, supplies the
                // excerpt and the start time.
                Iterator it2 = recordDetail.getLines().iterator();
                Line line = null;
                while (it2.hasNext()) {
                    Line next = (Line) it2.next();
                    if (StringsKt.contains(next.getText(), word, true)) {
                        line = next;
                        break;
                    }
                }
                // Each call creates a new random id, so two runs for the same word give distinct
                // entries.
                String uuid = UUID.randomUUID().toString();
                String trim = StringsKt.trim((CharSequence) this.second).toString();
                // The current time is written as ISO-8601 text cut to millisecond precision.
                String instant = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
                String excerpt = null;
                String text;
                if (line != null && (text = line.getText()) != null) {
                    // The excerpt is capped at 600 characters, and empty text becomes null.
                    String truncated = StringsKt.take(text, 600);
                    excerpt = truncated.length() == 0 ? null : truncated;
                }
                String title = recordDetail.getSummary().getTitle();
                // A blank record title is stored as null, and the start time is set only when the
                // first pass found a line.
                VocabSource vocabSource = new VocabSource(KaiProduct.LISTEN, StringsKt.isBlank(title) ? null : title, null, (String) this.third, line != null ? Belsalor_coreKt.boxULong(line.getStartMs_s_VKNKU()) : null, null);
                String needle = StringsKt.trim((CharSequence) word).toString().toLowerCase(Locale.ROOT);
                // Only lines that carry a language take part in the detection
                ArrayList langLines = new ArrayList();
                for (Object obj3 : recordDetail.getLines()) {
                    if (!StringsKt.isBlank(((Line) obj3).getLang())) {
                        langLines.add(obj3);
                    }
                }
                int size = langLines.size();
                Line matched = null;
                for (int i = 0; i < size; i++) {
                    Line candidate = (Line) langLines.get(i);
                    // Unlike the first pass, this one case-folds with the root locale and only
                    // looks at lines that carry a language. A word that trims to empty matches
                    // nothing here.
                    if (needle.length() > 0 && StringsKt.contains(candidate.getText().toLowerCase(Locale.ROOT), needle, false)) {
                        matched = candidate;
                        break;
                    }
                }
                String matchedLang = matched != null ? matched.getLang() : null;
                // Count lines per language to find the most common one
                LinkedHashMap counts = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    String lang = ((Line) langLines.get(i)).getLang();
                    Object counter = counts.get(lang);
                    if (counter == null && !counts.containsKey(lang)) {
                        counter = new Ref.IntRef();
                    }
                    Ref.IntRef intCounter = (Ref.IntRef) counter;
                    intCounter.element++;
                    counts.put(lang, intCounter);
                }
                // The mutable counters are swapped in place for plain integer counts, which the
                // maximum search reads through Number.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    entry.setValue(((Ref.IntRef) entry.getValue()).element);
                }
                Iterator it3 = counts.entrySet().iterator();
                Map.Entry best = null;
                if (it3.hasNext()) {
                    best = (Map.Entry) it3.next();
                    int bestCount = ((Number) best.getValue()).intValue();
                    while (it3.hasNext()) {
                        Map.Entry candidateEntry = (Map.Entry) it3.next();
                        int count = ((Number) candidateEntry.getValue()).intValue();
                        // The strict comparison keeps the earliest-seen language on a tie. For
                        // example, counts en 3, de 3, fr 1 select en.
                        if (bestCount < count) {
                            best = candidateEntry;
                            bestCount = count;
                        }
                    }
                }
                // This is null when no line has a non-blank language.
                String commonLang = best != null ? (String) best.getKey() : null;
                // The language of a line containing the word takes precedence over the record's
                // most common language.
                OriginalLang originalLang2 = Belsalor_coreKt.originalLang(word, matchedLang == null ? commonLang : matchedLang);
                return new VocabEntry(uuid, word, trim, false, instant, excerpt, vocabSource, originalLang2 != null ? originalLang2.getLang() : null);
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                // A failed resume value is rethrown here, before any stream is opened, so the file
                // is not deleted in that case.
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                File file = (File) this.third;
                Object result;
                try {
                    OutputStream output = context.getContentResolver().openOutputStream(uri);
                    if (output == null) {
                        // A null stream from the resolver is turned into an exception, which the
                        // outer catch records as a failure.
                        throw new IllegalStateException("no stream");
                    }
                    long copied;
                    try {
                        // The nested try blocks close each stream exactly once. On an error,
                        // closeFinally closes the stream, keeping any close error as suppressed,
                        // before the error is rethrown.
                        FileInputStream input = new FileInputStream(file);
                        try {
                            // Copies in 8192-byte chunks and returns the total byte count.
                            copied = ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable e) {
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
                    // Every Throwable, including one from a close, becomes a failure value instead
                    // of escaping.
                    result = ResultKt.createFailure(e);
                }
                // True only when opening, copying and both closes all succeeded.
                Boolean valueOf = Boolean.valueOf(!(result instanceof Result.Failure));
                // The source file is deleted after the copy whether it succeeded or not, and the
                // result of delete is not checked.
                file.delete();
                return valueOf;
        }
    }
}
