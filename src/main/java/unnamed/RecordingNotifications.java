package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

/**
 * The quiet reminder that RecordingController raises and clears (moved here from the R8-merged
 * AppHelpers), and the accent colour of the recording notices.
 */
public final class RecordingNotifications {
    /** The recording red of the light theme (ThemeColors). */
    public static final int ACCENT_COLOR = 0xFFC03E2C;

    /**
     * Plays the reminder's sound and vibration directly, following the channel settings, ringer
     * mode and Do Not Disturb; no notification is posted here.
     */
    public static void showRecordingReminder(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // Importance 4 is IMPORTANCE_HIGH and lock-screen visibility 1 is VISIBILITY_PUBLIC. These
        // are only initial values once the channel exists.
        NotificationChannel notificationChannel = new NotificationChannel("reminder", "录音提醒", 4);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(1);
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationChannel savedChannel = notificationManager.getNotificationChannel("reminder");
        // The channel is read back because re-creating an existing channel keeps the user's
        // settings, so the stored channel decides. Importance below 3 (IMPORTANCE_DEFAULT) means
        // the user lowered it.
        if (savedChannel == null || !notificationManager.areNotificationsEnabled() || savedChannel.getImportance() < 3) {
            return;
        }
        // Filter 1 is INTERRUPTION_FILTER_ALL and 0 is UNKNOWN. Under any stricter Do Not Disturb
        // filter, only a channel allowed to bypass it may alert.
        if (notificationManager.getCurrentInterruptionFilter() <= 1 || savedChannel.canBypassDnd()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
            int ringerMode = audioManager.getRingerMode();
            // Ringer modes are 0 silent, 1 vibrate and 2 normal. Silent suppresses both sound and
            // vibration.
            if (ringerMode == 0) {
                return;
            }
            Uri sound = savedChannel.getSound();
            // The sound plays only in normal mode. In vibrate mode a channel that has a sound
            // vibrates instead, below.
            if (ringerMode == 2 && sound != null) {
                Ringtone ringtone = RingtoneManager.getRingtone(context, sound);
                if (ringtone != null) {
                    AudioAttributes audioAttributes = savedChannel.getAudioAttributes();
                    if (audioAttributes == null) {
                        // The fallback is usage 5 (notification) with content type 4
                        // (sonification).
                        audioAttributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                    }
                    ringtone.setAudioAttributes(audioAttributes);
                    ringtone.play();
                    long[] defaultPattern = RecordingNotification.DEFAULT_VALUES;
                }
            }
            if (savedChannel.shouldVibrate() || (ringerMode == 1 && sound != null)) {
                long[] vibrationPattern = savedChannel.getVibrationPattern();
                if (vibrationPattern == null) {
                    vibrationPattern = RecordingNotification.DEFAULT_VALUES;
                }
                Vibrator vibrator;
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager vibratorManager = (VibratorManager) context.getSystemService(VibratorManager.class);
                    vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
                } else {
                    vibrator = (Vibrator) context.getSystemService(Vibrator.class);
                }
                if (vibrator == null || !vibrator.hasVibrator()) {
                    return;
                }
                // Repeat index -1 plays the pattern once.
                VibrationEffect effect = VibrationEffect.createWaveform(vibrationPattern, -1);
                if (Build.VERSION.SDK_INT >= 33) {
                    vibrator.vibrate(effect, VibrationAttributes.createForUsage(VibrationAttributes.USAGE_NOTIFICATION));
                } else {
                    vibrator.vibrate(effect, new AudioAttributes.Builder().setUsage(5).build());
                }
            }
        }
    }


    public static void clearReminder(Context context) {
        // Any failure, including a missing service, is swallowed.
        try {
            ((NotificationManager) context.getSystemService(NotificationManager.class)).cancel(3);
        } catch (Throwable ignored) {
        }
    }
}
