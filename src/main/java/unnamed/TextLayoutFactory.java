package unnamed;

import androidx.media3.common.TrackGroup;
import java.util.List;

public interface TextLayoutFactory {
    /**
     * Builds the track infos of one renderer for a track group and its format-support flags.
     */
    List createLayout(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
}
