package unnamed

import android.view.WindowManager

/** The bubble's window may reach into the display cutout (API 28 short edges, API 30 any edge). */
object LayoutParamsHelper {
    fun configureModern(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }

    fun configureLegacy(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
