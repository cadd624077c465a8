package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableValue
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.KaiProduct
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.VocabSource
import app.belsalor.core.normalizeVocabWord
import app.belsalor.core.originalLang
import app.belsalor.core.sentenceWith
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Adding a word to the vocab book (生词本) from a document's line: SaveVocabWordTask, moved here
 * from SaveVocabWordTask.kt, and the entry it saves (VocabSuspendLambda's kind 3).
 */

/** The whole book, learning and known, as the core has it. */
internal fun CoreInterface.loadVocabWords(): List<VocabItem> = cachedVocab(false) + cachedVocab(true)

/** Adds one word to the book. */
internal fun CoreInterface.insertVocabEntry(entry: VocabEntry) = vocabAdd(listOf(entry))

/**
 * VocabSuspendLambda's kind 3, moved here (the slots as that class names them): the entry for the
 * word [n] picked in the block [subject], with the meaning typed in [m], the language [o1] as a
 * fallback and [p] as the source's title.
 */
internal fun buildVocabEntry(subject: Any?, n: Any?, o1: Any?, p: Any?, m: Any?): VocabEntry {
        val source = (subject as DocumentBlock).source
        val s1 = n as String
        // The sentence containing the word, cut to at most 600 characters.
        val s2 = sentenceWith(source, s1).take(600)
        var s3 = o1 as String
        // A language detected from the sentence replaces the passed fallback. The word's
        // own detected language wins over both, and the fallback is used when nothing is
        // detected.
        val lang = originalLang(s2, s3)
        if (lang != null) {
            val lang1 = lang.lang
            if (lang1 != null) {
                s3 = lang1
            }
        }
        val lang1 = originalLang(s1, s3)
        var lang2: String? = lang1?.lang
        if (lang2 == null) {
            lang2 = s3
        }
        // A new random id per call, so running this twice gives two distinct entries.
        val s4 = UUID.randomUUID().toString()
        val s5 = ((m as MutableValue<*>).value as String?).orEmpty().trim()
        // Truncation drops sub-millisecond digits, so the ISO-8601 text shows at most
        // three fractional digits.
        val s6 = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
        // An empty sentence and a blank source value are stored as null, not as empty
        // text.
        val s7 = if (s2.isEmpty()) null else s2
        val product = KaiProduct.LISTEN
        val s8 = p as String
        val s9 = if (s8.isBlank()) null else s8
        val source1 = VocabSource(product, s9)
        return VocabEntry(s4, s1, s5, false, s6, s7, source1, lang2)
}

class SaveVocabWordTask(
    private val primaryArg: String,
    private val progressReporter: (String) -> Unit,
    private val context: ViewModelHolder,
    private val handler: CoreInterface,
    private val secondaryArg: DocumentBlock,
    private val tertiaryArg: String,
    private val quaternaryArg: String,
    private val statusState: MutableState<String>,
    private val resultState: MutableState<Boolean>
) {

    suspend fun saveVocabWord() {
        try {
            val normalized = normalizeVocabWord(primaryArg)
            val existing: List<VocabItem> = withContext(Dispatchers.IO) {
                handler.loadVocabWords()
            }
            var found = false
            for (element in existing) {
                if (normalizeVocabWord(element.word) == normalized) {
                    found = true
                    break
                }
            }
            // Both sides are normalized, so words that differ only in ways normalizeVocabWord
            // removes count as duplicates. An empty list never matches.
            if (found) {
                progressReporter("生词本里已有这个词")
                // The return still runs the finally block, so resultState is reset here too.
                return
            }

            val entry: VocabEntry = withContext(Dispatchers.Default) {
                buildVocabEntry(
                    secondaryArg,
                    primaryArg,
                    tertiaryArg,
                    quaternaryArg,
                    statusState
                )
            }

            withContext(Dispatchers.IO) {
                handler.insertVocabEntry(entry)
            }

            progressReporter("已存进生词本：$primaryArg")
            // Cleared only after the insert succeeds; on failure the container and status keep
            // their values.
            context.containerView.value = null
            statusState.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            progressReporter(ErrorMessages.withCause("保存失败", e))
        } finally {
            // Reset on every exit: duplicate, success, failure or cancellation.
            resultState.value = false
        }
    }
}
