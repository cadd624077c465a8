/*
 * Provides the glossary settings screen: it loads the term list through the core, shows it with a
 * search filter, opens an inline editor for new or existing terms, and offers a file import sheet.
 * The list lives in glossaryState, which is null until the first load succeeds. editingState holds
 * the key of the term being edited, with "\u0000new" meaning a new term and null meaning no
 * editor. Adds, saves and deletes all go through requestVocabularyEntries, whose returned list
 * replaces glossaryState; the editor is then closed and a toast is shown. Terms are matched for
 * duplicates, list keys and selection by normalizeVocabWord of their source.
 */
@file:JvmName("GlossaryComposables")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.GlossaryOrigin
import app.belsalor.core.normalizeVocabWord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats instants in UTC with millisecond precision and a literal Z suffix, so anything below a
 * millisecond is dropped. An instant 123.4567 ms past a second prints as .123. buildEntry uses
 * this for updatedAt.
 */
internal val timestampFormat: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .withZone(ZoneOffset.UTC)

/**
 * Shared sizes for glossary rows and the edit fields; the field height is reused for the search
 * box, the editor inputs and the save button.
 */
internal val GlossarySmallGap = 6.dp
internal val GlossaryLargeGap = 14.dp
internal val GlossaryRowPaddingHorizontal = 12.dp
internal val GlossaryRowPaddingVertical = 10.dp
internal val GlossaryFieldHeight = 44.dp

/**
 * Builds the entry to upsert from an already collapsed source and the draft. Target and note are
 * trimmed, and an empty result becomes null. Origin is always LISTEN, including for edits of
 * entries that came from elsewhere. The timestamp is the later of now and one millisecond past the
 * previous updatedAt.
 */
internal fun buildEntry(source: String, draft: DraftState, existing: GlossaryEntry?): GlossaryEntry {
    val now = Instant.now()
    // Keeps an edited entry's timestamp after its previous one
    val existingAt = existing?.let {
        // OffsetDateTime.parse needs an offset, which the formatter's trailing Z provides. An
        // updatedAt that cannot be parsed falls back to now instead of failing the save.
        try {
            OffsetDateTime.parse(it.updatedAt).toInstant().plusMillis(1)
        } catch (_: Throwable) {
            null
        }
    }
    // If the old stamp is .500 and the clock also reads .500, existingAt is .501, which is after
    // now, so .501 is used and the new stamp is always strictly later.
    val timestamp = if (existingAt != null && existingAt.isAfter(now)) existingAt else now
    return GlossaryEntry(
        source,
        timestampFormat.format(timestamp),
        draft.target.trim().ifEmpty { null },
        draft.note.trim().ifEmpty { null },
        GlossaryOrigin.LISTEN,
    )
}

/**
 * Trims the draft source and collapses every whitespace run to one space. For example, "  a \t b "
 * becomes "a b".
 */
internal fun collapseSpaces(draft: DraftState): String =
    draft.source.trim().replace(Regex("\\s+"), " ")

/**
 * Saves an edit to an existing term and picks one of three request shapes depending on whether the
 * key changed and whether the target was cleared. Exceptions propagate to the editor, which shows
 * them and stays open.
 */
internal suspend fun saveTerm(
    entries: Map<String, GlossaryEntry>,
    toast: (String) -> Unit,
    core: CoreInterface,
    glossary: MutableState<List<GlossaryEntry>?>,
    editing: MutableState<String?>,
    existing: GlossaryEntry,
    draft: DraftState,
) {
    val source = collapseSpaces(draft)
    // A blank source returns with no toast and no state change, so the editor stays open.
    if (source.isEmpty()) return
    val entry = buildEntry(source, draft, existing)
    // The key changed, which is a rename. It is rejected if another term already has the new key;
    // otherwise the new entry is upserted and the old source deleted in a single call.
    val list = if (normalizeVocabWord(source) != normalizeVocabWord(existing.source)) {
        // entries is the map built at the last composition, so the duplicate check runs against
        // the list as it was displayed.
        if (entries.containsKey(normalizeVocabWord(source))) {
            toast("术语表里已有这个词")
            return
        }
        requestVocabularyEntries(
            core = core, upserts = listOf(entry), deletions = listOf(existing.source),
        )
    } else if (existing.target.isNullOrEmpty() || entry.target != null) {
        requestVocabularyEntries(
            core = core, upserts = listOf(entry), deletions = emptyList(),
        )
    } else {
        // A cleared target is saved by deleting the old entry before writing the new one
        requestVocabularyEntries(
            core = core, upserts = emptyList(), deletions = listOf(existing.source),
        )
        // Only this second call's result is kept as the glossary; the list returned by the
        // deletion is discarded.
        requestVocabularyEntries(
            core = core, upserts = listOf(entry), deletions = emptyList(),
        )
    }
    // Reached only if every request succeeded.
    glossary.value = list
    editing.value = null
    toast("已保存")
}

/**
 * Adds a new term. If the key already exists, the editor switches to that term instead of creating
 * a duplicate.
 */
internal suspend fun addTerm(
    entries: Map<String, GlossaryEntry>,
    toast: (String) -> Unit,
    editing: MutableState<String?>,
    core: CoreInterface,
    glossary: MutableState<List<GlossaryEntry>?>,
    draft: DraftState,
) {
    val source = collapseSpaces(draft)
    if (source.isEmpty()) return
    entries[normalizeVocabWord(source)]?.let {
        // Setting editing to the existing key replaces the "\u0000new" sentinel, so the new-term editor
        // disappears and the matching row's editor opens.
        editing.value = normalizeVocabWord(it.source)
        toast("术语表里已有这个词")
        return
    }
    // buildEntry gets null for existing, so the timestamp is simply now.
    glossary.value = requestVocabularyEntries(
        core = core, upserts = listOf(buildEntry(source, draft, null)), deletions = emptyList(),
    )
    editing.value = null
    toast("已加入术语表")
}

/**
 * Deletes by source. As with the other writes, the returned list becomes the glossary and the
 * editor closes.
 */
internal suspend fun deleteTerm(
    toast: (String) -> Unit,
    core: CoreInterface,
    glossary: MutableState<List<GlossaryEntry>?>,
    editing: MutableState<String?>,
    entry: GlossaryEntry,
) {
    glossary.value = requestVocabularyEntries(
        core = core, upserts = emptyList(), deletions = listOf(entry.source),
    )
    editing.value = null
    toast("已删除「${entry.source}」")
}

/**
 * Shows the cached list first, then replaces it with a refreshed one. This function is used for
 * the first load and for the retry action.
 */
internal suspend fun loadGlossary(
    core: CoreInterface,
    glossary: MutableState<List<GlossaryEntry>?>,
    error: MutableState<String>,
) {
    // The cache is applied only while nothing is loaded yet. A retry therefore never overwrites a
    // list already on screen with cached data.
    val cached = withContext(Dispatchers.IO) { core.cachedGlossary() }
    if (glossary.value == null && cached.isNotEmpty()) glossary.value = cached
    try {
        glossary.value = core.refreshGlossary()
        error.value = ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Network errors leave the error text as it was. Any list already shown stays in place
        // without a new message.
        if (!e.isNetworkError()) error.value = describeError("术语表加载失败", e)
    }
}

/**
 * Sends upserts and deletions in one lookupVocabulary call on the IO dispatcher. Callers treat the
 * returned list as the complete new glossary.
 */
private suspend fun requestVocabularyEntries(
    core: CoreInterface,
    upserts: List<GlossaryEntry>,
    deletions: List<String>,
): List<GlossaryEntry> =
    withContext(Dispatchers.IO) {
        core.putGlossary(entries = upserts, deletions = deletions)
    }

@Composable
internal fun GlossaryTableScreen(account: AccountManager, onBack: () -> Unit) {
    val core = account.core
    val scope = rememberCoroutineScope()
    val toast = LocalToast.current
    // This uses plain remember, so after activity recreation the list starts as null again and is
    // reloaded. Search text, the editing key and the import flag use rememberSaveable and survive.
    val glossaryState = remember { mutableStateOf<List<GlossaryEntry>?>(null) }
    val errorState = remember { mutableStateOf("") }
    val searchState = rememberSaveable { mutableStateOf("") }
    val editingState = rememberSaveable { mutableStateOf<String?>(null) }
    val importState = rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so the load runs once each time the screen enters composition.
    LaunchedEffect(Unit) { loadGlossary(core, glossaryState, errorState) }
    BackHandler(onBack = onBack)
    // This handler is registered later and is enabled only while an editor is open, so it takes
    // precedence. Back first closes the editor, and only the next back leaves the screen.
    BackHandler(enabled = editingState.value != null) { editingState.value = null }

    val glossary = glossaryState.value
    // Lookup map by normalized source. If two entries normalize to the same key, the later one
    // wins.
    val entries = (glossary ?: emptyList()).associateBy { normalizeVocabWord(it.source) }
    // Matching is a case-insensitive substring test on source, target and note. For example, a
    // search of " Foo " becomes "foo" and matches a note of "Foobar".
    val search = searchState.value.trim().lowercase(Locale.ROOT)
    val filtered = (glossary ?: emptyList()).filter { entry ->
        search.isEmpty() ||
            listOf(entry.source, entry.target ?: "", entry.note ?: "")
                .any { it.lowercase(Locale.ROOT).contains(search) }
    }

    SectionTitle(
        title = "术语表",
        summary = "设置",
        onBack = onBack,
        actions = {
            TextAction("文件", { importState.value = true })
            TextAction("新建", { editingState.value = "\u0000new" })
        },
    ) {
        // The items: lede, loading or error, search, new-term editor, empty notice, count, rows.
        GlossaryListContent(glossary, ArrayList(filtered), errorState, scope, core, glossaryState, searchState, editingState, LinkedHashMap(entries), toast, search).invoke(this)
    }

    val importEntries = glossaryState.value
    // The import sheet appears only after a list has loaded, because the import receives the
    // current entries.
    if (importState.value && importEntries != null) {
        GlossaryImportSection(
            core = core,
            entries = importEntries,
            onDismiss = { importState.value = false },
            onImported = { glossaryState.value = it },
        )
    }
}

/**
 * Draws one glossary row with the source, target or a placeholder, and an optional line combining
 * note and origin. A tap selects the row for editing.
 */
@Composable
fun GlossaryRow(
    entry: GlossaryEntry,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    val colors = AppTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    // Press feedback comes from this animated background instead of a ripple, which is why the
    // clickable passes indication = null.
    val background by animateColorAsState(
        if (interactionSource.collectIsPressedAsState().value) colors.pressed else Color.Transparent,
        label = "glossary-row",
    )
    val accent = colors.accent
    val barWidth = AppTheme.dimens.selectionBarWidth
    // Blank notes are treated as absent so the meta line does not show an empty part.
    val note = entry.note?.takeIf { it.isNotBlank() }
    val origin = entry.origin?.let {
        "来自" + when (it) {
            GlossaryOrigin.LISTEN -> "听记"
            GlossaryOrigin.CLASSROOM -> "听记电脑版"
            GlossaryOrigin.TRANSLATE -> "阅记"
            GlossaryOrigin.IMPORT -> "导入"
        }
    }
    // For example, a note "x" with origin IMPORT gives "x · 来自导入"; with neither, meta is empty and
    // the caption line is skipped.
    val meta = listOfNotNull(note, origin).joinToString(" · ")

    // Modifier order matters here. The outer padding insets the drawn background, selection bar
    // and click area by the same amount, and the inner padding then insets only the text.
    Column(
        modifier = Modifier
            .padding(horizontal = GlossaryRowPaddingHorizontal)
            .fillMaxWidth()
            .heightIn(min = AppTheme.dimens.rowMinHeight)
            .drawBehind {
                drawRect(background)
                // When selected, an accent bar of selectionBarWidth is drawn down the left edge at
                // full row height.
                if (selected) drawRect(accent, size = Size(barWidth.toPx(), size.height))
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = "改",
                role = Role.Button,
                onClick = onSelect,
            )
            .padding(horizontal = GlossaryRowPaddingHorizontal, vertical = GlossaryRowPaddingVertical)
            .testTag("glossary.row." + normalizeVocabWord(entry.source)),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Source and target share the width in a 5:7 ratio and align on their first baselines.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            BasicText(
                entry.source,
                Modifier.weight(5f).alignByBaseline(),
                style = sourceTextStyle(
                    AppTheme.typography.body.copy(
                        color = colors.textPrimary,
                        fontWeight = FontWeight(500),
                        lineHeight = 1.45f.em,
                    ),
                    null,
                ),
            )
            // A blank target shows the placeholder label in the muted style instead of an empty
            // cell.
            val target = entry.target?.takeIf { it.isNotBlank() }
            BasicText(
                target ?: "不固定译法",
                Modifier.weight(7f).alignByBaseline(),
                style = if (target != null) {
                    AppTheme.typography.body.copy(
                        color = colors.textPrimary,
                        fontSize = AppTheme.dimens.targetFontSize,
                        lineHeight = 1.6f.em,
                    )
                } else {
                    AppTheme.typography.bodyMuted
                },
            )
        }
        if (meta.isNotEmpty()) {
            BasicText(
                meta,
                style = AppTheme.typography.caption.copy(fontWeight = FontWeight(400), lineHeight = 1.5.em),
            )
        }
    }
}

/**
 * Import sheet: a picked text file is passed with the current entries to importGlossaryFile, and
 * the list it returns goes to onImported. busy disables picking while an import runs, and failures
 * are shown inline.
 */
@Composable
internal fun GlossaryImportSection(
    core: CoreInterface,
    entries: List<GlossaryEntry>,
    onDismiss: () -> Unit,
    onImported: (List<GlossaryEntry>) -> Unit,
) {
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val toast = LocalToast.current
    val busy = remember { mutableStateOf(false) }
    val err = remember { mutableStateOf("") }

    // A null uri means the picker was dismissed without a choice, and nothing happens.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                busy.value = true
                err.value = ""
                try {
                    onImported(importGlossaryFile(context, core, entries, uri))
                    toast("已导入")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    err.value = describeError("导入失败", e)
                } finally {
                    // busy is reset in finally, so the pick button comes back after both success
                    // and failure.
                    busy.value = false
                }
            }
        }
    }

    SheetContainer(
        title = "术语表文件",
        onDismiss = onDismiss,
        trailing = { TextAction("完成", onDismiss) },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The export, copy and import rows, the error line and the note (GlossaryLambda tag 0).
            GlossaryLambda(entries, scope, context, toast, clipboard, launcher, busy, err).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Inline editor for a new term (entry null) or an existing one. The save and delete handlers are
 * suspend functions run in this composable's scope, and their failures are shown here. A
 * successful save or delete is expected to close the editor through the caller's state.
 */
@Composable
internal fun GlossaryEditDialog(
    entry: GlossaryEntry?,
    onSave: suspend (DraftState) -> Unit,
    onDelete: (suspend () -> Unit)?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These values are seeded from entry only once. They survive recreation, but a later change to
    // entry does not reset them.
    var source by rememberSaveable { mutableStateOf(entry?.source ?: "") }
    var target by rememberSaveable { mutableStateOf(entry?.target ?: "") }
    var note by rememberSaveable { mutableStateOf(entry?.note ?: "") }
    var saving by remember { mutableStateOf(false) }
    var pendingDelete by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    // Only a new term's source field takes focus automatically.
    LaunchedEffect(Unit) {
        if (entry == null) focusRequester.requestFocus()
    }

    // Uses isBlank on the raw text, which agrees with collapseSpaces returning empty for the same
    // input.
    val canSave = !saving && !source.isBlank()
    // saving disables save, cancel and delete while the request runs, so a double tap cannot send
    // two writes.
    val save: () -> Unit = {
        if (canSave) {
            scope.launch {
                saving = true
                error = ""
                try {
                    onSave(DraftState(source, target, note))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = describeError("保存失败", e)
                } finally {
                    saving = false
                }
            }
        }
    }
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
    )

    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StyledTextField(
            value = source,
            onValueChange = { source = it },
            placeholder = "原文，任何语言",
            modifier = Modifier.focusRequester(focusRequester).testTag("glossary.edit.source"),
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Next),
            height = GlossaryFieldHeight,
            textStyle = sourceTextStyle(LocalTextFieldStyles.current.body, null),
        )
        StyledTextField(
            value = target,
            onValueChange = { target = it },
            placeholder = "固定译法（空着：只要求前后一致）",
            modifier = Modifier.testTag("glossary.edit.target"),
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Next),
            height = GlossaryFieldHeight,
        )
        StyledTextField(
            value = note,
            onValueChange = { note = it },
            placeholder = "备注（选填）",
            modifier = Modifier.testTag("glossary.edit.note"),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { save() }),
            height = GlossaryFieldHeight,
        )
        if (error.isNotEmpty()) {
            DialogError(error, "glossary.edit.error")
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // Delete is offered only for existing entries that have a handler.
            if (entry != null && onDelete != null) {
                val deleteLabel = if (pendingDelete) "确认删除" else "删除"
                TextAction(
                    deleteLabel,
                    {
                        // Delete takes two steps: the first tap only arms it and relabels the
                        // button, and the second tap runs onDelete. Once armed, it stays armed
                        // while the editor remains composed.
                        if (!pendingDelete) {
                            pendingDelete = true
                        } else {
                            scope.launch {
                                saving = true
                                error = ""
                                try {
                                    onDelete()
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    error = describeError("删除失败", e)
                                } finally {
                                    saving = false
                                }
                            }
                        }
                    },
                    Modifier.testTag("glossary.edit.delete"),
                    enabled = !saving,
                )
            }
            Spacer(Modifier.weight(1f))
            TextAction(
                "取消",
                onDismiss,
                Modifier.testTag("glossary.edit.cancel"),
                enabled = !saving,
            )
            // The label and the loading indicator both follow saving, so they change together.
            val saveLabel = if (saving) "正在保存" else "保存"
            HapticButton(
                text = saveLabel,
                onClick = save,
                modifier = Modifier.testTag("glossary.edit.save"),
                style = HapticButtonStyle.Primary,
                enabled = canSave,
                height = GlossaryFieldHeight,
                loading = saving,
                horizontalPadding = 16.dp,
            )
        }
    }
}
