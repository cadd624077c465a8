package app.belsalor.playback;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import app.belsalor.R;
import app.belsalor.BelsalorApplication;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActionButton;
import unnamed.ActionButtonBuilder;
import unnamed.AudioSettings;
import unnamed.AudioSource2;
import unnamed.BandwidthTracker;
import unnamed.CachingImageLoader;
import unnamed.CoroutineRunner;
import unnamed.CueList;
import unnamed.DeviceIdListener;
import unnamed.EventCollector;
import unnamed.HandlerWrapper;
import unnamed.ImageLoader;
import unnamed.ImmutableItems;
import unnamed.IntList;
import unnamed.ItemList;
import unnamed.LazyLayoutSpec;
import unnamed.LibraryInfo;
import unnamed.ListenerEntry;
import unnamed.ListenerEvent;
import unnamed.MediaSourceProvider;
import unnamed.Modifiers;
import unnamed.NoisyReceiver;
import unnamed.NotificationConfig;
import unnamed.NotificationProviderBuilder;
import unnamed.ParcelWriter;
import unnamed.PlaybackSession;
import unnamed.PlaybackState;
import unnamed.PlaybackTask;
import unnamed.PlayerBuilder;
import unnamed.PlayerListener;
import unnamed.Preconditions;
import unnamed.ProviderSetter;
import unnamed.ScopeUtils;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionImpl;
import unnamed.Signal;
import unnamed.SinkPipeline;
import unnamed.SnapshotPolicy;
import unnamed.SourceCache;
import unnamed.SourceConfig;
import unnamed.StringConstants;
import unnamed.TaggedRunnable;
import unnamed.TaskScope;
import unnamed.ToggleState;
import unnamed.TrackFormat;
import unnamed.UpstreamFactory;
import unnamed.UtilityHelpers;
import unnamed.ValueSupplier;
import unnamed.VolumeObserver;

/**
 * Media session service that builds one player and one session in onCreate and releases both in
 * onDestroy.
 */
public final class PlaybackService extends MediaSessionService {
    public static volatile String currentId;
    public PlaybackSession mediaSession;
    public final TaskScope scope = ScopeUtils.newScope();

    @Override
    public final PlaybackSession onGetSession(ParcelWriter controllerInfo) {
        // Every controller gets the same session; this is null before onCreate finishes and after
        // onDestroy.
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Application appClass = getApplication();
        // getClass() here only forces a NullPointerException if there is no application, before
        // the cast.
        appClass.getClass();
        BelsalorApplication application = (BelsalorApplication) appClass;
        SourceCache sourceCache = new SourceCache(application);
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        UpstreamFactory upstreamFactory = new UpstreamFactory(this);
        SourceCache sourceCache1 = new SourceCache(upstreamFactory, sourceCache, (byte) 10);
        SourceConfig sourceBuilder = new SourceConfig(sourceCache);
        MediaSourceProvider mediaSourceFactory = new MediaSourceProvider(sourceCache1, sourceBuilder);
        // Every builder write is guarded by this check, so setting anything after buildCalled is
        // true throws an IllegalStateException.
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.mediaSourceFactorySupplier = new ValueSupplier(mediaSourceFactory, (byte) 2);
        AudioSettings internalPlayer = new AudioSettings(1, 0, 1, 1, 0, false, true);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.audioAttributes = internalPlayer;
        playerBuilder.handleAudioFocus = true;
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.handleAudioBecomingNoisy = true;
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.wakeMode = 2;
        playerBuilder.wakeLockEnabled = true;
        Preconditions.checkState(!playerBuilder.buildCalled);
        // Must stay in step with the 15-second labels on the two custom buttons below.
        playerBuilder.seekIncrementMs = 15000;
        Preconditions.checkState(!playerBuilder.buildCalled);
        Preconditions.checkState(!playerBuilder.buildCalled);
        // From here on the player builder is spent; any further setter call fails its state check.
        playerBuilder.buildCalled = true;
        ToggleState audioPlayer = new ToggleState(playerBuilder);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // makes this line throw.
        launchIntent.getClass();
        // New task, single top
        Intent openIntent = launchIntent.addFlags(805306368);
        openIntent.getClass();
        SessionBuilder sessionBuilder = new SessionBuilder(audioPlayer, this);
        PendingIntent pendingOpen = PendingIntent.getActivity(this, 0, openIntent, 201326592);
        int sdkInt = Build.VERSION.SDK_INT;
        // isActivity() only exists from API 31, so older devices skip this argument check.
        if (sdkInt >= 31) {
            Preconditions.checkArgument(pendingOpen.isActivity());
        }
        pendingOpen.getClass();
        sessionBuilder.sessionActivity = pendingOpen;
        sessionBuilder.callback = SnapshotPolicy.DEFAULT;
        // Seek back and seek forward buttons
        ActionButton[] buttons = new ActionButton[2];
        ActionButtonBuilder rewindBuilder = new ActionButtonBuilder(1040473);
        rewindBuilder.setPlayerCommand(11);
        rewindBuilder.displayName = "后退 15 秒";
        int[] rewindSlots = Arrays.copyOf(new int[]{2}, 1);
        int rewindSlotCount = rewindSlots.length;
        rewindBuilder.slots = new IntList(rewindSlotCount, rewindSlots);
        buttons[0] = rewindBuilder.build();
        ActionButtonBuilder forwardBuilder = new ActionButtonBuilder(1040470);
        forwardBuilder.setPlayerCommand(12);
        forwardBuilder.displayName = "前进 15 秒";
        int[] forwardSlots = Arrays.copyOf(new int[]{3}, 1);
        int forwardSlotCount = forwardSlots.length;
        forwardBuilder.slots = new IntList(forwardSlotCount, forwardSlots);
        buttons[1] = forwardBuilder.build();
        // Button order in this array is the order of the custom layout.
        sessionBuilder.customLayout = ImmutableItems.copyOf(UtilityHelpers.listOfNonEmpty(buttons));
        // A session builder can be built only once; a second build fails this check.
        Preconditions.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        Object lock = PlaybackSession.LOCK;
        int defaultMaxDp = (Integer) SessionImpl.DEFAULT_BITMAP_SIZE.get();
        Context context = sessionBuilder.context;
        // Below API 27 the bitmap size is raised to at least 320 dp in pixels; at density 3.0 that
        // is 960 px.
        if (sdkInt < 27) {
            defaultMaxDp = Math.max(defaultMaxDp,
                    (int) TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()));
        }
        ImageLoader contentSourceFactory = sessionBuilder.imageLoader;
        if (contentSourceFactory == null) {
            AudioSource2 contentSourceBuilder = new AudioSource2(context);
            // The inner loader's size limit is twice the bitmap size minus one, e.g. 960 gives
            // 1919.
            contentSourceBuilder.maxSize = (defaultMaxDp << 1) - 1;
            contentSourceFactory = sessionBuilder.imageLoader = new CachingImageLoader(contentSourceBuilder);
        }
        // Each later step wraps the loader from the step before, so the TrackFormat wrapper ends
        // up outermost.
        ImageLoader boundedFactory = new AudioSource2(contentSourceFactory, defaultMaxDp, (byte) 9);
        sessionBuilder.imageLoader = boundedFactory;
        // Only on API 29 the display-based limits are added; they are computed once per process
        // and kept in the shared static reference.
        if (sdkInt == 29) {
            AtomicReference thresholdsRef = SessionBuilder.displayThresholds;
            IntList playerDeviceDisplaySizeThresholdsYou = (IntList) thresholdsRef.get();
            if (playerDeviceDisplaySizeThresholdsYou == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realY = realSize.y;
                int realX = realSize.x;
                // Swaps the axes and moves each axis's real-versus-usable difference to the other
                // axis. With real 1080x2400 and usable 1080x2280: rotatedSize becomes (2400, 960).
                int realHeight = realY - (realX - size.x);
                int realWidth = realX - (realY - size.y);
                Point rotatedSize = new Point(realHeight, realWidth);
                // One sixth of the larger side of each size; the example above gives {380, 400}.
                int[] limits = {Math.max(size.x / 6, size.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                playerDeviceDisplaySizeThresholdsYou = new IntList(2, limits);
                thresholdsRef.set(playerDeviceDisplaySizeThresholdsYou);
            }
            boundedFactory = sessionBuilder.imageLoader = new SourceCache(boundedFactory, playerDeviceDisplaySizeThresholdsYou, (byte) 11);
        }
        sessionBuilder.imageLoader = new TrackFormat(boundedFactory, (byte) 2);
        PendingIntent sessionActivity = sessionBuilder.sessionActivity;
        ImmutableItems customLayout = sessionBuilder.customLayout;
        SessionCallback callback = sessionBuilder.callback;
        Bundle sessionExtras = sessionBuilder.sessionExtras;
        ImageLoader playbackPlayer = sessionBuilder.imageLoader;
        ToggleState player = sessionBuilder.player;
        ItemList buttonPreferences = sessionBuilder.buttonPreferences;
        ItemList commandList = sessionBuilder.commandList;
        Bundle tokenExtras = sessionBuilder.tokenExtras;
        // The session takes a snapshot of the builder fields read just above.
        mediaSession = new PlaybackSession(context, player, sessionActivity, buttonPreferences, customLayout, commandList,
                callback, tokenExtras, sessionExtras, playbackPlayer);
        NotificationProviderBuilder providerBuilder = new NotificationProviderBuilder(this);
        providerBuilder.channelName = R.string.playback_channel;
        // The state check must run before the config is made and the flag is set, so the provider
        // builder is consumed once.
        Preconditions.checkState(!providerBuilder.built);
        NotificationConfig notificationConfig = new NotificationConfig(providerBuilder);
        providerBuilder.built = true;
        notificationConfig.smallIcon = R.drawable.belsalor_stat;
        ProviderSetter providerSetter = new ProviderSetter(this, notificationConfig, (byte) 20);
        StringConstants.postOrRun(this.l, providerSetter);
        PlaybackTask playbackTask = new PlaybackTask(application, audioPlayer, null, (byte) 6);
        // Runs in scope, which onDestroy cancels before releasing the player.
        CoroutineRunner.launch(scope, null, null, playbackTask, 3);
    }

    @Override
    public final void onDestroy() {
        // Cancel launched tasks first so none touch the player while it is being released.
        ScopeUtils.cancel(scope, null);
        PlaybackSession playerWrapper = this.mediaSession;
        if (playerWrapper != null) {
            SessionImpl mediaSession = playerWrapper.impl;
            // Release must run on the session's own thread; this throws otherwise.
            mediaSession.verifyThread();
            ToggleState player = mediaSession.playerHolder.player;
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.11.1] [")
                    .append(StringConstants.DEVICE_INFO).append("] [");
            HashSet registeredModules = LibraryInfo.registeredModules;
            String modules;
            // The modules string is read under the LibraryInfo class lock, the same monitor that
            // guards it.
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            Modifiers.logInfo("ExoPlayerImpl", builder.append(modules).append("]").toString());
            player.verifyApplicationThread();
            NoisyReceiver noisyReceiver = player.noisyReceiver;
            boolean defaultFound = false;
            // Stops the noisy-audio receiver and wake and Wi-Fi locks before the playback thread
            // is stopped.
            noisyReceiver.setEnabled(false);
            player.wakeLockManager.setStayAwake(false);
            player.wifiLockManager.setStayAwake(false);
            LazyLayoutSpec deviceInfo = player.deviceIdTracker;
            // The device-id listener API exists only from API 34, and the weakly held context may
            // already be gone.
            if (deviceInfo != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) deviceInfo.contextRef).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceInfo.listener);
                }
            }
            VolumeObserver volumeObserver = player.volumeObserver;
            ((HandlerWrapper) volumeObserver.handler).handler.removeCallbacksAndMessages(null);
            ((ToggleState) volumeObserver.player).removeListener((PlayerListener) volumeObserver.listener);
            SinkPipeline internalPlayer = player.internalPlayer;
            boolean releasedInTime;
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                // Marked released before the message is sent, so a second release skips this
                // branch.
                internalPlayer.released = true;
                Signal signal = new Signal(0);
                internalPlayer.handler.obtainMessage(7, signal).sendToTarget();
                // Waits at most 500 ms for the playback thread; a timeout is reported to listeners
                // before they are released.
                releasedInTime = signal.await(500L);
            } else {
                releasedInTime = true;
            }
            if (!releasedInTime) {
                player.listeners.sendEvent(10, new ListenerEvent((byte) 1));
            }
            player.listeners.release();
            player.applicationHandler.handler.removeCallbacksAndMessages(null);
            BandwidthTracker bandwidthTracker = player.bandwidthTracker;
            EventCollector eventCollector = player.eventCollector;
            CopyOnWriteArrayList listeners = bandwidthTracker.eventDispatcher.listeners;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the
            // loop does not throw.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
                if (entry.listener == eventCollector) {
                    entry.released = true;
                    listeners.remove(entry);
                }
            }
            PlaybackState state = player.playbackState;
            // A state sleeping for offload is woken before being moved to idle.
            if (state.sleepingForOffload) {
                state = state.copyAwake();
                player.playbackState = state;
            }
            PlaybackState idleState = ToggleState.copyWithPlaybackState(state, 1);
            player.playbackState = idleState;
            // Idle state with buffering collapsed: buffered position equals current position and
            // total buffered duration is zero.
            PlaybackState loadingState = idleState.withLoadingPeriod(idleState.periodId);
            player.playbackState = loadingState;
            loadingState.bufferedPositionUs = loadingState.positionUs;
            player.playbackState.totalBufferedDurationUs = 0L;
            EventCollector collector = player.eventCollector;
            HandlerWrapper collectorHandler = collector.handler;
            collectorHandler.getClass();
            // The collector's release runs on its own handler, not inline here.
            collectorHandler.post(new TaggedRunnable(collector, (byte) 13));
            player.removeSurfaceCallbacks();
            Surface surface = player.ownedSurface;
            if (surface != null) {
                // Only a surface this player owns is released; the field is cleared so it is never
                // released twice.
                surface.release();
                player.ownedSurface = null;
            }
            player.currentCues = CueList.EMPTY;
            player.released = true;
            // For a non-empty timeline the current period must still be in it, else this throws
            // with the formatted message; Locale.US keeps the number format fixed.
            if (!player.playbackState.timeline.isEmpty()) {
                PlaybackState current = player.playbackState;
                // defaultFound is always false here, so this is just the period lookup.
                boolean periodKnown = current.timeline.indexOfPeriod(current.periodId.periodUid) != -1 ? true : defaultFound;
                Locale locale = Locale.US;
                Object[] args = new Object[3];
                PlaybackState latest = player.playbackState;
                args[0] = latest.periodId.periodUid;
                args[1] = latest.timeline.getClass().getName();
                args[2] = player.playbackState.timeline.periodCount();
                Preconditions.checkStateWithMessage(String.format(locale, "periodUid %s not found in timeline %s with size %d", args), periodKnown);
            }
            // Exceptions from id removal or release are swallowed so the field is still cleared
            // and super.onDestroy still runs.
            try {
                synchronized (PlaybackSession.LOCK) {
                    // The id is removed under the same lock the session class exposes for its id
                    // set.
                    PlaybackSession.SESSION_IDS.remove(playerWrapper.impl.id);
                }
                playerWrapper.impl.release();
            } catch (Exception e) {
                // Release failures are ignored during shutdown.
            }
        }
        // After this, onGetSession hands out null.
        this.mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        k();
    }
}
