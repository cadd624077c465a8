package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.normalizeVocabWord
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// kind 0 asks a question about the notes, kind 1 adds a word to the vocabulary list.
class VocabLookupTask {
    @JvmField val kind: Byte
    @JvmField val subject: Any?
    @JvmField val callback: g21
    @JvmField val items: Any?
    @JvmField val core: CoreInterface
    /**
     * These three fields are shared by both kinds. Kind 0 keeps zc2 states in them, kind 1 keeps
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
        messages: bj3,
        onQuestions: g21,
        questionState: zc2,
        errorState: zc2,
        loadingState: zc2,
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
        onMessage: g21,
        pendingWords: dj3,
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

    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> ask()
        else -> addWord()
    }

    private suspend fun ask(): Any? {
        val messages = items as bj3
        val loadingState = loadingStateOrSecondText as zc2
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
                        callback.a(answer.questions)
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
                val questionState = questionStateOrDetail as zc2
                // On failure the question goes back into questionState. The error text is set only
                // when the error is not over a limit.
                questionState.setValue(question)
                if (!ErrorText.isOverLimitError(e)) {
                    (errorStateOrFirstText as zc2).setValue(ErrorText.describe("生成回答失败", e))
                }
            }
        } catch (e: Throwable) {
            loadingState.setValue(false)
            throw e
        }
        loadingState.setValue(false)
        return Unit
    }

    private suspend fun addWord(): Any? {
        val word = subject as String
        try {
            val normalized = normalizeVocabWord(word)
            val existing = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                db0.a0(fd0.l, CachedDataLoader(core, null, 2.toByte()), continuation)
            } as List<*>
            // Words are compared in normalized form, so any word with the same normalized form
            // counts as already saved.
            if (existing.any { normalizeVocabWord((it as VocabItem).word) == normalized }) {
                callback.a("生词本里已有「${word}」")
                return Unit
            }
            val detail = questionStateOrDetail as RecordDetail
            val firstText = errorStateOrFirstText as String
            val secondText = loadingStateOrSecondText as String
            val entry = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                db0.a0(yj0.a, VocabImportTask(detail, word, firstText, secondText, null), continuation)
            } as VocabEntry
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                db0.a0(fd0.l, SaveVocabEntryAction(core, entry, null, 1.toByte()), continuation)
            }
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (items as dj3).remove(word)
            if (!ErrorText.isOverLimitError(e)) {
                callback.a(ErrorText.describe("保存失败，请重试", e))
            }
            return Unit
        }
    }
}
