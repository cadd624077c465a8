package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.belsalor.BelsalorApplication
import java.time.LocalDate
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import app.belsalor.core.Course
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordSummary
import app.belsalor.core.SearchHit
import app.belsalor.core.Scene
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The records tab's state, as RecordListContent, DispatchLambda kind 9 and ComposeContentLambda
 * kind 7 read it: the listed records (all, or a search's), the search's transcript hits, the
 * courses, whether a list has come in yet, and the last error.
 */
class RecordHandler {
    @JvmField val records: MutableState<List<RecordSummary>> = mutableStateOf(emptyList())
    @JvmField val hits: MutableState<List<SearchHit>> = mutableStateOf(emptyList())
    @JvmField val courses: MutableState<List<Course>> = mutableStateOf(emptyList())
    @JvmField val searched: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val errorText: MutableState<String> = mutableStateOf("")
}

/**
 * FlowWatcher's search: an empty query shows every record (the core's cached list) and no hits;
 * any other query shows what core.search finds, records and transcript hits.
 */
internal suspend fun performSearch(state: RecordHandler, core: CoreInterface, query: String) {
    try {
        if (query.isEmpty()) {
            val records = withContext(Dispatchers.IO) { core.cachedRecords(RecordQuery()) }
            state.hits.value = emptyList()
            state.records.value = records
        } else {
            val results = withContext(Dispatchers.IO) { core.search(query) }
            state.hits.value = results.hits
            state.records.value = results.records
        }
        state.errorText.value = ""
    } catch (e: CoreException) {
        state.errorText.value = ErrorMessages.describe("搜索失败", e)
    }
    state.searched.value = true
}

/**
 * Brings the record and course lists up to date from the server (core.refreshRecords /
 * refreshCourses), then tells the core the records were seen. While a search is shown the list
 * stays the search's. Also the records retry.
 */
internal suspend fun refreshRecords(state: RecordHandler, core: CoreInterface, query: MutableState<String>) {
    try {
        state.courses.value = withContext(Dispatchers.IO) { core.cachedCourses() }
        val records = core.refreshRecords(RecordQuery())
        if (query.value.isBlank()) state.records.value = records
        state.courses.value = core.refreshCourses()
        state.errorText.value = ""
        core.recordsSeen()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.errorText.value = ErrorMessages.describe("记录没有更新", e)
    }
    state.searched.value = true
}

/**
 * The records tab's list content for the root's titled panel: RecordListContent over the tab's
 * state: the search field (SearchTabContent mode 6, searching as the text changes through
 * FlowWatcher), the records as DtsAudioUtils.showRecordsSection lists them (a tap opens one through
 * DispatchLambda kind 9, a long press opens the record menu RecordMenuHost: rename, move, delete),
 * by course or by day (the records-grouping setting; a host without the app's settings, such as a
 * screen test's, lists by course until the view is picked), the error with its retry; while searching
 * also the transcript lines found (a tap opens their record). [onOpen]
 * opens a record by id; a course's title opens the course, the search's 问 AI the ask page.
 */
@Composable
internal fun recordsContent(manager: AccountManager, onOpen: (String) -> Unit): (LazyListScope) -> Unit {
    val core = manager.core
    val state = remember(core) { RecordHandler() }
    val query = remember(core) { mutableStateOf("") }
    LaunchedEffect(core) { FlowWatcher(query, state, core, 0).invoke() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(core) { refreshRecords(state, core, query) }
    val menu = remember(core) { mutableStateOf<Any?>(null) }
    val context = LocalContext.current
    val settings = (context.applicationContext as? BelsalorApplication)?.settings
    val grouping = settings?.recordsGroupingFlow?.collectAsState(null)?.value
    val groupMode = remember(grouping) { mutableStateOf(if (grouping == RecordsGrouping.Day.name) RecordsGrouping.Day else RecordsGrouping.Course) }
    val bootstrapping = remember(core) { mutableStateOf(true) }
    val today = remember { mutableStateOf(LocalDate.now()) }
    val openPage = LocalOpenPage.current
    val ask = remember(core) { mutableStateOf<String?>(null) }
    LaunchedEffect(ask.value) { ask.value?.let { ask.value = null; openPage(Page("ask", null, it)) } }
    RecordMenuHost(core, menu) { performSearch(state, core, query.value.trim()); state.courses.value = withContext(Dispatchers.IO) { core.cachedCourses() } }
    val onPick = remember(state) { DispatchLambda({ id: Any?, _: Any? -> onOpen(id as String) }, state, 9) }
    val onLongPress = remember(menu) { { record: Any?, _: Any? -> menu.value = record } }
    val onRecord = remember { { id: Any?, _: Any? -> onOpen(id as String) } }
    val onFollowCourse = remember(openPage) { { _: Any?, title: Any? -> openPage(Page("course", title as String)) } }
    val content = RecordListContent(
        state, query.value.isNotBlank(), null, onPick, onLongPress, query.value, query, bootstrapping, null, scope, core,
        context, null, null, null, settings, groupMode, ask, today, onRecord, onFollowCourse,
    )
    return { content.invoke(it) }
}

/** The records list's rows (RecordListContent's showRecordsSection and formatRecordCount). */
object DtsAudioUtils {
    /**
     * Adds a section of records under [key]: a title row ([title], [countLabel], the title tapped
     * runs [onFollow]), then one row per record (tag "record.<id>"): a tap opens it ([onPick] with
     * its id), a long press hands it and the press position to [onLongPress] (the record menu;
     * DispatchLambda kind 10).
     * [showCourse] adds each record's course to its row; [query] is the search text.
     */
    @JvmStatic
    fun showRecordsSection(
        scope: LazyListScope, key: String, title: String, countLabel: String?, records: List<*>, showCourse: Boolean,
        onPick: Function1<*, *>, onLongPress: Function2<*, *, *>?, query: String?, onFollow: Function0<*>?, mask: Int,
    ) {
        scope.item("$key-title") { SectionTitle(title, countLabel, onFollow) }
        for (item in records) {
            val record = item as RecordSummary
            scope.item("record-${record.id}") { RecordRow(record, showCourse, onPick, onLongPress) }
        }
    }

    /** "N 条记录", with " · N 份课件" when the course has documents. */
    @JvmStatic
    fun formatRecordCount(records: Int, documents: Int): String =
        if (documents == 0) "$records 条记录" else "$records 条记录 · $documents 份课件"
}

@Composable
private fun SectionTitle(title: String, countLabel: String?, onFollow: Function0<*>?) {
    val typography = ThemeLocals.typography.current
    val colors = ThemeLocals.colors.current
    var modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp)
    if (onFollow != null) modifier = modifier.combinedClickable(onClick = { onFollow.invoke() })
    Column(modifier) {
        BasicText(title, style = typography.title)
        if (countLabel != null) BasicText(countLabel, style = typography.meta.copy(color = Color(colors.textTertiary.toULong())))
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun RecordRow(record: RecordSummary, showCourse: Boolean, onPick: Function1<*, *>, onLongPress: Function2<*, *, *>?) {
    val typography = ThemeLocals.typography.current
    val colors = ThemeLocals.colors.current
    val interaction = remember { MutableInteractionSource() }
    Box(
        Modifier.fillMaxWidth().heightIn(min = 56.dp).testTag("record.${record.id}").combinedClickable(
            interactionSource = interaction,
            indication = null,
            onLongClick = onLongPress?.let { { DispatchLambda(it, record, 10).invoke(Offset.Zero) } },
            onClick = { (onPick as (Any?) -> Any?).invoke(record.id) },
        ).padding(vertical = 10.dp),
    ) {
        Column {
            BasicText(record.title, style = typography.rowTitle, maxLines = 1)
            // The day in this phone's zone, as the record's page names it.
            val day = ReaderUtil.formatRelativeDate(record.startedAt)
            val meta = if (showCourse && record.course.isNotBlank()) record.course + " · " + day else day
            BasicText(meta, style = typography.meta.copy(color = Color(colors.textTertiary.toULong())), maxLines = 1)
        }
    }
}

/**
 * The search bar's parts that SearchBarContent (the decoration of UtilityHelpers.softTextField, which SearchTabContent's
 * search fields call as UtilityHelpers.renderSegmentLabel) uses.
 */
object SearchField {
    /** The search bar's fixed gap after its icon (Modifier.width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** The search bar's clear mark: a cross. */
    @JvmField
    val clearIcon: Lazy<ImageVector> = lazy {
        ImageVector.Builder("clear", 24.dp, 24.dp, 24f, 24f).addPath(
            pathData = PathParser().parsePathString("M6,6L18,18M18,6L6,18").toNodes(),
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ).build()
    }
}

/** The search bar's clear button: empties the text through the field's onValueChange. */
class ClearTextAction(@JvmField val onClear: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClear as (Any?) -> Any?).invoke("")
    }
}

/** The clear button's semantics: what it does, for a screen reader. */
class ClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "清除"
    }
}
