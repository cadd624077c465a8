/*
 * Shows a floating overlay window that hosts Compose content, and keeps its size, position and
 * scale in step with the screen. show builds the view, layout params and lifecycle owner and keeps
 * them in windowHolder. relayout, applyScale, settle and setKeepScreenOn change those params and
 * push them through updateLayout, which acts only while that holder is current, and dismiss tears
 * it all down. The position is saved as fractions of a movable area, one per orientation, so a
 * rotation or resize puts the window back at the same relative spot. Settings are read from the
 * store once, on the first show.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle.State as LifecycleState
import kotlin.Pair as Pair2
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.belsalor.R

class FloatingBubbleController(
    val application: Application,
    val dismissHandler: RecordingController,
    val dispatchers: SettingsStore,
    coroutineInput: StateFlow<Boolean>,
    val scope: CoroutineScope,
) {
    /**
     * Both holders get their value from ServiceSupplier and differ only by the selector byte; the
     * value is resolved on first use.
     */
    val contextHolder: Lazy<Context> = lazy(ServiceSupplier(this, 0.toByte()))
    val windowManagerHolder: Lazy<WindowManager> = lazy(ServiceSupplier(this, 1.toByte()))

    var initialized: Boolean = false
    /**
     * Null while no window is shown. By the casts used here, first is the layout, second the
     * ComposeView, third the running animator or null, fourth the lifecycle owner, fifth the
     * layout params and sixth the last measured bounds.
     */
    var windowHolder: RequestHolder? = null
    /**
     * Kept within 0.8 to 1.6 by both applyScale and show.
     */
    val scale: MutableFloatState = mutableFloatStateOf(1.0f)
    val bilingualState: MutableState<Boolean> = mutableStateOf(true)
    val landscapeState: MutableState<Boolean> = mutableStateOf(false)
    val configListener: ConfigChangeListener = ConfigChangeListener(this)
    val touchTime: MutableLongState = mutableLongStateOf(0L)

    /**
     * Fractions of the movable area from 0 to 1 on each axis. The default (0.5, 1) centres the
     * window horizontally on the bottom edge of that area.
     */
    var portraitPosition: Pair2<Float, Float> = defaultPosition
    var landscapePosition: Pair2<Float, Float> = defaultPosition

    val relayoutCallback: RelayoutCallback = RelayoutCallback(this)

    init {
        scope.launch(block = StoreWriteTask(this, coroutineInput, null, 17.toByte()))
    }

    fun context(): Context {
        return contextHolder.value
    }

    fun windowManager(): WindowManager {
        val value = windowManagerHolder.value
        return value as WindowManager
    }

    /**
     * Landscape uses three lines of the primary style times 1.45 plus 24dp. With a primary size of
     * 16, a scale of 1 and 2 px per unit, that is 96 × 1.45 + 48 = 187.2, rounded to 187. Portrait
     * adds two primary lines, 4dp, a secondary line times 1.6 and 24dp, then multiplies the sum by
     * 1.5. Both results are capped at half the screen height.
     */
    fun windowHeight(fontScale: Float, bounds: ScreenBounds): Int {
        val style = TextScale.current
        val width = bounds.width
        val height = bounds.height
        var result: Int
        if (width > height) {
            val titleSize = TypedValue.applyDimension(
                2,
                style.primary().fontSize.value * fontScale,
                context().resources.displayMetrics
            ) * 3.0f
            style.primary()
            result = (titleSize * 1.45f + dp(24.0f)).roundToInt()
            val limit = height / 2
            if (result > limit) {
                result = limit
            }
        } else {
            val titleSize = TypedValue.applyDimension(
                2,
                style.primary().fontSize.value * fontScale,
                context().resources.displayMetrics
            ) * 2.0f
            style.primary()
            val bodySize = TypedValue.applyDimension(
                2,
                style.secondary().fontSize.value * fontScale,
                context().resources.displayMetrics
            )
            style.secondary()
            val rounded = ((titleSize * 1.45f + dp(4.0f) + bodySize * 1.6f + dp(24.0f)) * 1.5f).roundToInt()
            val limit = height / 2
            result = rounded
            if (rounded > limit) {
                result = limit
            }
        }
        return result
    }

    fun dismiss() {
        // windowHolder is cleared first, so any later updateLayout call with this holder fails the
        // identity check and does nothing.
        val holder = windowHolder ?: return
        windowHolder = null
        val animator = holder.third as ValueAnimator?
        animator?.cancel()

        try {
            // Errors from removing the view are ignored, so the composition is still disposed and
            // the lifecycle still ends.
            windowManager().removeViewImmediate(holder.first as BubbleLayout)
        } catch (ignored: Throwable) {}
        (holder.second as ComposeView).disposeComposition()

        val owner = holder.fourth as WindowLifecycleOwner
        val lifecycle = owner.lifecycle
        lifecycle.currentState = LifecycleState.DESTROYED
    }

    fun isLandscape(): Boolean {
        val bounds = screenBounds()
        return bounds.width > bounds.height
    }

    fun setKeepScreenOn(on: Boolean) {
        val holder = windowHolder
        if (holder != null) {
            val params = holder.fifth as WindowManager.LayoutParams
            val flags = params.flags
            // 0x80 keeps the screen on while the window is shown
            val updated: Int = if (on) {
                flags or 0x80
            } else {
                flags and 0x80.inv()
            }
            // The window is updated only when the flag actually changes.
            if (updated != flags) {
                params.flags = updated
                updateLayout(holder)
            }
        }
    }

    /**
     * Maps a saved fraction to pixels inside the movable area. With left 16, right 616 and a
     * fraction of 0.5, x = 0.5 × 600 + 16 = 316.
     */
    fun positionFor(bounds: ScreenBounds, width: Int, height: Int, fraction: Pair2<Float, Float>): Pair2<Int, Int> {
        val rect = movableArea(bounds, width, height)
        val left = rect.left
        val spanX = (rect.right - left).toFloat()
        val x = (fraction.first * spanX + left).roundToInt()
        val top = rect.top
        val spanY = (rect.bottom - top).toFloat()
        val y = (fraction.second * spanY + top).roundToInt()
        return Pair2(x, y)
    }

    fun dp(f: Float): Int {
        return (
            TypedValue.applyDimension(
                1,
                f,
                context().resources.displayMetrics
            )
        ).roundToInt()
    }

    /**
     * Recomputes bounds, size and position from the fraction saved for the current orientation.
     * The running animator is cancelled so it cannot overwrite the new x and y.
     */
    fun relayout() {
        val holder = windowHolder ?: return
        val params = holder.fifth as WindowManager.LayoutParams
        val animator = holder.third as ValueAnimator?
        animator?.cancel()

        holder.sixth = screenBounds()
        val landscape = isLandscape()
        landscapeState.value = landscape
        params.width = windowWidth(holder.sixth as ScreenBounds)
        val height = windowHeight(scale.floatValue, holder.sixth as ScreenBounds)
        params.height = height
        val position = positionFor(holder.sixth as ScreenBounds, params.width, height, if (isLandscape()) landscapePosition else portraitPosition)
        val x = position.first
        val y = position.second
        params.x = x
        params.y = y
        updateLayout(holder)
    }

    fun applyScale(f: Float) {
        // The scale is stored even when no window is shown, so the next show or relayout uses it.
        val clamped = f.coerceIn(0.8f, 1.6f)
        scale.floatValue = clamped
        val holder = windowHolder ?: return
        val params = holder.fifth as WindowManager.LayoutParams
        val oldHeight = params.height
        val bounds = holder.sixth as ScreenBounds
        val newHeight = windowHeight(scale.floatValue, bounds)
        if (newHeight != oldHeight) {
            var y = params.y
            val screenHeight = bounds.height
            // If the window's centre lies below the screen's middle, y moves by the height change
            // so the bottom edge stays put. Example: old height 300, y 1500, screen height 2000,
            // so 150 + 1500 > 1000. With a new height of 360, y becomes 1440 and the bottom stays
            // at 1800.
            if (oldHeight / 2 + y > screenHeight / 2) {
                y += (oldHeight - newHeight)
                params.y = y
            }

            params.height = newHeight
            // The clamp runs on both paths, and the upper limit never goes below 0 when the window
            // is taller than the screen.
            params.y = y.coerceIn(0, maxOf(0, screenHeight - newHeight))
            updateLayout(holder)
        }
    }

    /**
     * Returns the range of allowed top-left corners, not the window's rectangle. right and bottom
     * never fall below left and top, so a window too large for the space collapses the range to a
     * line or a point.
     */
    fun movableArea(bounds: ScreenBounds, width: Int, height: Int): Rect {
        val margin = dp(8.0f)
        val insets = bounds.insets as Rect
        val left = insets.left + margin
        val top = insets.top + margin
        return Rect(
            left, top,
            maxOf(left, bounds.width - insets.right - margin - width),
            maxOf(top, bounds.height - insets.bottom - margin - height)
        )
    }

    /**
     * On API 30 and above, bounds and system-bar plus cutout insets come from the window metrics,
     * whether or not the bars are visible. Below 30, the real display size is used with bar
     * heights from system dimens. In portrait the navigation bar is counted at the bottom; in
     * landscape it is counted on both the left and the right.
     */
    fun screenBounds(): ScreenBounds {
        return if (Build.VERSION.SDK_INT >= 30) {
            val currentWindowMetrics = windowManager().currentWindowMetrics
            val insetsIgnoringVisibility = currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
            )
            ScreenBounds(
                currentWindowMetrics.bounds.width(),
                currentWindowMetrics.bounds.height(),
                Rect(
                    insetsIgnoringVisibility.left,
                    insetsIgnoringVisibility.top,
                    insetsIgnoringVisibility.right,
                    insetsIgnoringVisibility.bottom,
                )
            )
        } else {
            val metrics = DisplayMetrics()
            windowManager().defaultDisplay.getRealMetrics(metrics)
            val statusBar = systemDimen("status_bar_height", 24.0f)
            val navigationBar = systemDimen("navigation_bar_height", 48.0f)
            ScreenBounds(
                metrics.widthPixels,
                metrics.heightPixels,
                if (metrics.heightPixels >= metrics.widthPixels) Rect(0, statusBar, 0, navigationBar) else Rect(navigationBar, statusBar, navigationBar, 0)
            )
        }
    }

    fun settle(snap: Boolean) {
        val holder = windowHolder ?: return
        val params = holder.fifth as WindowManager.LayoutParams
        val rect = movableArea(holder.sixth as ScreenBounds, params.width, params.height)
        val threshold = dp(32.0f)
        // The target is first clamped into the movable area on each axis.
        val targetX = params.x.coerceIn(rect.left, rect.right)
        var targetY = params.y.coerceIn(rect.top, rect.bottom)
        if (snap) {
            // Snap to the top or bottom edge when close to it
            val y = params.y
            // The snap test uses the raw y, not the clamped one. Example: top 100, bottom 1700,
            // threshold 64 and y 1650: 1550 ≥ 64 and 1700 − 1650 = 50 < 64, so targetY becomes
            // 1700 and the saved fraction is 1.0.
            if (y - rect.top >= threshold) {
                if (rect.bottom - y < threshold) {
                    targetY = rect.bottom
                }
            } else {
                targetY = rect.top
            }
        }

        val left = rect.left
        val right = rect.right
        val fractionX: Float
        // A zero-width span gives no usable fraction, so 0.5 is saved instead.
        if (right > left) {
            fractionX = (targetX - left).toFloat() / (right - left).toFloat()
        } else {
            fractionX = 0.5f
        }

        val top = rect.top
        val bottom = rect.bottom
        val fractionY: Float
        if (bottom > top) {
            fractionY = (targetY - top).toFloat() / (bottom - top).toFloat()
        } else {
            fractionY = 0.5f
        }

        val position = Pair2(fractionX, fractionY)
        if (isLandscape()) {
            landscapePosition = position
        } else {
            portraitPosition = position
        }
        val saved = if (isLandscape()) landscapePosition else portraitPosition
        val savedX = saved.first
        val savedY = saved.second
        val landscape = isLandscape()
        // SnapCoroutine receives the orientation and both fractions.
        scope.launch(block = SnapCoroutine(landscape, this, savedX, savedY, null))

        val startX = params.x
        val startY = params.y
        if (startX != targetX || startY != targetY) {
            // Any earlier animation is cancelled before a new one starts, and the new animator is
            // stored in the holder so relayout and dismiss can cancel it.
            val running = holder.third as ValueAnimator?
            running?.cancel()

            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 240L
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener(
                WindowAnimationUpdater(
                    holder,
                    startX,
                    targetX,
                    startY,
                    targetY,
                    this
                )
            )
            animator.start()
            holder.third = animator
        }
    }

    suspend fun show() {
        // If a window is already shown, only the keep-screen-on flag is applied again.
        if (windowHolder != null) {
            setKeepScreenOn(true)
            return
        }
        if (!Settings.canDrawOverlays(application)) {
            dismissHandler.setPaused(false)
            return
        }
        // The scale, positions and display mode are read once, and the config listener is
        // registered once. The initialized flag guards both.
        if (!initialized) {
            val fontScale = dispatchers.fontScale.first() as Number
            scale.floatValue = fontScale.toFloat().coerceIn(0.8f, 1.6f)
            val portrait = dispatchers.portraitPosition.first() as Pair2<Float, Float>?
            portraitPosition = portrait ?: defaultPosition
            val landscape = dispatchers.landscapePosition.first() as Pair2<Float, Float>?
            landscapePosition = landscape ?: defaultPosition
            val bilingual = bilingualState
            val mode = dispatchers.displayMode.first()
            bilingual.value = mode == DisplayMode.Bilingual
            context().registerComponentCallbacks(configListener)
            initialized = true
        }
        // The capture setting is read on every show, unlike the values above.
        val allowCapture = dispatchers.allowCapture.first() as Boolean

        val landscapeNow = isLandscape()
        landscapeState.value = landscapeNow
        val owner = WindowLifecycleOwner()
        val context = context()
        val relayoutRef = this::relayout
        val callback = relayoutCallback
        val layout = BubbleLayout(context, callback, relayoutRef)
        val composeContext = context()
        val composeView = ComposeView(composeContext)
        val strategy = ViewCompositionStrategy.Default
        composeView.setViewCompositionStrategy(strategy)
        val content = WeeklyStatsBlock(this, 11.toByte())
        val composable = composableLambdaInstance(-448968396, true, content)
        composeView.setContent(composable as @Composable () -> Unit)
        val childParams = FrameLayout.LayoutParams(-1, -1)
        layout.addView(composeView, childParams)
        // The same owner is tagged as both the lifecycle owner and the saved state registry owner
        // of the view tree, so the ComposeView can find them.
        layout.setTag(R.id.view_tree_lifecycle_owner, owner)
        layout.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        val radius = dp(28.0f).toFloat()
        val outline = RoundedOutline(radius)
        layout.outlineProvider = outline
        layout.clipToOutline = true
        layout.elevation = dp(16.0f).toFloat()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            // 2 marks the content as not sensitive, 1 as sensitive
            val sensitivity: Int
            if (allowCapture) {
                sensitivity = 2
            } else {
                sensitivity = 1
            }
            layout.contentSensitivity = sensitivity
        }

        val bounds = screenBounds()
        val width = windowWidth(bounds)
        val height = windowHeight(scale.floatValue, bounds)
        val position = positionFor(bounds, width, height, if (isLandscape()) landscapePosition else portraitPosition)
        val x = position.first
        val y = position.second
        val params = WindowManager.LayoutParams(
            width,
            height,
            2038,
            16778120,
            -3
        )
        params.gravity = 8388659
        params.x = x
        params.y = y
        params.title = "悬浮字幕"
        params.windowAnimations = android.R.style.Animation_Toast
        if (sdk >= 30) {
            LayoutParamsHelper.configureModern(params)
            WindowParamsSupport.configure(params)
        } else if (sdk >= 28) {
            LayoutParamsHelper.configureLegacy(params)
        }

        // The registry is restored and the lifecycle moved to RESUMED before addView. If addView
        // fails, the lifecycle is destroyed and nothing is stored.
        owner.registry.performRestore(null)
        val lifecycle = owner.lifecycle
        lifecycle.currentState = LifecycleState.RESUMED
        try {
            windowManager().addView(layout, params)
        } catch (e: Exception) {
            lifecycle.currentState = LifecycleState.DESTROYED
            dismissHandler.setPaused(false)
            return
        }

        // The holder is stored only after the window was added, so the other methods never act on
        // a window that failed to show.
        windowHolder = RequestHolder(layout, composeView, owner, params, bounds)
    }

    /**
     * The new scale is rounded to two decimals: 1.0 + 0.05 gives 105 / 100 = 1.05. settle(false)
     * then clamps the position without snapping and saves the fraction again.
     */
    fun adjustScale(f: Float) {
        touchTime.longValue = SystemClock.uptimeMillis()
        applyScale(((scale.floatValue + f) * 100.0f).roundToInt() / 100.0f)
        settle(false)
        val current = scale.floatValue
        scope.launch(block = ScaleCoroutine(this, current, null, 2.toByte()))
    }

    fun systemDimen(s: String, f: Float): Int {
        // An identifier of 0 means no such android dimen exists, so the dp fallback is used.
        val identifier = context().resources.getIdentifier(s, "dimen", "android")
        return if (identifier != 0) {
            context().resources.getDimensionPixelSize(identifier)
        } else {
            dp(f)
        }
    }

    @JvmName("updateWindowLayout")
    fun updateLayout(holder: RequestHolder) {
        // Only the current holder is applied, so updates for a dismissed or replaced window are
        // dropped. Errors from the window manager are ignored.
        if (windowHolder === holder) {
            try {
                windowManager().updateViewLayout(holder.first as BubbleLayout, holder.fifth as WindowManager.LayoutParams)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Landscape uses 60% of the width, capped at 560dp. Portrait uses the width minus the side
     * insets and 8dp per side, capped at 600dp. For example, 1080 px at 2 px per dp gives 1080 −
     * 32 = 1048, which is under 1200, so the width is 1048.
     */
    fun windowWidth(bounds: ScreenBounds): Int {
        return if (bounds.width > bounds.height) {
            minOf((bounds.width * 0.6f).roundToInt(), dp(560.0f))
        } else {
            val insets = bounds.insets as Rect
            minOf(bounds.width - insets.left - insets.right - (dp(8.0f) shl 1), dp(600.0f))
        }
    }

    companion object {
        val defaultPosition: Pair2<Float, Float> = Pair2(0.5f, 1f)
    }

}
