package app.belsalor

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import unnamed.AccountManager
import unnamed.ActivityTracker
import unnamed.AppScope
import unnamed.CoreStartCoroutine
import unnamed.PowerSaveState
import unnamed.RecordingController
import unnamed.SettingsStore

/**
 * The process: opens the core once (CoreStartCoroutine mode 1) and holds what the rest of the app
 * reaches through the application object.
 */
class BelsalorApplication : Application(), Configuration.Provider {
    @JvmField val appScope = AppScope()

    /** The settings store (DataStore preferences); FloatingBubbleController reads the bubble's settings from it. */
    val settings: SettingsStore by lazy { SettingsStore(this) }

    /**
     * The "auto-ended" settings Home tells of (ControllerCoroutine writes them, Home's 知道了 clears
     * them), followed from their first reading on: a DataStore reader that starts while a write runs
     * can miss that write, as Home's did when a recording ended on the live page.
     */
    val autoEnded: StateFlow<Pair<Boolean?, String?>> by lazy {
        settings.autoEndedFlow.combine(settings.autoEndedWhyFlow, ::Pair).stateIn(appScope, SharingStarted.Eagerly, Pair(null, null))
    }

    /** True while an activity of the app is started (ActivityTracker writes it). */
    @JvmField val overlayPermission = MutableStateFlow(false)
    @JvmField val flagState: StateFlow<Boolean> = overlayPermission

    /** The same flag as handed to FloatingBubbleController, which floats the captions while the app is not in view. */
    @JvmField val dispatchers: StateFlow<Boolean> = overlayPermission

    /** Set by CoreStartCoroutine once the core is open. */
    @JvmField var recordingController: RecordingController? = null

    /** The opened core, or the fallback that reports why it could not open. */
    internal lateinit var core: Deferred<AccountManager>

    fun getContextHolder(): SettingsStore = settings

    /** The recording controller, waiting for the core to open if it has not yet. */
    fun recordingController(): RecordingController {
        recordingController?.let { return it }
        runBlocking { core.await() }
        return recordingController!!
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        createChannels()
        core = appScope.async(Dispatchers.IO, CoroutineStart.DEFAULT, CoreStartCoroutine(this, null, 1.toByte()) as suspend CoroutineScope.() -> AccountManager)
        // PowerSaveState's power-save flow: the system saver, or no activity of the app started (the flag
        // follows ActivityTracker's); updated on each saver broadcast and each start or stop.
        val power = getSystemService(PowerManager::class.java)
        val started = Ref.BooleanRef()
        PowerSaveState.updatePowerSaveState(started, power)
        val saver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PowerSaveState.updatePowerSaveState(started, power)
            }
        }
        ContextCompat.registerReceiver(this, saver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        appScope.launch {
            overlayPermission.collect {
                started.element = it
                PowerSaveState.updatePowerSaveState(started, power)
            }
        }
        // On the main thread, after the recording controller's subscription to the core's events (made there as
        // the core opens), so the core's answer to the first switch (PowerRulesChanged) reaches it.
        appScope.launch {
            val opened = core.await().core
            // The fallback core (opening failed) refuses every call: nothing to feed then.
            launch { overlayPermission.collect { runCatching { opened.setAppVisible(it) } } }
            PowerSaveState.powerSaveFlow.collect { runCatching { opened.setPowerSaving(it) } }
        }
    }

    /** The channels the recording notices ("recording") and the quiet reminder ("reminder") are posted to. */
    private fun createChannels() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel("recording", getString(R.string.recording_channel), NotificationManager.IMPORTANCE_LOW)
        )
        val reminder = NotificationChannel("reminder", getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_HIGH)
        reminder.enableVibration(true)
        reminder.setShowBadge(false)
        reminder.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(reminder)
    }
}
