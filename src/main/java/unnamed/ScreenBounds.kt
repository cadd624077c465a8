package unnamed

import android.graphics.Rect

/** The screen the bubble lives on: its size in pixels and the system bar / cutout insets. */
class ScreenBounds(val width: Int, val height: Int, val insets: Rect)
