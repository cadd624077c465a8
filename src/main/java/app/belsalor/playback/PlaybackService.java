/*
 * Hosts the app's single media session. onCreate builds an ExoPlayer whose sources pass through a
 * TakeSourceFactory over the default data source and a SourceCache. It wraps the player in a
 * MediaSession with a launch-activity intent and 15-second seek buttons, installs a notification
 * provider, and launches a PlaybackTask on a main-thread scope. onDestroy undoes this in reverse:
 * cancel the scope, release player, release session.
 */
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

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.CommandButton;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.google.common.base.Preconditions;

import app.belsalor.R;
import app.belsalor.BelsalorApplication;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.CoroutineRunner;
import unnamed.PlaybackTask;
import unnamed.SourceCache;
import unnamed.TakeSessionCallback;
import unnamed.TakeSourceFactory;

public final class PlaybackService extends MediaSessionService {
    public static volatile String sharedPlaybackLabel;
    public MediaSession mediaSession;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Every controller gets the same session; this is null before onCreate assigns it and
        // after onDestroy clears it.
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Application appClass = getApplication();
        // getClass() works as a null check here: a null application throws NullPointerException
        // before the cast.
        appClass.getClass();
        BelsalorApplication application = (BelsalorApplication) appClass;
        SourceCache sourceCache = new SourceCache(application);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(this);
        TakeSourceFactory sourceCache1 = new TakeSourceFactory(upstreamFactory, sourceCache, (byte) 10);
        DefaultExtractorsFactory sourceBuilder = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(sourceCache1, sourceBuilder);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        // Content type 1 is speech and usage 1 is media; passing true to setAudioAttributes lets
        // the player manage audio focus itself.
        AudioAttributes internalPlayer = new AudioAttributes.Builder().setContentType(1).setUsage(1).build();
        playerBuilder.setAudioAttributes(internalPlayer, true);
        playerBuilder.setHandleAudioBecomingNoisy(true);
        // Wake mode 2 holds CPU and Wi-Fi locks during playback, so streamed sources keep loading
        // with the screen off.
        playerBuilder.setWakeMode(2);
        playerBuilder.setSeekBackIncrementMs(15000);
        playerBuilder.setSeekForwardIncrementMs(15000);
        ExoPlayer audioPlayer = playerBuilder.build();
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage can return null; this getClass() turns that into an immediate
        // NullPointerException.
        launchIntent.getClass();
        // New task, single top
        Intent openIntent = launchIntent.addFlags(805306368);
        openIntent.getClass();
        MediaSession.Builder sessionBuilder = new MediaSession.Builder(this, audioPlayer);
        // 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT, so an existing PendingIntent with
        // request code 0 is reused and refreshed.
        PendingIntent pendingOpen = PendingIntent.getActivity(this, 0, openIntent, 201326592);
        int sdkInt = Build.VERSION.SDK_INT;
        // PendingIntent.isActivity exists only from API 31, so the activity check runs only there.
        if (sdkInt >= 31) {
            Preconditions.checkArgument(pendingOpen.isActivity());
        }
        pendingOpen.getClass();
        sessionBuilder.setSessionActivity(pendingOpen);
        sessionBuilder.setCallback(TakeSessionCallback.DEFAULT);
        // Seek back and seek forward buttons
        CommandButton[] buttons = new CommandButton[2];
        CommandButton.Builder rewindBuilder = new CommandButton.Builder(1040473);
        // Player command 11 is seek-back and 12 is seek-forward; slots 2 and 3 put the buttons in
        // the back and forward positions.
        rewindBuilder.setPlayerCommand(11);
        rewindBuilder.setDisplayName("后退 15 秒");
        int[] rewindSlots = Arrays.copyOf(new int[]{2}, 1);
        int rewindSlotCount = rewindSlots.length;
        rewindBuilder.setSlots(rewindSlots);
        buttons[0] = rewindBuilder.build();
        CommandButton.Builder forwardBuilder = new CommandButton.Builder(1040470);
        forwardBuilder.setPlayerCommand(12);
        forwardBuilder.setDisplayName("前进 15 秒");
        int[] forwardSlots = Arrays.copyOf(new int[]{3}, 1);
        int forwardSlotCount = forwardSlots.length;
        forwardBuilder.setSlots(forwardSlots);
        buttons[1] = forwardBuilder.build();
        sessionBuilder.setCustomLayout(Arrays.asList(buttons));
        mediaSession = sessionBuilder.build();
        DefaultMediaNotificationProvider.Builder providerBuilder = new DefaultMediaNotificationProvider.Builder(this);
        providerBuilder.setChannelName(R.string.playback_channel);
        DefaultMediaNotificationProvider notificationConfig = providerBuilder.build();
        notificationConfig.setSmallIcon(R.drawable.belsalor_stat);
        setMediaNotificationProvider(notificationConfig);
        PlaybackTask playbackTask = new PlaybackTask(application, audioPlayer, null, (byte) 6);
        // The task gets the application and the player, and runs in the service scope until
        // onDestroy cancels it.
        CoroutineRunner.launch(scope, null, null, playbackTask, 3);
    }

    @Override
    public final void onDestroy() {
        // Cancelling first stops the PlaybackTask before the player it holds is released below.
        CoroutineScopeKt.cancel(scope, null);
        MediaSession playerWrapper = this.mediaSession;
        if (playerWrapper != null) {
            Player player = playerWrapper.getPlayer();
            player.release();
            // The player is released before the session that wraps it; clearing the field
            // afterwards keeps onGetSession from returning a released session.
            playerWrapper.release();
        }
        this.mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // When the app's task is swiped away, playback pauses and the service stops instead of
        // continuing in the background.
        pauseAllPlayersAndStopSelf();
    }
}
