package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CoreInterface
import app.belsalor.core.Course
import app.belsalor.core.DocumentSummary
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordSummary
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The courses tab's state (ContentLambda kind 1's CourseUiState): the courses, every course's documents (null
 * until the first list comes in), each document's state, and the last error ("" for none).
 */
class CourseUiState {
    @JvmField val courses: MutableState<List<Course>> = mutableStateOf(emptyList())
    @JvmField val documents: MutableState<List<DocumentSummary>?> = mutableStateOf(null)
    @JvmField val documentStates: MutableState<Map<String, Any>> = mutableStateOf(emptyMap())
    @JvmField val errorText: MutableState<String> = mutableStateOf("")
}

/**
 * Lists the courses, the cached list first (core.cachedCourses) and then the server's
 * (core.refreshCourses), with all documents (core.documents(null)).
 */
internal suspend fun loadCourses(state: CourseUiState, core: CoreInterface) {
    try {
        state.courses.value = withContext(Dispatchers.IO) { core.cachedCourses() }
        state.documents.value = core.documents(null)
        state.courses.value = core.refreshCourses()
        state.errorText.value = ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.errorText.value = ErrorMessages.describe("课程没有更新", e)
    }
}

/**
 * The courses tab's list content for the root's titled panel: ContentLambda kind 1 over the documents and
 * those that match the search (a course's name or a document's title); a course's header opens its page,
 * a document the reader.
 */
@Composable
internal fun coursesContent(manager: AccountManager): (LazyListScope) -> Unit {
    val core = manager.core
    val state = remember(core) { CourseUiState() }
    val query = remember(core) { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val openPage = LocalOpenPage.current
    LaunchedEffect(core) { loadCourses(state, core) }
    val documents = state.documents.value
    val q = query.value.trim()
    val shown = documents.orEmpty().filter { q.isEmpty() || it.course.contains(q, true) || it.title.contains(q, true) }
    @Suppress("UNCHECKED_CAST")
    return ContentLambda(documents, state, shown, query, scope, manager, { document: DocumentSummary -> openPage(Page("document", document.id)) },
        { _: String, title: String -> openPage(Page("course", title)) }) as (LazyListScope) -> Unit
}

/** The courses tab's 重试 (MultiBlockComposable variant 4, kind 9): loads the courses again. */
internal class CoursewareRetryAction(private val scope: CoroutineScope, private val manager: AccountManager, private val state: CourseUiState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch { loadCourses(state, manager.core) }
    }
}

/**
 * A course's page ([name]): its documents (core.documents(course)), 导入课件 to add a text file
 * (ImportDocumentTask), and its records (a hint while there are none). Back returns to the courses tab.
 */
@Composable
internal fun CoursePage(core: CoreInterface, name: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val toast = MessageLocals.onMessage.current
    val openPage = LocalOpenPage.current
    val scope = rememberCoroutineScope()
    val documents = remember(name) { mutableStateOf<List<DocumentSummary>?>(null) }
    val records = remember(name) { mutableStateOf<List<RecordSummary>?>(null) }
    val error = remember(name) { mutableStateOf<String?>(null) }
    val busy = remember(name) { mutableStateOf(false) }
    val load: suspend () -> Unit = {
        refreshDocuments(core, documents, error, name)
        records.value = runCatching { withContext(Dispatchers.IO) { core.cachedRecords(RecordQuery(course = name)) } }.getOrNull()
    }
    LaunchedEffect(name) { load() }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null && !busy.value) {
            busy.value = true
            error.value = ""
            scope.launch { ImportDocumentTask({ toast(it) }, core, context, uri, name, {}, documents, error, busy).importDocument() }
        }
    }
    SectionTitle("课程：$name", "课程", onClose, {
        TextAction(if (busy.value) "正在导入…" else "导入课件", { picker.launch("text/*") }, Modifier.testTag("course.import"), enabled = !busy.value)
    }) {
        item("documents-title") { courseRow("课件", "这门课的课件和记录", Modifier.padding(top = 8.dp)) {} }
        val shown = documents.value
        val failure = error.value
        when {
            shown == null && !failure.isNullOrEmpty() -> item("error") { retryRow(failure, "course.retry") { scope.launch { load() } } }
            shown == null -> item("loading") { courseHint("正在读取课件") }
            shown.isEmpty() -> item("empty") { ComposableLambdaFactory(5).invoke(this, currentComposer, 0) }
            else -> for (document in shown) {
                item("doc-${document.id}") { documentRow(document) { openPage(Page("document", document.id)) } }
            }
        }
        if (shown != null && !failure.isNullOrEmpty()) item("import-error") { DialogError(failure, "course.import.error") }
        val recorded = records.value
        if (recorded != null && recorded.isEmpty()) item("records-empty") { ComposableLambdaFactory(6).invoke(this, currentComposer, 0) }
        if (!recorded.isNullOrEmpty()) {
            DtsAudioUtils.showRecordsSection(this, "records", "记录", null, recorded, false, { id: String -> openPage(Page("record", id)) }, null, null, null, 0)
        }
    }
}

/** A course's title row: [title] over [meta]; a tap runs [onClick]. */
@Composable
internal fun courseRow(title: String, meta: String, modifier: Modifier, onClick: () -> Unit) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        askText(title, typography.title, colors.textPrimary)
        askText(meta, typography.meta, colors.textTertiary)
    }
}

/** A document's row (tag "doc.<id>"): its title, its pages and when it was opened. */
@Composable
internal fun documentRow(document: DocumentSummary, onClick: () -> Unit) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Column(Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = onClick).padding(vertical = 10.dp).testTag("doc.${document.id}")) {
        askText(document.title, typography.rowTitle, colors.textPrimary)
        val opened = document.openedAt.take(10)
        askText(document.pageCount.toString() + " 页" + (if (opened.isNotEmpty()) " · " + opened + "读过" else ""), typography.meta, colors.textTertiary)
    }
}

/** A hint line of a list (loading, empty); the first commit's rl.emptyHint, called by ComposableLambdaFactory kinds 5 and 6. */
@Composable
internal fun courseHint(text: String) {
    askText(text, ThemeLocals.typography.current.meta, ThemeLocals.colors.current.textTertiary, Modifier.padding(vertical = 16.dp))
}

/** An error with 重试 (tag [tag]). */
@Composable
internal fun retryRow(error: String, tag: String, onRetry: () -> Unit) = retryRow(error, tag, "$tag.error", onRetry)

/** An error (tag [errorTag]) with 重试 (tag [tag]). */
@Composable
internal fun retryRow(error: String, tag: String, errorTag: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        DialogError(error, errorTag)
        TextAction("重试", onRetry, Modifier.padding(top = 8.dp).testTag(tag))
    }
}

/**
 * Reloads the documents of [course] (all, for null) into [documentsState]; a failure goes into
 * [errorState].
 */
internal suspend fun refreshDocuments(core: CoreInterface, documentsState: MutableState<List<DocumentSummary>?>, errorState: MutableState<String?>, course: String?) {
    try {
        documentsState.value = core.documents(course)
        errorState.value = ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = ErrorMessages.describe("课件没有更新", e)
    }
}

/**
 * Reads the text file at [uri] (CoreSuspendAction case 2): a file that does not open, or that
 * is over 16 MB, can't be imported. One leading byte-order mark is dropped.
 */
internal fun readUriText(context: Context, uri: Uri): String {
    val input = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: throw ImportException("这个文件打不开")
    val content = input.use {
        val buffer = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(65536)
        while (true) {
            val read = it.read(chunk)
            if (read < 0) break
            buffer.write(chunk, 0, read)
            // 超过 16 MB 就放弃导入
            if (buffer.size() > 16777216) throw ImportException("这个文件太大，无法导入。")
        }
        buffer.toByteArray()
    }
    return String(content, Charsets.UTF_8).removePrefix("\ufeff")
}

/**
 * Adds [text] to [course] as a document and returns what to tell the user. The bindings have no
 * call that adds a document, so the text is handed to the core's document store: the files under
 * CoreConfig.dataDir/documents/<course>/ (CoreFactory's data directory) that the core serves. The
 * document is named by its first line.
 */
internal fun importText(core: CoreInterface, text: String, context: Context, course: String): String {
    val title = text.lineSequence().map { it.trim().trimStart('#').trim() }.firstOrNull { it.isNotEmpty() }
        ?.replace(Regex("[/\\\\:*?\"<>|]"), " ")?.take(40)?.trim() ?: throw ImportException("这个文件里没有文字。")
    val folder = File(context.filesDir, "core/documents/" + course.replace('/', ' ').trim())
    folder.mkdirs()
    var file = File(folder, "$title.txt")
    var n = 2
    while (file.exists()) file = File(folder, "$title ${n++}.txt")
    file.writeText(text)
    return "已导入「" + file.nameWithoutExtension + "」"
}

class ImportDocumentTask(
    private val progressReporter: (String) -> Unit,
    private val core: CoreInterface,
    private val context: Context,
    private val uri: Uri,
    private val course: String,
    private val onImported: () -> Unit,
    private val documentsState: MutableState<List<DocumentSummary>?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<Boolean>
) {

    suspend fun importDocument() {
        try {
            val text: String = withContext(Dispatchers.IO) {
                readUriText(context, uri)
            }
            progressReporter(withContext(Dispatchers.IO) { importText(core, text, context, course) })
            onImported()
            // The list is reloaded only after a successful import and after onImported has run.
            refreshDocuments(core, documentsState, errorState, course)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ImportException) {
            errorState.value = e.userMessage
        } catch (e: Exception) {
            errorState.value = ErrorMessages.withCause("导入失败", e)
        } finally {
            busyState.value = false
        }
    }
}
