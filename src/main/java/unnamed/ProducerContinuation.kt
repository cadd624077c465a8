package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.View
import app.belsalor.core.CaptionPair
import app.belsalor.core.CoreEvent
import app.belsalor.core.EndReason
import app.belsalor.core.RecordingStatus
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * One collector whose behaviour is chosen by kind. The runtime type of target, and of each emitted
 * value, must match that kind or the casts below throw ClassCastException.
 */
class ProducerContinuation(
    val target: Any?,
    val kind: Byte,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val owner = target as PermissionHost
                // startStylusHandwriting exists only from API 34, so older devices skip the call.
                if (Build.VERSION.SDK_INT >= 34) owner.inputMethodManager().startStylusHandwriting(owner.view as View?)
            }
            1 -> runUntilSuspended()
            // The value is stored, then collection is aborted by throwing, so only the first
            // emitted value is kept.
            2 -> { (target as Ref).value = value; throw FlowAbortException(this) }
            3 -> {
                val pair = value as Pair2<Boolean, Boolean>
                val state = target as MutableState<Boolean?>
                val wearable = pair.first
                val user = pair.second
                // A true wearable flag always wins. False is set only when both flags are false,
                // and wearable=false with user=true leaves the state unchanged.
                if (wearable) state.value = true else if (!user) state.value = false
            }
            4 -> (target as SliderState).level.emit((value as Number).toFloat())
            5 -> if (value as Boolean) (target as ToggleState).setActive(false)
            6 -> {
                val event = value as TimedEvent
                val eventSeq = event.seq
                val coreEvent = event.event
                val controller = target as RecordingController
                RecordingController.DEFAULT_FORMAT
                val previous = controller.eventSeq
                // Sequences are compared as unsigned. 0 means nothing seen yet. Events at or below
                // the last sequence are dropped as stale or duplicate.
                if (previous == 0L || java.lang.Long.compareUnsigned(eventSeq, previous) > 0) {
                    val last = controller.eventSeq
                    // A jump of more than one in the sequence means events were missed.
                    val skipped = last != 0L && java.lang.Long.compareUnsigned(eventSeq, last + 1L) > 0
                    controller.eventSeq = eventSeq
                    val current = controller.stateFlow.value
                    if (current != null) {
                        if (skipped) {
                            // Rebuild the state from a fresh snapshot, keeping the local UI flags.
                            val core = controller.core ?: return
                            val fresh = controller.toState(core.snapshot(), SystemClock.elapsedRealtime())
                            // watching is taken from the dispatcher rather than the snapshot.
                            // noticeWords resets to EmptyWords only when the lockout first appears
                            // in the fresh state.
                            val nextState = fresh.copy(watching = controller.dispatcher != null)
                                .copy(
                                    renaming = current.renaming,
                                    updating = current.updating,
                                    gateSkewMs = current.gateSkewMs,
                                )
                                .copy(
                                    noticeWords = if (current.lockedOutWords == null && fresh.lockedOutWords != null) EmptyWords else current.noticeWords,
                                )
                            controller.stateFlow.value = nextState
                            // Only a recording not already ended before the rebuild is ended here,
                            // so end() does not run twice.
                            if (current.ended == null) when (controller.stateFlow.value?.status) {
                                RecordingStatus.STOPPING -> controller.end(EndReason.STOPPED)
                                RecordingStatus.FAILED -> controller.end(EndReason.FAILED)
                                else -> Unit
                            }
                            // If no newer event has advanced eventSeq meanwhile, this event is not
                            // applied on top of the snapshot. A matching LongQuiet still shows its
                            // reminder.
                            if (java.lang.Long.compareUnsigned(eventSeq, controller.eventSeq) <= 0) {
                                if (coreEvent is CoreEvent.LongQuiet && coreEvent.recordingId == current.recordingId) {
                                    controller.showReminder(if (current.ended == null) coreEvent.words else null)
                                }
                                return
                            }
                        }
                        when (coreEvent) {
                            is CoreEvent.StatusChanged -> if (coreEvent.recordingId == current.recordingId) {
                                val flow = controller.stateFlow
                                // Compare-and-set retry, so concurrent writers to stateFlow are
                                // not lost. A null state stays null.
                                do { val old = flow.value; val next = old?.copy(status = coreEvent.status, statusDetail = coreEvent.detail) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.PairsChanged -> if (coreEvent.recordingId == current.recordingId) {
                                val flow = controller.stateFlow
                                do {
                                    val old = flow.value
                                    val next = if (old != null) {
                                        var merged = old.pairs
                                        val pairs = coreEvent.pairs
                                        val removed = coreEvent.removed
                                        // With nothing added or removed, pairs are kept as they
                                        // are, but hidden is still updated.
                                        if (!pairs.isEmpty() || !removed.isEmpty()) {
                                            // Merge rule: drop removed seqs, let incoming pairs
                                            // replace equal seqs, then sort. Example: old 1,2,3,
                                            // removed {2}, incoming {3',4} gives 1,3',4.
                                            val ids = HashSet<BlockSeq>(MapUtil.mapCapacity(CollectionUtil.sizeOrDefault(removed, 12)))
                                            ListUtil.addAllTo(removed, ids)
                                            val map = LinkedHashMap<BlockSeq, CaptionPair>()
                                            for (item in merged) if (!ids.contains(BlockSeq(item.seq))) map[BlockSeq(item.seq)] = item
                                            for (item in pairs) map[BlockSeq(item.seq)] = item
                                            merged = ListUtil.sortedWith(map.values, SortComparator(11))
                                        }
                                        old.copy(pairs = merged, hidden = coreEvent.hidden)
                                    } else null
                                } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.LevelChanged -> if (coreEvent.recordingId == current.recordingId) controller.levelFlow.value = coreEvent.level
                            is CoreEvent.GapAdded -> if (coreEvent.recordingId == current.recordingId) {
                                val core = controller.core
                                // If there is no core or the snapshot throws, the event's gap is
                                // appended to the local list instead.
                                val gaps = if (core == null) null else try { core.snapshot().gaps } catch (t: Throwable) { null }
                                val flow = controller.stateFlow
                                do { val old = flow.value; val next = old?.copy(missed = coreEvent.missed, gaps = gaps ?: ListUtil.appended(old.gaps, coreEvent.gap)) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.NoSound -> if (coreEvent.recordingId == current.recordingId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(noSound = coreEvent.on) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.Uploads -> if (coreEvent.recordingId == current.recordingId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(pendingBlocks = coreEvent.lines + coreEvent.chunks) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.RecordingEnded -> if (coreEvent.recordingId == current.recordingId && current.ended == null) controller.end(coreEvent.reason)
                            is CoreEvent.AudioNotKept -> if (coreEvent.recordingId == current.recordingId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(audioWarning = coreEvent.text) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.CaptionTimeLow -> if (coreEvent.recordingId == current.recordingId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(captionTimeLow = coreEvent.text) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.LongQuiet -> if (coreEvent.recordingId == current.recordingId) {
                                // Once the recording has ended, the quiet notice is cleared rather
                                // than shown.
                                val words = if (current.ended == null) coreEvent.words else null
                                val flow = controller.stateFlow
                                do { val old = flow.value; val next = old?.copy(quietNotice = words) } while (!flow.compareAndSet(old, next))
                                controller.showReminder(words)
                            }
                            is CoreEvent.CaptionsLocked -> if (coreEvent.recordingId == current.recordingId) {
                                val lockedOut = if (current.ended == null) coreEvent.words else null
                                val core = controller.core
                                // The snapshot's gaps are fetched only when the lockout is lifted.
                                // While locked out, the current gaps are kept.
                                val gaps = if (lockedOut != null || core == null) null else try { core.snapshot().gaps } catch (t: Throwable) { null }
                                val flow = controller.stateFlow
                                do { val old = flow.value; val next = old?.copy(gaps = gaps ?: old.gaps, lockedOutWords = lockedOut, noticeWords = if (lockedOut != null && old.lockedOutWords == null) EmptyWords else old.noticeWords) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.AudioKeptAgain -> if (coreEvent.recordingId == current.recordingId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(audioWarning = null) } while (!flow.compareAndSet(old, next)) }
                            else -> Unit
                        }
                    }
                }
            }
            else -> {
                DispatcherRegistry.defaultDispatcher
                // Runs the account step on the shared IO dispatcher with the emitted flag.
                CoroutineRunner.runIn(IoDispatcher.shared, BackgroundStep(target as AccountManager, value as Boolean, null, 8))
            }
        }
    }

    suspend fun runUntilSuspended() {
        val store = target as CacheStore
        // A state that is already a ListenerBox is left alone. Any other state forces a reload.
        if (store.state.current() !is ListenerBox) {
            store.reload(true)
        }
    }
}
