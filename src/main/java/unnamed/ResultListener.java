/*
 * Callback that receives a session controller's info.
 */
package unnamed;
import androidx.media3.session.MediaSession;

public interface ResultListener {
    void onResult(MediaSession.ControllerInfo parcelWriter);
}
