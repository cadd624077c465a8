/*
 * Static bridge that hands a MediaDataSource to MediaMetadataRetriever.setDataSource for the given
 * retriever.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MetadataRetrieverKt {
    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
        retriever.setDataSource(source);
    }
}
