package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager

/**
 * FloatingBubbleController's lazily made services: kind 0 the context its window lives in (a
 * window context for overlays from API 30), any other kind that context's WindowManager.
 */
class ServiceSupplier<T>(val bubble: FloatingBubbleController, val kind: Byte) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind.toInt()) {
        0 -> {
            val application = bubble.application
            if (Build.VERSION.SDK_INT >= 30) {
                val display = application.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
                application.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
            } else {
                application
            }
        }
        else -> bubble.context().getSystemService(Context.WINDOW_SERVICE)
    } as T
}
