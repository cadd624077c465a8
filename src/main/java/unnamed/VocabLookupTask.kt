/*
 * Runs one of two coroutine jobs against the core interface: answering a question scoped to one
 * record or to all notes, or adding a word to the vocabulary. Asking appends the question and
 * answer to the message list and always clears the loading state afterwards. If the ask fails, it
 * restores the question text and may set an error message. Adding a word first rejects duplicates
 * by normalized form, then builds an entry on the Default dispatcher and stores it on IO. If the
 * add fails, the word is removed from the pending map.
 */
package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.normalizeVocabWord
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    constructor(
        word: String,
        onMessage: (Any?) -> Any?,
        pendingWords: MutableMap<String, Boolean>,
        core: CoreInterface,
        detail: RecordDetail,
        firstText: String,
        secondText: String,
    ) {
        kind = 1
        subject = word
        callback = onMessage
        items = pendingWords
        this.core = core
        questionStateOrDetail = detail
        errorStateOrFirstText = firstText
        loadingStateOrSecondText = secondText
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
        0 -> ask()
        else -> addWord()
        }
    }

    private suspend fun ask(): Any? {
        val messages = items as MutableList<Asked>
        val loadingState = loadingStateOrSecondText as MutableState<Any?>
        // The non-null assertion holds for kind 0, because the first constructor always assigns
        // the question.
        val question = text!!
        try {
            try {
                when (val scope = subject as AskInput) {
                    is RecordInput -> {
                        val answer = core.askRecord(scope.recordId, question)
                        messages.add(Asked(question, answer.answer))
                        // Only the record route passes follow-up questions to the callback. The
                        // all-notes route stores sources with the answer instead.
                        callback(answer.questions)
                    }
                    AskAllInput -> {
                        val answer = core.askAll(question)
                        messages.add(Asked(question, answer.answer, answer.sources))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic handler, so a cancelled job is not
                // reported as a failed answer.
                throw e
            } catch (e: Exception) {
                val questionState = questionStateOrDetail as MutableState<Any?>
                // The question is put back into its input state so it can be sent again.
                // Over-limit errors set no error message.
                questionState.value = question
                if (!isOverLimitError(e)) {
                    (errorStateOrFirstText as MutableState<Any?>).value = ErrorMessages.describe("生成回答失败", e)
                }
            }
        } catch (e: Throwable) {
            // Loading is cleared even when cancellation or another throwable escapes, and the
            // throwable is then rethrown.
            loadingState.value = false
            throw e
        }
        loadingState.value = false
        return Unit
    }

    private suspend fun addWord(): Any? {
        val word = subject as String
        try {
            val normalized = normalizeVocabWord(word)
            val existing = withContext(Dispatchers.IO, CachedDataLoader(core, null, 2.toByte()) as suspend CoroutineScope.() -> Any?) as List<*>
            // Words are compared by normalized form, so two spellings that normalize to the same
            // value count as a duplicate. In that case the callback gets a message and nothing is
            // stored.
            if (existing.any { normalizeVocabWord((it as VocabItem).word) == normalized }) {
                callback("生词本里已有「${word}」")
                return Unit
            }
            val detail = questionStateOrDetail as RecordDetail
            val firstText = errorStateOrFirstText as String
            val secondText = loadingStateOrSecondText as String
            // The shared fields are cast back to the types the second constructor gave them. The
            // entry is built on the Default dispatcher, and the insert then runs on IO.
            val entry = withContext(Dispatchers.Default, VocabImportTask(detail, word, firstText, secondText, null) as suspend CoroutineScope.() -> Any?) as VocabEntry
            withContext(Dispatchers.IO) { core.insertVocabEntry(entry) }
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (items as MutableMap<String, Boolean>).remove(word)
            if (!isOverLimitError(e)) {
                callback(ErrorMessages.describe("保存失败，请重试", e))
            }
            return Unit
        }
    }
}
