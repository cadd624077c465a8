package app.belsalor.playback

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts no service when one is bound, and hands a bind no binder: PlaybackService is built here and
 * bound as the system would start it. The record page's player bar binds its MediaController to it, so a test
 * that opens a record page calls this first.
 */
fun bindPlaybackService(app: Application): PlaybackService {
    val service = Robolectric.buildService(PlaybackService::class.java).create().get()
    val binder = service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), binder)
    return service
}
