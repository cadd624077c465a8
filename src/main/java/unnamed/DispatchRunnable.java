/*
 * Runs one of many small, unrelated tasks as a Runnable, picked by a kind byte stored beside a
 * target object. Each constructor only records the kind and the target, and run() switches on the
 * kind, casts the target to the type that branch expects, and calls into it. Most branches are a
 * single delegation or a guarded state change. Longer work is split into two private helpers:
 * loading emoji font metadata (kind 22) and resetting a bandwidth estimate after a network type
 * change (kind 26). A kind with no matching case ends in the default branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ActionMode;

import androidx.media3.session.MediaSessionService;

import app.belsalor.MainActivity;
import app.belsalor.core.InterruptReason;
import app.belsalor.core.Recording;
import app.belsalor.core.SampleEncoding;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch of run(). The creator must pair it with a target of the type that branch
     * casts to, or run() throws ClassCastException. Kind 8 and any value outside 0 to 28 reach the
     * default branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on. Only kind 23 checks it for null; every other branch
     * dereferences it directly.
     */
    public final Object target;

    /**
     * Always produces kind 20, whose branch dispatches an event through the pipeline's document
     * session; the int argument is not stored.
     */
    public DispatchRunnable(SinkPipeline pipeline, int unused) {
        this.kind = 20;
        this.target = pipeline;
    }

    public DispatchRunnable(Object object, byte id) {
        this.kind = id;
        this.target = object;
    }

    /**
     * Only the second object becomes the target; the first argument is not stored.
     */
    public DispatchRunnable(Object object, Object object2, byte b) {
        this.kind = b;
        this.target = object2;
    }

    /**
     * Runs only while a load callback is registered. It fetches the font, requires status 0,
     * builds a Typeface, maps the font file into memory and parses metadata from it. The result
     * goes to onLoaded; any Throwable along the way goes to onFailed instead. finish() runs on
     * both paths.
     */
    private void loadFontMetadata() {
        FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
        synchronized (fontRequestLoader.lock) {
            // The callback is checked under the loader's lock so the early return sees a
            // consistent value.
            if (fontRequestLoader.callback == null) {
                return;
            }
        }
        try {
            FontResult fetchFonts = fontRequestLoader.fetchFonts();
            int statusCode = fetchFonts.statusCode;
            if (statusCode == 2) {
                synchronized (fontRequestLoader.lock) {
                }
            }
            // Any non-zero status, including 2, throws here, and the catch below turns it into an
            // onFailed call.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            MetadataHolder metadataHolder;
            // Trace sections are nested, and each one is closed in a finally so begin and end stay
            // paired even when building the typeface or parsing throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                Context context = fontRequestLoader.context;
                FontResult[] fonts = new FontResult[]{fetchFonts};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface createFromFontInfo;
                try {
                    createFromFontInfo = TypefaceFactory.IMPL.createFromFontInfo(context, fonts);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer mapUriToBuffer = AppHelpers.mapUriToBuffer(fontRequestLoader.context, fetchFonts.uri);
                // Both the Typeface and the mapped buffer are needed to build the metadata holder,
                // so a null from either one counts as a failure.
                if (mapUriToBuffer == null || createFromFontInfo == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    metadataHolder = new MetadataHolder(createFromFontInfo, ChangedFlagsKt.readMetadata(mapUriToBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock instead of reusing the first check, so a
            // callback that became null in the meantime is skipped.
            synchronized (fontRequestLoader.lock) {
                LoadCallback loadCallback = fontRequestLoader.callback;
                if (loadCallback != null) {
                    loadCallback.onLoaded(metadataHolder);
                }
            }
            fontRequestLoader.finish();
        } catch (Throwable th) {
            synchronized (fontRequestLoader.lock) {
                LoadCallback loadCallback = fontRequestLoader.callback;
                if (loadCallback != null) {
                    loadCallback.onFailed(th);
                }
            }
            fontRequestLoader.finish();
        }
    }

    /**
     * Does nothing if the listener reference yields null. Otherwise it compares the monitor's
     * current network type with the one the estimator recorded, and on a change it refreshes the
     * country code, the initial bitrate estimate and the sampling state.
     */
    private void updateRegionCode() {
        NetworkChangeTask task = (NetworkChangeTask) this.target;
        NetworkListener listener = (NetworkListener) task.listenerRef.get();
        if (listener != null) {
            int networkType = task.monitor.getNetworkType();
            BandwidthEstimator estimator = listener.estimator;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Acts only when no type has been recorded yet (0) or when the estimator is set to
                // reset on every type change.
                if (previousType == 0 || estimator.resetOnNetworkTypeChange) {
                    // The same type with a country code already known means there is nothing to
                    // refresh.
                    if (previousType == networkType && estimator.countryCode != null) {
                        return;
                    }
                    estimator.networkType = networkType;
                    // For types 1, 0 and 8 the new type is recorded, but the country code,
                    // estimate and samples stay untouched.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String countryCode;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
                            // The country comes from the telephony network ISO code when it is
                            // available and non-empty, and falls back to the default locale's
                            // country. Either value is upper-cased.
                            if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                countryCode = Texts.toUpperCase(networkCountryIso);
                            } else {
                                countryCode = Texts.toUpperCase(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = countryCode;
                        }
                        // The new initial estimate is reported together with the time elapsed
                        // since the sample start; with no active streams the elapsed time is
                        // reported as 0.
                        estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        estimator.reportSample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0,
                                estimator.sampleBytesTransferred, estimator.bitrateEstimate);
                        // The sample window restarts at the current time and every byte and time
                        // total is zeroed, so later samples measure only the new network.
                        estimator.sampleStartTimeMs = elapsedRealtime;
                        estimator.sampleBytesTransferred = 0L;
                        estimator.totalBytesTransferred = 0L;
                        estimator.totalElapsedTimeMs = 0L;
                        // Clearing the samples and resetting sort order, index and weight empties
                        // the sliding percentile, so old-network samples no longer weigh on it.
                        SlidingPercentile slidingPercentile = estimator.slidingPercentile;
                        ((ArrayList) slidingPercentile.samples).clear();
                        slidingPercentile.currentSortOrder = -1;
                        slidingPercentile.nextSampleIndex = 0;
                        slidingPercentile.totalWeight = 0;
                    }
                }
            }
        }
    }

    /**
     * Switches on kind and casts target to the type each branch needs. Each branch returns after
     * its work.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FrameCallback) this.target).run();
                return;
            case 1:
                ((DispatchTask) this.target).execute();
                return;
            case 2: {
                // The semantics check runs after remeasuring so that it sees current layout. The
                // dirty flag is cleared only if both steps finish; if either throws, the flag
                // stays set.
                SemanticsHost semanticsHost = (SemanticsHost) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsHost.measurer.remeasure(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsHost.checkSemantics();
                } finally {
                    Trace.endSection();
                }
                semanticsHost.semanticsDirty = false;
                return;
            }
            case 3: {
                ContentCaptureTracker contentCaptureTracker = (ContentCaptureTracker) this.target;
                // When content capture is disabled the branch does nothing, and the pending state
                // is left as it is.
                boolean enabled = contentCaptureTracker.isEnabled();
                OwnerHolder ownerHolder = contentCaptureTracker.owner;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ownerHolder.refresh(true);
                        IdSet idSet = contentCaptureTracker.visibleSet;
                        int[] keys = idSet.keys;
                        long[] control = idSet.control;
                        int lastGroup = control.length - 2;
                        // Walk the occupied slots of the open-addressed set, eight control bytes per group.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // Only groups whose control word has at least one slot not in the
                                // skipped pattern are scanned slot by slot.
                                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last one and 7 for
                                    // the last. For example, with 4 control words lastGroup is 2:
                                    // groups 0 and 1 scan 8 slots each and group 2 scans 7.
                                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A low control byte below 128 marks an occupied slot.
                                        // Shifting the word right by 8 moves the next slot's byte
                                        // into the low position.
                                        if ((0xFFL & word) < 128L) {
                                            // The key index is group times 8 plus the slot, so
                                            // group 1, slot 3 reads keys[11].
                                            int id = keys[(group << 3) + slot];
                                            // An id that was visible before but is missing from a
                                            // freshly built snapshot gets a disappear event and a
                                            // notification.
                                            if (!contentCaptureTracker.buildSnapshot().contains(id)) {
                                                contentCaptureTracker.events.add(new CaptureEvent(id, contentCaptureTracker.rootId, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureTracker.notifier.emit(UnitValue.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A scan of fewer than 8 slots only happens on the last group,
                                    // so the loop stops there.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Appear events are sent after every disappear event has been queued. They
                        // start from the semantics root.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureTracker.sendEvents(ownerHolder.getSemanticsOwner().getRootNode(), contentCaptureTracker.target);
                        } finally {
                            Trace.endSection();
                        }
                        // Storing the current snapshot makes it the baseline for the next run's
                        // disappear comparison.
                        contentCaptureTracker.updateSnapshot(contentCaptureTracker.buildSnapshot());
                        contentCaptureTracker.clearPending();
                        contentCaptureTracker.pending = false;
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
                return;
            }
            case 4: {
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            }
            case 5: {
                // Decrements under the lock unless the latch is closed. Reaching exactly 0
                // completes it, and going below 0 records an IllegalStateException instead. For
                // example, count 1 goes to 0 and completes; one more run takes it to -1 and sets
                // the error.
                CountdownLatch countdownLatch = (CountdownLatch) this.target;
                synchronized (countdownLatch.lock) {
                    if (!countdownLatch.closed) {
                        long remaining = countdownLatch.count - 1;
                        countdownLatch.count = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException exception = new IllegalStateException();
                                // Taking the same lock again while already holding it works
                                // because Java monitors are reentrant.
                                synchronized (countdownLatch.lock) {
                                    countdownLatch.error = exception;
                                }
                                return;
                            }
                            countdownLatch.complete();
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            case 6: {
                ChangeTracker changeTracker = (ChangeTracker) this.target;
                // The update request is sent only when the config is enabled; otherwise the branch
                // does nothing.
                if (changeTracker.config.enabled) {
                    changeTracker.host.owner.requestUpdate(3, false);
                    return;
                }
                return;
            }
            case 7:
                ((Ticker) this.target).tick();
                return;
            case 9: {
                HandlerThreadHolder handlerThreadHolder = (HandlerThreadHolder) this.target;
                // Sends the message only when run on the holder's own thread; on any other thread
                // the branch does nothing.
                if (Thread.currentThread() == handlerThreadHolder.thread) {
                    handlerThreadHolder.sendMessage(-1, new DispatchCallback((byte) 9));
                    return;
                }
                return;
            }
            case 10:
                ActivityTasks.run((MainActivity) this.target);
                return;
            case 11: {
                Callbacks callbacks = (Callbacks) this.target;
                // The task is cleared only after it returns, so if it throws, pendingTask stays
                // set.
                Runnable runnable = callbacks.pendingTask;
                if (runnable != null) {
                    runnable.run();
                    callbacks.pendingTask = null;
                    return;
                }
                return;
            }
            case 12:
                Flusher.flush((Flusher) this.target);
                return;
            case 13: {
                DocumentSession documentSession = (DocumentSession) this.target;
                // The event is dispatched against the current state before the renderer stops.
                documentSession.dispatchEvent(documentSession.currentState(), 1028, new SessionEvent((byte) 9));
                documentSession.renderer.stop();
                return;
            }
            case 14: {
                ElapsedTracker elapsedTracker = (ElapsedTracker) this.target;
                // Once elapsed reaches 300000, the player host is marked keepAlive and counting
                // restarts from 0; below that threshold nothing changes.
                if (elapsedTracker.elapsed >= 300000L) {
                    ((PlaybackState) elapsedTracker.player.host).keepAlive = true;
                    elapsedTracker.elapsed = 0L;
                    return;
                }
                return;
            }
            case 15: {
                PendingRemoval pendingRemoval = (PendingRemoval) this.target;
                // The done flag makes a second run do nothing. The listener, if present, is told
                // before the entry leaves the owner's pending collection.
                if (!pendingRemoval.done) {
                    Listener listener = pendingRemoval.listener;
                    if (listener != null) {
                        listener.onDetach(pendingRemoval.identity);
                    }
                    pendingRemoval.owner.pending.remove(pendingRemoval);
                    pendingRemoval.done = true;
                    return;
                }
                return;
            }
            case 16:
                ((Dismisser) this.target).dismiss(null);
                return;
            case 17: {
                FeatureGate featureGate = (FeatureGate) this.target;
                // Sends message 10 to the pipeline only on API 32 or newer, with the gate enabled,
                // the state active and a pipeline present.
                if (featureGate.flags.enabled && Build.VERSION.SDK_INT >= 32) {
                    Flag flag = featureGate.state;
                    if (flag != null && flag.active) {
                        SinkPipeline pipeline = featureGate.pipeline;
                        if (pipeline != null) {
                            pipeline.handler.obtainMessageWithObject(10, null).send();
                        }
                    }
                    return;
                }
                return;
            }
            case 18:
                ((SurfaceVideoRenderer) this.target).state.release();
                return;
            case 19: {
                ToggleState toggleState = (ToggleState) this.target;
                AudioSessionTracker audioSessionTracker = toggleState.tracker;
                // AudioManager.generateAudioSessionId returns -1 on failure, and here that value
                // is mapped to 0.
                int generateAudioSessionId = UtilityHelpers.getAudioManager(toggleState.context).generateAudioSessionId();
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                Looper looper = Looper.myLooper();
                Object sessionId;
                // The cached id to compare against depends on the calling looper. Any looper other
                // than the main handler's must be the background handler's, or checkState fails.
                if (looper == ((LooperHandler) audioSessionTracker.mainHandler).handler.getLooper()) {
                    sessionId = audioSessionTracker.mainSessionId;
                } else {
                    Checks.checkState(looper == ((LooperHandler) audioSessionTracker.backgroundHandler).handler.getLooper());
                    sessionId = audioSessionTracker.currentSessionId;
                }
                // When the id differs, it is stored, posted to the main handler if that thread is
                // still alive, and sent to the player handler as message 40 at the front of its
                // queue, so it is handled ahead of messages already waiting.
                if (((Integer) sessionId).intValue() != generateAudioSessionId) {
                    Integer valueOf = Integer.valueOf(generateAudioSessionId);
                    audioSessionTracker.currentSessionId = valueOf;
                    SessionRunnable sessionRunnable = new SessionRunnable(audioSessionTracker, valueOf, (byte) 0);
                    LooperHandler mainHandler = (LooperHandler) audioSessionTracker.mainHandler;
                    if (mainHandler.handler.getLooper().getThread().isAlive()) {
                        mainHandler.post(sessionRunnable);
                    }
                    LooperHandler playerHandler = toggleState.playerHolder.handler;
                    PendingMessage pendingMessage = playerHandler.obtainMessage(40, generateAudioSessionId, 0);
                    Handler handler = playerHandler.handler;
                    Message message = pendingMessage.message;
                    handler.sendMessageAtFrontOfQueue(message);
                    return;
                }
                return;
            }
            case 20: {
                DocumentSession documentSession2 = ((SinkPipeline) this.target).documentSession;
                documentSession2.dispatchEvent(documentSession2.currentState(), 1034, new SessionEvent((byte) 4));
                return;
            }
            case 21: {
                DeliveryTask deliveryTask = (DeliveryTask) this.target;
                try {
                    synchronized (deliveryTask) {
                    }
                    try {
                        // markProcessed(true) runs in the finally, so the task is marked processed
                        // even when deliver throws.
                        deliveryTask.target.deliver(deliveryTask.message, deliveryTask.flags);
                    } finally {
                        deliveryTask.markProcessed(true);
                    }
                    return;
                } catch (DeliveryError e) {
                    Modifiers.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 22:
                loadFontMetadata();
                return;
            case 23: {
                Cancellable cancellable = (Cancellable) this.target;
                // This is the only branch that accepts a null target, in which case it does
                // nothing.
                if (cancellable != null) {
                    cancellable.cancel(null);
                    return;
                }
                return;
            }
            case 24:
                ((ShutdownHandler) this.target).shutdown();
                return;
            case 25: {
                MediaSessionService mediaSessionService = (MediaSessionService) this.target;
                synchronized (mediaSessionService.k) {
                }
                return;
            }
            case 26:
                updateRegionCode();
                return;
            case 27:
                ((ReferenceCounter) this.target).count--;
                return;
            case 28: {
                LifecycleState lifecycleState = (LifecycleState) this.target;
                LifecycleEventSink registry = lifecycleState.registry;
                // Pause fires only when no resumes are counted. Stop also needs no starts and a
                // prior pause.
                if (lifecycleState.resumeCount == 0) {
                    lifecycleState.paused = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleState.startCount == 0 && lifecycleState.paused) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    // The stopped flag is set only after ON_STOP has been dispatched.
                    lifecycleState.stopped = true;
                    return;
                }
                return;
            }
            default:
                // Throwing null raises a NullPointerException for any kind without a case, such as
                // 8.
                throw null;
        }
    }
}
