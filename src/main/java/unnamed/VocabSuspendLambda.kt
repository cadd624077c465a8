/*
 * Runs one of six two-argument suspend jobs, picked by caseIndex, on up to five captured values
 * stored in subject, stateFlow, secondary, context and payload. Which value lands in which field
 * depends on the constructor. invoke casts its first argument to a TaskScope, clones this instance
 * through create, and runs the clone's invokeSuspend once with Unit. Case 0 writes an updated
 * setting entry into a map state, case 1 launches two tasks in the scope, case 2 checks overlay
 * permission after stopping a recording flag, and case 4 edits a line through the core. Cases 3
 * and 5 hand their fields to buildVocabEntry and mergeImport.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.KaiProduct
import app.belsalor.core.Line
import app.belsalor.core.RecordDetail
import app.belsalor.core.Belsalor_coreKt
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.VocabSource
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID

class VocabSuspendLambda : CoroutineLambda, SuspendCallable {
    val caseIndex: Byte
    var subject: Any? = null
    /**
     * These fields are untyped and filled differently by each constructor, so create and
     * invokeSuspend must cast them in the same layout for each caseIndex.
     */
    val stateFlow: Any?
    val secondary: Any?
    val context: Any?
    val payload: Any?

    constructor(manager: SceneManager?, filter: SceneFilter?, config: SceneConfig?, startAction: SceneStartAction?, continuation: Resumable?) : super(2, continuation) {
        caseIndex = 1
        stateFlow = manager
        secondary = filter
        context = config
        payload = startAction
    }

    /**
     * Stores firstState in stateFlow and secondState in secondary, which is where case 2 reads its
     * flag and its permission state.
     */
    constructor(b: RecordingController?, context: Context?, e: ActionHandler?, firstState: MutableValue?, secondState: MutableValue?, continuation: Resumable?) : super(2, continuation) {
        caseIndex = 2
        subject = b
        this.context = context
        payload = e
        stateFlow = firstState
        secondary = secondState
    }

    /**
     * The state argument goes to stateFlow and o2 goes to secondary. This order differs from the
     * next constructor, where o2 goes to stateFlow.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, state: MutableValue?, continuation: Resumable?, cc: Byte) : super(2, continuation) {
        caseIndex = cc
        subject = o1
        secondary = o2
        context = o3
        payload = o4
        stateFlow = state
    }

    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, continuation: Resumable?, cc: Byte) : super(2, continuation) {
        caseIndex = cc
        subject = o1
        stateFlow = o2
        secondary = o3
        context = o4
        payload = o5
    }

    /**
     * Each case passes the fields back in the positions its constructor reads them from, so the
     * clone keeps the same layout. For example, case 3 sends secondary, context, payload and
     * stateFlow as o2, o3, o4 and state, and they land back in the same fields.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable? {
        val k = caseIndex
        val p = payload
        val o1 = context
        val n = secondary
        val m = stateFlow
        val a = completion
        return when (k.toInt()) {
            // the last argument is widened to Any? so the (subject, stateFlow, secondary, context, payload) constructor is chosen
            0 -> VocabSuspendLambda(subject as OverlayPermissionFlow?, m as MutableValue?, n as MutableValue?, o1 as MutableValue?, (p as MutableValue?) as Any?, a, 0)
            1 -> {
                val lambda = VocabSuspendLambda(m as SceneManager?, n as SceneFilter?, o1 as SceneConfig?, p as SceneStartAction?, a)
                // Case 1 is the only case that keeps the invoke argument, because its body
                // launches tasks into that scope.
                lambda.subject = value
                lambda
            }
            2 -> VocabSuspendLambda(subject as RecordingController?, o1 as Context?, p as ActionHandler?, m as MutableValue?, n as MutableValue?, a)
            3 -> VocabSuspendLambda(subject as DocumentBlock?, n as String?, o1 as String?, p as String?, m as MutableValue?, a, 3)
            4 -> VocabSuspendLambda(subject as AccountManager?, n as RecordDetail?, o1 as Line?, p as Line?, m as MutableValue?, a, 4)
            else -> VocabSuspendLambda(subject as List<*>?, m as HashMap<*, *>?, n as CoreInterface?, o1 as LangCounter?, p as ArrayList<*>?, a, 5)
        }
    }

    /**
     * Cases 0, 2, 4 and 5 discard the body's result and return Unit. Cases 1 and 3 pass it
     * through.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val k = caseIndex
        val a = UnitValue.INSTANCE
        val c = value as TaskScope?
        val continuation = completion as Resumable?
        return when (k.toInt()) {
            0 -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
                a
            }
            1 -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
            }
            2 -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
                a
            }
            3 -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
            }
            4 -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
                a
            }
            else -> {
                (create(c, continuation) as VocabSuspendLambda).invokeSuspend(a)
                a
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val k = caseIndex
        var s: String? = null
        val a = UnitValue.INSTANCE
        val o1 = context
        val p = payload
        val m = stateFlow
        val n = secondary
        when (k.toInt()) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                // A null string means there is nothing to save, and the case returns Unit without
                // resetting or touching any state.
                val value = (m as MutableValue).value as String?
                if (value != null) {
                    (subject as OverlayPermissionFlow).reset(null)
                    StateExtensions.setBoolean(n as MutableValue?, false)
                    val mapState = o1 as MutableValue
                    val keyState = p as MutableValue
                    val value1 = mapState.value as Map<Any?, Any?>
                    val value2 = keyState.value as SettingKey?
                    val entry = (mapState.value as Map<*, *>)[keyState.value as SettingKey?] as SettingEntry?
                    val entry1 = SettingEntry.copyWith(entry ?: SettingEntry(), null, value, null, 1)
                    val map: Map<Any?, Any?>
                    // The map is replaced, not mutated, so assigning mapState.value publishes a
                    // new object. For example, {A→e1} with key B becomes a LinkedHashMap {A→e1,
                    // B→entry1} that keeps insertion order, and an empty map becomes an immutable
                    // single-entry map.
                    if (value1.isEmpty()) {
                        map = Collections.singletonMap(value2, entry1)
                    } else {
                        val map1 = LinkedHashMap(value1)
                        map1[value2] = entry1
                        map = map1
                    }
                    mapState.value = map
                }
                return a
            }
            1 -> {
                ResultChecks.throwIfFailed(result)
                val l = subject as TaskScope?
                val manager = m as SceneManager?
                TaskLauncher.start(l, null, null, RecordAction(manager, n as SceneFilter?, o1 as SceneConfig?, null, 6), 3)
                return TaskLauncher.start(l, null, null, StoreWriteTask(manager, p as SceneStartAction?, null, 8), 3)
            }
            2 -> {
                ResultChecks.throwIfFailed(result)
                val flagState = m as MutableValue
                val items = SetRegistry.items
                // Nothing happens unless the flag state is true.
                if (flagState.value as Boolean) {
                    val o2 = (subject as RecordingController).stateFlow
                    val b = false
                    o2.setValueFlag(null, b)
                    // Settings.canDrawOverlays reports whether the app may draw over other apps.
                    // If it may, the action runs. If not, the secondary state is set to true.
                    if (Settings.canDrawOverlays(o1 as Context)) {
                        (p as ActionHandler).perform()
                    } else {
                        (n as MutableValue).value = true
                    }
                }
                return a
            }
            // The new word's entry (kind 3) moved to VocabAdd.kt.
            3 -> return buildVocabEntry(subject, n, o1, p, m)
            4 -> {
                ResultChecks.throwIfFailed(result)
                val core = (subject as AccountManager).core
                val id = (n as RecordDetail).summary.id
                val line = o1 as Line
                // seq comes from the original line, and text and translation come from the edited
                // one.
                val seq = line.seq_pVg5ArA
                val line1 = p as Line
                val text = line1.text
                val translation = line1.translation
                val speakerState = m as MutableValue
                core.editLine_roUYKiI(
                    id,
                    seq,
                    text,
                    translation,
                    if (!Coroutines.areEqual(speakerState.value as String?, line.speaker)) speakerState.value as String? else s
                )
                return a
            }
            // The import merge (kind 5) moved to VocabScreen.kt.
            else -> return mergeImport(subject, m, n, o1, p)
        }
    }
}
