/*
 * Collects static wrappers that call Android platform methods directly: tracing, content capture,
 * autofill ids, notification builder flags, lifecycle registration and foreground service starts
 * with a type. The one piece of real logic rates decoders. checkPerformancePoint tests whether a
 * codec's performance points cover a requested size and rate. When they don't, it relies on
 * queryHardwareLevel, which probes video/avc decoders at 1280x720 and 60 fps, to decide whether
 * that miss counts as unsupported. The decision is cached in iz1.a and shared by all later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.foreground.SystemForegroundService;

import app.belsalor.recording.RecordingService;

import java.util.List;

public abstract class AndroidCompat {

    /**
     * Returns 2 when some point covers the query. It returns 1 when none does and no downgrade
     * applies. It returns 0 when the codec lists no points or the miss is downgraded. fps is
     * truncated to int, so 59.94 is checked as 59.
     */
    public static int checkPerformancePoint(
        MediaCodecInfo.VideoCapabilities caps, int width, int height, double fps) {

        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> points = caps.getSupportedPerformancePoints();
        if (points == null || points.isEmpty()) {
            return 0;
        }
        t51.d();
        MediaCodecInfo.VideoCapabilities.PerformancePoint query =
            new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) fps);
        // 2 when a supported point covers the query, 1 otherwise
        int runtime = 1;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).covers(query)) {
                runtime = 2;
                break;
            }
        }
        // The downgrade decision is computed only on the first uncovered query and cached in
        // iz1.a. Later calls reuse it, even for other codecs or sizes.
        if (runtime == 1 && iz1.a == null) {
            boolean downgraded;
            // From SDK 37 a miss is never downgraded. On SDK 35 and 36 it is downgraded only when
            // the secure probe returns 1. Below 35 it is downgraded unless the non-secure probe
            // returns 2 and the secure one is not 1. For example, non-secure 2 with secure 0 keeps
            // the result at 1.
            if (Build.VERSION.SDK_INT >= 37) {
                downgraded = false;
            } else {
                int entry = queryHardwareLevel(true);
                if (Build.VERSION.SDK_INT >= 35) {
                    downgraded = entry == 1;
                } else {
                    downgraded = !(queryHardwareLevel(false) == 2
                        && entry != 1);
                }
            }
            iz1.a = downgraded;
        }
        if (runtime == 1 && Boolean.TRUE.equals(iz1.a)) {
            return 0;
        }
        return runtime;
    }

    /**
     * Returns 0 when built.p is null, no decoder qualifies, or oz1 is thrown. Otherwise only the
     * first decoder that reports video capabilities with performance points is judged: 2 if one of
     * its points covers 1280x720 at 60 fps, else 1. Decoders without capabilities or points are
     * skipped.
     */
    public static int queryHardwareLevel(boolean secure) {
        try {
            e11 format = new e11();
            format.o = e82.k("video/avc");
            f11 built = new f11(format);
            if (built.p == null) {
                return 0;
            }
            n23 decoders = qz1.g(built, secure, false);
            for (int i = 0; i < decoders.m; i++) {
                hz1 decoder = (hz1) decoders.get(i);
                MediaCodecInfo.VideoCapabilities caps =
                    ((hz1) decoders.get(i)).d.getVideoCapabilities();
                if (caps == null) {
                    continue;
                }
                List<MediaCodecInfo.VideoCapabilities.PerformancePoint> points =
                    caps.getSupportedPerformancePoints();
                if (points == null || points.isEmpty()) {
                    continue;
                }
                t51.d();
                MediaCodecInfo.VideoCapabilities.PerformancePoint probe =
                    new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                for (int j = 0; j < points.size(); j++) {
                    if (points.get(j).covers(probe)) {
                        return 2;
                    }
                }
                return 1;
            }
            return 0;
        } catch (oz1 ignored) {
            return 0;
        }
    }

    /**
     * None of these wrappers checks Build.VERSION, so each depends on the caller having confirmed
     * that the device provides the platform method it calls.
     */
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void beginTrace(int id, String s) {
        Trace.beginAsyncSection(s, id);
    }

    public static void endTrace(int id, String s) {
        Trace.endAsyncSection(s, id);
    }

    public static ContentCaptureSession getContentCaptureSession(View v) {
        return v.getContentCaptureSession();
    }

    public static String getOpPackageName(Context c) {
        return c.getOpPackageName();
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static AutofillId newAutofillId(ContentCaptureSession s, AutofillId id, long l) {
        return s.newAutofillId(id, l);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession s, AutofillId id, long l) {
        return s.newVirtualViewStructure(id, l);
    }

    public static void notifyViewAppeared(ContentCaptureSession s, ViewStructure vs) {
        s.notifyViewAppeared(vs);
    }

    public static void notifyViewDisappeared(ContentCaptureSession s, AutofillId id) {
        s.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession s, AutofillId id, String text) {
        s.notifyViewTextChanged(id, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession s, AutofillId id, long[] offsets) {
        s.notifyViewsDisappeared(id, offsets);
    }

    public static final void registerLifecycleCallbacks(Activity activity, wt2.a callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }

    public static void allowSystemGeneratedActions(Notification.Builder b) {
        b.setAllowSystemGeneratedContextualActions(true);
    }

    public static void clearBubbleMetadata(Notification.Builder b) {
        b.setBubbleMetadata(null);
    }

    public static void disableActionContextual(Notification.Action.Builder b) {
        b.setContextual(false);
    }

    public static void startForegroundCompat(SystemForegroundService svc, int id, Notification n, int type) {
        svc.startForeground(id, n, type);
    }

    /**
     * Uses notification id 1 in both branches. A type other than 0 or -1 is masked to its low 8
     * bits, so 0x140 becomes 0x40; 0 and -1 are passed through unchanged.
     */
    public static void startRecordingForeground(RecordingService svc, Notification n, int type) {
        if (type != 0 && type != -1) {
            svc.startForeground(1, n, type & 0xff);
        } else {
            svc.startForeground(1, n, type);
        }
    }

    /**
     * Catches the two exceptions the platform raises when a foreground start is refused. A warning
     * is logged only when wu1.d().a is 5 or lower, and nothing is rethrown.
     */
    public static void startForegroundSafely(SystemForegroundService svc, int id, Notification n, int type) {
        try {
            svc.startForeground(id, n, type);
        } catch (ForegroundServiceStartNotAllowedException e) {
            wu1 logger = wu1.d();
            String t = SystemForegroundService.n;
            if (logger.a <= 5) Log.w(t, "Unable to start foreground service", e);
        } catch (SecurityException e) {
            wu1 logger = wu1.d();
            String t = SystemForegroundService.n;
            if (logger.a <= 5) Log.w(t, "Unable to start foreground service", e);
        }
    }

    /**
     * Works like startRecordingForeground but keeps bit 30 and the low 12 bits. For example,
     * 0x40000840 passes unchanged, while 0x2000 becomes 0.
     */
    public static void startRecordingForegroundType(RecordingService svc, Notification n, int type) {
        if (type != 0 && type != -1) {
            svc.startForeground(1, n, type & 0x40000fff);
        } else {
            svc.startForeground(1, n, type);
        }
    }
}
