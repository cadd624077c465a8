/*
 * Folds sequenced core events into RecordingController's shared state flow and drops any event
 * whose sequence is not newer than the last one seen. A power-rules event updates PowerSaveState
 * even with no recording. The other events need a current state and a recording id that matches
 * it. When a jump in sequence shows events were missed, the state is rebuilt from a core snapshot
 * instead. Single-field updates go through compare-and-set retry loops, so concurrent writers to
 * the flow do not overwrite each other.
 */
package unnamed

import android.os.SystemClock
import app.belsalor.core.CaptionPair
import app.belsalor.core.CoreEvent
import app.belsalor.core.EndReason
import app.belsalor.core.RecordingStatus
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the core's events (TimedEvent) to RecordingController's state, in the core's order (moved
 * here from the R8-merged ProducerContinuation, kind 6).
 */
class CoreEventCollector(val target: Any?, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
                // A value that is not a TimedEvent, or a target that is not a RecordingController,
                // fails with ClassCastException.
                val event = value as TimedEvent
                val eventSeq = event.seq
                val coreEvent = event.event
                val controller = target as RecordingController
                RecordingController.DEFAULT_FORMAT
                val previous = controller.eventSeq
                // Sequences compare unsigned, so a value with the top bit set still counts as
                // newer than small ones. With 5 stored, a repeated 5 is dropped. A stored 0 means
                // nothing has been seen yet, so any event is accepted.
                if (previous == 0L || java.lang.Long.compareUnsigned(eventSeq, previous) > 0) {
                    // last is 0 on the first event, so that event never counts as skipped. With 5
                    // stored, 7 counts as skipped and 6 does not.
                    val last = controller.eventSeq
                    // A jump of more than one in the sequence means events were missed.
                    val skipped = last != 0L && java.lang.Long.compareUnsigned(eventSeq, last + 1L) > 0
                    // Stored before the event is applied, so the early returns below still leave
                    // this sequence consumed, and a resend of it is dropped.
                    controller.eventSeq = eventSeq
                    // The core's power rules, whether or not a recording runs.
                    if (coreEvent is CoreEvent.PowerRulesChanged) PowerSaveState.rulesFlow.value = coreEvent.rules
                    val current = controller.stateFlow.value
                    // With no state there is no recording to update, so past the power rules the
                    // event has no effect.
                    if (current != null) {
                        if (skipped) {
                            // Rebuild the state from a fresh snapshot, keeping the local UI flags.
                            val core = controller.recording ?: return
                            val fresh = controller.toState(core.snapshot(), SystemClock.elapsedRealtime())
                            // The rebuilt state keeps renaming, updating and gateSkewMs from the
                            // old one. It keeps noticeWords unless captions became locked in this
                            // snapshot, in which case they start empty.
                            val nextState = fresh.copy(watching = controller.dispatcher != null)
                                .copy(
                                    renaming = current.renaming,
                                    updating = current.updating,
                                    gateSkewMs = current.gateSkewMs,
                                )
                                .copy(
                                    noticeWords = if (current.truePlaybackLocked == null && fresh.truePlaybackLocked != null) emptySet() else current.noticeWords,
                                )
                            controller.stateFlow.value = nextState
                            // Ending happens only if the old state had not ended, so a rebuild
                            // cannot end a recording twice. Statuses other than STOPPING and
                            // FAILED leave it running.
                            if (current.endReason == null) when (controller.stateFlow.value?.status) {
                                RecordingStatus.STOPPING -> controller.end(EndReason.STOPPED)
                                RecordingStatus.FAILED -> controller.end(EndReason.FAILED)
                                else -> Unit
                            }
                            // The stored sequence normally still equals this event's, so the
                            // rebuilt state is treated as covering the event and it is not applied
                            // again. A LongQuiet for the pre-rebuild recording still raises its
                            // reminder, with null words if that recording had ended.
                            if (java.lang.Long.compareUnsigned(eventSeq, controller.eventSeq) <= 0) {
                                if (coreEvent is CoreEvent.LongQuiet && coreEvent.recordingId == current.sceneId) {
                                    controller.showQuietReminder(if (current.endReason == null) coreEvent.words else null)
                                }
                                return
                            }
                        }
                        // Every branch compares the event's recording id with the state's sceneId,
                        // so events for another recording are ignored.
                        when (coreEvent) {
                            is CoreEvent.StatusChanged -> if (coreEvent.recordingId == current.sceneId) {
                                val flow = controller.stateFlow
                                // Retries until the flow still holds the state the copy was made
                                // from; a state cleared to null in the meantime stays null.
                                do { val old = flow.value; val next = old?.copy(status = coreEvent.status, statusDetail = coreEvent.detail) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.PairsChanged -> if (coreEvent.recordingId == current.sceneId) {
                                val flow = controller.stateFlow
                                do {
                                    val old = flow.value
                                    val next = if (old != null) {
                                        var merged = old.lines
                                        val pairs = coreEvent.pairs
                                        val removed = coreEvent.removed
                                        // With nothing added or removed the lines stay as they
                                        // were, but hidden is still written to v3Recording.
                                        if (!pairs.isEmpty() || !removed.isEmpty()) {
                                            val ids = HashSet<UInt>(removed.size)
                                            ids.addAll(removed)
                                            val map = LinkedHashMap<UInt, CaptionPair>()
                                            for (item in merged) if (!ids.contains(item.seq)) map[item.seq] = item
                                            for (item in pairs) map[item.seq] = item
                                            merged = map.values.sortedWith(SortComparator(11.toByte()))
                                        }
                                        old.copy(lines = merged, v3Recording = coreEvent.hidden.toInt())
                                    } else null
                                } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.LevelChanged -> if (coreEvent.recordingId == current.sceneId) controller.levelFlow.value = coreEvent.level
                            is CoreEvent.GapAdded -> if (coreEvent.recordingId == current.sceneId) {
                                val core = controller.recording
                                // A fresh snapshot is preferred for the gap list. If there is no
                                // core or the snapshot throws, the event's gap is appended to the
                                // old list, with null taken as empty.
                                val gaps = if (core == null) null else try { core.snapshot().gaps } catch (t: Throwable) { null }
                                val flow = controller.stateFlow
                                do { val old = flow.value; val next = old?.copy(missed = coreEvent.missed, liveGaps = gaps ?: (old.liveGaps.orEmpty() + coreEvent.gap)) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.NoSound -> if (coreEvent.recordingId == current.sceneId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(hasAbsoluteTime = coreEvent.on) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.Uploads -> if (coreEvent.recordingId == current.sceneId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(totalStorageOccupied = (coreEvent.lines + coreEvent.chunks).toInt()) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.RecordingEnded -> if (coreEvent.recordingId == current.sceneId && current.endReason == null) controller.end(coreEvent.reason)
                            is CoreEvent.AudioNotKept -> if (coreEvent.recordingId == current.sceneId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(audioNote = coreEvent.text) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.CaptionTimeLow -> if (coreEvent.recordingId == current.sceneId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(v3TimeNote = coreEvent.text) } while (!flow.compareAndSet(old, next)) }
                            is CoreEvent.LongQuiet -> if (coreEvent.recordingId == current.sceneId) {
                                // An ended recording gets null words, which clears the reminder in
                                // the state and is also what showQuietReminder receives.
                                val words = if (current.endReason == null) coreEvent.words else null
                                val flow = controller.stateFlow
                                do { val old = flow.value; val next = old?.copy(quietWordsReminder = words) } while (!flow.compareAndSet(old, next))
                                controller.showQuietReminder(words)
                            }
                            is CoreEvent.CaptionsLocked -> if (coreEvent.recordingId == current.sceneId) {
                                val lockedOut = if (current.endReason == null) coreEvent.words else null
                                val core = controller.recording
                                // Gaps are reread from a snapshot only when captions are not
                                // locked out and a core is present; otherwise the old list stays.
                                val gaps = if (lockedOut != null || core == null) null else try { core.snapshot().gaps } catch (t: Throwable) { null }
                                val flow = controller.stateFlow
                                // noticeWords empties only on the change from unlocked to locked;
                                // a repeated lock keeps them.
                                do { val old = flow.value; val next = old?.copy(liveGaps = gaps ?: old.liveGaps, truePlaybackLocked = lockedOut, noticeWords = if (lockedOut != null && old.truePlaybackLocked == null) emptySet() else old.noticeWords) } while (!flow.compareAndSet(old, next))
                            }
                            is CoreEvent.AudioKeptAgain -> if (coreEvent.recordingId == current.sceneId) { val flow = controller.stateFlow; do { val old = flow.value; val next = old?.copy(audioNote = null) } while (!flow.compareAndSet(old, next)) }
                            else -> Unit
                        }
                    }
                }
    }
}
