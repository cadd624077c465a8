/*
 * Packs several unrelated callbacks into one function object, with the mode byte choosing what
 * invoke does and how the six untyped slots are read. Mode 0 places already-measured children
 * inside a box by an alignment. Mode 1 refreshes notification and overlay-permission state and may
 * start a one-time follow-up task. Every other mode is handed to toggleKnown with all slots and
 * the argument.
 */
package unnamed

import android.content.Context
import android.provider.Settings

import androidx.compose.runtime.MutableIntState as LangCounter
import androidx.compose.runtime.MutableState as MutableLiveData
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable as Constraints
import androidx.compose.ui.layout.Placeable.PlacementScope as Placement
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.belsalor.core.CoreInterface
import app.belsalor.core.VocabItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The box layout's policy as mode 0 reads it: where its children go. */
class SpanInfo(@JvmField val alignment: Alignment)

/** Mode 0: one child placed in the box by the alignment. */
private fun measureAndPlace(placement: Placement, placeable: Constraints, measurable: IntrinsicMeasurable, layoutDirection: LayoutDirection, width: Int, height: Int, alignment: Alignment) {
    /**
     * The offset comes from the child's size against the box size, using the layout direction.
     */
    val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection)
    with(placement) { placeable.place(position) }
}

private fun <T> MutableLiveData<T>.setValue(value: T) {
    this.value = value
}

/** kotlinx.coroutines' launch as the merged code calls it (no context, default start). */
private object CoroutineBuilders {
    /**
     * The context, start and mask arguments are ignored; only the scope and block are used.
     */
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int) = scope.launch(block = block)
}

class MultiActionTask(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    val mode: Byte
) : (Any?) -> Any? {
    /**
     * The slots are untyped, and each mode casts them to its own types.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    init {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    override fun invoke(o: Any?): Any? {
        return when (mode.toInt()) {

            0 -> {
                // Placeables and measurables are paired by index, so the measurable list must be
                // at least as long as the array.
                val placeables = first as Array<Constraints>
                val measurables = second as List<IntrinsicMeasurable>
                val scope = third as MeasureScope
                val width = fourth as LangCounter
                val height = fifth as LangCounter
                val span = sixth as SpanInfo
                val placement = o as Placement
                for ((index, placeable) in placeables.withIndex()) {
                    // The box size is read from the int states when placement runs, not when this
                    // object is built.
                    measureAndPlace(placement, placeable, measurables[index], scope.layoutDirection, width.value, height.value, span.alignment)
                }
                Unit
            }
            1 -> {
                val context = first as Context
                val scope = second as CoroutineScope
                val notificationsBlocked = third as MutableLiveData<Boolean>
                val overlayAllowed = fourth as MutableLiveData<Boolean>
                val pendingCheck = fifth as MutableLiveData<Boolean>
                val handler = sixth as () -> Unit
                val helper = NotificationHelper(context)
                val notificationManager = helper.notificationManager
                val enabled = notificationManager.areNotificationsEnabled()
                // Counts as blocked if notifications are off entirely, or if a "recording" channel
                // exists with importance 0. A missing channel does not count as blocked.
                val blocked = if (enabled) {
                    val notificationChannel = notificationManager.getNotificationChannel("recording")
                    notificationChannel != null && notificationChannel.importance == 0
                } else true
                notificationsBlocked.setValue(blocked)
                val canDraw = Settings.canDrawOverlays(context)
                overlayAllowed.setValue(canDraw)
                val pending = pendingCheck.value as Boolean
                // The pending flag is cleared before the launch, so the next invocation does not
                // start OverlayCheckTask again.
                if (pending) {
                    pendingCheck.setValue(false)
                    CoroutineBuilders.launch(scope, null, null, OverlayCheckTask(context, handler, null), 3)
                }
                FlagsResult()
            }
            // The vocab kind moved to VocabScreen.kt.
            else -> toggleKnown(first, second, third, fourth, fifth, sixth, o)
        }
    }
}
