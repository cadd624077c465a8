/*
 * Groups unrelated static helpers that share no state. It covers an in-place XOR over an okio
 * buffer cursor, Compose transition and animation helpers, okhttp header building and checking
 * over a flat name/value array, Kotlin collection and Result helpers, a bitrate estimate, a
 * progression bound, and a WorkManager call that queues a network-bound sync job. The Compose
 * helpers keep their objects in the composer's remembered slots and pair each with a
 * DisposableEffect. They must run in the same order on every recomposition, because each
 * rememberedValue call reads the next slot by position.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.common.util.Util;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.NetworkRequestCompat;

import app.belsalor.sync.SyncWorker;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.common.base.Preconditions;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Segment;
import okhttp3.Headers;
import okhttp3.internal._UtilCommonKt;
import okio.Buffer;

public abstract class AppHelpers3 {
    // XORs every byte the cursor can reach with the repeating key.
    public static void applyXorKey(final Buffer.UnsafeCursor cursor, final byte[] key) {
        cursor.getClass();
        key.getClass();
        final int length = key.length;
        // keyPos survives from one cursor segment to the next, so the key carries on where the
        // previous segment stopped instead of restarting at key[0].
        int keyPos = 0;
        long offset;
        do {
            final byte[] data = cursor.data;
            int pos = cursor.start;
            final int limit = cursor.end;
            if (data != null) {
                while (pos < limit) {
                    // The index is reduced modulo the key length on every byte. For example, with
                    // a 3-byte key and a first segment of 4 bytes, the indices used are 0,1,2,0,
                    // and the next segment starts at key[1]. An empty key makes this modulo divide
                    // by zero as soon as a segment has data.
                    final int keyIndex = keyPos % length;
                    data[pos] ^= key[keyIndex];
                    pos++;
                    keyPos = keyIndex + 1;
                }
            }
            final long current = cursor.offset;
            final Buffer source = cursor.buffer;
            source.getClass();
            if (current == source.size()) {
                Errors.illegalState("no more bytes");
                return;
            }
            // An offset of -1 means the cursor is not positioned yet, so the next seek goes to 0;
            // otherwise it goes just past the current segment. okio's seek returns -1 once no
            // bytes remain, which ends the loop.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }

    /**
     * Keeps one Transition per call site, created only while its slot is empty, so label and the
     * initial state only matter on the first call. Every call then drives the transition toward
     * targetState. A second slot holds the disposer that DisposableEffect runs for the transition.
     */
    public static final Transition rememberBooleanTransition(final Boolean targetState, final String label, final Composer composer, final int changed) {
        Object slot = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        if (slot == empty) {
            slot = new Transition(new MutableTransitionState(targetState), null, label);
            composer.updateRememberedValue(slot);
        }
        final Transition transition = (Transition) slot;
        transition.animateTo$animation_core(targetState, composer, changed & 8 | 0x30 | changed & 0xe);
        Object slot2 = composer.rememberedValue();
        if (slot2 == empty) {
            slot2 = new TransitionDisposer(transition, (byte) 1);
            composer.updateRememberedValue(slot2);
        }
        // The effect is keyed on the transition object, so its disposer runs only when that object
        // leaves the composition or is replaced.
        EffectsKt.DisposableEffect(transition, (Function1) slot2, composer, 0);
        return transition;
    }

    /**
     * Restartable composable body. Each argument adds a changed or unchanged bit to dirty, and the
     * work is skipped when the composer allows it. While the transition is running, both the
     * initial and target values are updated, so the animation restarts from initialValue.
     * Otherwise only the target and spec change.
     */
    public static final void syncAnimationState(final Transition transition, final Transition.TransitionAnimationState animation, final Float initialValue, final Float targetValue, final FiniteAnimationSpec spec, final Composer composer, final int changed) {
        composer.startRestartGroup(867041821);
        final int dirty = (composer.changed(transition) ? 4 : 2) | changed | (composer.changed(animation) ? 32 : 16) | (composer.changed(initialValue) ? 256 : 128) | (composer.changed(targetValue) ? 2048 : 1024)
                | (composer.changed(spec) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (transition.isRunning()) {
                animation.updateInitialAndTargetValue$animation_core(initialValue, targetValue, spec);
            } else {
                animation.updateTargetValue$animation_core(targetValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call needs no restart scope; only a non-null
        // scope gets a lambda that replays the call with the same arguments.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AnimationRestartLambda(transition, animation, initialValue, targetValue, spec, changed, (byte) 7));
        }
    }

    /**
     * build() runs before the size check in both branches. A non-empty builder is returned itself;
     * an empty one gives whatever build produced for it.
     */
    public static Set orEmptyIfNoBytes(final SetBuilder value) {
        final SetBuilder handle = value;
        final Set built = handle.build();
        if (handle.getSize() > 0) {
            return value;
        }
        return built;
    }

    /**
     * Accepts only 0..255, because n >> 8 is zero only in that range. So 255 passes and becomes
     * (byte) -1, while 256 or -1 fail the precondition with IllegalArgumentException.
     */
    public static byte toByteExact(final long n) {
        Preconditions.checkArgument(n >> 8 == 0L, "out of range: %s", n);
        return (byte) (int) n;
    }

    /**
     * Appends the name and then the trimmed value to the builder's flat list with no validation,
     * so repeated names are kept as separate entries. For example, "  gzip " is stored as "gzip".
     */
    public static final void addHeader(final Headers.Builder headerBuilder, final String name, final String value) {
        name.getClass();
        value.getClass();
        final List namesAndValues = headerBuilder.getNamesAndValues$okhttp();
        namesAndValues.add(name);
        namesAndValues.add(StringsKt.trim((CharSequence) value).toString());
    }

    /**
     * Copies the flat list into an array in name, value order, the layout that nameAt and valueAt
     * index into.
     */
    public static final Headers buildHeaders(final Headers.Builder headerBuilder) {
        headerBuilder.getClass();
        return new Headers((String[]) headerBuilder.getNamesAndValues$okhttp().toArray(new String[0]));
    }

    /**
     * Index i reads array slot 2i. getOrNull returns null for slots past the end or below zero,
     * which is reported as IndexOutOfBoundsException; for example, index 3 reads slot 6.
     */
    public static final String nameAt(final Headers headers, final int index) {
        headers.getClass();
        final String s = (String) ArraysKt.getOrNull(headers.getNamesAndValues$okhttp(), index << 1);
        if (s == null) {
            throw new IndexOutOfBoundsException("name[" + index + "]");
        }
        return s;
    }

    /**
     * The builder starts with copies of every name/value pair in headers, so entries added later
     * go into the builder's own list.
     */
    public static final Headers.Builder newHeaderBuilder(final Headers headers) {
        final Headers.Builder headerBuilder = new Headers.Builder();
        final String[] array = headers.getNamesAndValues$okhttp();
        array.getClass();
        final List asList = Arrays.asList(array);
        asList.getClass();
        headerBuilder.getNamesAndValues$okhttp().addAll(asList);
        return headerBuilder;
    }

    /**
     * Index i reads slot 2i+1, the value paired with nameAt(i).
     */
    public static final String valueAt(final Headers headers, final int index) {
        headers.getClass();
        final String s = (String) ArraysKt.getOrNull(headers.getNamesAndValues$okhttp(), (index << 1) + 1);
        if (s == null) {
            throw new IndexOutOfBoundsException("value[" + index + "]");
        }
        return s;
    }

    // Returns -2147483647 when the rate cannot be determined.
    public static int estimateBitrate(final long n, final long n2) {
        // Computes n × 8,000,000 / n2, rounded half up, through scaleLargeValue so the product
        // does not overflow; for example, n = 1000 and n2 = 1,000,000 give 8000. A zero or
        // negative input, a zero result or a result above Integer.MAX_VALUE falls through to the
        // sentinel below.
        if (n > 0L && n2 > 0L) {
            final long m = Util.scaleLargeValue(n, 8000000L, n2, RoundingMode.HALF_UP);
            if (m > 0L && m <= 2147483647L) {
                return (int) m;
            }
        }
        return -2147483647;
    }

    public static final Transition.DeferredAnimation rememberDeferredAnimation(final Transition transitionHolder, final TwoWayConverter valuePair, String s, final Composer composer, final int n, final int n2) {
        // Bit 2 of n2 marks the label as not supplied by the caller, and the default name is used.
        if ((n2 & 2) != 0) {
            s = "DeferredAnimation";
        }
        final boolean holderChanged = composer.changed(transitionHolder);
        Object slot = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        // Recreated when the transition changes as well as on first use, so the deferred animation
        // always belongs to the current transition.
        if (holderChanged || slot == empty) {
            slot = transitionHolder.new DeferredAnimation(valuePair, s);
            composer.updateRememberedValue(slot);
        }
        final Transition.DeferredAnimation deferredTransition = (Transition.DeferredAnimation) slot;
        final boolean anyChanged = composer.changed(transitionHolder) | composer.changedInstance(deferredTransition);
        Object slot2 = composer.rememberedValue();
        // The disposer is rebuilt whenever the transition or the deferred animation instance
        // changes, so the effect always disposes the pair it was made for.
        if (anyChanged || slot2 == empty) {
            slot2 = new TransitionDisposer(transitionHolder, deferredTransition, (byte) 24);
            composer.updateRememberedValue(slot2);
        }
        EffectsKt.DisposableEffect(deferredTransition, (Function1) slot2, composer, 0);
        // While the transition runs, a deferred animation that already has data is pointed at the
        // values for the segment's initial and target states, with the spec picked for that
        // segment. With null data nothing is updated.
        if (transitionHolder.isRunning()) {
            final Transition.DeferredAnimation.DeferredAnimationData deferredValue = deferredTransition.getData$animation_core();
            if (deferredValue != null) {
                final Transition holder = transitionHolder;
                deferredValue.getAnimation().updateInitialAndTargetValue$animation_core(deferredValue.getTargetValueByState().invoke(holder.getSegment().getInitialState()), deferredValue.getTargetValueByState().invoke(holder.getSegment().getTargetState()), (FiniteAnimationSpec) deferredValue.getTransitionSpec().invoke(holder.getSegment()));
            }
        }
        return deferredTransition;
    }

    /**
     * Wraps the exception in Kotlin's Result.Failure, the form that throwOnFailure recognises.
     */
    public static final Result.Failure createFailure(final Throwable exception) {
        exception.getClass();
        return new Result.Failure(exception);
    }

    /**
     * Float version of a transition child animation. The state object is created on first use or
     * when the transition changes, then synced to the given values on every call, and a disposer
     * keyed on the transition and the state is registered.
     */
    public static final Transition.TransitionAnimationState rememberTransitionAnimation(final Transition transitionHolder, final Float initialValue, final Float targetValue, final FiniteAnimationSpec spec, final Composer composer) {
        final TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        final boolean holderChanged = composer.changed(transitionHolder);
        Object slot = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        if (holderChanged || slot == empty) {
            // Creation runs with snapshot read observation turned off, so state read while
            // building the object does not subscribe this composition. The finally block restores
            // the previous snapshot and observer even if creation throws.
            final Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            final Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            Transition.TransitionAnimationState animation;
            try {
                final AnimationVector vector = (AnimationVector) converter.getConvertToVector().invoke(targetValue);
                // Converting targetValue only yields a vector of the right size; reset zeroes it,
                // so the animation starts from zero velocity.
                vector.reset$animation_core();
                animation = transitionHolder.new TransitionAnimationState(initialValue, vector, converter, "");
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(animation);
            slot = animation;
        }
        final Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) slot;
        // Passing 0 as the changed flags leaves the skip decision to the composer's own comparison
        // of each argument.
        syncAnimationState(transitionHolder, animation, initialValue, targetValue, spec, composer, 0);
        final boolean anyChanged = composer.changed(transitionHolder) | composer.changed(animation);
        Object slot2 = composer.rememberedValue();
        if (anyChanged || slot2 == empty) {
            slot2 = new TransitionDisposer(transitionHolder, animation, (byte) 22);
            composer.updateRememberedValue(slot2);
        }
        EffectsKt.DisposableEffect(animation, (Function1) slot2, composer, 0);
        return animation;
    }

    // Last element reached when stepping from start towards end.
    public static final int progressionLastElement(final int start, final int end, final int step) {
        // With a positive step and start < end, end is lowered by the gap between the non-negative
        // remainders of end and start, so negative bounds also work. For example, start 1, end 10,
        // step 4 gives 10%4=2 and 1%4=1, a gap of 1, and a result of 9 (1, 5, 9).
        if (step > 0) {
            if (start < end) {
                final int endMod = end % step;
                final int endPositive = endMod < 0 ? endMod + step : endMod;
                final int startMod = start % step;
                final int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // Step 0 goes to Errors.illegalArgument.
            if (step >= 0) {
                Errors.illegalArgument("Step is zero.");
                return 0;
            }
            // With a negative step, start 10, end 1, step -4 gives stride 4, remainders 2 and 1,
            // and a result of 1+1=2 (10, 6, 2). A range that is empty in the step's direction
            // returns end.
            if (start > end) {
                final int stride = -step;
                final int startMod = start % stride;
                final int startPositive = startMod < 0 ? startMod + stride : startMod;
                final int endMod = end % stride;
                final int difference = (startPositive - (endMod < 0 ? endMod + stride : endMod)) % stride;
                return (difference < 0 ? difference + stride : difference) + end;
            }
        }
        return end;
    }

    /**
     * Accepts only printable ASCII from '!' to '~', so spaces, tabs, controls and non-ASCII
     * characters are rejected. The message shows the character as at least two hex digits plus its
     * position; for example, a space at index 3 reports 0x20 at 3. An empty name goes to
     * Errors.illegalArgument.
     */
    public static final void checkHeaderName(final String s) {
        s.getClass();
        if (s.length() > 0) {
            final int length = s.length();
            int i = 0;
            while (i < length) {
                final char char1 = s.charAt(i);
                if ('!' <= char1 && char1 < '\u007f') {
                    i++;
                    continue;
                }
                final StringBuilder builder = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                final String hex = Integer.toString(char1, 16);
                hex.getClass();
                final String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in header name: ").append(s).toString();
                throw new IllegalArgumentException(message.toString());
            }
            return;
        }
        Errors.illegalArgument("name is empty");
    }

    /**
     * Accepts tab and ' ' through '~', and an empty value passes. When okhttp treats the name as
     * sensitive, such as Authorization, the message leaves out the value.
     */
    public static final void checkHeaderValue(final String value, final String name) {
        value.getClass();
        name.getClass();
        final int length = value.length();
        for (int i = 0; i < length; i++) {
            final char char1 = value.charAt(i);
            if (char1 != '\t' && (' ' > char1 || char1 >= '\u007f')) {
                final StringBuilder builder = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                final String hex = Integer.toString(char1, 16);
                hex.getClass();
                final String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value").append(_UtilCommonKt.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Compares the first 16 entries with a 4x4 identity: 1 at indices 0, 5, 10 and 15, and 0
     * elsewhere. Row or column order does not matter, since the identity equals its transpose.
     * Arrays shorter than 16 give false, later entries are ignored, and NaN fails every
     * comparison.
     */
    public static final boolean isIdentityMatrix(final float[] values) {
        if (values.length < 16) {
            return false;
        }
        return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F && values[5] == 1.0F
                && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F
                && values[12] == 0.0F && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
    }

    public static LinkedHashSet union(final Set union, final Iterable elements) {
        Number count;
        // The capacity is sized for both sets when the size of elements is known; otherwise it
        // assumes twice the size of union.
        if (elements instanceof Collection) {
            count = ((Collection) elements).size();
        } else {
            count = null;
        }
        int size;
        if (count != null) {
            final int extra = count.intValue();
            size = union.size() + extra;
        } else {
            size = union.size() << 1;
        }
        final int capacity = MapsKt.mapCapacity(size);
        final LinkedHashSet set = new LinkedHashSet<>(capacity);
        // union's elements are inserted first, so they keep their order and come before the new
        // ones; duplicates from elements are dropped.
        set.addAll((Collection) union);
        CollectionsKt.addAll(set, elements);
        return set;
    }

    public static final Transition rememberStateTransition(final MutableTransitionState stateHolder, final String label, final Composer composer, final int changed) {
        // The caller's changed bits settle whether stateHolder changed, and
        // composer.changed(stateHolder) is asked only when the first bit test passes. A changed
        // holder gets a new Transition built around it.
        final int stateChanged = (changed & 0xe ^ 6) > 4 && composer.changed(stateHolder) || (changed & 6) == 4 ? 1 : 0;
        Object slot = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        if (stateChanged != 0 || slot == empty) {
            final Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            final Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            Transition created;
            try {
                created = new Transition(stateHolder, null, label);
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            slot = created;
        }
        final Transition transition = (Transition) slot;
        // The replace group keeps animateTo's own slots separate from the slots remembered around
        // it.
        composer.startReplaceGroup(-1356407283);
        // Always targets stateHolder's target value, so the transition follows stateHolder rather
        // than a separate target.
        transition.animateTo$animation_core(stateHolder.getTargetState(), composer, 0);
        composer.endReplaceGroup();
        final boolean transitionChanged = composer.changed(transition);
        Object slot2 = composer.rememberedValue();
        // The disposer is keyed on the transition, so it is replaced together with a new
        // transition.
        if (transitionChanged || slot2 == empty) {
            slot2 = new TransitionDisposer(transition, (byte) 0);
            composer.updateRememberedValue(slot2);
        }
        EffectsKt.DisposableEffect(transition, (Function1) slot2, composer, 0);
        return transition;
    }

    /**
     * Builds one SyncWorker request whose only constraint is a connected network, with no
     * charging, idle, battery, storage or content-URI conditions. It is enqueued as unique work
     * under a fixed name with APPEND_OR_REPLACE, so it is chained after pending sync work, or
     * starts a new chain if that work failed or was cancelled.
     */
    public static void enqueueSyncWork(final Context context) {
        context.getClass();
        final OneTimeWorkRequest.Builder lazyLayoutSpec = new OneTimeWorkRequest.Builder(SyncWorker.class);
        final Object emptyData = Data.EMPTY;
        final LinkedHashSet triggers = new LinkedHashSet<>();
        final NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        final Set contentUriTriggers = CollectionsKt.toSet(triggers);
        final Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers);
        lazyLayoutSpec.getWorkSpec$work_runtime_release().constraints = constraints;
        final OneTimeWorkRequest request = lazyLayoutSpec.build();
        final WorkManagerImpl scheduler = WorkManagerImpl.getInstance(context);
        scheduler.getClass();
        final List requests = CollectionsKt.listOf(request);
        new WorkContinuationImpl(scheduler, "belsalor-sync", ExistingWorkPolicy.APPEND_OR_REPLACE, requests).enqueue();
    }

    /**
     * No elements give Kotlin's EmptySet and one gives an immutable singleton. More give an
     * insertion-ordered LinkedHashSet that drops duplicates; for example, (a, b, a) gives [a, b].
     */
    public static Set setOf(final Object... elements) {
        final int length = elements.length;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                final LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                final int count = elements.length;
                for (; i < count; i++) {
                    set.add(elements[i]);
                }
                return set;
            }
            final Set set = Collections.singleton(elements[0]);
            set.getClass();
            return set;
        }
        return EmptySet.INSTANCE;
    }

    /**
     * Only a Result.Failure wrapper throws, and it throws the exception it stored; any other
     * object, a success value, returns normally.
     */
    public static final void throwOnFailure(final Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable t) {
            // Rethrows the same throwable unchanged, so checked exceptions pass through without
            // being wrapped or declared.
            throw rethrowUnchecked(t);
        }
    }

    /** The name most callers use for throwOnFailure. */
    public static final void throwIfFailed(final Object result) {
        throwOnFailure(result);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to T is erased, so the original throwable leaves as it is. The method never
        // returns, and its RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) t;
    }
}
