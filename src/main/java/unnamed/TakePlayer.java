/*
 * Drives playback of a recording split into takes through a Media3 MediaController, and presents
 * the takes as one continuous timeline in which a position equals the take's offset plus the
 * position inside that take. Each take maps, by list index, to a media item whose id is built in
 * the constructor. The first seek or toggle loads every take as a playlist and sets prepared, and
 * later seeks move within that playlist. As a Player.Listener, each batch of events refreshes the
 * Compose state fields the UI reads. A request made while controller is null is stored in
 * pendingAction.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.session.MediaController;

import app.belsalor.core.Take;
import app.belsalor.playback.PlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class TakePlayer implements Player.Listener {
    public final String recordingId;
    public final String title;
    public final String artist;
    /**
     * Takes are expected in ascending offset order, because seekTo's backward scan relies on that
     * order; mediaIds is built parallel to this list.
     */
    public final List takes;
    public final SourceCache dataSourceFactory;
    public final CoroutineScope loadControl;
    public final ArrayList mediaIds;
    /**
     * Position on the whole recording timeline, in ms; it stays null until the first seek or
     * position update.
     */
    public final MutableState positionMs;
    public final MutableState isPlayingState;
    public final MutableFloatState speed;
    /**
     * True when a prepared, ready player has an empty timeline or a non-seekable current window;
     * seeks are then suppressed.
     */
    public final MutableState isLastTake;
    public MediaController controller;
    /**
     * Set once the playlist has been handed to the controller; until then seekTo loads the
     * playlist instead of seeking.
     */
    public boolean prepared;
    /**
     * Holds the request made while controller was null; a newer request replaces an older one.
     */
    public Function0 pendingAction;
    public Function1 toaster;

    public TakePlayer(String recordingId, String title, String artist, List takes, SourceCache dataSourceFactory, CoroutineScope loadControl) {
        this.recordingId = recordingId;
        this.title = title;
        this.artist = artist;
        this.takes = takes;
        this.dataSourceFactory = dataSourceFactory;
        this.loadControl = loadControl;
        List takeList = takes;
        ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(takeList, 10));
        for (Take take : (List<Take>) takeList) {
            String str = PlaybackService.sharedPlaybackLabel;
            String str2 = this.recordingId;
            int takeNumber = take.getNumber_pVg5ArA();
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append('/');
            // The take number is printed as unsigned decimal, so take 3 of recording "r1" gets the
            // id "r1/3".
            sb.append(Integer.toUnsignedString(takeNumber));
            idList.add(sb.toString());
        }
        this.mediaIds = idList;
        this.positionMs = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isPlayingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.speed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.isLastTake = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.toaster = new DefaultMessageSink((byte) 21);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        String str = PlaybackService.sharedPlaybackLabel;
        String message;
        // A non-null shared label replaces the message chosen from the error code; it is cleared
        // below, so it applies to one error only.
        if ((message = PlaybackService.sharedPlaybackLabel) == null) {
            int i = error.errorCode;
            switch (i) {
                // These are Media3's network connection failure and timeout codes, and 2004 and
                // 2005 are its bad HTTP status and file-not-found codes.
                case 2001:
                case 2002:
                    message = "没有网络，联网后再播放";
                    break;
                case 2004:
                case 2005:
                    message = "暂时无法获取录音，请稍后再试";
                    break;
                default:
                    message = "这段录音放不了";
                    break;
            }
        }
        PlaybackService.sharedPlaybackLabel = null;
        toaster.invoke(message);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        refreshState();
    }

    public final boolean isPlaying() {
        return ((Boolean) isPlayingState.getValue()).booleanValue();
    }

    public final void seekTo(long positionMs) {
        MediaController c = this.controller;
        if (c == null) {
            this.pendingAction = new DeferredSeek(this, positionMs, (byte) 1);
            return;
        }

        List takes = this.takes;
        int lastIndex = takes.size();
        int takeIndex = -1;
        // reverse iteration to find the take index
        ListIterator reverseIterator = takes.listIterator(lastIndex);
        while (reverseIterator.hasPrevious()) {
            Take take = (Take) reverseIterator.previous();
            if (take.getOffsetMs_s_VKNKU() <= positionMs) {
                takeIndex = reverseIterator.nextIndex();
                break;
            }
        }
        // A position before every take falls back to the first take, so takes must be non-empty
        // for the get below.
        if (takeIndex < 0) {
            takeIndex = 0;
        }
        Take take = (Take) takes.get(takeIndex);
        long takeStartOffsetMs = take.getOffsetMs_s_VKNKU();
        long durationMs = take.getDurationMs_s_VKNKU();
        long rawOffset = positionMs - takeStartOffsetMs;
        // With take offsets 0, 60000 and 120000 and positionMs 90000, the scan picks index 1 and
        // rawOffset is 30000; if that take lasts 20000, the offset is clamped to 20000.
        long offsetMs = RangesKt.coerceIn(rawOffset, 0L, durationMs);

        // On the first call the whole playlist is loaded starting at the chosen take and offset,
        // and playback begins at once.
        if (!this.prepared) {
            List takesList = this.takes;
            ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(takesList, 10));
            int idx = 0;
            for (Object obj : takesList) {
                Take takeData = (Take) obj;
                String itemId = (String) mediaIds.get(idx);
                MediaMetadata info = new MediaMetadata.Builder().setTitle(title).setArtist(artist)
                        .setDurationMs(takeData.getDurationMs_s_VKNKU()).build();
                MediaItem item = new MediaItem.Builder().setMediaId(itemId).setMediaMetadata(info).build();
                mediaItems.add(item);
                idx++;
            }

            c.setMediaItems(mediaItems, takeIndex, offsetMs);
            c.setPlaybackSpeed(speed.getFloatValue());
            c.prepare();
            c.play();
            this.prepared = true;
        } else {
            boolean lastIdx = (Boolean) isLastTake.getValue();
            // When seeking is blocked and the target is the current item, nothing changes,
            // positionMs included.
            if (lastIdx && takeIndex == c.getCurrentMediaItemIndex()) {
                return;
            }
            boolean isPlaying = this.isPlaying();
            // Clearing playWhenReady keeps a paused player paused after the seek.
            if (!isPlaying) {
                c.setPlayWhenReady(false);
            }
            c.seekTo(takeIndex, offsetMs);
            int state = c.getPlaybackState();
            // State 1 is Player.STATE_IDLE, in which the player needs prepare before the seek can
            // load anything.
            if (state == 1) {
                c.prepare();
            }
        }

        long currentPos = offsetMs;
        long totalPos = takeStartOffsetMs + currentPos;
        // The clamped target is published right away, so the UI shows it before the player reports
        // a position.
        this.positionMs.setValue(totalPos);
    }

    public final void seekRelative(int deltaSec) {
        Object isLast = isLastTake.getValue();
        if ((Boolean) isLast) {
            return;
        }
        Long currentPos = (Long) this.positionMs.getValue();
        long current = currentPos != null ? (long) currentPos : 0L;
        long delta = deltaSec * 1000L;
        // From 5000 ms with deltaSec -10, the target is max(0, -5000) = 0; going past the end of a
        // take is clamped later by seekTo.
        long target = Math.max(0L, current + delta);
        this.seekTo(target);
    }

    public final void refreshState() {
        MediaController c = this.controller;
        if (c == null) return;

        boolean isRenderer = c.getPlayWhenReady();
        boolean playing;
        // States 4 (ENDED) and 1 (IDLE) count as not playing, while buffering with playWhenReady
        // set counts as playing.
        if (isRenderer && c.getPlaybackState() != 4 && c.getPlaybackState() != 1) {
            playing = true;
        } else {
            playing = false;
        }
        isPlayingState.setValue(playing);

        // Only a prepared, ready player with an empty or non-seekable timeline blocks seeking
        boolean lastTake = false;
        if (this.prepared && c.getPlaybackState() == 3) {
            Timeline vs = c.getCurrentTimeline();
            if (vs.isEmpty() || !vs.getWindow(c.getCurrentMediaItemIndex(), new Timeline.Window(), 0L).isSeekable) {
                lastTake = true;
            }
        }
        isLastTake.setValue(lastTake);

        updatePosition();
    }

    public final void updatePosition() {
        MediaController c = this.controller;
        if (c == null) return;
        if (!this.prepared) return;

        List takesList = this.takes;
        int currentTake = c.getCurrentMediaItemIndex();
        // getOrNull returns null for an item index outside takes, and positionMs then keeps its
        // previous value.
        Object takeAt = CollectionsKt.getOrNull(takesList, currentTake);
        Take take = (Take) takeAt;
        if (take == null) return;

        long startOffset = take.getOffsetMs_s_VKNKU();
        MediaController session = c;
        boolean hasConfig = session.isConnected();
        long config;
        if (hasConfig) {
            // This is the position inside the current item, so adding the take's offset converts
            // it to timeline time.
            config = session.getCurrentPosition();
        } else {
            config = 0L;
        }
        long total = startOffset + config;
        positionMs.setValue(total);
    }

    public final void toggle() {
        if (controller == null) {
            // pendingAction keeps a reference to this same method, so the stored request is
            // another toggle.
            pendingAction = new FunctionRef(0, this, TakePlayer.class, "toggle", "toggle()V", 0, (byte) 10);
        } else if (isPlaying()) {
            MediaController session = controller;
            boolean valid = session.isConnected();
            if (!valid) {
                // When the controller is disconnected, the pause is only logged.
                Log.w("MediaController", "The controller is not connected. Ignoring pause().");
            } else {
                session.pause();
            }
        } else if (!prepared) {
            // The first play goes through seekTo, which loads the playlist at position 0 and
            // starts playback.
            seekTo(0L);
        } else {
            int state = controller.getPlaybackState();
            // Once playback has ended, it rewinds to the start of the first take before playing
            // again.
            if (state == 4) {
                controller.seekTo(0, 0L);
            }
            int state2 = controller.getPlaybackState();
            if (state2 == 1) {
                controller.prepare();
            }
            controller.play();
        }
    }

    /** The speed after the current one in PlayerComposables.SpeedOptions; the session's player takes it. */
    public final void nextSpeed() {
        List<Float> options = PlayerComposables.SpeedOptions;
        // indexOf returns -1 for a speed not in the list, which gives index 0, and the last option
        // wraps to the first; with four options, index 3 leads to index 0. The options list must
        // be non-empty.
        float next = options.get((options.indexOf(speed.getFloatValue()) + 1) % options.size());
        speed.setFloatValue(next);
        if (controller != null) {
            controller.setPlaybackSpeed(next);
        }
    }
}
