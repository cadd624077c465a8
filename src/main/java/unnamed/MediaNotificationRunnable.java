/*
 * Adds or removes the notification controller for one session handle, depending on the action
 * byte. Action 0 builds a controller bound to the main looper, at most once per handle, records it
 * in the notifications map and schedules a delayed callback. Any other action removes and releases
 * that entry. Both paths also set or clear the session's notificationRunnable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;

public final class MediaNotificationRunnable implements Runnable {
    public final byte action;
    public final MediaSessionService service;
    public final SessionHandle controllerInfo;

    public MediaNotificationRunnable(MediaSessionService service, SessionHandle controllerInfo, byte action) {
        this.action = action;
        this.service = service;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void run() {
        byte action = this.action;
        MediaSessionService service = this.service;
        switch (action) {
            case 0:
                SessionHandle info = this.controllerInfo;
                ControllerSession playImplLocker = info.session;
                int i = MediaSessionService.r;
                SessionImpl sessionImpl = service.e(null);
                MediaSessionService mediaService = sessionImpl.service;
                HashMap notificationMap = sessionImpl.notifications;
                // Only the first run for a handle creates a controller. The session's runnable
                // below is still replaced on every run.
                if (!notificationMap.containsKey(info)) {
                    SessionListener mediaNotificationListener = new SessionListener(sessionImpl, mediaService, info);
                    Bundle notificationBundle = new Bundle();
                    // The connection-hints bundle is flagged with this key and then copied, so the
                    // controller gets its own Bundle instance.
                    notificationBundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionInfo playInfo = playImplLocker.info;
                    // Throws if the session has no info.
                    playInfo.getClass();
                    Bundle bundle = Bundle.EMPTY;
                    PlaybackUtil.checkState();
                    notificationBundle = new Bundle(notificationBundle);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    LooperHandler controllerFuture = new LooperHandler(mainLooper);
                    TrackFormat setupPlayCallbackTask = null;

                    // The extra task is built only when the session config is enabled; otherwise
                    // null is passed to the controller.
                    if (playInfo.config.isEnabled()) {
                        ServiceBinder mediaNotificationControllerImpl = new ServiceBinder(mediaService);
                        ResultSupplier setupTimelineCallbackTask = new ResultSupplier(mediaNotificationControllerImpl);
                        setupPlayCallbackTask = new TrackFormat(setupTimelineCallbackTask, (byte) 2);
                    }

                    SessionControllerImpl manager = new SessionControllerImpl(mediaService, playInfo, notificationBundle, mediaNotificationListener, mainLooper, controllerFuture, setupPlayCallbackTask);
                    NotificationStarter command = new NotificationStarter(controllerFuture, manager, (byte) 0);

                    // Controller start-up is posted to a main-looper handler rather than run
                    // inline. The holder is then stored, so the map marks this handle before the
                    // delayed callback below can fire.
                    PlaybackUtil.post(new Handler(mainLooper), command);

                    NotificationHolder holder = new NotificationHolder(controllerFuture);
                    notificationMap.put(info, holder);

                    // The follow-up callback is posted on the controller's own looper handler with
                    // sessionImpl.delayMs as the delay.
                    controllerFuture.postDelayed(new SessionCallbackRunnable(sessionImpl, controllerFuture, mediaNotificationListener, info, (byte) 1), sessionImpl.delayMs);
                }

                playImplLocker.notificationRunnable = new ServiceRunnable(service, (byte) 26);
                return;
            default:
                int id = MediaSessionService.r;
                HashMap notifications = service.e(null).notifications;
                SessionHandle entry = this.controllerInfo;

                NotificationHolder removed = (NotificationHolder) notifications.remove(entry);
                // A handle with no entry has nothing to release, but its session runnable is still
                // cleared.
                if (removed != null) {
                    SessionControllerImpl.release(removed.handler);
                }

                entry.session.notificationRunnable = null;
                return;
        }
    }
}
