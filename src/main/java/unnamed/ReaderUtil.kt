package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.DocumentSummary
import kotlinx.coroutines.CancellationException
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
 * load runs, and the last load's error ("" for none).
 */
class DocumentRepository(@JvmField val documentId: String) {
    @JvmField val summary: MutableState<DocumentSummary?> = mutableStateOf(null)
    @JvmField val terms: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val blocks: SnapshotStateList<DocumentBlock> = mutableStateListOf()
    @JvmField val next: MutableState<UInt?> = mutableStateOf(null)
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val error: MutableState<String> = mutableStateOf("")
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
        try {
            val loaded = withContext(Dispatchers.IO) { core.document(repository.documentId, page.toUInt(), PAGE_BLOCKS) }
            if (page == 0) repository.blocks.clear()
            repository.summary.value = loaded.document
            repository.terms.value = loaded.terms
            repository.blocks.addAll(loaded.blocks)
            repository.next.value = loaded.next
            repository.error.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.error.value = ErrorMessages.describe("课件打不开", e)
        } finally {
            repository.loading.value = false
        }
    }

    /**
     * A record's day relative to [today], as the records list groups by it (and the answers name
     * their sources): 今天, 昨天, "M 月 d 日" this year, else "yyyy 年 M 月 d 日". [startedAt] is the
     * core's ISO time, read in this device's zone.
     */
    /** A style's font size packed as the Java screens pass text units (see StyleCopy.textUnit). */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = if (size.isSp) 0x100000000L else if (size.isEm) 0x200000000L else return 0L
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** BasicText of an annotated text (its links clickable) with the String overload's parameters. */
    @JvmStatic
    @Composable
    fun annotatedTextBlock(
        text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, InlineTextContent>? = null,
    ) {
        BasicText(text, modifier, style, onTextLayout, UiHelpers.textOverflow(overflow), softWrap, maxLines, minLines, inlineContent ?: emptyMap())
    }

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
