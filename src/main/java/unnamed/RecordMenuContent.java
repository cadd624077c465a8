/*
 * Draws the body of a record's menu as a vertically scrolling column of menu items, each bound to
 * the shared handler through a remembered LectureAction with its own byte code from 4 to 10. When
 * the summary's sync state is UPLOADING, only the delete item is emitted and its enabled-named
 * flag is false. Otherwise, edit, edit-lines, an optional undo-proofread item, notes, refine and
 * export come before delete. Labels, descriptions, dimming and whether refine gets an action
 * depend on isEditing, the record's notes, its proofread-undo data and proofreadState.
 */
package unnamed;

import app.belsalor.core.RecordDetail;
import app.belsalor.core.SyncState;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RecordMenuContent implements Function3 {
    public final RecordDetail detail;
    /**
     * Every menu action reaches this function; each LectureAction wraps it together with a
     * distinct byte code telling the items apart.
     */
    public final Function1 handler;
    public final boolean isEditing;
    /**
     * Refine uses this as the count left this week. Null gives a generic hint, 0 dims the item and
     * gives it no action, and any other value is shown as the remaining count.
     */
    public final Integer proofreadState;

    public RecordMenuContent(RecordDetail detail, Function1 handler, boolean isEditing, Integer proofreadState) {
        this.detail = detail;
        this.handler = handler;
        this.isEditing = isEditing;
        this.proofreadState = proofreadState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope iyVar = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;

        // When bits 1–2 carry no change information for the scope, they are filled in: 4 if the
        // composer reports the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue = (composer.changed(iyVar) ? 4 : 2) | intValue;
        }
        // With 19 masking bits 0, 1 and 4, a value of exactly 18 means nothing changed, so the
        // body may be skipped unless bit 0 forces execution.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            RecordDetail recordDetail = this.detail;
            // This single check decides the whole layout: while uploading, every item except
            // delete is left out.
            boolean uploading = recordDetail.getSummary().getSync() == SyncState.UPLOADING;
            // The column takes weight 1 without filling (false) and scrolls vertically with a
            // scroll state remembered from position 0.
            Modifier columnModifier = ScrollKt.verticalScroll(iyVar.weight(Modifier.Companion, 1.0f, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Integer boxedKeyHash = Integer.valueOf(keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // This is the inline expansion of a Column layout node. A node is created on first
            // insertion and reused afterwards, and measure policy, composition locals and key hash
            // are set before the modifier. The node stays open until endNode at the bottom, so
            // every item below becomes its child.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            if (inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Function1 handler = this.handler;
            // Remembered slots hold this marker until first written, which is how each item
            // detects that it has no action yet.
            Object emptyMarker = Composer.Companion.getEmpty();
            Modifier modifier = Modifier.Companion;
            // Editing actions are hidden while the record is uploading
            if (!uploading) {
                // Each branch opens a group with its own key, so the slot table keeps the contents
                // of the two branches apart when uploading changes.
                composer.startReplaceGroup(2108324695);
                Modifier editTag = TestTagKt.testTag(modifier, "record.menu.edit");
                ImageVector editIcon = (ImageVector) ColorTokens.edit.getValue();
                // A new LectureAction is built only on first composition or when the handler
                // changes; otherwise the remembered one is reused. Each item below repeats this
                // pattern.
                boolean editChanged = composer.changed(handler);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == emptyMarker) {
                    editAction = new LectureAction(handler, (byte) 4);
                    composer.updateRememberedValue(editAction);
                }
                RecordMenu.menuItem("编辑标题、课程和备注", editTag, null, null, true, false, editIcon, false, null, (Function0) editAction, composer, 24630, 0, 876);

                // The label toggles between exiting and entering subtitle editing, following
                // isEditing.
                String editLinesLabel = isEditing ? "退出编辑字幕" : "编辑字幕";
                Modifier editLinesTag = TestTagKt.testTag(modifier, "record.menu.editLines");
                ImageVector editLinesIcon = (ImageVector) ColorTokens.editLines.getValue();
                boolean editLinesChanged = composer.changed(handler);
                Object editLinesAction = composer.rememberedValue();
                if (editLinesChanged || editLinesAction == emptyMarker) {
                    editLinesAction = new LectureAction(handler, (byte) 5);
                    composer.updateRememberedValue(editLinesAction);
                }
                RecordMenu.menuItem(editLinesLabel, editLinesTag, "修改原文、译文或说话人", null, false, true, editLinesIcon, false, null, (Function0) editLinesAction, composer, 197040, 0, 856);

                // The undo item appears only when the proofread can be undone. The else branch
                // still opens and closes an empty group, so the group structure has the same shape
                // either way.
                if (recordDetail.getProofreadUndoable()) {
                    composer.startReplaceGroup(2108693316);
                    Modifier undoTag = TestTagKt.testTag(modifier, "record.menu.undo");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("恢复成校对前的字幕（改了 ");
                    // The fixed count is printed as unsigned, so a raw int of -1 would show as
                    // 4294967295.
                    stringBuilder.append(Integer.toUnsignedString(recordDetail.getProofreadFixed_pVg5ArA()));
                    stringBuilder.append(" 处）");
                    String undoDescription = stringBuilder.toString();
                    ImageVector undoIcon = (ImageVector) ColorTokens.undo.getValue();
                    boolean undoChanged = composer.changed(handler);
                    Object undoAction = composer.rememberedValue();
                    if (undoChanged || undoAction == emptyMarker) {
                        undoAction = new LectureAction(handler, (byte) 6);
                        composer.updateRememberedValue(undoAction);
                    }
                    RecordMenu.menuItem("撤销 AI 校对", undoTag, undoDescription, null, false, true, undoIcon, false, null, (Function0) undoAction, composer, 196662, 0, 856);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2109078677);
                    composer.endReplaceGroup();
                }

                // The label reads as AI organizing when the record has no notes yet and as
                // organizing again once notes exist.
                String notesLabel = recordDetail.getNotes() == null ? "AI 整理" : "重新整理";
                Modifier notesTag = TestTagKt.testTag(modifier, "record.menu.notes");
                ImageVector notesIcon = (ImageVector) ColorTokens.notes.getValue();
                boolean notesChanged = composer.changed(handler);
                Object notesAction = composer.rememberedValue();
                if (notesChanged || notesAction == emptyMarker) {
                    notesAction = new LectureAction(handler, (byte) 7);
                    composer.updateRememberedValue(notesAction);
                }
                RecordMenu.menuItem(notesLabel, notesTag, "摘要、要点、生词和待办", null, false, true, notesIcon, false, null, (Function0) notesAction, composer, 197040, 0, 856);

                Integer remaining = this.proofreadState;
                // Only a non-null count of exactly 0 counts as exhausted; null is treated as no
                // limit information.
                boolean exhausted = remaining != null && remaining == 0;
                // Exhausted refine is drawn at 0.45 alpha, and at full opacity otherwise.
                Modifier refineTag = TestTagKt.testTag(AlphaKt.alpha(modifier, exhausted ? 0.45f : 1.0f), "record.menu.refine");
                String refineHint;
                // For example, null gives the hint to use it when subtitles are missing or wrong,
                // 0 says this week's refines are used up until next Monday, and 3 says 3 refines
                // remain this week.
                if (remaining == null) {
                    refineHint = "字幕有缺漏或错误时使用";
                } else {
                    int count = remaining;
                    refineHint = count == 0
                            ? "本周的精校次数已用完，下周一恢复。"
                            : "本周还能精校 " + Integer.toUnsignedString(count) + " 次";
                }
                String refineDescription = refineHint;
                ImageVector refineIcon = (ImageVector) ColorTokens.refine.getValue();
                Function0 refineAction;
                // No action is remembered when exhausted, and null is passed as the item's action
                // instead.
                if (exhausted) {
                    composer.startReplaceGroup(2109656144);
                    composer.endReplaceGroup();
                    refineAction = null;
                } else {
                    composer.startReplaceGroup(2109667894);
                    boolean refineChanged = composer.changed(handler);
                    Object action = composer.rememberedValue();
                    if (refineChanged || action == emptyMarker) {
                        action = new LectureAction(handler, (byte) 8);
                        composer.updateRememberedValue(action);
                    }
                    refineAction = (Function0) action;
                    composer.endReplaceGroup();
                }
                RecordMenu.menuItem("精校这节课", refineTag, refineDescription, null, false, true, refineIcon, false, null, refineAction, composer, 196614, 0, 856);

                Modifier exportTag = TestTagKt.testTag(modifier, "record.menu.export");
                ImageVector exportIcon = (ImageVector) ColorTokens.export.getValue();
                boolean exportChanged = composer.changed(handler);
                Object exportAction = composer.rememberedValue();
                if (exportChanged || exportAction == emptyMarker) {
                    exportAction = new LectureAction(handler, (byte) 9);
                    composer.updateRememberedValue(exportAction);
                }
                RecordMenu.menuItem("导出 Markdown", exportTag, null, null, false, true, exportIcon, false, null, (Function0) exportAction, composer, 196662, 0, 860);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot structure aligned with the non-uploading branch.
                composer.startReplaceGroup(2109891125);
                composer.endReplaceGroup();
            }
            Modifier deleteTag = TestTagKt.testTag(modifier, "record.menu.delete");
            // Delete is emitted in both states, but this flag is false while uploading.
            boolean deleteEnabled = !uploading;
            ImageVector deleteIcon = (ImageVector) ColorTokens.delete.getValue();
            boolean deleteChanged = composer.changed(handler);
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged || deleteAction == emptyMarker) {
                deleteAction = new LectureAction(handler, (byte) 10);
                composer.updateRememberedValue(deleteAction);
            }
            // Delete is the only item that passes true in the eighth argument position.
            RecordMenu.menuItem("删除这条记录", deleteTag, null, null, false, deleteEnabled, deleteIcon, true, null, (Function0) deleteAction, composer, 100663350, 0, 604);
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
