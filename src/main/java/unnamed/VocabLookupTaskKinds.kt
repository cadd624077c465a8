package unnamed

import app.belsalor.core.CoreInterface
import app.belsalor.core.RecordDetail
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.normalizeVocabWord
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// VocabLookupTask's kind 1 (adds a record's word to the vocabulary list), moved out verbatim and left out
// of the build: it needs VocabImportTask (out) and the missing SaveVocabEntryAction, CachedDataLoader.
class VocabLookupTaskKinds {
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
