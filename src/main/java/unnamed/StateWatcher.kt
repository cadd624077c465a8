/*
 * A FlowCollector whose emit does one of several jobs, chosen by kind, using three untyped slots
 * whose meaning depends on the kind. Kind 0 cancels and joins the previous job before launching a
 * new one for each value. Kind 2 drops leading values while a predicate holds. Kinds 1 and 3 write
 * Compose state. The two-argument constructor sets kind 4, which hands each value, with the stored
 * context and slots, to db0.b0.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateWatcher : FlowCollector<Any?> {
    private val kind: Byte
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // Kind 4 falls into emit's else branch.
        kind = 4
        first = context
        second = eu.w0(context)
        third = v13(downstream, null, 10)
    }

    /**
     * The slots are cast in emit according to the kind, so they must match the types that branch
     * expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the previous job and wait for it before starting the next one.
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(w4())
                    // Joining ensures the old job has finished before the next starts;
                    // UNDISPATCHED runs the new block at once, up to its first suspension.
                    previous.join()
                }
                val scope = second as CoroutineScope
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = i(third as Function2<Any?, Any?, Any?>, value, scope, null, 1)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
            1 -> {
                // When the value is false, false is written without calling the stored function.
                val enabled = value as Boolean
                val target = second as xy3
                (first as gu2).value = if (enabled) {
                    ((third as MutableState<*>).value as (Any?, Any?) -> Any?)(target.c(), target.d.value) as Boolean
                } else {
                    false
                }
            }
            2 -> {
                // Skips values while the predicate holds, then passes everything on.
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Once a value fails the predicate, every later value passes unchecked; with the
                // predicate x < 3, input 1, 2, 5, 1 emits 5, 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if ((third as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                matched.element = true
                downstream.emit(value)
            }
            3 -> {
                // Acts only on the captions page with the sheet open, where it sets the third
                // state to false.
                if ((value as gg1) is im0) {
                    if ((first as State<*>).value as LivePage == LivePage.Captions) {
                        val sheet = (second as MutableState<*>).value as CaptionSheet?
                        if (sheet != null && sheet.isOpen()) {
                            (third as MutableState<Boolean>).value = false
                        }
                    }
                }
            }
            else -> {
                db0.b0(first as CoroutineContext, value, second, third as v13)
            }
        }
    }
}
