// Parts of GlossaryComposables.kt as the first commit's Kotlin source writes them, moved out verbatim and left out
// of the build: the screen runs through their compiled form instead.
// 1. GlossaryTableScreen's list items: GlossaryListContent (search: SearchTabContent mode 2; error: PageContentLambda
//    kind 4; new: ComposeContentLambda case 2; rows: TermItemContent, which holds the row item's body).
        item(key = "search") {
            StyledTextField(
                value = searchState.value,
                onValueChange = { searchState.value = it },
                placeholder = "搜索",
                height = GlossaryFieldHeight,
            )
        }
        if (errorState.value.isNotEmpty()) {
            item(key = "error") {
                DialogError(errorState.value, "glossary.error")
                TextAction("重试", { scope.launch { loadGlossary(core, glossaryState, errorState) } })
            }
        }
        // The new-term editor is placed after the search box and any error, above the rows.
        if (editingState.value == "") {
            item(key = "new") {
                GlossaryEditDialog(
                    entry = null,
                    onSave = { draft -> addTerm(entries, toast, editingState, core, glossaryState, draft) },
                    onDelete = null,
                    onDismiss = { editingState.value = null },
                )
            }
        }
        // The normalized source serves both as the lazy item key and as the value stored in
        // editingState to mark the selected row.
        items(filtered, key = { normalizeVocabWord(it.source) }) { entry ->
        }

// 2. GlossaryImportSection's buttons: GlossaryLambda tag 0 (导出术语表 / 复制为文字 / 导入术语表 rows, error line, note).
            HapticButton(
                text = "选择文件",
                onClick = { launcher.launch("text/*") },
                enabled = !busy.value,
            )
            // Copies only the sources, one per line. The button is disabled when the list is
            // empty.
            HapticButton(
                text = "复制全部",
                onClick = {
                    clipboard.setText(AnnotatedString(entries.joinToString("\n") { it.source }))
                    toast("已复制")
                },
                enabled = entries.isNotEmpty(),
            )
            if (err.value.isNotEmpty()) DialogError(err.value, "glossary.file.error")
