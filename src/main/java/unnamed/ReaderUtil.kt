package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.belsalor.core.CaptionPair
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.DocumentSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

/** The document a delete is asked for (deleteDocumentCoroutine's). */
typealias DocumentItem = DocumentSummary

/**
 * The reader's document [documentId] as far as it is read: its summary (null until it opens), its
 * glossary terms, the blocks read so far, where the next blocks start (null at the end), whether a
 * load runs, and the last load's error in [text] ("" for none).
 */
class DocumentRepository(@JvmField val documentId: String) {
    @JvmField val summary: MutableState<DocumentSummary?> = mutableStateOf(null)
    @JvmField val terms: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val blocks: SnapshotStateList<DocumentBlock> = mutableStateListOf()
    @JvmField val next: MutableState<UInt?> = mutableStateOf(null)
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val text: MutableState<String> = mutableStateOf("")
}

/** The reader's loading (DocumentLoader's and 继续读's). */
object ReaderUtil {
    /** How many blocks one load reads. */
    const val PAGE_BLOCKS: UInt = 40u

    /**
     * Reads the blocks from [page] (a block offset) through core.document: at 0 the document opens
     * afresh and the blocks read so far are dropped, otherwise the blocks join those read. A failure
     * is kept in the repository's error.
     */
    @JvmStatic
    suspend fun openAndLoadPage(repository: DocumentRepository, core: CoreInterface, page: Int) {
        repository.loading.value = true
        // Opening afresh (a retry too) clears the last failure, so the page shows it is reading.
        if (page == 0) repository.text.value = ""
        try {
            val loaded = withContext(Dispatchers.IO) { core.document(repository.documentId, page.toUInt(), PAGE_BLOCKS) }
            if (page == 0) repository.blocks.clear()
            repository.summary.value = loaded.document
            repository.terms.value = loaded.terms
            repository.blocks.addAll(loaded.blocks)
            repository.next.value = loaded.next
            repository.text.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.text.value = ErrorMessages.describe("课件打不开", e)
        } finally {
            repository.loading.value = false
        }
    }

    /**
     * Reads the next blocks (继续读, and a failed later page's retry) unless a load runs or the
     * document is read to its end.
     */
    @JvmStatic
    fun maybeLoadNext(scope: CoroutineScope, repository: DocumentRepository, core: CoreInterface) {
        val next = repository.next.value ?: return
        if (!repository.loading.value) scope.launch { openAndLoadPage(repository, core, next.toInt()) }
    }

    /** A style's font size packed as the Java screens pass text units (see StyleCopy.textUnit). */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = if (size.isSp) 0x100000000L else if (size.isEm) 0x200000000L else return 0L
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** CaptionOverlayContent's caption line: the words as the core joins them, and the translation. */
    @JvmStatic
    fun toCaptionLine(pair: CaptionPair): Pair<String, String> = Pair(pair.words.joinToString(pair.joiner), pair.translation)

    /** BasicText of a string as the Java screens call it (UiHelpers.basicText). */
    @JvmStatic
    @Composable
    fun speakableText(
        text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, color: ColorProducer? = null,
    ) {
        UiHelpers.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color)
    }

    /**
     * BasicText of an annotated text (its links clickable) as the Java screens call it, with the
     * String overload's parameters: [defaults] bits 1-8 leave the modifier, style, onTextLayout,
     * overflow, softWrap, maxLines, minLines and inlineContent at their defaults. ChipLambda restarts it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1585541164)
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        SettingsPage.compose({
            BasicText(
                text, if (given(1)) modifier ?: Modifier else Modifier, if (given(2)) style ?: TextStyle.Default else TextStyle.Default,
                if (given(3)) onTextLayout else null, UiHelpers.textOverflow(if (given(4)) overflow else 1), if (given(5)) softWrap else true,
                if (given(6)) maxLines else Int.MAX_VALUE, if (given(7)) minLines else 1, if (given(8)) inlineContent ?: emptyMap() else emptyMap(),
            )
        }, composer, 0)
        composer.endRestartGroup()?.updateScope(ChipLambda(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed, defaults) as (Composer, Int) -> Unit)
    }

    /** The name the answers' source list calls annotatedText under. */
    @JvmStatic
    fun annotatedTextBlock(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, composer: Composer, changed: Int, defaults: Int,
    ) = annotatedText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults)

    /**
     * A record's day relative to [today], as the records list groups by it (and the answers name
     * their sources): 今天, 昨天, "M 月 d 日" this year, else "yyyy 年 M 月 d 日". [startedAt] is the
     * core's ISO time, read in this device's zone.
     */
    @JvmStatic
    fun formatRelativeDate(startedAt: String, today: LocalDate = LocalDate.now()): String {
        val day = try {
            OffsetDateTime.parse(startedAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        } catch (e: DateTimeParseException) {
            LocalDate.parse(startedAt.take(10))
        }
        return when {
            day == today -> "今天"
            day == today.minusDays(1) -> "昨天"
            day.year == today.year -> "${day.monthValue} 月 ${day.dayOfMonth} 日"
            else -> "${day.year} 年 ${day.monthValue} 月 ${day.dayOfMonth} 日"
        }
    }
}
