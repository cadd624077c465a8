package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.belsalor.core.AiContent
import app.belsalor.core.AiKind
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import app.belsalor.core.Line
import app.belsalor.core.Notes
import app.belsalor.core.NotesTerm
import app.belsalor.core.RecordDetail
import app.belsalor.core.RecordExport
import app.belsalor.core.RecordPatch
import app.belsalor.core.RecordStatus
import app.belsalor.core.RecordSummary
import app.belsalor.core.ReportReason
import app.belsalor.core.Scene
import app.belsalor.core.SyncState
import app.belsalor.core.hms
import app.belsalor.core.missingGapsIn
import app.belsalor.core.mmss
import app.belsalor.core.reportWordsFor
import app.belsalor.core.uncaptionedGaps
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Brings a record's page up to date from the server (core.refreshRecord): the detail, whether its
 * notes are still being made, the refine error and the load error. [quiet] (a background refresh)
 * leaves [busy] alone and keeps a failure off [onError] while a detail is shown; with no detail
 * shown the failure is the page's [error]. [offline] tells whether the last failure was the network's.
 */
internal suspend fun refreshRecord(
    core: CoreInterface, recordId: String, onError: (String) -> Unit, detail: MutableState<RecordDetail?>,
    notesPending: MutableState<Boolean>, busy: MutableState<Boolean>, offline: MutableState<Boolean?>,
    refineHint: MutableState<String?>, error: MutableState<String?>, quiet: Boolean,
) {
    if (!quiet) busy.value = true
    try {
        val fresh = core.refreshRecord(recordId)
        detail.value = fresh
        notesPending.value = fresh.notesPending
        refineHint.value = fresh.refineError
        offline.value = false
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        offline.value = e.isNetworkError()
        if (detail.value == null) error.value = ErrorMessages.describe("打不开这条记录", e)
        else if (!quiet) reportError(onError, e, "没有更新")
    } finally {
        if (!quiet) busy.value = false
    }
}

/** Tells [sink] what failed: [prefix], or the core's own text (ErrorMessages.describe). */
internal fun reportError(sink: (String) -> Unit, e: Throwable, prefix: String) {
    sink(ErrorMessages.describe(prefix, e))
}

/**
 * Hands an exported record on: the Markdown (named by its file name, 听记.md when it has none) goes to the system's chooser,
 * where the user picks where it is saved or sent.
 */
internal fun shareExport(context: Context, export: RecordExport) {
    val fileName = export.fileName.ifBlank { "听记.md" }
    val send = Intent(Intent.ACTION_SEND).setType("text/markdown")
        .putExtra(Intent.EXTRA_TEXT, export.markdown)
        .putExtra(Intent.EXTRA_TITLE, fileName)
        .putExtra(Intent.EXTRA_SUBJECT, fileName)
    context.startActivity(Intent.createChooser(send, "导出 Markdown").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The record page's slot for the player bar (under the page, given the record's detail; it returns
 * the bar's player): none until the player provides one.
 */
object RecordPageHooks {
    val player = staticCompositionLocalOf<(@Composable (RecordDetail) -> TakePlayer?)?> { null }
}

/** The record page's two tabs: the notes (笔记) and the transcript (字幕). */
enum class RecordTab { NOTES, LINES }

/** The record page's open dialog: the menu, the edit form, the delete confirmation, a line's menu, editing or reporting a line. */
private sealed interface RecordDialog {
    data object Menu : RecordDialog
    data object Edit : RecordDialog
    data object Delete : RecordDialog
    data class LineMenu(val line: Line) : RecordDialog
    data class EditLine(val line: Line) : RecordDialog
    data class Report(val content: AiContent) : RecordDialog
    data class Speaker(val speaker: String) : RecordDialog
}

/**
 * A record's page (Page("record", id)): the cached detail at once (CachedRecordFetcher through
 * RecordRefresh), then the server's (refreshRecord). Its facts and note, then the notes and
 * transcript tabs; the menu (edit, AI notes, export, delete), each line's menu (copy, translate,
 * edit, report) and the todo ticks (TodoSettingSaver).
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun RecordPage(manager: AccountManager, recordId: String) {
    val core = manager.core
    val open = LocalOpenPage.current
    val context = LocalContext.current
    val toast = LocalToast.current
    val scope = rememberCoroutineScope()
    val detail = remember(recordId) { mutableStateOf<RecordDetail?>(null) }
    val notesPending = remember(recordId) { mutableStateOf(false) }
    val busy = remember(recordId) { mutableStateOf(false) }
    val offline = remember(recordId) { mutableStateOf<Boolean?>(null) }
    val refineHint = remember(recordId) { mutableStateOf<String?>(null) }
    val error = remember(recordId) { mutableStateOf<String?>(null) }
    val tab = remember(recordId) { mutableStateOf(RecordTab.LINES) }
    val dialog = remember(recordId) { mutableStateOf<RecordDialog?>(null) }
    val translating = remember(recordId) { mutableStateSetOf<UInt>() }
    val todos = remember(recordId) { mutableStateMapOf<String, Boolean>() }
    val editingLines = remember(recordId) { mutableStateOf(false) }
    val savedTerms = remember(recordId) { mutableStateMapOf<String, Boolean>() }
    val account = manager.account.collectAsState().value
    val listState = rememberLazyListState()
    val refresh = remember(recordId) {
        { variant: Int -> RecordRefresh(core, recordId, detail, toast, notesPending, busy, offline, refineHint, error, variant) }
    }
    LaunchedEffect(recordId) {
        // The cached detail first (null when the core has none), then the server's.
        detail.value = withContext(Dispatchers.IO, cachedFetcher(core, recordId))
        refresh(1).run()
    }
    // While notes are being made or the record is refined, the page follows the core (RefinePollJob).
    LaunchedEffect(recordId, detail.value?.summary?.status, detail.value?.notesPending, notesPending.value) {
        RefinePollJob(core, toast, recordId, detail, notesPending, busy, offline, refineHint, error)()
    }
    val current = detail.value
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    val player = RecordPageHooks.player.current
    // The player under the page (its bar's), which a line's 播放这一句 plays through.
    var takePlayer: TakePlayer? = null
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).testTag("record.page")) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 44.dp).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextAction("‹ 返回", { open(null) }, Modifier.testTag("back"))
            Spacer(Modifier.weight(1f))
            // The first commit's actions (PageContentLambda kind 9): 完成 while editing lines, else 问 AI
            // (the ask panel's page) when there are lines; then the menu.
            if (current != null) {
                val ask = actionState { open(Page("ask", recordId)) }
                val menu = actionState { dialog.value = RecordDialog.Menu }
                PageContentLambda(editingLines, current.lines, ask, menu).invoke(this, currentComposer, 0)
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp), state = listState) {
            item("facts") {
                Column(Modifier.padding(vertical = 8.dp)) {
                    BasicText(current?.summary?.title ?: "", style = typography.title.copy(color = Color(colors.textPrimary.toULong())))
                    if (current != null) {
                        // The day as the records list names it (the first commit's facts row: formatRelativeDate), in this phone's zone.
                        val facts = listOfNotNull(current.summary.course, current.teacher, ReaderUtil.formatRelativeDate(current.summary.startedAt), hms(current.summary.durationMs)) + statusFacts(current)
                        BasicText(facts.filter { it.isNotBlank() }.joinToString(" · "), Modifier.testTag("record.title"), style = typography.meta.copy(color = Color(colors.textTertiary.toULong())))
                    }
                }
            }
            val note = current?.note?.trim()
            // The note is the first commit's (ActionContentLambda kind 8): its whitespace runs shown as single spaces.
            if (!note.isNullOrEmpty()) item("note") { ActionContentLambda(note, 8.toByte()).invoke(this, currentComposer, 0) }
            if (current == null) {
                val message = error.value
                if (message != null) {
                    item("error") {
                        Column(Modifier.padding(vertical = 16.dp)) {
                            Controls.errorText(message, Modifier)
                            TextAction("重试", { scope.launch { BatchTranslateAction(toast, detail, notesPending, busy, offline, refineHint, error, core, recordId).invoke(this) } }, Modifier.testTag("record.retry"))
                        }
                    }
                } else {
                    item("loading") { ComposableLambdaFactory(13).invoke(this, currentComposer, 0) }
                }
                return@LazyColumn
            }
            item("tabs") { SearchTabContent(tab, 5).invoke(this, currentComposer, 0) }
            if (tab.value == RecordTab.NOTES) {
                val jump = { at: ULong ->
                    // A key point jumps to its line in the transcript.
                    val index = current.lines.indexOfLast { it.startMs <= at }.coerceAtLeast(0)
                    tab.value = RecordTab.LINES
                    // The lines follow the facts, the note (when there is one) and the tabs.
                    scope.launch { listState.scrollToItem(index + if (note.isNullOrEmpty()) 2 else 3) }
                    Unit
                }
                // A term's tap stores it in the vocab book (生词本) from this record (VocabLookupTask kind 1): it reads as saved
                // at once, kind 1 takes it back on a failure, then the page reloads. Its line's tap jumps there.
                val saveTerm = { term: NotesTerm ->
                    savedTerms[term.term] = true
                    scope.launch { VocabLookupTask(term.term, { toast(it as String) }, savedTerms, core, current, term.meaning, recordId).invoke(this); refresh(1).run() }
                    Unit
                }
                val showTerm = { term: NotesTerm -> NotesUi.findExample(current.lines, null, term.term)?.let { text -> jump(current.lines.first { it.text == text }.startMs) }; Unit }
                // The offer's 整理成笔记 asks for the notes as the menu's AI 整理 (kind 7) does.
                val makeNotes = { notesPending.value = true; scope.launch { refresh(0).run() }; Unit }
                notesItems(this, current, notesPending.value, todos, savedTerms, saveTerm, showTerm, typography.body, colors, jump, makeNotes) { todo, checked ->
                    todos[todo.text] = checked
                    scope.launch { TodoSettingSaver(todo, checked, core, recordId, todosState(todos), toast).save() }
                }
            } else {
                if (current.lines.isEmpty()) item("no-lines") { SwitchingLambda(current, 2.toByte()).invoke(this, currentComposer, 0) }
                // Each line is the first commit's row (SubtitleLineRow); a tap opens its menu, or its edit form while editing lines.
                val requests = AiRequestStore(translating.associateWith { it })
                val tap = { l: Line -> dialog.value = if (editingLines.value) RecordDialog.EditLine(l) else RecordDialog.LineMenu(l) }
                current.lines.forEachIndexed { index, line ->
                    item("line-${line.seq}") {
                        // RecordPageContent's rule: a name on the first line of a run by one speaker, for a non-empty speaker id.
                        val speaker = if (line.speaker.isEmpty() || current.lines.getOrNull(index - 1)?.speaker == line.speaker) ""
                            else app.belsalor.core.speakerName(line.speaker, current.speakers, current.summary.scene)
                        SubtitleLineRow(null, null, line, LinkedHashSet<Any>(), emptySet<Any>(), false, index, null, null, speaker, tap, requests, null, true, recordId)
                            .invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        if (player != null && current != null) takePlayer = player(current)
    }
    val shown = dialog.value ?: return
    val close = { dialog.value = null }
    when (shown) {
        // The record's menu sheet, titled as the first commit's (recordSheet: 这条记录).
        RecordDialog.Menu -> RecordSheet(close, "这条记录") {
            // The weekly refine quota: what is left of the account's limit (none: no limit).
            val left = account?.refineLimit?.let { if (it > account.refineUsed) it - account.refineUsed else 0u }
            // The first commit's menu (RecordMenuContent); its items hand their kind to this handler.
            val handler = { code: Any? ->
                when (code) {
                    4 -> dialog.value = RecordDialog.Edit
                    5 -> {
                        close()
                        editingLines.value = !editingLines.value
                        tab.value = RecordTab.LINES
                    }
                    6 -> {
                        close()
                        scope.launch {
                            try {
                                detail.value = core.undoProofread(recordId)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                reportError(toast, e, "没有撤销")
                            }
                        }
                    }
                    7 -> {
                        close()
                        notesPending.value = true
                        scope.launch { refresh(0).run() }
                    }
                    8 -> {
                        close()
                        scope.launch {
                            try {
                                val summary = core.refineStart(recordId)
                                detail.value = detail.value?.copy(summary = summary)
                                toast(if (summary.status == RecordStatus.REFINING) "已提交精校" else "没有提交")
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                reportError(toast, e, "提交失败")
                            }
                        }
                    }
                    9 -> {
                        close()
                        scope.launch { RecordExportCoroutine(context.applicationContext, core, recordId, toast)() }
                    }
                    10 -> dialog.value = RecordDialog.Delete
                }
            }
            if (current != null) Column { RecordMenuContent(current, handler, editingLines.value, left?.toInt()).invoke(this, currentComposer, 0) }
        }
        RecordDialog.Edit -> EditRecordDialog(core, current ?: return, close) { patch ->
            detail.value = current.copy(
                summary = current.summary.copy(title = patch.title!!.ifBlank { current.summary.title }, givenTitle = patch.title!!.ifBlank { current.summary.givenTitle }, course = patch.course!!),
                note = patch.note!!, teacher = patch.teacher,
            )
        }
        RecordDialog.Delete -> ConfirmDelete(core, current?.summary ?: return, close) { open(null) }
        is RecordDialog.LineMenu -> RecordSheet(close) {
            val line = shown.line
            // 复制 and 举报 (the first commit's PageContentLambda kind 6), over the line's translation's report record.
            val content = remember(line) { AiContent(AiKind.TRANSLATION, line.translation, null, recordId, line.seq, null) }
            val report = remember(content) {
                ReportRecord(content, line.startMs.toLong(), reportWordsFor(content), runCatching { core.aiReported(content) }.getOrDefault(false))
            }
            if (report.pendingState.value != null) LaunchedEffect(report) { dialog.value = RecordDialog.Report(content) }
            val copy = { copied: Line, _: ReportRecord ->
                close()
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("字幕", listOf(copied.text, copied.translation).filter { it.isNotBlank() }.joinToString("\n")))
                toast("已复制")
            }
            Column { PageContentLambda(line, copy, report, report.words, 6.toByte()).invoke(this, currentComposer, 0) }
            RecordMenu.item("翻译", {
                close()
                translating.add(line.seq)
                scope.launch { LineTranslateTask(core, recordId, line.seq, translating, detail, toast).invoke(scope) }
            }, Modifier.testTag("line.menu.translate"))
            RecordMenu.item("播放这一句", {
                close()
                // The page's player seeks to the line's start and plays from there (a seek keeps a paused player paused).
                takePlayer?.run { seekTo(line.startMs.toLong()); controller?.play() }
            }, Modifier.testTag("line.menu.echo"))
            RecordMenu.item("编辑这一句", { dialog.value = RecordDialog.EditLine(line) }, Modifier.testTag("line.menu.edit"), RecordMenu.renameIcon.value)
            if (line.speaker.isNotEmpty()) {
                // A name saved blank counts as none (the core's speakerName falls back the same way).
                RecordMenu.item("说话人 " + (current?.speakers?.get(line.speaker)?.ifBlank { null } ?: line.speaker), { dialog.value = RecordDialog.Speaker(line.speaker) }, Modifier.testTag("line.menu.speaker"))
            }
        }
        // A renamed speaker's map (kind 2) and an edited line (kind 1) go into the shown record, and close the dialog.
        is RecordDialog.Speaker -> SpeakerDialog(manager, current ?: return, shown.speaker, close, RecordDetailUpdater(dialog as MutableState<Any?>, detail as MutableState<Any?>, 2)) { merged -> detail.value = merged }
        is RecordDialog.EditLine -> EditLineDialog(core, recordId, shown.line, current?.let { app.belsalor.core.newSpeaker(it.lines, it.speakers) }, current?.let { sortedSpeakers(it.lines) }.orEmpty(), close, RecordDetailUpdater(dialog as MutableState<Any?>, detail as MutableState<Any?>, 1))
        is RecordDialog.Report -> ReportDialog(core, shown.content, close, toast)
    }
}

/**
 * The record's status facts after its other facts, as the first commit's facts row (MultiBlockComposable variant 7)
 * words them: the status, a refine error (held back while refining), the AI proofreading and the gaps.
 */
private fun statusFacts(detail: RecordDetail): List<String> {
    val summary = detail.summary
    val status = when {
        summary.status == RecordStatus.RECORDING -> "未结束"
        summary.status == RecordStatus.REFINING -> "精校中"
        summary.status == RecordStatus.FILLING -> "补字幕中"
        summary.sync == SyncState.UPLOADING -> "同步中"
        summary.status == RecordStatus.REFINED -> detail.refineParts?.let { "已精校 $it 段" } ?: "已精校"
        else -> null
    }
    val refineError = detail.refineError?.trim()?.takeIf { it.isNotEmpty() && summary.status != RecordStatus.REFINING }?.let { "精校失败：$it" }
    val proofread = if (detail.proofreadUndoable) "AI 校对 ${detail.proofreadFixed} 处" else null
    val missing = missingGapsIn(detail.gaps, summary.scene).size.takeIf { it > 0 }?.let { if (summary.scene == Scene.WATCH) "$it 段没有字幕" else "$it 段没录上" }
    val uncaptioned = uncaptionedGaps(detail.gaps).size.takeIf { it > 0 }?.let { "$it 段没有字幕" }
    return listOfNotNull(status, refineError, proofread, missing, uncaptioned)
}

/** The record note's whitespace runs, each shown as one space (ActionContentLambda kind 8). */
@JvmField
val WHITESPACE_REGEX = Regex("\\s+")

/** The record note's line break: a paragraph's (ActionContentLambda kind 8). */
@JvmField
val NOTE_LINE_STYLE: Int = StyleCopy.paragraphLineBreak

/** The page's footnote under either tab (ActionContentLambda kind 7). */
@Composable
fun recordFootnote(text: String) {
    BasicText(text, Modifier.fillMaxWidth().padding(vertical = 16.dp), style = ThemeLocals.typography.current.meta.copy(color = Color(ThemeLocals.colors.current.textFaint.toULong())))
}

/** A gap's label between line rows. */
@Composable
fun gapLabel(label: String) {
    BasicText(label, Modifier.fillMaxWidth().padding(vertical = 8.dp), style = ThemeLocals.typography.current.meta.copy(color = Color(ThemeLocals.colors.current.textTertiary.toULong())))
}

/**
 * A transcript line's row (SubtitleLineRow draws it): its time and [speaker], the text and its translation
 * (正在翻译… while [translating]); a tap hands the line to [onClick]. The page has no line groups, markers,
 * selection, player focus or per-line AI yet: [groupStart], [marked], [current], [playing], [selecting],
 * [translates], [tapHandler] and [aiRequest] change nothing here.
 */
@Composable
fun captionRow(
    line: Line, groupStart: Boolean, marked: Boolean, current: Boolean, playing: Boolean, speaker: String?, selecting: Boolean,
    onClick: ((Line) -> Unit)?, translates: Boolean, translating: Boolean, tapHandler: LayoutInfo?, aiRequest: AiRequest?,
) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Column(Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke(line) }.padding(vertical = 8.dp).testTag("line.${line.seq}")) {
        BasicText(listOf(hms(line.startMs), speaker ?: "").filter { it.isNotBlank() }.joinToString(" · "), style = typography.meta.copy(color = Color(colors.textTertiary.toULong())))
        BasicText(line.text, style = typography.body.copy(color = Color(colors.textPrimary.toULong())))
        val translation = if (translating) "正在翻译…" else line.translation
        if (translation.isNotBlank()) BasicText(translation, style = typography.body.copy(color = Color(colors.textSecondary.toULong())))
    }
}

/** A CachedRecordFetcher as the block withContext runs: the cached detail, null when there is none. */
@Suppress("UNCHECKED_CAST")
private fun cachedFetcher(core: CoreInterface, recordId: String) =
    CachedRecordFetcher(core, recordId, null, 0) as suspend CoroutineScope.() -> RecordDetail?

/** A state whose setting to true runs [action] (the top bar's ask and menu states). */
private fun actionState(action: () -> Unit): MutableState<Boolean> = object : MutableState<Boolean> {
    override var value: Boolean
        get() = false
        set(v) { if (v) action() }
    override fun component1() = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}

/** The ticked todos as TodoSettingSaver rolls them back: a state over the page's map. */
private fun todosState(todos: MutableMap<String, Boolean>): MutableState<Map<String, Boolean>> = object : MutableState<Map<String, Boolean>> {
    override var value: Map<String, Boolean>
        get() = todos.toMap()
        set(v) { todos.putAll(v) }
    override fun component1() = value
    override fun component2(): (Map<String, Boolean>) -> Unit = { value = it }
}

/**
 * The notes tab: the summary, the sections' key points (a tap jumps to the line), the unclear places, todos to tick,
 * terms (a tap stores one in the vocab book) and the words saved from the record.
 */
private fun notesItems(
    list: LazyListScope, detail: RecordDetail, pending: Boolean, todos: Map<String, Boolean>, savedTerms: Map<String, Boolean>,
    saveTerm: (NotesTerm) -> Unit, showTerm: (NotesTerm) -> Unit, body: TextStyle, colors: ColorScheme,
    onJump: (ULong) -> Unit, onMake: () -> Unit, onTick: (app.belsalor.core.NotesTodo, Boolean) -> Unit,
) {
    val primary = body.copy(color = Color(colors.textPrimary.toULong()))
    val secondary = body.copy(color = Color(colors.textSecondary.toULong()))
    val notes: Notes? = detail.notes
    val session = RecordSession { at -> onJump(at.toULong()) }
    if (notes == null) {
        // The first commit's states (RecordPageContent): none while recording or refining, too short, being made, failed, or offered.
        val status = detail.summary.status
        val text = when {
            status == RecordStatus.RECORDING || status == RecordStatus.REFINING -> "还没有笔记。"
            detail.lines.size < 3 -> "这条记录太短，没有整理成笔记。"
            pending || detail.notesPending -> "正在整理笔记…"
            else -> detail.notesError?.takeIf { it.isNotEmpty() }
        }
        list.item("notes-none") {
            Column {
                BasicText(text ?: "还没有整理成笔记。", Modifier.padding(vertical = 12.dp).testTag("notes.none"), style = secondary)
                if (text == null) TextAction("整理成笔记", onMake)
            }
        }
        return
    }
    list.item("notes-summary") { BasicText(notes.summary, Modifier.padding(vertical = 8.dp).testTag("notes.summary"), style = primary) }
    notes.sections.forEachIndexed { s, section ->
        list.item("section-$s") { BasicText(section.heading, Modifier.padding(top = 12.dp), style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong()))) }
        section.points.forEachIndexed { p, point ->
            val at = section.pointsAtMs.getOrNull(p)
            var modifier = Modifier.padding(vertical = 4.dp).testTag("notes.point.$s.$p")
            if (at != null) modifier = modifier.clickable { onJump(at) }
            list.item("point-$s-$p") { BasicText("· $point", modifier, style = primary) }
        }
    }
    // The terms are the first commit's section (ComposeContentLambda case 6); those saved from this record read 已存进生词本.
    if (notes.terms.isNotEmpty()) list.item("terms") {
        val saved = notes.vocab.associate { it.word to true } + savedTerms
        ComposeContentLambda(notes, saved, detail, saveTerm, showTerm, 6.toByte()).invoke(this, currentComposer, 0)
    }
    // The unclear places are the first commit's section (NoteActionHandler kind 0).
    if (notes.unclear.isNotEmpty()) list.item("unclear") { NoteActionHandler(notes, session, detail).invoke(this, currentComposer, 0) }
    notes.todos.forEachIndexed { i, todo ->
        val done = todos[todo.text] ?: todo.done
        list.item("todo-$i") {
            BasicText((if (done) "☑ " else "☐ ") + todo.text, Modifier.padding(vertical = 6.dp).clickable { onTick(todo, !done) }.testTag("notes.todo.$i"), style = primary)
        }
    }
    // The words saved from this record are the first commit's section (NoteActionHandler kind 1).
    if (notes.vocab.isNotEmpty()) list.item("vocab") { NoteActionHandler(notes, detail, session).invoke(this, currentComposer, 0) }
}

/** A notes section: its [title] over its [content] (a composable lambda of (composer, changed), as ScreenContentLambda is), [top] dp below the item before. */
@Composable
fun Section(title: String, top: Float = 16f, content: ComposableLambda) {
    val colors = ThemeLocals.colors.current
    Column(Modifier.fillMaxWidth().padding(top = top.dp)) {
        BasicText(title, Modifier.padding(bottom = 4.dp), style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
        content.invoke(currentComposer, 0)
    }
}

/** A small sheet of menu rows over the page, under its [title] when it has one. */
@Composable
private fun RecordSheet(onDismiss: () -> Unit, title: String? = null, content: @Composable () -> Unit) {
    val colors = ThemeLocals.colors.current
    Dialog(onDismissRequest = onDismiss) {
        Column(Controls.background(Modifier.width(260.dp), colors.surface, RoundedCornerShape(12.dp)).padding(vertical = 6.dp).testTag("record.sheet")) {
            if (title != null) BasicText(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
            content()
        }
    }
}

/** Runs [block] off the main thread; a failure shows in [error], success runs [onDone]. */
private fun CoroutineScope.attempt(error: MutableState<String>, prefix: String, block: suspend () -> Unit, onDone: () -> Unit) {
    launch {
        try {
            withContext(Dispatchers.IO) { block() }
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = ErrorMessages.describe(prefix, e)
        }
    }
}

/** 编辑标题、课程和备注: title, course, teacher and note (EditFieldAction kinds 0, 1) -> core.updateRecord(id, RecordPatch); [onSaved] gets the patch. */
@Composable
private fun EditRecordDialog(core: CoreInterface, detail: RecordDetail, onDismiss: () -> Unit, onSaved: (RecordPatch) -> Unit) {
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf(detail.summary.givenTitle) }
    val course = remember { mutableStateOf(detail.summary.course) }
    val teacher = remember { mutableStateOf(detail.teacher ?: "") }
    val note = remember { mutableStateOf(detail.note) }
    val error = remember { mutableStateOf("") }
    SheetContainer("编辑", onDismiss) {
        StyledTextField(title.value, { title.value = it }, "标题", Modifier.testTag("edit.title"))
        StyledTextField(course.value, { course.value = it }, "课程", Modifier.testTag("edit.course"))
        EditFieldAction(teacher, 0).invoke(currentComposer, 0)
        EditFieldAction(note, 1).invoke(currentComposer, 0)
        if (error.value.isNotEmpty()) DialogError(error.value, "edit.error")
        HapticButton("保存", {
            val patch = RecordPatch(title = title.value.trim(), course = course.value.trim(), note = note.value.trim(), teacher = teacher.value.trim())
            scope.attempt(error, "没有改成", { core.updateRecord(detail.summary.id, patch) }) {
                onSaved(patch)
                onDismiss()
            }
        }, Modifier.fillMaxWidth().testTag("edit.save"))
    }
}

/** The line's edit form (titled by its start and 这一句): the text (原文), translation (留空就不显示) (EditFieldAction kinds 2, 3) and speaker -> core.editLine per changed field, against the shown value. Saving needs a text, and a speaker once the record has any. */
@Composable
private fun EditLineDialog(core: CoreInterface, recordId: String, line: Line, newSpeaker: String?, speakers: List<String>, onDismiss: () -> Unit, onSaved: (Line) -> Any) {
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf(line.text) }
    val translation = remember { mutableStateOf(line.translation) }
    val speaker = remember { mutableStateOf(line.speaker) }
    val error = remember { mutableStateOf("") }
    SheetContainer(mmss(line.startMs) + " 这一句", onDismiss) {
        EditFieldAction(text, 2).invoke(currentComposer, 0)
        EditFieldAction(translation, 3).invoke(currentComposer, 0)
        StyledTextField(speaker.value, { speaker.value = it }, "说话人", Modifier.testTag("line.speaker"))
        // 新说话人: the core's next free speaker for this record.
        if (newSpeaker != null) TextAction("新说话人", { speaker.value = newSpeaker }, Modifier.testTag("line.speaker.new"))
        if (error.value.isNotEmpty()) DialogError(error.value, "line.error")
        HapticButton("保存", {
            val newText = text.value.trim()
            val newTranslation = translation.value.trim()
            val newSpeaker = speaker.value.trim().ifEmpty { line.speaker }
            scope.attempt(error, "没有改成", {
                if (newText != line.text) core.editLine(recordId, line.seq, "text", newText, line.text)
                if (newTranslation != line.translation) core.editLine(recordId, line.seq, "translation", newTranslation, line.translation)
                if (newSpeaker != line.speaker) core.editLine(recordId, line.seq, "speaker", newSpeaker, line.speaker)
            }) {
                onSaved(line.copy(text = newText, translation = newTranslation, speaker = newSpeaker, edited = true))
            }
        }, Modifier.fillMaxWidth().testTag("line.save"), enabled = text.value.isNotBlank() && (speaker.value.isNotEmpty() || (speakers.isEmpty() && line.speaker.isEmpty())))
    }
}

/** The delete confirmation, as the records list words it -> core.deleteRecord; then [onDeleted]. */
@Composable
private fun ConfirmDelete(core: CoreInterface, summary: RecordSummary, onDismiss: () -> Unit, onDeleted: () -> Unit) {
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf("") }
    SheetContainer("删除这条记录？", onDismiss) {
        BasicText(
            RecordDeleteWarning.deleteWarningText(summary),
            style = ThemeLocals.typography.current.body.copy(color = Color(ThemeLocals.colors.current.textSecondary.toULong())),
        )
        if (error.value.isNotEmpty()) DialogError(error.value, "delete.error")
        HapticButton("删除", { scope.attempt(error, "没有删掉", { core.deleteRecord(summary.id) }, onDeleted) }, Modifier.fillMaxWidth().testTag("record.delete.confirm"))
    }
}

/**
 * Reporting AI content: the core's words (reportWordsFor) in the first commit's report sheet
 * (ReportSheetContent: the reasons, a note of at most noteMax characters, the send action).
 */
@Composable
private fun ReportDialog(core: CoreInterface, content: AiContent, onDismiss: () -> Unit, toast: (String) -> Unit) {
    val words = remember(content) { reportWordsFor(content) }
    val scope = rememberCoroutineScope()
    val reason = remember { mutableStateOf(words.choices.firstOrNull()?.reason ?: ReportReason.OTHER) }
    val note = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val working = remember { mutableStateOf(false) }
    SheetContainer(words.entry, onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            ReportSheetContent(note, words.noteMax.toInt(), words, error, scope, core, content, reason, { toast(words.sent); onDismiss() }, working)
                .invoke(this, currentComposer, 0)
        }
    }
}
