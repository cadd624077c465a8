/*
 * Callback that receives a session controller's info together with an integer.
 */
package unnamed;
import androidx.media3.session.MediaSession;

public interface IndexedResultListener {
    void onIndexedResult(MediaSession.ControllerInfo parcelWriter, int value);
}
