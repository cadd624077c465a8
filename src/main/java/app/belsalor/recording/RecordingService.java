/*
 * Runs a recording owned by a RecordingController as a foreground service, driven by intents. A
 * MARK action adds a star marker and highlights the notification for two seconds. A FLOAT action
 * toggles pause. Any other intent, including null, enters the foreground and, if a recording
 * exists with no capture running, starts projection or microphone capture plus one StoreWriteTask.
 * All coroutines run in a main-thread scope that onDestroy cancels.
 */
package app.belsalor.recording;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import app.belsalor.BelsalorApplication;
import app.belsalor.core.AudioFormat;
import app.belsalor.core.MarkerKind;
import app.belsalor.core.Recording;
import app.belsalor.core.RecordingStatus;
import app.belsalor.core.Scene;

import androidx.core.app.ServiceCompat;
import unnamed.AudioCaptureThread;
import unnamed.CaptureDispatcher;
import unnamed.CaptureSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineRunner;
import kotlin.collections.EmptyList;
import unnamed.DispatchTask;
import kotlinx.coroutines.sync.Mutex;
import unnamed.CaptionUiState;
import unnamed.CaptureCallbacks;
import unnamed.ProjectionRecorder;
import unnamed.RecordingController;
import unnamed.RecordingNotification;
import unnamed.RecordingNotifier;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.StoreWriteTask;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingService extends Service {
    /**
     * Set once in onCreate; every read checks for null and throws
     * UninitializedPropertyAccessException naming the property.
     */
    public RecordingController controller;
    public RecordingNotification notifier;
    /**
     * Job for the StoreWriteTask; while it is non-null, later start commands do not launch
     * another.
     */
    public Job recordingJob;
    public Job auxiliaryJob;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AudioFormat defaultFormat = RecordingController.DEFAULT_FORMAT;
        // The companion instance is preferred; only when it is null does the application supply
        // the controller.
        RecordingController current = RecordingController.Companion.getInstance();
        if (current == null) {
            Application appClass = getApplication();
            appClass.getClass();
            current = ((BelsalorApplication) appClass).recordingController();
        }
        controller = current;
        DispatchTask onStop = new DispatchTask(this, (byte) 8);
        notifier = new RecordingNotification(this, onStop);
    }

    @Override
    public final void onDestroy() {
        // Cancelling the scope also cancels recordingJob and any notifier coroutine launched by a
        // MARK command.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither MARK nor FLOAT and so takes the
        // start path.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "app.belsalor.recording.MARK")) {
            RecordingController controller = this.controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // A null result means no marker was added; the highlight is skipped and the method
            // just returns.
            if (controller.addMarker(MarkerKind.STAR) != null) {
                RecordingNotification notifier = this.notifier;
                if (notifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notification");
                    throw null;
                }
                // elapsedRealtime is monotonic and counts deep sleep; a mark at 50 000 ms
                // highlights until 52 000 ms.
                notifier.highlightUntil = SystemClock.elapsedRealtime() + 2000L;
                RecordingController current = this.controller;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                CaptionUiState state = current.getState().getValue();
                if (state != null) {
                    RecordingNotification currentNotifier = this.notifier;
                    if (currentNotifier == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notification");
                        throw null;
                    }
                    // The redraw comes after highlightUntil is set, so it already uses the new
                    // deadline; a null state skips it.
                    currentNotifier.update(state);
                }
                CoroutineRunner.launch(this.scope, null, null, new RecordingNotifier(this, null, (byte) 1), 3);
                // 2 is START_NOT_STICKY, the value returned on every path, so a killed service is
                // not recreated.
                return 2;
            }
        } else {
            boolean isFloat = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "app.belsalor.recording.FLOAT");
            RecordingController controller = this.controller;
            if (isFloat) {
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                // Flips the paused flag; FLOAT never touches the foreground state or capture.
                controller.setPaused(!controller.getPaused().getValue());
                return 2;
            }
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // One snapshot feeds both the notification and the error check below, so both see the
            // same state.
            CaptionUiState value = controller.getState().getValue();
            int sdkInt;
            try {
                RecordingNotification notifier = this.notifier;
                if (notifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notification");
                    throw null;
                }
                CaptionUiState state;
                if (value == null) {
                    long[] defaults = RecordingNotification.DEFAULT_VALUES;
                    EmptyList empty;
                    // Placeholder state shown until the controller publishes one
                    state = new CaptionUiState("", Scene.LECTURE, "", RecordingStatus.STARTING, "", false, 0L,
                            SystemClock.elapsedRealtime(), empty = EmptyList.INSTANCE, empty, empty, false, 0, null, null, 0, null, null, null
                            );
                } else {
                    state = value;
                }
                // Building the notification sits inside the try, so a failure here is handled like
                // a failed startForeground.
                Notification notification = notifier.build(state);
                sdkInt = Build.VERSION.SDK_INT;
                int serviceType;
                // Service types do not exist before API 29, so 0 is used and the plain
                // startForeground call follows.
                if (sdkInt < 29) {
                    serviceType = 0;
                } else {
                    RecordingController current = this.controller;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    // Microphone, plus media projection when a projection source is set
                    if (current.dispatcher != null) {
                        // 160 is microphone (128) plus media projection (32).
                        serviceType = 160;
                    } else {
                        serviceType = 128;
                    }
                }
                if (sdkInt >= 34) {
                    // Every path uses notification id 1, so repeat start commands replace the same
                    // notification.
                    ServiceCompat.startForeground(this, 1, notification, serviceType);
                } else if (sdkInt >= 29) {
                    ServiceCompat.startForeground(this, 1, notification, serviceType);
                } else {
                    startForeground(1, notification);
                }
            } catch (Exception e) {
                Log.w("RecordingService", "startForeground failed", e);
                RecordingController current = this.controller;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                current.markStartFailed();
                stopSelf();
                return 2;
            }
            // The foreground starts before this check, so a missing or failed state shows the
            // notification briefly until stopSelf removes it with the service.
            if (value == null || value.getErrorMessage() != null) {
                stopSelf();
                return 2;
            }
            RecordingController current = this.controller;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            Recording recording = current.getRecording();
            // The captureSession check means a start command while a session exists skips this
            // block.
            if (recording != null && current.captureSession == null) {
                CaptureCallbacks adapter = new CaptureCallbacks(current, recording);
                CaptureDispatcher dispatcher = current.dispatcher;
                CaptureSource captureSource;
                // Projection capture needs both a dispatcher and API 29 or newer; otherwise the
                // microphone thread is used even when a dispatcher is set.
                if (dispatcher != null && sdkInt >= 29) {
                    captureSource = new ProjectionRecorder(current.context, dispatcher, adapter);
                } else {
                    Mutex sessionLock = current.getMutex();
                    Context context = current.context;
                    // getClass() only asserts the mutex is non-null; no lock is taken.
                    sessionLock.getClass();
                    captureSource = new AudioCaptureThread(context, adapter);
                }
                // The session is stored only after start() returns, so if start throws the field
                // stays null and a later command retries.
                captureSource.start();
                current.captureSession = captureSource;
            }
            // At most one StoreWriteTask runs while the field is set, however many start commands
            // arrive.
            if (this.recordingJob == null) {
                this.recordingJob = CoroutineRunner.launch(this.scope, null, null, new StoreWriteTask(this, null, (byte) 29), 3);
            }
        }
        return 2;
    }
}
