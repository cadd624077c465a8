/*
 * Wraps a MediaCodec behind CodecAdapter and also serves several unrelated helpers, each reading
 * the two Object fields as a different type. Codec methods cast codec to MediaCodec and listener
 * to StateChangeCallback; the span helper keeps a WrappedSpannable in codec; the other helpers use
 * codec as a Context, a HashSet of DRM sessions, a HashMap, a work database or a WorkScheduler,
 * with listener holding the matching cache, queue or current item. The constructor chosen for an
 * instance decides which of its methods fit it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.belsalor.core.InterruptReason;
import app.belsalor.core.Recording;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class MediaCodecAdapter implements CodecAdapter, SpanCallback {

    /**
     * Holds the wrapped object: a MediaCodec, Context, collection, database, WorkScheduler or
     * WrappedSpannable, depending on use.
     */
    public Object codec;
    /**
     * Companion object or lazily filled cache, for instance the wake lock, the AutofillManager,
     * the current provisioning session or the map snapshot.
     */
    public Object listener;

    public MediaCodecAdapter(MediaCodec mediaCodec, StateChangeCallback callback) {
        this.codec = mediaCodec;
        this.listener = callback;
        // From API 35 the codec is offered to the callback's loudness controller when one exists;
        // if the controller rejects it the constructor returns and the codec is not recorded in
        // registeredCodecs.
        if (Build.VERSION.SDK_INT >= 35 && callback != null) {
            LoudnessCodecController controller = callback.loudnessController;
            if (controller != null) {
                if (!controller.addMediaCodec(mediaCodec)) {
                    return;
                }
            }
            Preconditions.checkState(callback.registeredCodecs.add(mediaCodec));
        }
    }

    public MediaCodecAdapter(Object first, Object second) {
        this.codec = first;
        this.listener = second;
    }

    public MediaCodecAdapter(WorkScheduler scheduler, WorkQueue queue) {
        this.codec = scheduler;
        this.listener = queue;
    }

    public MediaCodecAdapter(Context context) {
        this.codec = context;
    }

    /**
     * Kind 5 prepares the map read by getSnapshot; any other value prepares the session set used
     * by addSession and failAll.
     */
    public MediaCodecAdapter(byte kind) {
        switch (kind) {
            case 5:
                this.codec = new HashMap<>();
                return;
            default:
                this.codec = new HashSet<>();
                return;
        }
    }

    public MediaCodecAdapter() {}

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.codec).setParameters(bundle);
    }

    @Override
    public final void setOnFrameRenderedListener(FrameRenderedListener frameRenderedListener, Handler handler) {
        ((MediaCodec) this.codec).setOnFrameRenderedListener(new FrameRenderedForwarder(this, frameRenderedListener, (byte) 1), handler);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) this.codec).setVideoScalingMode(scalingMode);
    }

    @Override
    public final boolean applySpan(CharSequence text, int start, int end, GlyphMetadata metadata) {
        // Metadata with the 4 bit set gets no span, yet the call still reports true.
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        // The first span wraps the text: a Spannable is used as is, anything else is copied into a
        // SpannableString; later calls reuse that wrapper whatever text they receive.
        if (((WrappedSpannable) this.codec) == null) {
            this.codec = new WrappedSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((SpanFactory) this.listener).getClass();
        GlyphSpan span = new GlyphSpan(metadata);
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ((WrappedSpannable) this.codec).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return ((MediaCodec) this.codec).getOutputFormat();
    }

    @Override
    public final Object getResult() {
        // Null when no span was ever applied.
        return (WrappedSpannable) this.codec;
    }

    /**
     * Offset is always 0, and the arguments are reordered into MediaCodec's index, offset, size,
     * time, flags order.
     */
    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.codec).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // A timeout of 0 polls without waiting; MediaCodec returns -1 when no input buffer is
        // free.
        return ((MediaCodec) this.codec).dequeueInputBuffer(0L);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.codec).getOutputBuffer(index);
    }

    @Override
    public final void flush() {
        ((MediaCodec) this.codec).flush();
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.codec).getInputBuffer(index);
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        ((MediaCodec) this.codec).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void releaseOutputBuffer(int index, long renderTimestampNs) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, renderTimestampNs);
    }

    /**
     * Passing false drops the buffer without rendering it; the other overload renders it at the
     * given timestamp in nanoseconds.
     */
    @Override
    public final void releaseOutputBuffer(int index) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, false);
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        ((MediaCodec) this.codec).setOutputSurface(surface);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        // Negative results other than -3, such as -1 when nothing is ready, go back to the caller
        // unchanged.
        int index;
        // Skip the deprecated INFO_OUTPUT_BUFFERS_CHANGED result
        do {
            index = ((MediaCodec) this.codec).dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public final void detachOutputSurface() {
        ((MediaCodec) this.codec).detachOutputSurface();
    }

    @Override
    public final void subscribeToVendorParameters(ArrayList names) {
        ((MediaCodec) this.codec).subscribeToVendorParameters(names);
    }

    @Override
    public final void unsubscribeFromVendorParameters(ArrayList names) {
        ((MediaCodec) this.codec).unsubscribeFromVendorParameters(names);
    }

    @Override
    public final void release() {
        int sdkInt;
        StateChangeCallback callback = (StateChangeCallback) this.listener;
        MediaCodec mediaCodec = (MediaCodec) this.codec;
        try {
            sdkInt = Build.VERSION.SDK_INT;
            // stop runs only on API levels 30 to 32 before release; on other levels release is
            // called directly.
            if (sdkInt >= 30) {
                if (sdkInt < 33) {
                    mediaCodec.stop();
                }
            }
        } finally {
            // The finally block unregisters and releases even when stop throws.
            if (Build.VERSION.SDK_INT >= 35) {
                if (callback != null) {
                    callback.unregisterCodec(mediaCodec);
                }
            }
            mediaCodec.release();
        }
    }

    public final boolean hasPermission(CallerInfo caller, String permission) {
        int pid = caller.pid;
        Context context = (Context) this.codec;
        // With a negative pid the check goes through PackageManager by package name; otherwise by
        // pid and uid. A result of 0 is PERMISSION_GRANTED.
        return pid < 0
                ? context.getPackageManager().checkPermission(permission, caller.packageName) == 0
                : context.checkPermission(permission, pid, caller.uid) == 0;
    }

    public final void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // Below API 27 the notification is dropped.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public final void failAll(Exception error, boolean provisioningError) {
        // Sessions are copied before the set is cleared, so each one is notified once even if
        // onError changes the set; listener is reset so the next addSession starts provisioning
        // again.
        this.listener = null;
        HashSet sessions = (HashSet) this.codec;
        FrozenList snapshot = FrozenList.copyOf(sessions);
        sessions.clear();
        FrozenListIterator iterator = snapshot.listIterator(0);
        while (iterator.hasNext()) {
            DrmSession session = (DrmSession) iterator.next();
            session.onError(provisioningError ? 1 : 3, error);
        }
    }

    public final void dispatchFontResult(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.listener;
        ResultCallback callback = (ResultCallback) this.codec;
        int resultCode = result.resultCode;
        // A result code of 0 delivers the typeface; any other code is passed on as a failure. Both
        // run through the executor.
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceDelivery(callback, typeface, (byte) 1));
            return;
        }
        executor.execute(new FailureDelivery(callback, resultCode));
    }

    public final void addSession(DrmSession session) {
        ((HashSet) this.codec).add(session);
        // Only one session provisions at a time; later sessions just join the set and get no
        // request here.
        if ((DrmSession) this.listener != null) {
            return;
        }
        this.listener = session;
        ProvisionRequest request = session.drm.getProvisionRequest();
        session.currentProvisionRequest = request;
        Handler handler = session.requestHandler;
        String description = PlatformInfo.description;
        // The getClass calls act as null checks on request and handler before the message is
        // built.
        request.getClass();
        handler.getClass();
        // Message 1 carries a RequestTask with a fresh id from the shared counter and the current
        // elapsed time.
        handler.obtainMessage(1, new RequestTask(TaskIds.counter.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    public final void scheduleWithCallback(WorkItem item, ResultCallback callback) {
        ((WorkQueue) this.listener).post(new QueuedCall(this, item, callback, (byte) 21));
    }

    public final void scheduleUpdate(WorkItem item, int value) {
        ((WorkQueue) this.listener).post(new WorkItemUpdate((WorkScheduler) this.codec, item, false, value));
    }

    /**
     * Synchronized so lazy creation and acquire or release from different threads cannot
     * interleave.
     */
    public final synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
        // The lock is created only when enabled is true; a missing permission or PowerManager logs
        // a warning and leaves it null, so a later call tries again.
        if (enabled && (PowerManager.WakeLock) this.listener == null) {
            Context context = (Context) this.codec;
            if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                PlayerLog.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            if (powerManager == null) {
                PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
            PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            this.listener = newLock;
            // Not reference counted, so one release undoes any number of acquires.
            newLock.setReferenceCounted(false);
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.listener;
        if (wakeLock == null) {
            return;
        }
        // enabled false or stayAwake false releases the lock if it exists.
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    public final Long getLongValue(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        WorkDatabase database = (WorkDatabase_Impl) this.codec;
        database.b();
        Cursor cursor = database.m(query);
        try {
            // Null both when no row matches the key and when the stored value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // Cursor and query are released even if reading throws.
            cursor.close();
            query.release();
        }
    }

    public final AutofillManager getAutofillManager() {
        AutofillManager cached = (AutofillManager) this.listener;
        // A found manager is cached in listener; a missing one is not, so each later call looks it
        // up and logs again.
        if (cached == null) {
            AutofillManager manager = ((Context) this.codec).getSystemService(AutofillManager.class);
            if (manager != null) {
                this.listener = manager;
                return manager;
            }
            ViewLog.warn("Could not locate AutofillManager from context");
            return null;
        }
        return cached;
    }

    public final synchronized Map getSnapshot() {
        Map snapshot = (Map) this.listener;
        // The copy is made on the first call and returned from then on, so later changes to the
        // underlying map are not seen.
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>((HashMap) this.codec));
            this.listener = snapshot;
        }
        return snapshot;
    }

    public final void insertPreference(PreferenceEntry entry) {
        WorkDatabase database = (WorkDatabase_Impl) this.codec;
        database.b();
        database.c();
        // o runs only after insert returns normally; k runs in every case.
        try {
            ((InsertAdapter) this.listener).insert(entry);
            database.o();
        } finally {
            database.k();
        }
    }
}
