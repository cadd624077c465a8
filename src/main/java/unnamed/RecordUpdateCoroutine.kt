/*
 * Runs one of five suspend blocks chosen by `kind` (0 to 4, with any other value treated as 4).
 * Each block starts a nested coroutine with this object as its continuation and then ends.
 * `invoke` first calls `create` to build a fresh copy bound to the caller's completion, and then
 * runs that copy. On the first entry a block checks for a failure, sets `started`, and launches
 * the nested work. If the nested work suspends, the later resume re-enters with `started` true and
 * only rethrows a failed result. What `owner`, `input` and `argument` hold depends on `kind`.
 */
package unnamed

import app.belsalor.core.RecordDetail
import app.belsalor.core.RecordPatch
import app.belsalor.core.RecordSummary

import java.util.LinkedHashMap

// One coroutine class shared by several suspend blocks; `kind` selects the block that runs.
class RecordUpdateCoroutine(
    val owner: Any?,
    val input: Any?,
    val argument: Any?,
    completion: Continuation?,
    val kind: Byte,
) : SuspendLambda(1, completion), Transform2 {
    // Set once the block has been entered; a later call is a resume after suspension.
    var started: Boolean = false

    // The option argument is not used.
    constructor(
        store: CacheStore,
        option: CacheOption?,
        key: CacheKey,
        loader: CacheLoader,
        completion: Continuation?,
    ) : this(store, key, loader, completion, 1)

    /**
     * The argument must be the completion `Continuation`. The copy starts with `Unit`, so the
     * first pass through `invokeSuspend` sees no prior result.
     */
    override operator fun invoke(value: Any?): Any? {
        return (create(value as Continuation) as RecordUpdateCoroutine).invokeSuspend(Unit)
    }

    /**
     * Each branch casts the captured fields back to the types its block needs and keeps the same
     * `kind`. Kind 1 goes through the secondary constructor, so `input` becomes the key and
     * `argument` becomes the loader, as they were before.
     */
    override fun create(completion: Continuation): Continuation {
        return when (kind.toInt()) {
            0 -> {
                val controller = owner as StateController
                val handler = argument as ResultHandler
                RecordUpdateCoroutine(controller, input, handler, completion, 0)
            }
            1 -> RecordUpdateCoroutine(owner as CacheStore, null, input as CacheKey, argument as CacheLoader, completion)
            2 -> RecordUpdateCoroutine(owner as String, input as AccountManager, argument as RecordSummary, completion, 2)
            3 -> RecordUpdateCoroutine(owner as TextState, input as AccountManager, argument as RecordSummary, completion, 3)
            else -> RecordUpdateCoroutine(
                owner as AccountManager,
                input as RecordDetail,
                argument as LinkedHashMap<*, *>,
                completion,
                4,
            )
        }
    }

    /**
     * `result` starts as `Unit`, so kinds 0, 2, 3 and 4 finish with `Unit` whether or not the
     * nested work suspended. They drop any value they are resumed with. Kind 1 instead returns
     * what its nested block produces.
     */
    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val controller = owner as StateController
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        value.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    value.throwIfFailed()
                    // The controller is updated with `input` before observation begins, so the
                    // observer starts from the updated state.
                    controller.update(input)
                    val action = ControllerAction(controller, 3)
                    val block = ControllerCoroutine(argument as ResultHandler, controller, null, 4)
                    // `started` must be set before the suspending call. Otherwise the resume would
                    // re-enter the first-entry branch and launch the work again.
                    started = true
                    // The `ControllerAction` (kind 3) is observed, and each emission is handled by
                    // a `ControllerCoroutine` (kind 4) that holds the handler.
                    if (StateFlows.observe(action, block, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            1 -> {
                val store = owner as CacheStore
                val resumed = started
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        value.throwIfFailed()
                        // The resumed value is the nested block's result, so a resume with v
                        // returns v to this coroutine's completion.
                        outcome = value
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    value.throwIfFailed()
                    val block = CacheStoreCoroutine(store, input as CacheKey, argument as CacheLoader, null)
                    started = true
                    // If `runScoped` completes without suspending, its value is returned directly
                    // as this coroutine's result.
                    outcome = Scopes.runScoped(block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        value.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    value.throwIfFailed()
                    // Only the second field is set, to `owner`, together with 61. The kind-3 block
                    // sets the first field instead, together with 62.
                    val patch = RecordPatch(null, owner as String, null, null, null, null, 61, null)
                    val dispatcher = DispatcherHolder.dispatcher
                    val background = BackgroundDispatcher.INSTANCE
                    // This is the same task class as the kind-3 block, but with kind 0 rather than
                    // 2.
                    val task = RecordPatchCoroutine(input as AccountManager, argument as RecordSummary, patch, null, 0)
                    started = true
                    // The task runs on `BackgroundDispatcher`. This coroutine is resumed when the
                    // task finishes, and the task's return value is discarded.
                    if (ContextSwitch.withContext(background, task, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            3 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        value.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    value.throwIfFailed()
                    // The text is trimmed before it is stored, so "  abc " is sent as "abc". A
                    // `value` that is not a `String` fails the cast.
                    val patch = RecordPatch(
                        ((owner as TextState).value as String).trim(), null,
                        null, null, null, null, 62, null,
                    )
                    val dispatcher = DispatcherHolder.dispatcher
                    val background = BackgroundDispatcher.INSTANCE
                    val task = RecordPatchCoroutine(input as AccountManager, argument as RecordSummary, patch, null, 2)
                    started = true
                    if (ContextSwitch.withContext(background, task, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        value.throwIfFailed()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    value.throwIfFailed()
                    val dispatcher = DispatcherHolder.dispatcher
                    val background = BackgroundDispatcher.INSTANCE
                    // The `LinkedHashMap` is handed to the background task as it is, along with
                    // kind 9.
                    val task = RecordDetailCoroutine(
                        owner as AccountManager,
                        input as RecordDetail,
                        argument as LinkedHashMap<*, *>,
                        null,
                        9,
                    )
                    started = true
                    // As in kinds 2 and 3, a task that completes without suspending lets this
                    // block return `Unit` right away.
                    if (ContextSwitch.withContext(background, task, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
