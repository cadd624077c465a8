package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
 * opens it, 继续读 reads on), a block's word card on a tap, 问 AI about the document, and 删除这份课件.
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
    SectionTitle(summary?.title ?: "课件", summary?.course?.ifEmpty { null } ?: "课程", { onClose(summary) }, {
        if (summary != null) {
            TextAction("问 AI", { asking.value = "" }, Modifier.testTag("reader.ask"))
            TextAction("删除", { deleting.value = true }, Modifier.testTag("reader.menu.delete"))
        }
    }) {
        repository.blocks.forEach { block ->
            item("block-${block.seq}") {
                val heading = block.kind == BlockKind.HEADING
                Column(Modifier.fillMaxWidth().clickable { pick.containerView.value = block }.padding(vertical = 8.dp).testTag("reader.block.${block.seq}")) {
                    askText(block.source, if (heading) typography.title else typography.body, colors.textPrimary)
                    if (block.translation.isNotEmpty()) askText(block.translation, typography.meta, colors.textSecondary)
                }
            }
        }
        val error = repository.error.value
        when {
            repository.loading.value -> item("loading") { askText("正在读取课件", typography.meta, colors.textTertiary, Modifier.padding(vertical = 16.dp)) }
            error.isNotEmpty() -> item("error") {
                retryRow(error, "reader.retry") { scope.launch { ReaderUtil.openAndLoadPage(repository, core, repository.blocks.size.takeIf { summary != null } ?: 0) } }
            }
            repository.next.value != null -> item("more") {
                TextAction("继续读", { scope.launch { ReaderUtil.openAndLoadPage(repository, core, repository.next.value!!.toInt()) } }, Modifier.padding(vertical = 16.dp).testTag("reader.more"))
            }
            summary != null -> item("end") { askText("读完了", typography.meta, colors.textTertiary, Modifier.padding(vertical = 16.dp).testTag("reader.end")) }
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
 * phrase; the pick with a meaning goes to the vocab book (SaveVocabWordTask). 看解释 explains the
 * pick, or the block, through core.explain; 问 AI asks about the document with the pick or the
 * block as the selection ([onAsk]).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WordCard(core: CoreInterface, document: DocumentSummary, block: DocumentBlock, pick: ViewModelHolder, onAsk: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val toast = MessageLocals.onMessage.current
    val words = remember(block) { block.source.split(Regex("\\s+")).filter { it.isNotEmpty() } }
    val range = remember(block) { mutableStateOf<IntRange?>(null) }
    val word = remember(block) { mutableStateOf("") }
    val meaning = remember(block) { mutableStateOf("") }
    val saving = remember(block) { mutableStateOf(false) }
    val explaining = remember(block) { mutableStateOf(false) }
    val explained = remember(block) { mutableStateOf("") }
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    SheetContainer("这一段", { pick.containerView.value = null }) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            askText("点一个词存进生词本，接着点旁边的词可以连成短语。", typography.meta, colors.textTertiary)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                words.forEachIndexed { index, text ->
                    val inPick = range.value?.contains(index) == true
                    askText(text, typography.body, if (inPick) colors.accent else colors.textPrimary, Modifier.clickable {
                        val current = range.value
                        range.value = when {
                            current != null && index == current.last + 1 -> current.first..index
                            current != null && index == current.first - 1 -> index..current.last
                            else -> index..index
                        }
                        word.value = range.value!!.joinToString(" ") { words[it] }.trim { !it.isLetterOrDigit() }
                    }.testTag("reader.word.$index"))
                }
            }
            if (block.translation.isNotEmpty()) askText(block.translation, typography.meta, colors.textSecondary)
            if (range.value != null) {
                StyledTextField(word.value, { word.value = it }, "词", Modifier.fillMaxWidth().testTag("reader.pick.word"))
                StyledTextField(meaning.value, { meaning.value = it }, "释义（选填）", Modifier.fillMaxWidth().testTag("reader.pick.meaning"))
                HapticButton(if (saving.value) "正在保存" else "存进生词本", {
                    if (!saving.value && word.value.isNotBlank()) {
                        saving.value = true
                        scope.launch {
                            SaveVocabWordTask(word.value.trim(), { toast(it) }, pick, core, block, "", document.title, meaning, saving).saveVocabWord()
                        }
                    }
                }, Modifier.fillMaxWidth().testTag("reader.pick.save"))
            }
            askText("看解释 · 这一段的意思、难词和背景", typography.ui, colors.accent, Modifier.clickable {
                if (!explaining.value) {
                    explaining.value = true
                    explained.value = ""
                    scope.launch { explain(core, document.id, word.value.trim(), block, explained, explaining) }
                }
            }.testTag("reader.pick.explain"))
            askText("问 AI · 就这份课件提问", typography.ui, colors.accent, Modifier.clickable { onAsk(word.value.trim().ifEmpty { block.source }) }.testTag("reader.pick.ask"))
            if (explaining.value) askText("正在生成解释…", typography.meta, colors.textTertiary, Modifier.testTag("reader.block.busy"))
            else if (explained.value.isNotEmpty()) askText(explained.value, typography.body, colors.textPrimary, Modifier.testTag("reader.block.explained"))
        }
    }
}

/** 看解释: core.explain of [text] (the block, when empty) in [block]; a failure is shown in its place. */
private suspend fun explain(core: CoreInterface, documentId: String, text: String, block: DocumentBlock, explained: MutableState<String>, busy: MutableState<Boolean>) {
    try {
        explained.value = core.explain(documentId, text, block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        explained.value = ErrorMessages.describe("没有生成解释", e)
    } finally {
        busy.value = false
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

