package unnamed

import app.belsalor.recording.RecordingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutine bodies chosen by kind, each reading its captured values from first and second.
 * Kind 17 (FloatingBubbleController): the floating captions are shown while a recording runs, its
 * floating flag is on and the app is not in view, kept while a recording that ran out of caption
 * time ends, and dismissed otherwise (CaptionVisibilityLambda).
 */
class StoreWriteTask(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                // RecordingService: the foreground notification follows the recording's state and the floating flag (its 悬浮字幕 action).
                val service = first as RecordingService
                combine(service.controller.state, service.controller.paused) { state, _ -> state }.collect { state -> if (state != null) service.notifier.update(state) }
            }
            17 -> {
                val bubble = first as FloatingBubbleController
                val appVisible = second as StateFlow<Boolean>
                val controller = bubble.dismissHandler
                // CaptionVisibilityLambda: the floating flag, the recording and whether the app is in view.
                val visibility = CaptionVisibilityLambda(4, null) as suspend (Boolean, CaptionUiState?, Boolean) -> CaptionVisibility
                // On Main (not immediate), so end()'s clearing of the flag and its end reason arrive together.
                combine(controller.paused, controller.state, appVisible, visibility).flowOn(Dispatchers.Main).distinctUntilChanged().collect { shown ->
                    when (shown) {
                        CaptionVisibility.SHOW -> bubble.show()
                        CaptionVisibility.HIDE -> bubble.dismiss()
                        CaptionVisibility.LINGER -> {}
                    }
                }
            }
        }
    }
}
