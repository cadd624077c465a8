package unnamed

/**
 * The floating captions' window while it is added (kind 3 of the first commit's merged
 * RequestHolder, whose other kinds are library copies kept out of the build): first the
 * BubbleLayout, second its ComposeView, third the running snap animator, fourth the
 * WindowLifecycleOwner, fifth the WindowManager.LayoutParams, sixth the ScreenBounds the layout
 * was computed for.
 */
class BubbleWindow(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField var sixth: Any?,
) {
    @JvmField var third: Any? = null
}
