package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState as MutableLiveData
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CoreInterface
import app.belsalor.core.KaiProduct
import app.belsalor.core.VocabEntry
import app.belsalor.core.VocabItem
import app.belsalor.core.VocabSource
import app.belsalor.core.serializeVocabFile
import app.belsalor.core.normalizeVocabWord
import app.belsalor.core.parseVocabFile
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VocabExampleHolder as VocabItemHolder

/*
 * The vocab tab (生词本). StateHolder keeps the two lists: nameState the words being learnt,
 * valueState the known ones (each null until the first load), textState the load error. The list
 * shows one of them (knownFlag), filtered by the search text and grouped by time or by course.
 */

/** One section of the list: its title and its rows (SearchScreenContent reads both). */
class WordGroup(@JvmField val title: String, @JvmField val entries: List<VocabItemHolder>)

/**
 * Loads both lists: the cached ones first while nothing is shown (CachedDataLoader mode 1 gives the
 * learning list followed by the known one), then the core's refreshed ones.
 */
internal suspend fun loadVocab(core: CoreInterface, lists: StateHolder) {
    if (lists.nameState.value == null) {
        @Suppress("UNCHECKED_CAST")
        val cached = withContext(Dispatchers.IO, CachedDataLoader(core, null, 1) as suspend CoroutineScope.() -> Any?) as List<VocabItem>
        if (cached.isNotEmpty()) showVocab(lists, cached.filter { !it.known }, cached.filter { it.known })
    }
    try {
        val learning = core.refreshVocab(false)
        showVocab(lists, learning, core.refreshVocab(true))
        lists.textState.value = ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A network failure keeps the lists already shown without a message.
        if (lists.nameState.value == null || !e.isNetworkError()) lists.textState.value = describeError("生词本加载失败", e)
    }
}

private fun showVocab(lists: StateHolder, learning: List<VocabItem>, known: List<VocabItem>) {
    lists.nameState.value = learning.map { VocabItemHolder(it, null, null) }.sortedWith(SortComparator(14.toByte()))
    lists.valueState.value = known.map { VocabItemHolder(it, null, null) }.sortedWith(SortComparator(14.toByte()))
}

/**
 * MultiActionTask's vocab kind, moved here (the slots as MultiActionTask names them): moves the
 * item [o] to the list opposite the one shown (closing the open row, third), then saves the change in the core.
 */
@Suppress("UNCHECKED_CAST")
internal fun toggleKnown(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, o: Any?): Any? {
                val showingKnown = first as MutableLiveData<Boolean?>
                val lists = second as StateHolder
                val openRow = third as MutableLiveData<String?>
                val core = fourth as CoreInterface
                val scope = fifth as CoroutineScope
                val handler = sixth as (String) -> Unit
                val holder = o as VocabItemHolder
                // showingKnown must be non-null. The item moves to the opposite of the list
                // currently shown.
                val wasKnown = showingKnown.value as Boolean
                val known = !wasKnown
                openRow.value = ""
                val nameState = lists.nameState
                val valueState = lists.valueState
                val item: VocabItem = holder.item
                val updated = VocabItemHolder(item.copy(known = known), holder.text, holder.examples)
                // Source list: the list the item sits in now (valueState when known, nameState
                // otherwise), with the item removed by id.
                val value =
                    if (wasKnown) valueState.value as List<VocabItemHolder>? else nameState.value as List<VocabItemHolder>?
                val list: ArrayList<VocabItemHolder>?
                if (value != null) {
                    list = ArrayList()
                    for (entry in value) {
                        val entryId = entry.item.id
                        val itemId = item.id
                        if (entryId != itemId) {
                            list.add(entry)
                        }
                    }
                } else list = null
                // Target list: any entry with the same id is dropped first, so the item is never
                // duplicated. The updated copy is then added and the list is re-sorted.
                val value1 =
                    if (!wasKnown) valueState.value as List<VocabItemHolder>? else nameState.value as List<VocabItemHolder>?
                val list1: List<VocabItemHolder>?
                if (value1 != null) {
                    val list2 = ArrayList<VocabItemHolder>()
                    for (entry in value1) {
                        val entryId = entry.item.id
                        val itemId = item.id
                        if (entryId != itemId) {
                            list2.add(entry)
                        }
                    }
                    list1 = (list2 + updated).sortedWith(SortComparator(14.toByte()))
                } else list1 = null
                // A list that was null is written back as null.
                if (!wasKnown) {
                    nameState.value = list
                    valueState.value = list1
                } else {
                    valueState.value = list
                    nameState.value = list1
                }
                val message = if (!wasKnown) "已标记为认识" else "已放回生词本"
                // The lists change before the save runs, so the UI updates at once.
                scope.launch { loadAndReport(handler, message, "保存失败", core, lists) { core.vocabSetKnown(holder.item.id, known) } }
                return Unit
}

/** The vocab list's item before the first load ("loading", SearchScreenContent): ComposableLambdaFactory kind 20. */
object VocabItems {
    @JvmField
    val loadingItem: ComposableLambda = composableLambdaInstance(887310342, false, ComposableLambdaFactory(20))
}

/** Kind 1, the vocab error's 重试 (MultiBlockComposable): loads the lists again. */
class VocabRetryAction(private val scope: CoroutineScope, private val core: CoreInterface, private val lists: StateHolder, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch { loadVocab(core, lists) }
    }
}

/** AskBanner kind 4, the list's "known" item: 在学 / 认识了 picks the list shown and closes the open row. */
@Composable
internal fun VocabListSwitch(knownFlag: MutableLiveData<Boolean>, openRow: MutableLiveData<String>) {
    val known = knownFlag.value
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        TextAction("在学", { knownFlag.value = false; openRow.value = "" }, Modifier.testTag("vocab.learning"), enabled = known)
        TextAction("认识了", { knownFlag.value = true; openRow.value = "" }, Modifier.testTag("vocab.known"), enabled = !known)
    }
}

/**
 * VocabSuspendLambda's import merge (kind 5), moved here (the slots as that class names them): adds
 * the file's entries [subject] whose word is not in [m] (the book by normalized word) to [p] and the
 * core; an existing word the file marks known is marked known, counted in [o1].
 */
@Suppress("UNCHECKED_CAST")
internal fun mergeImport(subject: Any?, m: Any?, n: Any?, o1: Any?, p: Any?): Any? {
                val ci = n as CoreInterface
                val map = m as HashMap<String, VocabItem>
                val list = p as ArrayList<VocabEntry>
                val set = HashSet<String>()
                // Words are matched by their normalized form, and an existing word is never added
                // again. It is only raised from unknown to known when the import marks it known,
                // never lowered, and each raise bumps the counter.
                for (entry in subject as List<VocabEntry>) {
                    val s1 = normalizeVocabWord(entry.word)
                    val item = map[s1]
                    if (item != null) {
                        if (entry.known && !item.known) {
                            ci.vocabSetKnown(item.id, true)
                            map[s1] = VocabItem.`copy_X_bYL4Y$default`(
                                item,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                true,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                8127,
                                null,
                            )
                            (o1 as LangCounter).count++
                        }
                        continue
                    }
                    // Blank words are rejected before touching the set, so they never reserve a
                    // key. Within one import the first entry for a normalized word wins and later
                    // duplicates are dropped.
                    if (!entry.word.isBlank() && set.add(s1)) {
                        list.add(entry)
                    }
                }
                // One batch call adds the pending words and is skipped when none exist. The list
                // is appended to, not cleared, so anything it already held is sent as well.
                if (list.isNotEmpty()) {
                    ci.vocabAdd(list)
                }
                return Unit
}

/** Counts the words an import raised to known. */
class LangCounter {
    @JvmField var count = 0
}

/** VocabItem.copy in its defaults form: bit i of [mask] keeps [item]'s i-th field. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun VocabItem.Companion.`copy_X_bYL4Y$default`(
    item: VocabItem, id: String?, word: String?, meaning: String?, example: String?, recordId: String?, atMs: Long, known: Boolean,
    createdAt: String?, recordTitle: String?, course: String?, origin: KaiProduct?, lang: String?, pending: Boolean, mask: Int, marker: Any?,
): VocabItem {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return VocabItem(
        if (keep(0)) item.id else id!!, if (keep(1)) item.word else word!!, if (keep(2)) item.meaning else meaning!!,
        if (keep(3)) item.example else example!!, if (keep(4)) item.recordId else recordId!!, if (keep(5)) item.atMs else atMs.toULong(),
        if (keep(6)) item.known else known, if (keep(7)) item.createdAt else createdAt!!, if (keep(8)) item.recordTitle else recordTitle!!,
        if (keep(9)) item.course else course, if (keep(10)) item.origin else origin, if (keep(11)) item.lang else lang,
        if (keep(12)) item.pending else pending,
    )
}

/**
 * Imports the vocab file at [uri]: the core parses it, and the merge adds the new words and marks
 * known the ones the file knows; then the lists are reloaded. Returns the message to show.
 */
internal suspend fun importVocabFile(context: Context, uri: Uri, core: CoreInterface, lists: StateHolder): String {
    val bytes = withContext(Dispatchers.IO) {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException(uri.toString())
    }
    val entries = parseVocabFile(bytes)
    if (entries.isEmpty()) throw IOException("这个文件里没有词。")
    val added = ArrayList<VocabEntry>()
    withContext(Dispatchers.IO) {
        val book = HashMap<String, VocabItem>()
        for (item in core.cachedVocab(false) + core.cachedVocab(true)) book[normalizeVocabWord(item.word)] = item
        mergeImport(entries, book, core, LangCounter(), added)
    }
    loadVocab(core, lists)
    val total = (lists.nameState.value as List<*>?).orEmpty().size + (lists.valueState.value as List<*>?).orEmpty().size
    return if (added.isNotEmpty()) "新加了 ${added.size} 个词，共 $total 个" else "已导入，没有新词（共 $total 个）"
}

/** What the vocab export writes: the book's [wordCount] words as a vocab file. */
class VocabExport(@JvmField val wordCount: Int, @JvmField val file: ByteArray)

/** The book as a vocab file: both lists, each word with its meaning, example and where it came from. */
internal fun vocabExport(lists: StateHolder): VocabExport {
    @Suppress("UNCHECKED_CAST")
    val book = listOf(lists.nameState.value, lists.valueState.value).flatMap { (it as List<VocabItemHolder>?).orEmpty() }.map { it.item }
    val entries = book.map {
        VocabEntry(it.id, it.word, it.meaning, it.known, it.createdAt, it.example.ifEmpty { null },
            VocabSource(it.origin ?: KaiProduct.LISTEN, it.recordTitle.ifBlank { null }), it.lang)
    }
    return VocabExport(entries.size, serializeVocabFile(entries))
}

/**
 * Sections by day of adding, newest first, or by course: the record's course first, then the
 * record's title, then words with neither (SortComparator kind 13).
 */
private fun groupVocab(rows: List<VocabItemHolder>, byCourse: Boolean): List<WordGroup> {
    if (!byCourse) return rows.groupBy { it.item.createdAt.take(10) }.map { WordGroup(it.key, it.value) }
    val keyed = rows.groupBy { it.item.course?.let { course -> "c:$course" } ?: it.item.recordTitle }
    return keyed.entries.sortedWith(SortComparator(13.toByte()))
        .map { WordGroup(it.key.removePrefix("c:").ifEmpty { "其他" }, it.value) }
}

/**
 * The vocab tab: loads the lists once, and gives the list content of the tab's panel: sort and the
 * file actions, then SearchScreenContent's list (search, learning / known switch, the sections). A
 * word's row opens its record with [onOpen].
 */
@Composable
internal fun vocabContent(manager: AccountManager, onOpen: (String) -> Unit = {}): LazyListScope.() -> Unit {
    val core = manager.core
    val scope = rememberCoroutineScope()
    val toast = LocalToast.current
    val lists = remember { StateHolder() }
    val knownFlag = rememberSaveable { mutableStateOf(false) }
    val searchText = rememberSaveable { mutableStateOf("") }
    val byCourse = rememberSaveable { mutableStateOf(false) }
    // The row swiped open (its word's id, "" for none) and the word whose 删除 was pressed.
    val openRow = rememberSaveable { mutableStateOf("") }
    val deleting = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(deleting.value) {
        val holder = deleting.value as VocabItemHolder? ?: return@LaunchedEffect
        VocabCoroutine(holder, lists, deleting, openRow, core, scope, toast).invoke()
    }
    LaunchedEffect(Unit) { loadVocab(core, lists) }
    val context = LocalContext.current
    val importing = rememberSaveable { mutableStateOf(false) }
    val fileError = rememberSaveable { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            importing.value = true
            try {
                toast(importVocabFile(context, uri, core, lists))
                fileError.value = ""
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fileError.value = if (e is IOException && e !is FileNotFoundException) e.message.orEmpty() else describeError("导入失败", e)
            } finally {
                importing.value = false
            }
        }
    }

    // The export's file, made again when either list changes (null until both are loaded).
    val export = remember(lists.nameState.value, lists.valueState.value) {
        mutableStateOf(if (lists.nameState.value != null && lists.valueState.value != null) vocabExport(lists) else null)
    }

    val known = knownFlag.value
    @Suppress("UNCHECKED_CAST")
    val shown = (if (known) lists.valueState.value else lists.nameState.value) as List<VocabItemHolder>?
    val query = searchText.value.trim().lowercase(Locale.ROOT)
    val filtered = shown.orEmpty().filter { holder ->
        query.isEmpty() || listOf(holder.item.word, holder.item.meaning, holder.item.example)
            .any { it.lowercase(Locale.ROOT).contains(query) }
    }
    val groups = groupVocab(filtered, byCourse.value)
    val list = SearchScreenContent(
        shown, lists, filtered, ArrayList(groups), searchText, knownFlag, openRow, scope, core, byCourse,
        { recordId: Any?, _: Any? -> onOpen(recordId as String) }, toast, deleting,
    )
    return {
        item(key = "files") {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                TextAction("按时间", { byCourse.value = false }, Modifier.testTag("vocab.sort.time"), enabled = byCourse.value)
                TextAction("按课程", { byCourse.value = true }, Modifier.testTag("vocab.sort.course"), enabled = !byCourse.value)
            }
            // The files rows: export, import, the file error and the note (ScreenComposable mode 4).
            Column { ScreenComposable(scope, context, toast, picker, export, fileError, importing).invoke(this, currentComposer, 0) }
        }
        list.invoke(this)
    }
}
