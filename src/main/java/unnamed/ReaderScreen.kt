package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.BlockKind
import app.belsalor.core.CoreInterface
import app.belsalor.core.DocumentBlock
import app.belsalor.core.DocumentSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The reader (课件) of document [documentId]: its blocks as far as they are read (DocumentLoader
 * opens it, 继续读 reads on), a block's word card on a tap, 问 AI about the document, 打开原文 for a web
 * document, and 删除这份课件.
 * [onClose] leaves it (to its course's page); a delete leaves too.
 */
@Composable
internal fun ReaderPage(core: CoreInterface, documentId: String, onClose: (DocumentSummary?) -> Unit) {
    val repository = remember(documentId) { DocumentRepository(documentId) }
    val scope = rememberCoroutineScope()
    val toast = MessageLocals.onMessage.current
    val pick = remember(documentId) { ViewModelHolder() }
    val asking = remember(documentId) { mutableStateOf<String?>(null) }
    val deleting = remember(documentId) { mutableStateOf(false) }
    val deleteBusy = remember(documentId) { mutableStateOf(false) }
    LaunchedEffect(documentId) { DocumentLoader(repository, core, 0.toByte()).invoke(this) }
    val summary = repository.summary.value
    val selection = asking.value
    if (selection != null && summary != null) {
        DocumentAskPanel(core, summary, selection) { asking.value = null }
        return
    }
    BackHandler { onClose(summary) }
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    val open = UiLocals.linkOpener.current
    // Blocks the core has not saved yet (ComposeContentLambda case 0's count, compared unsigned).
    val unsaved = summary?.let { if (it.blockCount > it.savedBlocks) it.blockCount - it.savedBlocks else 0u } ?: 0u
    SectionTitle(summary?.title ?: "课件", summary?.course?.ifEmpty { null } ?: "课程", { onClose(summary) }, {
        if (summary != null) {
            TextAction("问 AI", { asking.value = "" }, Modifier.testTag("reader.ask"))
            // 打开原文 only for a web address (ScreenComposable mode 0).
            val source = summary.sourceUrl.trim().takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }
            if (source != null) TextAction("打开原文", { open(source) }, Modifier.testTag("reader.menu.source"))
            TextAction("删除这份课件", { deleting.value = true }, Modifier.testTag("reader.menu.delete"))
        }
    }) {
        repository.blocks.forEach { block ->
            item("block-${block.seq}") {
                val heading = block.kind == BlockKind.HEADING
                Column(Modifier.fillMaxWidth().clickable { pick.selection.value = null; pick.containerView.value = block }.padding(vertical = 8.dp).testTag("reader.block.${block.seq}")) {
                    askText(block.source, if (heading) typography.title else typography.body, colors.textPrimary)
                    if (block.translation.isNotEmpty()) askText(block.translation, typography.meta, colors.textSecondary)
                }
            }
        }
        val error = repository.text.value
        // ComposeContentLambda case 0's order: no summary (error, else loading), empty, error, more (正在读取 while it loads), end.
        when {
            summary == null && error.isEmpty() -> item("loading") { askText("正在读取课件", typography.meta, colors.textTertiary, Modifier.padding(vertical = 16.dp)) }
            summary != null && repository.blocks.isEmpty() && error.isEmpty() -> item("empty") {
                EmptyState("还没有内容", if (unsaved > 0u) "这份课件还在保存，请稍后再看。" else "这份课件没有文字内容。")
            }
            error.isNotEmpty() -> item("error") {
                retryRow(error, if (summary == null) "reader.retry" else "reader.more.retry") { (if (summary == null) SessionResetCoroutine(scope, repository, core) else SessionResetCoroutine(repository, scope, core, 1)).invoke() }
            }
            repository.next.value != null -> item("more") {
                if (repository.loading.value) askText("正在读取", typography.meta, colors.textTertiary, Modifier.padding(vertical = 16.dp))
                else TextAction("继续读", { SessionResetCoroutine(repository, scope, core, 2).invoke() }, Modifier.padding(vertical = 16.dp).testTag("reader.more"))
            }
            else -> item("end") { askText(if (unsaved > 0u) "后面还有 $unsaved 段没有保存，下次打开时显示。" else "读完了", typography.meta, colors.textTertiary, Modifier.padding(vertical = 16.dp).testTag("reader.end")) }
        }
    }
    val picked = pick.containerView.value as DocumentBlock?
    if (picked != null && summary != null) {
        WordCard(core, summary, picked, pick) { asking.value = it; pick.containerView.value = null }
    }
    if (deleting.value && summary != null) {
        SheetContainer("删除这份课件", { deleting.value = false }) {
            askText("「" + summary.title + "」会从这门课里删掉，存进生词本的词还在。", typography.body, colors.textPrimary)
            HapticButton(if (deleteBusy.value) "正在删除" else "删除", {
                if (!deleteBusy.value) {
                    deleteBusy.value = true
                    scope.launch { deleteDocumentCoroutine(core, summary, { toast(it) }, { onClose(summary) }, deleting, deleteBusy) }
                }
            }, Modifier.fillMaxWidth().testTag("reader.delete.confirm"))
        }
    }
}

/**
 * The word card (WordCardContent) of [block]: tap a word to pick it, a neighbour to make it a
 * phrase; the pick with a meaning goes to the vocab book. 看解释 explains the pick, or the block;
 * 问 AI asks about the document with the pick or the block as the selection ([onAsk]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun WordCard(core: CoreInterface, document: DocumentSummary, block: DocumentBlock, pick: ViewModelHolder, onAsk: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val meaning = remember(block) { mutableStateOf<Any?>("") }
    val saving = remember(block) { mutableStateOf<Any?>(false) }
    val explaining = remember(block) { mutableStateOf<Any?>(false) }
    val explainError = remember(block) { mutableStateOf<Any?>(null) }
    val explained = remember(block) { mutableStateOf<Any?>("") }
    val explainTask = remember(block) { mutableStateOf<Any?>(null) }
    SheetContainer("这一段", { pick.containerView.value = null }) {
        Column {
            WordCardContent(pick, "", block, scope, core, document.id, meaning, saving, pick, { onAsk(pick.selectedWord.ifEmpty { block.source }) },
                explaining, explainError, explained, explainTask, document.id).invoke(this, currentComposer, 0)
        }
    }
}

internal suspend fun deleteDocumentCoroutine(
    core: CoreInterface,
    document: DocumentItem,
    callback: (String) -> Unit,
    onDeleted: (String) -> Unit,
    dialogState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    val docId = document.id
    try {
        core.deleteDocument(docId)
        dialogState.value = false
        callback("已删除")
        onDeleted(docId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On failure the dialog stays open and only a message is shown.
        callback(ErrorMessages.describe("删除失败", e))
    } finally {
        // Cleared on every exit, including cancellation.
        loadingState.value = false
    }
}

