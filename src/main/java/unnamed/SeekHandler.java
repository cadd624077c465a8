package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.jvm.functions.Function1;

/** A timestamp link in an answer: a click hands its time in milliseconds to the seek handler. */
public final class SeekHandler implements LinkInteractionListener {
    public final Function1 onSeek;
    public final long positionMs;

    public SeekHandler(Function1 onSeek, long positionMs) {
        this.onSeek = onSeek;
        this.positionMs = positionMs;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        onSeek.invoke(positionMs);
    }
}
