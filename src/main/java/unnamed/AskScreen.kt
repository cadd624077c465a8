package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.belsalor.core.AnswerSource
import app.belsalor.core.AskTurn
import app.belsalor.core.CoreEvent
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentSummary
import app.belsalor.core.Question
import app.belsalor.core.Scene
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a record's ask panel asks about: one record, or all of them. */
sealed interface AskInput

/** Questions about the record [recordId] (the record page's 问 AI), a lesson's or a talk's ([isLesson]). */
data class RecordInput(val recordId: String, @JvmField val isLesson: Boolean = true) : AskInput

/** Questions about all records (the records tab's 问 AI). */
data object AskAllInput : AskInput

/**
 * Returns the core's answer as Any? without checking it, so callers must test its type and handle
 * null.
 */
suspend fun askDocument(core: CoreInterface, document: String, question: String, option: String, items: List<AskTurn>): Any? {
    return core.askDocument(document, question, option, items)
}

/**
 * The answer while the core writes it: the core's AnswerDelta events of the running question (the
 * first delta names its request, which 停止 hands to core.stopAnswer).
 */
class AnswerStream {
    @JvmField val requestId: MutableState<String?> = mutableStateOf(null)
    @JvmField val text: MutableState<String> = mutableStateOf("")

    /** Runs [block] (one question to the core) while the answer's deltas come into [text]. */
    suspend fun <T> follow(block: suspend () -> T): T = coroutineScope {
        requestId.value = null
        text.value = ""
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            DispatcherPool.io.collect { timed ->
                val event = timed.event
                if (event is CoreEvent.AnswerDelta && (requestId.value ?: event.requestId) == event.requestId) {
                    requestId.value = event.requestId
                    text.value += event.text
                }
            }
        }
        try {
            block()
        } finally {
            watcher.cancel()
        }
    }

    /** 停止: the core stops writing, and the waiting call ends. */
    fun stop(core: CoreInterface, job: Job?) {
        requestId.value?.let { core.stopAnswer(it) }
        job?.cancel()
    }
}

/** A failure because a plan's limit is reached: the plan's own notice tells it, not the panel. */
internal fun isOverLimitError(e: Throwable): Boolean =
    e is app.belsalor.core.CoreException.Service && e.getStatus_Mh2AYeg().toInt() == 402

/**
 * Asks [question] about the document [documentId] and its [selection], with the earlier [turns]
 * as history; the answer joins [turns].
 */
internal suspend fun askAboutDocument(
    core: CoreInterface, documentId: String, selection: String, question: String, turns: SnapshotStateList<AskTurn>, stream: AnswerStream,
    questionState: MutableState<String>, errorState: MutableState<String?>, loading: MutableState<Boolean>,
) {
    try {
        val answer = stream.follow { askDocument(core, documentId, selection, question, turns.toList()) }
        if (answer is String) turns.add(AskTurn(question, answer))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        questionState.value = question
        if (!isOverLimitError(e)) errorState.value = ErrorMessages.describe("生成回答失败", e)
    } finally {
        loading.value = false
    }
}

/**
 * The ask sheet of a record (with the record's earlier questions) or of all records
 * (AiChatScreens.renderChatPanel), asking [question] at once when one is given (the records search's 问 AI); a cited
 * source opens its record. Back calls [onClose].
 */
@Composable
internal fun AskPanel(manager: AccountManager, input: AskInput, question: String?, onClose: () -> Unit) {
    val lecture = remember(input) { mutableStateOf(true) }
    val asked = remember(input) { mutableStateOf<List<Question>?>(if (input is RecordInput) null else emptyList()) }
    LaunchedEffect(input) {
        if (input is RecordInput) {
            val detail = runCatching { withContext(Dispatchers.IO) { manager.core.cachedRecord(input.recordId) } }.getOrNull()
            lecture.value = detail?.summary?.scene != Scene.TALK
            asked.value = detail?.questions ?: emptyList()
        }
    }
    val openPage = LocalOpenPage.current
    val entry = if (input is RecordInput) RecordInput(input.recordId, lecture.value) else input
    BackHandler { onClose() }
    // A record's sheet opens once its earlier questions are read: the sheet shows them first.
    val questions = asked.value ?: return
    AiChatScreens.renderChatPanel(
        manager, entry, onClose, questions, question.orEmpty(), false, null, { source: Any? -> openPage(Page("record", (source as AnswerSource).recordId)) }, null,
        currentComposer, 0, 32 or 64 or 256,
    )
}

/**
 * The ask panel of a document (the reader's 问 AI): the turns asked here, the hint naming the
 * document while there are none, and the question field. The [selection] goes with each question.
 */
@Composable
internal fun DocumentAskPanel(core: CoreInterface, document: DocumentSummary, selection: String, onClose: () -> Unit) {
    val turns = remember(document.id) { mutableStateListOf<AskTurn>() }
    AskLayout("问这份课件", ActionContentLambda(document.title, 4.toByte()), turns.isEmpty(), core, onClose, { question, stream, questionState, errorState, loading ->
        askAboutDocument(core, document.id, selection, question, turns, stream, questionState, errorState, loading)
    }) {
        turns.forEachIndexed { index, turn ->
            item("turn-$index") { AnswerHitRenderer(index, turn, core, document.id).invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * The panel around the questions: the back link, the list ([items], the [hint] (ActionContentLambda
 * kind 4) while [empty] and idle, the busy row with the answer so far, the error), then the field
 * with 发送 and, while an answer is written, 停止.
 */
@Composable
private fun AskLayout(
    placeholder: String, hint: ActionContentLambda, empty: Boolean, core: CoreInterface, onClose: () -> Unit,
    ask: suspend (String, AnswerStream, MutableState<String>, MutableState<String?>, MutableState<Boolean>) -> Unit,
    items: LazyListScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val question = remember { mutableStateOf("") }
    val asking = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val stream = remember { AnswerStream() }
    val job = remember { mutableStateOf<Job?>(null) }
    BackHandler { onClose() }
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Column(Modifier.fillMaxSize().navigationBarsPadding()) {
        Box(Modifier.weight(1f).fillMaxWidth().testTag("ask.list")) {
            SectionTitle("问 AI", "返回", onClose) {
                if (empty && !loading.value) item("hint") { hint.invoke(this, currentComposer, 0) }
                items()
                if (loading.value) {
                    item("busy") {
                        Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                            askText(asking.value, typography.rowTitle, colors.textPrimary)
                            val partial = stream.text.value
                            if (partial.isEmpty()) askText("正在生成回答…", typography.meta, colors.textTertiary, Modifier.testTag("ask.busy"))
                            else askText(partial, typography.body, colors.textPrimary, Modifier.testTag("ask.busy"))
                        }
                    }
                }
                error.value?.let { text -> item("failure") { DialogError(text, "ask.error") } }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledTextField(question.value, { question.value = it }, placeholder, Modifier.weight(1f).testTag("ask.input"))
            if (loading.value) {
                TextAction("停止", { stream.stop(core, job.value) }, Modifier.testTag("ask.stop"))
            } else {
                AiChatScreens.renderSendButton(question.value.isNotBlank(), {
                    val text = question.value.trim()
                    if (text.isNotEmpty()) {
                        question.value = ""
                        asking.value = text
                        error.value = null
                        loading.value = true
                        job.value = scope.launch {
                            try {
                                ask(text, stream, question, error, loading)
                            } catch (e: CancellationException) {
                                // 停止: the question goes back into the field.
                                question.value = text
                                throw e
                            }
                        }
                    }
                }, currentComposer, 0)
            }
        }
    }
}

/** A text in [style] and [color] (a theme colour). */
@Composable
internal fun askText(text: String, style: TextStyle, color: Long, modifier: Modifier = Modifier) {
    BasicText(text, modifier, style.copy(color = Color(color.toULong())))
}
