package unnamed

import android.content.Context
import android.provider.Settings

import app.belsalor.core.CoreInterface
import app.belsalor.core.VocabItem

/**
 * The meaning of the six slots depends on mode. Mode 0 places children, mode 1 refreshes
 * permission flags, and any other value toggles a vocabulary item between the two lists.
 */
class MultiActionTask(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    val mode: Byte
) : Transform2 {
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
                val placeables = first as Array<Constraints>
                val measurables = second as List<IntrinsicMeasurable>
                val scope = third as MeasureScope
                val width = fourth as LangCounter
                val height = fifth as LangCounter
                val span = sixth as SpanInfo
                val placement = o as Placement
                // Placeables and measurables are paired by index, so measurables must hold at
                // least as many entries as placeables.
                for ((index, placeable) in placeables.withIndex()) {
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
                val handler = sixth as ActionHandler
                val helper = NotificationHelper(context)
                val notificationManager = helper.notificationManager
                val enabled = notificationManager.areNotificationsEnabled()
                // Notifications count as blocked when they are disabled for the app, or when the
                // "recording" channel exists with importance 0. A missing channel is not treated
                // as blocked.
                val blocked = if (enabled) {
                    val notificationChannel = notificationManager.getNotificationChannel("recording")
                    notificationChannel != null && notificationChannel.importance == 0
                } else true
                notificationsBlocked.setValue(blocked)
                val canDraw = Settings.canDrawOverlays(context)
                overlayAllowed.setValue(canDraw)
                // pendingCheck must hold a non-null value or the cast fails. It is cleared before
                // the launch, so one pending request starts one overlay check.
                val pending = pendingCheck.value as Boolean
                if (pending) {
                    pendingCheck.setValue(false)
                    CoroutineBuilders.launch(scope, null, null, OverlayCheckTask(context, handler, null), 3)
                }
                FlagsResult()
            }
            else -> {
                val showingKnown = first as MutableLiveData<Boolean?>
                val lists = second as StateHolder
                val query = third as MutableLiveData<String?>
                val core = fourth as CoreInterface
                val scope = fifth as CoroutineScope
                val handler = sixth as ActionHandler
                val holder = o as VocabItemHolder
                // showingKnown must be non-null. The item moves to the opposite of the list
                // currently shown.
                val wasKnown = showingKnown.value as Boolean
                val known = !wasKnown
                query.setValue("")
                val nameState = lists.nameState
                val valueState = lists.valueState
                val item: VocabItem = holder.item
                val updated = VocabItemHolder(item.copy(known = known), holder.text, holder.examples)
                // Source list: the list the item sits in now (valueState when known, nameState
                // otherwise), with the item removed by id.
                val value =
                    if (wasKnown) valueState.value as List<VocabItemHolder>? else nameState.value as List<VocabItemHolder>?
                val list: ArrayList<VocabItemHolder>?
                if (value != null) {
                    list = ArrayList()
                    for (entry in value) {
                        val entryId = entry.item.id
                        val itemId = item.id
                        if (entryId != itemId) {
                            list.add(entry)
                        }
                    }
                } else list = null
                // Target list: any entry with the same id is dropped first, so the item is never
                // duplicated. The updated copy is then added and the list is re-sorted.
                val value1 =
                    if (!wasKnown) valueState.value as List<VocabItemHolder>? else nameState.value as List<VocabItemHolder>?
                val list1: List<VocabItemHolder>?
                if (value1 != null) {
                    val list2 = ArrayList<VocabItemHolder>()
                    for (entry in value1) {
                        val entryId = entry.item.id
                        val itemId = item.id
                        if (entryId != itemId) {
                            list2.add(entry)
                        }
                    }
                    list1 = (list2 + updated).sortedWith(SortComparator(14.toByte()))
                } else list1 = null
                // A list that was null is written back as null.
                if (!wasKnown) {
                    nameState.setValue(list)
                    valueState.setValue(list1)
                } else {
                    valueState.setValue(list)
                    nameState.setValue(list1)
                }
                val action = ReviewAction(core, holder, known)
                val message = if (!wasKnown) "已标记为认识" else "已放回生词本"
                // The lists change before the save runs, so the UI updates at once.
                // ActionCoroutine gets the success and failure texts.
                CoroutineBuilders.launch(scope, null, null, ActionCoroutine(handler, message, "保存失败", core, lists, action, null), 3)
                Unit
            }
        }
    }
}
