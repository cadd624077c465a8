package unnamed

import android.content.Intent

/** The screen-capture consent (看剧): the result Intent and code of the MediaProjection request. */
class CaptureDispatcher(@JvmField val data: Intent, @JvmField val resultCode: Int)
