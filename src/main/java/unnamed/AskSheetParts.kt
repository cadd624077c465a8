package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope

/**
 * The ask sheet's list (AskPanelContent kind 0): the example while nothing is asked, each question
 * with its answer (AiChatScreens.renderQuestionItem; [onSeek] for a record's [m:ss] links, [onOpen]
 * for a cited record), the busy row while the core answers, then the error.
 */
class AskListContent(
    private val messages: SnapshotStateList<Asked>, private val busy: MutableState<Boolean>, private val target: AskInput,
    private val core: CoreInterface, private val onSeek: (Any?) -> Any?, private val onClose: () -> Any?,
    private val onOpen: (Any?) -> Any?, private val error: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        if (messages.isEmpty() && !busy.value) list.item("example") { SwitchingLambda(target, 4.toByte()).invoke(this, currentComposer, 0) }
        messages.forEachIndexed { index, asked ->
            list.item("qa-$index") { AiChatScreens.renderQuestionItem(asked, target, core, 16f, onSeek, onOpen, currentComposer, 0) }
        }
        if (busy.value) list.item("busy") { SwitchingLambda(messages, target, 5.toByte()).invoke(this, currentComposer, 0) }
        error.value?.let { text -> list.item("failure") { DialogError(text, "ask.error") } }
    }
}

/** The ask sheet's send (kind 1, the 发送 button) and submit (kind 0, the keyboard's send): AiChatScreens.sendQuestion. */
class AskInputAction(
    private val input: MutableState<String>, private val scope: CoroutineScope, private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>, private val target: AskInput, private val core: CoreInterface,
    private val messages: SnapshotStateList<Asked>, private val onQuestions: (Any?) -> Any?, private val kind: Byte,
) : () -> Unit {
    override fun invoke() = AiChatScreens.sendQuestion(scope, busy, error, input, target, core, messages, onQuestions, input.value)
}

/** The question field's onValueChange (kind 1): the typed text into [state]. */
class StateUpdaters(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        if (kind.toInt() != 1) throw UnsupportedOperationException("StateUpdaters kind $kind")
        state.value = text
    }
}

/**
 * The ask sheet's start (AiChatScreens.renderChatPanel's effect), once ([started]): a [question]
 * handed in is asked at once; else, with [focus], the field takes the focus.
 */
class AskLambda(
    private val question: String, private val focus: Boolean, private val requester: FocusRequester, private val started: MutableState<Boolean>,
    private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val error: MutableState<String?>,
    private val input: MutableState<String>, private val target: AskInput, private val core: CoreInterface,
    private val messages: SnapshotStateList<Asked>, private val onQuestions: (Any?) -> Any?, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effect: CoroutineScope) {
        if (started.value) return
        started.value = true
        if (question.isNotBlank()) AiChatScreens.sendQuestion(scope, busy, error, input, target, core, messages, onQuestions, question)
        else if (focus) requester.requestFocus()
    }
}

/** Kind 0: after the list changes (a question, the busy row, an error), it scrolls to its end. */
class StateEffect(private val state: LazyListState, continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effect: CoroutineScope) {
        withFrameNanos { }
        val count = state.layoutInfo.totalItemsCount
        if (count > 0) state.animateScrollToItem(count - 1)
    }
}
