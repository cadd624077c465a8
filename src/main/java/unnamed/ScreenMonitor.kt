package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.app.KeyguardManager

/**
 * Follows the screen while recording: [sleepTask] hears when the screen locks or unlocks, [wakeTask]
 * when it turns off or on. The receiver is registered when a recording starts and unregistered by
 * RecordingController.end(), which clears both; each registration sets them again.
 */
class ScreenMonitor(
    @JvmField val context: Context,
    @JvmField var sleepTask: ((Boolean) -> Unit)?,
    @JvmField var wakeTask: ((Boolean) -> Unit)?,
) {
    private val tasks = Pair(sleepTask, wakeTask)
    var registered = false
        set(value) {
            field = value
            if (value) { sleepTask = tasks.first; wakeTask = tasks.second }
        }
    @JvmField val receiver = ScreenStateReceiver(this)
    @JvmField var locked = false
    @JvmField var interactive = true

    fun updateLocked(value: Boolean) {
        if (locked == value) return
        locked = value
        sleepTask?.invoke(value)
    }

    fun updateInteractive(value: Boolean) {
        if (interactive == value) return
        interactive = value
        wakeTask?.invoke(value)
    }
}

/** SCREEN_OFF / SCREEN_ON / USER_PRESENT for a [ScreenMonitor]. */
class ScreenStateReceiver(private val monitor: ScreenMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                monitor.updateInteractive(false)
                monitor.updateLocked(true)
            }
            Intent.ACTION_SCREEN_ON -> {
                monitor.updateInteractive(true)
                val keyguard = context.getSystemService(KeyguardManager::class.java)
                if (keyguard == null || !keyguard.isKeyguardLocked) monitor.updateLocked(false)
            }
            Intent.ACTION_USER_PRESENT -> monitor.updateLocked(false)
        }
    }
}
