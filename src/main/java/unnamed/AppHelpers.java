/*
 * Static helpers for several parts of an Android app. Caption and status text are derived from an
 * import result and combined into a display item. Other helpers copy and memory-map files, move a
 * work database to the no-backup directory, and build a data store with migrations. Some run code
 * inside snapshots with a read observer added or removed; enterUnobserved must be followed by
 * leaveUnobserved with its result. The rest find emoji-aware character boundaries, measure
 * span-aware text bounds, collect menu components, feed pointer samples into trackers, and fit a
 * least-squares polynomial, while obtainLayoutInputs caches its last result in the static
 * LayoutInputs.last.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;

import app.belsalor.core.CaptionPair;
import app.belsalor.core.RecordingStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AppHelpers {

    /**
     * Scans the holder map for the first key whose id matches and calls ErrorLogger.fail when that
     * entry has a non-null holder. Only the first matching key is examined because of the break,
     * and a missing id passes silently.
     */
    public static final void assertNoHolder(LayoutHolderMap holderMap, int id) {
        Iterator iterator = ((Iterable) holderMap.getLayoutNodeToHolder().entrySet()).iterator();
        Map.Entry entry = null;
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            if (((LayoutNodeKey) next.getKey()).id == id) {
                entry = next;
                break;
            }
        }
        if (entry != null && entry.getValue() != null) {
            ErrorLogger.fail();
        }
    }


    /**
     * Builds the two caption lines: the joined words of the newest caption with words, and the
     * newest non-blank translation. The watching flag wins over overrideText, which wins over the
     * captions. An override fills only the first line and leaves the translation line empty.
     */
    public static TextPair captionLines(ImportResult importResult) {
        List captions = importResult.captions;
        boolean watching = importResult.watching;
        String translationLine = "";
        if (watching) {
            return new TextPair("", "");
        }
        String overrideText = importResult.overrideText;
        if (overrideText != null) {
            return new TextPair(overrideText, "");
        }
        // latest caption that has words
        ListIterator iterator = captions.listIterator(captions.size());
        CaptionPair lastWords = null;
        while (iterator.hasPrevious()) {
            CaptionPair candidate = (CaptionPair) iterator.previous();
            if (!candidate.getWords().isEmpty()) {
                lastWords = candidate;
                break;
            }
        }
        String wordsLine;
        if (lastWords != null) {
            // The words are joined with the caption's own joiner, with 62 passed as the last
            // argument to join, and then trimmed.
            wordsLine = StringTools.trim(CollectionUtils.join(lastWords.getWords(), lastWords.getJoiner(), null, null,
                    null, 62)).toString();
        } else {
            wordsLine = null;
        }
        if (wordsLine == null) {
            wordsLine = "";
        }
        // latest caption that has a non-blank translation
        Iterator reversed = new ReversedList(captions).iterator();
        CaptionPair lastTranslated = null;
        while (true) {
            // Steps the reversed iterator's underlying list iterator backwards, so candidates
            // again run from the newest caption to the oldest.
            ListIterator delegate = (ListIterator) ((ReversedIterator) reversed).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            CaptionPair candidate = (CaptionPair) delegate.previous();
            if (!StringTools.isBlank(candidate.getTranslation())) {
                lastTranslated = candidate;
                break;
            }
        }
        String translation = null;
        if (lastTranslated != null) {
            String rawTranslation = lastTranslated.getTranslation();
            if (rawTranslation != null) {
                translation = StringTools.trim(rawTranslation).toString();
            }
        }
        if (translation != null) {
            translationLine = translation;
        }
        // Long translations keep their end: a 75-character line becomes the ellipsis plus its last
        // 59 characters, 60 characters in all, while a line of exactly 60 is kept whole.
        String shownTranslation = translationLine.length() > 60
                ? "\u2026".concat(StringTools.tail(59, translationLine)) : translationLine;
        return new TextPair(wordsLine, shownTranslation);
    }


    public static DisplayItem buildDisplayItem(ImportResult importResult) {
        // The paused flag is passed on beside the text, so the caption lines and the status text
        // are computed from the same import result.
        return new DisplayItem(captionLines(importResult), statusText(importResult), importResult.paused);
    }




    /**
     * Copies the stream into the file, replacing its contents rather than appending, and returns
     * whether the copy finished without an IOException.
     */
    public static boolean copyToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for the calling thread only while copying; the finally block
        // puts the previous StrictMode policy back on both success and failure.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Reads in 1 KB chunks until read returns -1; only the count actually read is
                // written, so a short last chunk is not padded.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // Only the output stream is closed here; the input stream stays open for the caller,
            // and a failing close is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }


    /**
     * Creates a new empty file in the cache directory, or returns null when there is no cache
     * directory or all attempts fail.
     */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process id and thread id go into the prefix so that concurrent callers build different
        // names. createNewFile only succeeds for a file that does not exist yet, so up to 100
        // indexes are tried and the first new file is returned.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, TextConcat.append(i, prefix));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }


    /**
     * Maps the whole content behind the URI read-only, from offset 0 to the channel's current
     * size. A mapping stays valid after its channel is closed, so the try-with-resources can close
     * the stream and descriptor before the buffer is used. A null descriptor or any IOException
     * gives null.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException ignored) {
            return null;
        }
    }


    /**
     * Thread id used to check whether a snapshot belongs to the calling thread.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }


    // Feeds a pointer change into the trackers; a press, or a lift more than 40 ms after the last event, resets them.
    public static final void trackPointer(SlidingWindowState slidingWindowState, WindowUpdate windowUpdate) {
        WindowBounds windowBounds = (WindowBounds) slidingWindowState.samples;
        TrackBuffer secondTrack = (TrackBuffer) windowBounds.secondTrack;
        TrackBuffer firstTrack = (TrackBuffer) windowBounds.firstTrack;
        boolean down = ComposeNodeSetter.changedToDown(windowUpdate);
        long endTime = windowUpdate.endTime;
        // A press clears both tracks before this event's samples are recorded, so a new gesture
        // never mixes with older samples.
        if (down) {
            ArrayUtils.fill(firstTrack.slots, null);
            firstTrack.count = 0;
            ArrayUtils.fill(secondTrack.slots, null);
            secondTrack.count = 0;
            windowBounds.lastTime = 0L;
        }
        // Historical samples are recorded in order, followed by the current position at endTime; a
        // lift adds no samples.
        if (!ComposeNodeSetter.changedToUp(windowUpdate)) {
            List samples = windowUpdate.samples();
            int size = samples.size();
            for (int i = 0; i < size; i++) {
                WindowSample windowSample = (WindowSample) samples.get(i);
                windowBounds.record(windowSample.time, SummaryEvent.subtract(windowSample.offset, 0L));
            }
            windowBounds.record(endTime, SummaryEvent.subtract(windowUpdate.count, 0L));
        }
        // A lift after a pause also clears the tracks. With the last event at 1000 ms and a lift
        // at 1050 ms, the 50 ms gap exceeds 40, so a finger that stood still before lifting leaves
        // nothing tracked.
        if (ComposeNodeSetter.changedToUp(windowUpdate) && endTime - windowBounds.lastTime > 40L) {
            ArrayUtils.fill(firstTrack.slots, null);
            firstTrack.count = 0;
            ArrayUtils.fill(secondTrack.slots, null);
            secondTrack.count = 0;
            windowBounds.lastTime = 0L;
        }
        // Set after the lift check, so the next gap is measured from this event, even after a
        // reset set it to 0.
        windowBounds.lastTime = endTime;
    }


    /**
     * Runs the action and returns its result while the given read observer also sees state reads.
     */
    public static Object withReadObserver(ReadCallback observer, ActionHandler actionHandler) {
        Snapshot current = (Snapshot) SnapshotHolder.threadSnapshot.get();
        if (current instanceof NestedSnapshot) {
            NestedSnapshot nested = (NestedSnapshot) current;
            // Fast path: a nested snapshot owned by this thread is changed in place. The observer
            // is merged with the existing read observer, and the finally block restores both
            // observers even when the action throws.
            if (nested.threadId == currentThreadId()) {
                Transform2 readObserver = nested.readObserver;
                Transform2 writeObserver = nested.writeObserver;
                try {
                    ((NestedSnapshot) current).readObserver = SnapshotHolder.mergeObserver(observer, readObserver, true);
                    ((NestedSnapshot) current).writeObserver = writeObserver;
                    return actionHandler.run();
                } finally {
                    nested.readObserver = readObserver;
                    nested.writeObserver = writeObserver;
                }
            }
        }
        Snapshot snapshot;
        // Otherwise a child snapshot carrying the observer is created: nested from the current
        // snapshot, or a new NestedSnapshot over the global snapshot (or with none).
        if (current != null && !(current instanceof GlobalSnapshot)) {
            snapshot = current.nested(observer);
        } else {
            snapshot = new NestedSnapshot(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, observer, null, true, false);
        }
        Object result;
        try {
            // The previous thread snapshot is restored before the child is disposed, so the thread
            // never stays in a disposed snapshot.
            Snapshot previous = snapshot.enter();
            try {
                result = actionHandler.run();
            } finally {
                Snapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }


    /**
     * Returns the nested bundle stored under the key. When it is absent, Failures.raise is called
     * with a message naming the key, and null is returned only if that call comes back.
     */
    public static final Bundle requireSavedBundle(String key, Bundle bundle) {
        Bundle savedBundle = bundle.getBundle(key);
        if (savedBundle != null) {
            return savedBundle;
        }
        Failures.raise(Texts.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }


    /**
     * Returns the offset just after the character at offset, treating a whole emoji as one
     * character when emoji support has loaded.
     */
    public static final int nextCharacterBoundary(int offset, String text) {
        EmojiCompatLoader emojiCompatLoader = loadedEmojiCompat();
        Integer boundary = null;
        if (emojiCompatLoader != null) {
            Checks.state("Not initialized yet", emojiCompatLoader.loadState() == 1);
            Checks.notNull("charSequence cannot be null", text);
            EmojiProcessor processor = emojiCompatLoader.internal.processor;
            int spanEnd = -1;
            // Only offsets inside the text are looked up; any other offset keeps -1 and falls
            // through to BreakIterator.
            if (offset >= 0 && offset < text.length()) {
                EmojiMarkSpan[] spans = null;
                if ((Object) text instanceof Spanned) {
                    spans = ((Spanned) (Object) text).getSpans(offset, offset + 1, EmojiMarkSpan.class);
                }
                if (spans != null && spans.length > 0) {
                    spanEnd = ((Spanned) (Object) text).getSpanEnd(spans[0]);
                } else {
                    // The processor scans 16 characters on each side of the offset, clamped to the
                    // text: offset 40 in a 100-character text scans 24 to 56, and the callback
                    // reports where the emoji covering the offset ends.
                    spanEnd = ((EmojiEndCallback) processor.process(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(offset))).end;
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // Fallback for no emoji support or no emoji at the offset; BreakIterator.following returns
        // DONE when no boundary follows.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }


    /**
     * Returns the start of the character before offset, with emoji handled as a unit when emoji
     * support has loaded.
     */
    public static final int previousCharacterBoundary(int offset, String text) {
        EmojiCompatLoader emojiCompatLoader = loadedEmojiCompat();
        Integer boundary = null;
        if (emojiCompatLoader != null) {
            // The character before offset is looked up, clamped at 0, so offset 0 also queries
            // position 0. An answer of -1 means no emoji starts there, and BreakIterator.preceding
            // is used instead.
            Integer emojiStart = emojiCompatLoader.emojiStart(text, Math.max(0, offset - 1));
            if (emojiStart.intValue() != -1) {
                boundary = emojiStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }


    /**
     * Measures the text bounds of start..end, honouring metric-affecting spans when the text has
     * any.
     */
    public static final Rect textBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // If the first span transition after start - 1 is end itself, no metric-affecting span
            // changes within the range, and the plain single measurement below is enough.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect runRect = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // Each run between span transitions is measured with a fresh copy of the paint and
                // only that run's non-empty spans applied.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    runPaint.set(textPaint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // From API 29 a CharSequence can be measured directly; older levels need a
                    // String.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(charSequence, start, nextSpanTransition, runRect);
                    } else {
                        runPaint.getTextBounds(charSequence.toString(), start, nextSpanTransition, runRect);
                    }
                    // Run widths are summed into right, while top and bottom widen to the extreme
                    // run. Runs 30 and 20 wide give right 50 with left kept at 0, and because the
                    // rect starts at 0 its top is never above zero.
                    rect.right = runRect.width() + rect.right;
                    rect.top = Math.min(rect.top, runRect.top);
                    rect.bottom = Math.max(rect.bottom, runRect.bottom);
                }
                return rect;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, start, end, rect);
            return rect;
        }
        textPaint.getTextBounds(charSequence.toString(), start, end, rect);
        return rect;
    }


    /**
     * Order of checks: paused, then watching, then LISTENING (empty), then any status other than
     * CAPTIONS_OFF shows the message unless it is a placeholder.
     */
    public static String statusText(ImportResult importResult) {
        String message = importResult.message;
        if (importResult.paused) {
            return "\u5df2\u6682\u505c";
        }
        if (importResult.watching) {
            return "\u770b\u5267";
        }
        RecordingStatus recordingStatus = importResult.status;
        if (recordingStatus == RecordingStatus.LISTENING) {
            return "";
        }
        if (recordingStatus != RecordingStatus.CAPTIONS_OFF) {
            return PlaceholderText.isPlaceholder(message) ? "" : message;
        }
        List placeholders = PlaceholderText.placeholders;
        // With captions off, a blank or placeholder message is replaced by a fixed label, and any
        // other message is shown as it is.
        if (StringTools.isBlank(message) || PlaceholderText.isPlaceholder(message)) {
            message = "只做录音";
        }
        return message;
    }


    /**
     * Maps a role value to a widget class name; only 0, 1, 3, 5, 6 and 7 are mapped, and every
     * other value gives null.
     */
    public static final String roleClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }


    /**
     * Collects menu components from the node's descendants under MenuProviderKey.key. The visitor
     * adds items and filters to the builder, and the list is then cleaned.
     */
    public static final MenuData collectMenuData(TreeNode node) {
        MenuBuilder builder = new MenuBuilder();
        MethodReference addFilter = new MethodReference(1, builder, MenuBuilder.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 6);
        MenuLambda collectItems = new MenuLambda(builder, (byte) 7);
        MenuLambda visitor = new MenuLambda(collectItems, addFilter);
        ComposeNodeSetter.traverseDescendants(node, MenuProviderKey.key, visitor);
        GrowableList result = new GrowableList();
        GrowableList items = builder.items;
        Object[] content = items.content;
        int size = items.size;
        MenuSeparator separator = MenuSeparator.separator;
        // leading separators, repeated separators and components rejected by a filter are skipped
        boolean leading = true;
        MenuComponent previous = null;
        for (int i = 0; i < size; i++) {
            MenuComponent component = (MenuComponent) content[i];
            if (!leading || component != separator) {
                // A separator is compared only with the last component actually added, so a run of
                // separators keeps just one.
                if (component != separator || previous != separator) {
                    boolean accepted = true;
                    if (component != separator) {
                        GrowableList filters = builder.filters;
                        Object[] filterContent = filters.content;
                        int filterCount = filters.size;
                        for (int j = 0; j < filterCount; j++) {
                            // Each filter must accept a non-separator component; the first one
                            // that returns false rejects it. Separators are never filtered.
                            if (!(Boolean) ((Transform2) filterContent[j]).apply(component)) {
                                accepted = false;
                                break;
                            }
                        }
                    }
                    if (accepted) {
                        result.add(component);
                        previous = component;
                    }
                }
                leading = false;
            }
        }
        // a trailing separator is dropped too
        if ((MenuComponent) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // The read-only view is created once and stored on the list, so later calls reuse it.
        GrowableListView view = result.view;
        if (view == null) {
            view = new GrowableListView(result, (byte) 0);
            result.view = view;
        }
        return new MenuData(view);
    }


    /**
     * Builds a data store over file storage from the producer, running the built-in migration
     * steps before the given migrations.
     */
    public static StoreWrapper createStore(CorruptionHandler corruptionHandler, List migrations, TaskScope scope,
            FileProducer producer) {
        FileStorage storage = new FileStorage(new ProducerAdapter(producer, (byte) 4));
        TaskContext context;
        // When the scope has no job, a supervisor job is added, so the store runs under a job in
        // either case.
        if (scope.context().get(ContextKeys.job) == null) {
            context = scope.context().plus(Jobs.supervisor());
        } else {
            context = scope.context();
        }
        // The initial steps come first in the combined list, and the whole list runs as one
        // migration task.
        ArrayList steps = CollectionUtils.combine(MigrationSteps.initial, migrations);
        List tasks = Lists.of(new MigrationTask(steps, null, (byte) 14));
        StoreImpl store = new StoreImpl(storage, tasks, corruptionHandler, context);
        StoreWrapper inner = new StoreWrapper(store, (byte) 29);
        return new StoreWrapper(inner, (byte) 29);
    }


    /**
     * Sum of element products over the first array's length; second must be at least as long, and
     * empty arrays give 0.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }


    public static boolean equal(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a null first argument equals only null.
        return first == second || first != null && first.equals(second);
    }


    // Reuses the given or the last created inputs when nothing relevant changed.
    public static LayoutInputs obtainLayoutInputs(LayoutInputs cached, Direction direction, TextStyleSpec style,
            DensitySource densitySource, FontResolver fontResolver) {
        // Direction and font resolver are compared by identity, the resolved style with equals,
        // and density by exact float equality.
        if (cached != null && direction == cached.direction
                && StyleDefaults.resolve(style, direction).equals(cached.style)
                && densitySource.density() == cached.densityValues.density && fontResolver == cached.fontResolver) {
            return cached;
        }
        // LayoutInputs.last is a single static slot shared by all callers and replaced on every
        // miss.
        LayoutInputs last = LayoutInputs.last;
        if (last != null && direction == last.direction
                && StyleDefaults.resolve(style, direction).equals(last.style)
                && densitySource.density() == last.densityValues.density && fontResolver == last.fontResolver) {
            return last;
        }
        TextStyleSpec resolvedStyle = StyleDefaults.resolve(style, direction);
        float density = densitySource.density();
        float fontScale = densitySource.fontScale();
        DensityValues densityValues = new DensityValues(density, fontScale);
        // A miss creates new inputs from the resolved style, the current density and font scale,
        // and the resolver, and stores them as the new last value.
        return LayoutInputs.last = new LayoutInputs(direction, resolvedStyle, densityValues, fontResolver);
    }


    public static Snapshot currentSnapshot() {
        // The calling thread's snapshot as held by SnapshotHolder.
        return (Snapshot) SnapshotHolder.threadSnapshot.get();
    }


    public static final EmojiCompatLoader loadedEmojiCompat() {
        // Returns the emoji loader only when it is configured and reports load state 1; otherwise
        // null, which makes callers use BreakIterator.
        if (EmojiCompatLoader.isConfigured()) {
            EmojiCompatLoader emojiCompatLoader = EmojiCompatLoader.get();
            if (emojiCompatLoader.loadState() == 1) {
                return emojiCompatLoader;
            }
        }
        return null;
    }


    /**
     * Asks the node's textLayout action to fill the list. The first element is returned when the
     * action reports true, and null is returned when the action is missing or reports false.
     */
    public static final LayoutResult textLayoutResult(SemanticsNodeInfo node) {
        ArrayList results = new ArrayList<>();
        PropertyKey key = ActionKeys.textLayout;
        ActionEntry entry = (ActionEntry) node.config.getOrNull(key);
        if (entry != null) {
            Transform2 action = (Transform2) entry.action;
            if (action != null && (Boolean) action.apply(results)) {
                return (LayoutResult) results.get(0);
            }
        }
        return null;
    }


    // Returns the snapshot to run in without a read observer; pair with leaveUnobserved.
    public static Snapshot enterUnobserved(Snapshot snapshot) {
        // A same-thread nested or transparent snapshot is reused by clearing its read observer in
        // place. The caller must keep the old observer and pass it to leaveUnobserved.
        if (snapshot instanceof NestedSnapshot) {
            NestedSnapshot nested = (NestedSnapshot) snapshot;
            if (nested.threadId == currentThreadId()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        // Any other snapshot gets a new transparent child without a read observer, which is
        // entered and returned. Because it differs from the argument, leaveUnobserved restores the
        // original and disposes it.
        Snapshot created = SnapshotHolder.createTransparent(snapshot, null, false);
        created.enter();
        return created;
    }


    /**
     * Moves the work database and its companion files from the default database directory to the
     * no-backup directory. Nothing happens unless the database still exists in the old place.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            WorkLog.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory");
            File source = context.getDatabasePath("androidx.work.workdb");
            File target = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), "androidx.work.workdb");
            String[] extraFiles = WorkDatabasePaths.extraFiles;
            int capacity = MapSizing.capacity(extraFiles.length);
            // The map starts with a capacity of at least 16, whatever MapSizing.capacity returns
            // for the suffix count.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map extraPaths = new LinkedHashMap<>(initialCapacity);
            for (String suffix : extraFiles) {
                // Each companion file is the database path plus a suffix, mapped to the same
                // suffix on the target path.
                extraPaths.put(new File(source.getPath() + suffix), new File(target.getPath() + suffix));
            }
            Map paths;
            if (extraPaths.isEmpty()) {
                paths = Collections.singletonMap(source, target);
            } else {
                // Insertion order puts the companion files before the main database, so the
                // database file is moved last.
                LinkedHashMap allPaths = new LinkedHashMap<>(extraPaths);
                paths = allPaths;
                allPaths.put(source, target);
            }
            for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                File from = (File) entry.getKey();
                File to = (File) entry.getValue();
                // Only existing sources are renamed; an existing target is overwritten after a
                // warning, and a failed rename is only logged.
                if (from.exists()) {
                    if (to.exists()) {
                        WorkLog.get().warning(WorkDatabasePaths.tag, "Over-writing contents of " + to);
                    }
                    String message = from.renameTo(to) ? "Migrated " + from + "to " + to
                            : "Renaming " + from + " to " + to + " failed";
                    WorkLog.get().debug(WorkDatabasePaths.tag, message);
                }
            }
        }
    }


    // Least-squares fit of a polynomial of degree up to 2, via Gram-Schmidt QR and back substitution.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero points goes to Requirements.fail; the degree is then min(2, sampleCount - 1), so
        // one point fits a constant and two points fit a line.
        if (sampleCount == 0) {
            Requirements.fail("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row k of powers holds x^k for every sample, built by multiplying the previous row by x.
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < terms; row++) {
                float power = powers[row - 1][col] * x[col];
                powers[row][col] = power;
            }
        }
        float[][] q = new float[terms][];
        for (int row = 0; row < terms; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[terms][];
        for (int row = 0; row < terms; row++) {
            r[row] = new float[terms];
        }
        for (int row = 0; row < terms; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
            // Each row is orthogonalised against the already-normalised earlier rows, using its
            // updated values for every projection.
            for (int prev = 0; prev < row; prev++) {
                float[] qPrev = q[prev];
                float projection = dot(qRow, qPrev);
                for (int col = 0; col < sampleCount; col++) {
                    qRow[col] -= qPrev[col] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // The norm is floored at 1e-6 so that dependent columns, such as all x being equal, do
            // not cause a division by zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float scale = 1.0F / norm;
            for (int col = 0; col < sampleCount; col++) {
                qRow[col] *= scale;
            }
            float[] rRow = r[row];
            for (int col = 0; col < terms; col++) {
                // R is upper triangular: entries left of the diagonal are 0, and the others are
                // the projections of the power rows onto q.
                rRow[col] = col < row ? 0.0F : dot(qRow, powers[col]);
            }
        }
        // Back substitution from the highest degree down: coefficients[k] multiplies x^k, and
        // entries above the fitted degree stay as given. Worked through, x = {0, 1} and y = {1, 3}
        // give coefficients 1 and 2, so y = 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dot(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            coefficients[row] = value / rRow[row];
        }
    }


    /**
     * Undoes enterUnobserved; previous is the snapshot passed to it and current is what it
     * returned.
     */
    public static void leaveUnobserved(Snapshot previous, Snapshot current, Transform2 readObserver) {
        // The same object means the snapshot was changed in place, so only its saved read observer
        // is put back. A reused snapshot of any other type is rejected.
        if (previous == current) {
            if (previous instanceof NestedSnapshot) {
                ((NestedSnapshot) previous).readObserver = readObserver;
                return;
            }
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = readObserver;
                return;
            }
            SnapshotErrors.reject("Non-transparent snapshot was reused: ", previous);
            return;
        }
        // A separate transparent snapshot was created, so the thread goes back to the original
        // snapshot before the child is disposed.
        Snapshot.restore(previous);
        current.dispose();
    }
}
