/*
 * Holds one live captioning session and the flows the UI reads: caption state, input level, pause,
 * restart and saving. start is serialized by a mutex. It returns the running state when one exists
 * without an endReason, or else runs ScopedTask uncancellably to open a session. toState turns
 * each RecordingSnapshot into a CaptionUiState and, as side effects, records the event sequence
 * and input level. stop halts capture and the Recording, then end unregisters the screen monitor,
 * stops the service, freezes the final elapsed time and reason into the state, and may post a
 * notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.belsalor.R
import app.belsalor.core.AudioFormat
import app.belsalor.core.CoreInterface
import app.belsalor.core.EndReason
import app.belsalor.core.Marker
import app.belsalor.core.MarkerKind
import app.belsalor.core.QuietWords
import app.belsalor.core.Recording
import app.belsalor.core.RecordingSnapshot
import app.belsalor.core.SampleEncoding
import app.belsalor.core.durationText
import app.belsalor.recording.RecordingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RecordingController(
    @JvmField val context: Context,
    val core: CoreInterface,
    updates: Flow<TimedEvent>,
    private val scope: CoroutineScope,
) {
    /**
     * Null until a session starts; after end it keeps the last state with endReason set, which
     * start treats as not running.
     */
    val stateFlow = MutableStateFlow<CaptionUiState?>(null)
    val state: StateFlow<CaptionUiState?> = stateFlow.asStateFlow()

    val levelFlow = MutableStateFlow(0f)
    val level: StateFlow<Float> = levelFlow.asStateFlow()

    private val savingFlow = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = savingFlow.asStateFlow()

    var recording: Recording? = null

    /**
     * Registered while a session runs; end unregisters it through its receiver.
     */
    val screenMonitor = ScreenMonitor(
        context,
        ControllerCallback(this, 1),
        ControllerCallback(this, 2),
    )

    /**
     * Limited to one thread of the IO pool, so work sent to it runs one task at a time.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    private val pausedFlow = MutableStateFlow(false)
    val paused: StateFlow<Boolean> = pausedFlow.asStateFlow()
    /** Set when a 看剧 start finds no overlay permission (StartRecordingTask): the live page asks for it. */
    val overlayPermissionRequested = MutableStateFlow(false)
    private val restartFlow = MutableStateFlow(false)
    val restarting: StateFlow<Boolean> = restartFlow.asStateFlow()

    var restartState: RestartState? = null
    /**
     * Replaceable; end and showQuietReminder check it to choose between in-app handling and
     * posting a notification.
     */
    var isInForeground: () -> Boolean = FlagProvider(8) as () -> Boolean
    /** Run after a recording ends and is kept: the application enqueues the sync of what is unsent. */
    @JvmField var timerJob: () -> Unit = {}
    @JvmField var captureSession: CaptureSource? = null
    /**
     * Overwritten from every snapshot in toState.
     */
    var eventSeq: Long = 0L
    @Volatile @JvmField var dispatcher: CaptureDispatcher? = null
    /** Set by the capture when it could not record (CaptureCallbacks.onCaptureFailed), cleared when audio comes back. */
    @JvmField var captureFailed = false
    /** Cleared when a session starts (ScopedTask). */
    @JvmField var stopping = false
    var released = false
    @Volatile @JvmField var activeFormat: AudioFormat = DEFAULT_FORMAT

    init {
        // Launched once when the controller is built, on the caller's scope, with the updates
        // flow.
        scope.launch(block = LaunchTask(updates, this, null, 28) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Held by start, so two concurrent starts cannot both open a session.
     */
    val mutex = Mutex()

    /**
     * Teardown order: screen monitor, capture, recording reference, pause and restart flags, then
     * the frozen state, service, sync hook and reminder.
     */
    fun end(reason: EndReason) {
        // Stop listening for screen changes.
        val monitor = screenMonitor
        // The flag makes unregistering happen at most once; errors from unregisterReceiver are
        // ignored.
        if (monitor.registered) {
            monitor.registered = false
            monitor.sleepTask = null
            monitor.wakeTask = null
            try {
                monitor.context.unregisterReceiver(monitor.receiver)
            } catch (_: Throwable) {
            }
        }
        captureSession?.stop()
        captureSession = null
        recording = null
        pausedFlow.value = false
        restartFlow.value = false
        restartState?.clear()
        // Elapsed time is computed at this instant and stamped with it, so the UI clock stops
        // here; setting endReason also lets the next start open a new session.
        stateFlow.update { state ->
            state?.copy(
                elapsedMs = state.elapsedMsAt(SystemClock.elapsedRealtime()),
                measuredAt = SystemClock.elapsedRealtime(),
                endReason = reason,
                truePlaybackLocked = null,
            )
        }
        context.stopService(Intent(context, RecordingService::class.java))
        // Runs the hook documented on timerJob after the service is stopped.
        timerJob()
        RecordingNotifications.clearReminder(context)
        // Posted only when the caption time ran out, the app is not in the foreground, and a state
        // exists to report.
        if (reason == EndReason.NO_CAPTION_TIME && !isInForeground()) {
            val value = stateFlow.value
            if (value != null) {
                val manager = context.getSystemService(NotificationManager::class.java)!!
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                // Request code 4 differs from the reminder's 5, so the two PendingIntents do not
                // replace each other; the extras open the record for this scene.
                val activity = PendingIntent.getActivity(
                    context,
                    4,
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("belsalor.open", "record")
                        .putExtra("belsalor.record", value.sceneId),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val builder = NotificationCompat.Builder(context, "recording")
                builder.setSmallIcon(R.drawable.belsalor_stat)
                builder.setColor(RecordingNotifications.ACCENT_COLOR)
                builder.setContentTitle("字幕时长已用完，已自动结束")
                val elapsed = value.elapsedMs
                // Negative elapsed is clamped before toULong, which would otherwise wrap; for
                // example, -5 becomes 0.
                builder.setContentText("已保存 · " + durationText((if (elapsed < 0L) 0L else elapsed).toULong()))
                builder.setSilent(true)
                builder.setAutoCancel(true)
                builder.setUsesChronometer(false)
                builder.setCategory("status")
                builder.setVisibility(1)
                builder.setContentIntent(activity)
                val notification: Notification = builder.build()
                try {
                    // Id 2 keeps this apart from the reminder (id 3); a failing notify is ignored.
                    manager.notify(2, notification)
                } catch (_: Throwable) {
                }
            }
        }
    }

    /**
     * Builds a fresh state from the snapshot, stamped with nowMs, so later elapsed values can be
     * derived from measuredAt.
     */
    fun toState(snapshot: RecordingSnapshot, nowMs: Long): CaptionUiState {
        val quietNote = snapshot.quietNote
        val words = if (quietNote != null) {
            // Passes the whole note, the part before the first full-width comma, and the part
            // after it (empty if there is no comma); "A，B，C" gives "A" and "B，C".
            QuietWords(quietNote, quietNote.substringBefore('，'), quietNote.substringAfter('，', ""))
        } else {
            null
        }
        val state = CaptionUiState(
            sceneId = snapshot.id,
            sceneTitle = snapshot.scene,
            source = snapshot.course,
            status = snapshot.status,
            statusDetail = snapshot.detail,
            paused = snapshot.paused,
            elapsedMs = snapshot.elapsedMs.toLong(),
            measuredAt = nowMs,
            lines = snapshot.pairs,
            markers = snapshot.markers,
            missed = snapshot.missed,
            hasAbsoluteTime = snapshot.noSound,
            totalStorageOccupied = snapshot.unsent.toInt(),
            audioNote = snapshot.audioNote,
            liveGaps = snapshot.gaps,
            v3Recording = snapshot.pairsHidden.toInt(),
            v3TimeNote = snapshot.timeNote,
            quietWordsReminder = words,
            truePlaybackLocked = snapshot.lockedNote,
        )
        // Side effects besides building the state: remember the snapshot's event sequence and
        // publish its input level.
        eventSeq = snapshot.eventSeq.toLong()
        levelFlow.value = snapshot.level
        return state
    }

    /**
     * Returns null, leaving the state untouched, when no recording runs or the Recording declines
     * the marker.
     */
    fun addMarker(kind: MarkerKind): Marker? {
        val current = recording ?: return null
        val marker = current.addMarker(kind) ?: return null
        // A null state stays null, but the marker is still returned.
        stateFlow.update { state ->
            if (state != null) {
                val markers = state.markers + marker
                var markerIds = state.unsavedMarkerIds
                // While playback is locked, new markers are also tracked by id.
                if (state.truePlaybackLocked != null) {
                    markerIds = markerIds + marker.id
                }
                state.copy(markers = markers, unsavedMarkerIds = markerIds)
            } else {
                null
            }
        }
        return marker
    }

    /** Returns the running session's state, or opens a new session when none is running. */
    suspend fun start(
        format: AudioFormat,
        dispatcher: CaptureDispatcher?,
        callback: () -> Recording,
    ): CaptionUiState? = mutex.withLock {
        val current = stateFlow.value
        // Running means a state exists without an endReason; it is returned as is, while an ended
        // state falls through to a new session.
        if (current != null && current.endReason == null) return@withLock current
        // NonCancellable lets setup finish while the mutex is held, even if the caller is
        // cancelled.
        withContext(
            NonCancellable,
            ScopedTask(this, format, dispatcher, callback, null, 12) as suspend CoroutineScope.() -> CaptionUiState?,
        )
    }

    /**
     * Null clears the reminder. In the foreground it clears the notification and runs
     * BackgroundTask on IO. Otherwise it posts a high-importance notification built from the
     * words.
     */
    fun showQuietReminder(words: QuietWords?) {
        if (words == null) {
            RecordingNotifications.clearReminder(context)
            return
        }
        if (isInForeground()) {
            RecordingNotifications.clearReminder(context)
            scope.launch(Dispatchers.IO, block = BackgroundTask(this, null, 10) as suspend CoroutineScope.() -> Unit)
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Created on each call; Android treats a channel id that already exists as an update, so
        // this is repeatable.
        val channel = NotificationChannel("reminder", "录音提醒", NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(true)
        channel.setShowBadge(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(channel)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Request code 5 and the extra open the live page.
        val activity = PendingIntent.getActivity(
            context,
            5,
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("belsalor.open", "live"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationCompat.Builder(context, "reminder")
        builder.setSmallIcon(R.drawable.belsalor_stat)
        builder.setColor(RecordingNotifications.ACCENT_COLOR)
        builder.setContentTitle(words.title)
        builder.setContentText(words.body)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(words.body)
        builder.setStyle(style)
        builder.setShowWhen(true)
        builder.setCategory("reminder")
        builder.setVisibility(1)
        builder.setAutoCancel(true)
        builder.setContentIntent(activity)
        val notification: Notification = builder.build()
        try {
            // Fixed id 3, so a new reminder replaces the previous one; failures are ignored.
            manager.notify(3, notification)
        } catch (_: Throwable) {
        }
    }

    /**
     * Changes only an existing state, adding the error text and clearing the starting and stopping
     * flags.
     */
    fun markStartFailed() {
        stateFlow.update { state ->
            state?.copy(
                errorMessage = "录音无法开始，请重试。",
                starting = false,
                stopping = false,
            )
        }
    }

    fun setPaused(paused: Boolean) {
        // Paused is reported only while a recording exists; setPaused(true) with no recording
        // yields false.
        pausedFlow.value = paused && recording != null
    }

    /**
     * With no recording it returns null without calling end. Otherwise capture stops before
     * Recording.stop, and that result is returned after end(STOPPED).
     */
    suspend fun stop(): String? {
        val current = recording ?: return null
        captureSession?.stop()
        captureSession = null
        val result = current.stop() as String?
        end(EndReason.STOPPED)
        return result
    }

    companion object {
        @Volatile
        var instance: RecordingController? = null

        /**
         * 16 kHz, mono, 16-bit samples; CAPTURE_FORMAT is the same with the fourth argument false.
         */
        @JvmField val DEFAULT_FORMAT = AudioFormat(16000u, 1u, SampleEncoding.I16)
        val CAPTURE_FORMAT = AudioFormat(16000u, 1u, SampleEncoding.I16, false)
    }
}
