package unnamed

import app.belsalor.core.CoreInterface
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// kind 0 asks a question about the notes, kind 1 adds a word to the vocabulary list.
class VocabLookupTask : suspend (CoroutineScope) -> Unit {
    @JvmField val kind: Byte
    @JvmField val subject: Any?
    @JvmField val callback: (Any?) -> Any?
    @JvmField val items: Any?
    @JvmField val core: CoreInterface
    /**
     * These three fields are shared by both kinds. Kind 0 keeps MutableStates in them, kind 1 keeps
     * the record detail and two strings.
     */
    @JvmField val questionStateOrDetail: Any?
    @JvmField val errorStateOrFirstText: Any?
    @JvmField val loadingStateOrSecondText: Any?
    @JvmField var text: String? = null

    constructor(
        scope: AskInput,
        core: CoreInterface,
        question: String,
        messages: MutableList<Asked>,
        onQuestions: (Any?) -> Any?,
        questionState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
    ) {
        kind = 0
        subject = scope
        this.core = core
        text = question
        items = messages
        callback = onQuestions
        questionStateOrDetail = questionState
        errorStateOrFirstText = errorState
        loadingStateOrSecondText = loadingState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
        0 -> ask()
        else -> throw UnsupportedOperationException("VocabLookupTask kind $kind")
        }
    }

    private suspend fun ask(): Any? {
        val messages = items as MutableList<Asked>
        val loadingState = loadingStateOrSecondText as MutableState<Any?>
        // Only the kind 0 constructor sets text, so this is non-null here.
        val question = text!!
        try {
            try {
                // Record answers also hand follow-up questions to the callback. Answers about all
                // records carry sources instead.
                when (val scope = subject as AskInput) {
                    is RecordInput -> {
                        val answer = core.askRecord(scope.recordId, question)
                        messages.add(Asked(question, answer.answer))
                        callback(answer.questions)
                    }
                    AskAllInput -> {
                        val answer = core.askAll(question)
                        messages.add(Asked(question, answer.answer, answer.sources))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is never reported as a failed answer.
                throw e
            } catch (e: Exception) {
                val questionState = questionStateOrDetail as MutableState<Any?>
                // On failure the question goes back into questionState. The error text is set only
                // when the error is not over a limit.
                questionState.value = question
                if (!isOverLimitError(e)) {
                    (errorStateOrFirstText as MutableState<Any?>).value = ErrorMessages.describe("生成回答失败", e)
                }
            }
        } catch (e: Throwable) {
            loadingState.value = false
            throw e
        }
        loadingState.value = false
        return Unit
    }
}
