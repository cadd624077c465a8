package unnamed;

import android.net.Uri;

import app.belsalor.core.Take;
import app.belsalor.playback.PlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

/**
 * Presents the takes as one continuous timeline. positionMs holds the global position, which is
 * the take's start offset plus the position inside that take.
 */
public final class TakePlayer implements PlayerListener {
    public final String recordingId;
    public final String title;
    public final String artist;
    public final List takes;
    public final SourceProvider dataSourceFactory;
    public final LoadPolicy loadControl;
    public final ArrayList mediaIds;
    public final StateHolder positionMs;
    public final StateHolder isPlayingState;
    public final FloatStateHolder speed;
    public final StateHolder isLastTake;
    public PlayerController controller;
    public boolean prepared;
    public Action pendingAction;
    public MessageSink toaster;

    public TakePlayer(String recordingId, String title, String artist, List takes, SourceProvider dataSourceFactory, LoadPolicy loadControl) {
        this.recordingId = recordingId;
        this.title = title;
        this.artist = artist;
        this.takes = takes;
        this.dataSourceFactory = dataSourceFactory;
        this.loadControl = loadControl;
        List takeList = takes;
        // Holds one id per take, in take order, formed as recordingId, '/', and the formatted take
        // number. Item ids are later read from it by list index.
        ArrayList idList = new ArrayList(CollectionUtil.sizeOrDefault(takeList, 10));
        for (Take take : (List<Take>) takeList) {
            String str = PlaybackService.sharedPlaybackLabel;
            String str2 = this.recordingId;
            int takeNumber = take.getNumber_pVg5ArA();
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append('/');
            sb.append(BlockSeq.format(takeNumber));
            idList.add(sb.toString());
        }
        this.mediaIds = idList;
        this.positionMs = JsoneKt.stateOf(null);
        this.isPlayingState = JsoneKt.stateOf(false);
        this.speed = new FloatStateHolder(1.0f);
        this.isLastTake = JsoneKt.stateOf(false);
        this.toaster = new DefaultMessageSink((byte) 21);
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        String str = PlaybackService.sharedPlaybackLabel;
        String message;
        // A non-null shared label replaces the message derived from the error code. It is cleared
        // afterwards, so it is shown only once.
        if ((message = PlaybackService.sharedPlaybackLabel) == null) {
            int i = error.errorCode;
            switch (i) {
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
        toaster.show(message);
    }

    @Override
    public final void onEvents(PlayerHandle player, PlayerEvents events) {
        refreshState();
    }

    public final boolean isPlaying() {
        return ((Boolean) isPlayingState.getValue()).booleanValue();
    }

    public final void seekTo(long positionMs) {
        PlayerController c = this.controller;
        if (c == null) {
            // Without a controller, only the latest deferred request is kept, because this
            // assignment replaces any earlier one.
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
        if (takeIndex < 0) {
            takeIndex = 0;
        }
        Take take = (Take) takes.get(takeIndex);
        long takeStartOffsetMs = take.getOffsetMs_s_VKNKU();
        long durationMs = take.getDurationMs_s_VKNKU();
        long rawOffset = positionMs - takeStartOffsetMs;
        // With a take starting at 60000 and lasting 30000, a position of 95000 gives a raw offset
        // of 35000, which is clamped to 30000.
        long offsetMs = DimensionUtilsKt.clamp(rawOffset, 0L, durationMs);

        // The first seek builds the whole playlist, applies the stored speed and starts playback
        // at the chosen take and offset.
        if (!this.prepared) {
            List takesList = this.takes;
            ArrayList mediaItems = new ArrayList(CollectionUtil.sizeOrDefault(takesList, 10));
            int idx = 0;
            for (Object obj : takesList) {
                Take takeData = (Take) obj;
                PathSpecBuilder mediaPath = new PathSpecBuilder();
                UriSpecBuilder mediaUri = new UriSpecBuilder();
                List emptyList = Collections.EMPTY_LIST;
                ReadOnlyList mimeType = ArrayReadOnlyList.EMPTY;
                OffsetConfig offsetConfig = OffsetConfig.DEFAULT;
                MetaSpecBuilder metadata = new MetaSpecBuilder();
                ExtensionSpec extensions = ExtensionSpec.EMPTY;
                String itemId = (String) mediaIds.get(idx);
                MediaInfoBuilder mediaInfo = new MediaInfoBuilder();
                mediaInfo.title = title;
                mediaInfo.artist = artist;
                mediaInfo.setDurationMs(takeData.getDurationMs_s_VKNKU());
                MediaInfo info = new MediaInfo(mediaInfo);
                boolean hasValidUri = (Uri) mediaUri.uri == null || (UUID) mediaUri.uuid != null;
                Checks.checkState(hasValidUri);
                PathSpec requestMeta = new PathSpec(mediaPath);
                MetaSpec mediaMeta = new MetaSpec(metadata);
                MediaItemData item = new MediaItemData(itemId, requestMeta, null, mediaMeta, info, extensions);
                mediaItems.add(item);
                idx++;
            }

            c.setItems(mediaItems, takeIndex, offsetMs);
            c.setSpeed(speed.floatValue());
            c.prepare();
            c.play();
            this.prepared = true;
        } else {
            boolean lastIdx = (Boolean) isLastTake.getValue();
            // A seek within the current take is dropped while the window is flagged non-seekable.
            // Seeking to another take still goes through.
            if (lastIdx && takeIndex == c.getCurrentIndex()) {
                return;
            }
            boolean isPlaying = this.isPlaying();
            // Keeps a paused player paused after the seek.
            if (!isPlaying) {
                c.setPlayWhenReady(false);
            }
            c.seekTo(takeIndex, offsetMs);
            int state = c.getState();
            if (state == 1) {
                c.prepare();
            }
        }

        long currentPos = offsetMs;
        long totalPos = takeStartOffsetMs + currentPos;
        // Publishes the clamped global position right away instead of waiting for refreshState.
        this.positionMs.setValue(totalPos);
    }

    public final void seekRelative(int deltaSec) {
        Object isLast = isLastTake.getValue();
        if ((Boolean) isLast) {
            return;
        }
        Long currentPos = (Long) this.positionMs.getValue();
        long current = currentPos != null ? (long) currentPos : 0L;
        // Multiplying by 1000L keeps the arithmetic in long. A null position counts as 0, and the
        // target never goes below 0.
        long delta = deltaSec * 1000L;
        long target = Math.max(0L, current + delta);
        this.seekTo(target);
    }

    public final void refreshState() {
        PlayerController c = this.controller;
        if (c == null) return;

        boolean isRenderer = c.getPlayWhenReady();
        boolean playing;
        // Counts as playing only when playWhenReady is set and the state is neither 4 nor 1.
        if (isRenderer && c.getState() != 4 && c.getState() != 1) {
            playing = true;
        } else {
            playing = false;
        }
        isPlayingState.setValue(playing);

        // Only a prepared, ready player with an empty or non-seekable timeline blocks seeking
        boolean lastTake = false;
        if (this.prepared && c.getState() == 3) {
            c.checkThread();
            ViewState vs = c.getTimeline();
            if (vs.isEmpty() || !vs.getWindow(c.getCurrentIndex(), c.window, 0L).seekable) {
                lastTake = true;
            }
        }
        isLastTake.setValue(lastTake);

        updatePosition();
    }

    public final void updatePosition() {
        PlayerController c = this.controller;
        if (c == null) return;
        if (!this.prepared) return;

        List takesList = this.takes;
        int currentTake = c.getCurrentIndex();
        // Returns early when the controller's index is outside the takes list.
        Object takeAt = ListUtil.getOrNull(currentTake, takesList);
        Take take = (Take) takeAt;
        if (take == null) return;

        long startOffset = take.getOffsetMs_s_VKNKU();
        c.checkThread();
        ControllerImpl session = c.impl;
        boolean hasConfig = session.isConnected();
        long config;
        // While disconnected, the in-take position is 0, so the global position snaps to the
        // take's start.
        if (hasConfig) {
            config = session.getCurrentPosition();
        } else {
            config = 0L;
        }
        long total = startOffset + config;
        positionMs.setValue(total);
    }

    public final void toggle() {
        if (controller == null) {
            // This replaces any deferred seek with a toggle.
            pendingAction = new FunctionRef(0, this, TakePlayer.class, "toggle", "toggle()V", 0, (byte) 10);
        } else if (isPlaying()) {
            controller.checkThread();
            ControllerImpl session = controller.impl;
            boolean valid = session.isConnected();
            if (!valid) {
                Logs.warn("MediaController", "The controller is not connected. Ignoring pause().");
            } else {
                session.pause();
            }
        } else if (!prepared) {
            // The first play goes through seekTo, which builds the playlist and starts playback.
            seekTo(0L);
        } else {
            int state = controller.getState();
            // From state 4, playback restarts at the first take before play().
            if (state == 4) {
                controller.seekTo(0, 0L);
            }
            int state2 = controller.getState();
            if (state2 == 1) {
                controller.prepare();
            }
            controller.play();
        }
    }
}
