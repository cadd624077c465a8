package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The playback session's callback. A controller's items carry only their media id,
 * "recordId/take" (TakePlayer); each gets the belsalor-take URI whose path TakeUriDataSource
 * resolves through the core.
 */
public final class TakeSessionCallback implements MediaSession.Callback {
    public static final TakeSessionCallback DEFAULT = new TakeSessionCallback();

    @Override
    public final ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller,
            List<MediaItem> mediaItems) {
        ArrayList<MediaItem> items = new ArrayList<>(mediaItems.size());
        for (MediaItem item : mediaItems) {
            items.add(item.buildUpon().setUri("belsalor-take:///" + item.mediaId).build());
        }
        return Futures.immediateFuture(items);
    }
}
