/*
 * Holds an item position together with a media3 MediaPeriod, both as final fields set only in the
 * constructor.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaPeriod;

public final class ItemSnapshot {
    public final ItemPosition key;
    public final MediaPeriod layout;

    public ItemSnapshot(ItemPosition itemPosition, MediaPeriod textLayoutInfo) {
        this.key = itemPosition;
        this.layout = textLayoutInfo;
    }
}
