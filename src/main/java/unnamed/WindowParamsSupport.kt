package unnamed

import android.view.WindowManager

/** From API 30: the bubble places itself against the insets, so the system fits it to none. */
object WindowParamsSupport {
    fun configure(params: WindowManager.LayoutParams) {
        params.fitInsetsTypes = 0
    }
}
