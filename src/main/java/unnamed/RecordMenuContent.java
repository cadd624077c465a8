package unnamed;

import app.belsalor.core.RecordDetail;
import app.belsalor.core.SyncState;

/**
 * Menu body for one record. Which items show depends on the summary's sync state, isEditing, the
 * proofread-undo flag, notes and proofreadState.
 */
public final class RecordMenuContent implements v21 {
    public final RecordDetail detail;
    public final g21 handler;
    public final boolean isEditing;
    public final b14 proofreadState;

    public RecordMenuContent(RecordDetail detail, g21 handler, boolean isEditing, b14 proofreadState) {
        this.detail = detail;
        this.handler = handler;
        this.isEditing = isEditing;
        this.proofreadState = proofreadState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        iy iyVar = (iy) obj;
        o31 composer = (o31) obj2;
        int intValue = (Integer) obj3;

        // Bits in mask 6 are filled only when both are clear: 4 if composer.f(iyVar) is true, else
        // 2. For example, 0 becomes 4 or 2, and 6 is left as is.
        if ((intValue & 6) == 0) {
            intValue = (composer.f(iyVar) ? 4 : 2) | intValue;
        }
        // When composer.O returns false, no items are built and only composer.R runs. Its second
        // argument is false only when the bits under mask 19 equal exactly 18.
        if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
            composer.R();
        } else {
            RecordDetail recordDetail = this.detail;
            // Only UPLOADING hides the editing items. Every other sync state shows the full menu.
            boolean uploading = recordDetail.getSummary().getSync() == SyncState.UPLOADING;
            l92 columnModifier = xi.d0(iyVar.a(sh3.a, false), xi.W(composer));
            hy measurePolicy = gy.a(fg.c, j4.w, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            Integer boxedKeyHash = Integer.valueOf(keyHash);
            en2 localMap = composer.l();
            l92 materialized = xi.Q(composer, columnModifier);
            composer.a0();
            boolean inserting = composer.S;
            if (inserting) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, measurePolicy);
            iz1.u(j4.G, composer, localMap);
            iz1.u(j4.I, composer, boxedKeyHash);
            iz1.t(composer);
            iz1.u(j4.F, composer, materialized);
            g21 handler = this.handler;
            a4 emptyMarker = c10.a;
            i92 modifier = i92.a;
            // Editing actions are hidden while the record is uploading
            if (!uploading) {
                // Every conditional branch opens with its own composer.X key and ends with
                // composer.p(false), empty branches included. Both sides of each condition
                // therefore make the same pair of calls.
                composer.X(2108324695);
                l92 editTag = mr.O(modifier, "record.menu.edit");
                tb1 editIcon = (tb1) ColorTokens.edit.getValue();
                boolean editChanged = composer.f(handler);
                Object editAction = composer.L();
                // A new action is created only when composer.f reports a change for handler or the
                // stored value is the c10.a marker. Otherwise the stored instance is reused. Every
                // item below follows this pattern with its own byte code, 4 to 10.
                if (editChanged || editAction == emptyMarker) {
                    editAction = new LectureAction(handler, (byte) 4);
                    composer.g0(editAction);
                }
                RowComponentsKt.menuItem("编辑标题、课程和备注", editTag, null, null, true, false, editIcon, false, null, (e21) editAction, composer, 24630, 0, 876);

                // Only the label follows isEditing. The action (code 5) is the same in both
                // states.
                String editLinesLabel = isEditing ? "退出编辑字幕" : "编辑字幕";
                l92 editLinesTag = mr.O(modifier, "record.menu.editLines");
                tb1 editLinesIcon = (tb1) ColorTokens.editLines.getValue();
                boolean editLinesChanged = composer.f(handler);
                Object editLinesAction = composer.L();
                if (editLinesChanged || editLinesAction == emptyMarker) {
                    editLinesAction = new LectureAction(handler, (byte) 5);
                    composer.g0(editLinesAction);
                }
                RowComponentsKt.menuItem(editLinesLabel, editLinesTag, "修改原文、译文或说话人", null, false, true, editLinesIcon, false, null, (e21) editLinesAction, composer, 197040, 0, 856);

                // The undo item exists only while getProofreadUndoable() is true. Its description
                // embeds the fixed count passed through b14.a.
                if (recordDetail.getProofreadUndoable()) {
                    composer.X(2108693316);
                    l92 undoTag = mr.O(modifier, "record.menu.undo");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("恢复成校对前的字幕（改了 ");
                    stringBuilder.append(b14.a(recordDetail.getProofreadFixed_pVg5ArA()));
                    stringBuilder.append(" 处）");
                    String undoDescription = StringResources2.format(stringBuilder.toString());
                    tb1 undoIcon = (tb1) ColorTokens.undo.getValue();
                    boolean undoChanged = composer.f(handler);
                    Object undoAction = composer.L();
                    if (undoChanged || undoAction == emptyMarker) {
                        undoAction = new LectureAction(handler, (byte) 6);
                        composer.g0(undoAction);
                    }
                    RowComponentsKt.menuItem("撤销 AI 校对", undoTag, undoDescription, null, false, true, undoIcon, false, null, (e21) undoAction, composer, 196662, 0, 856);
                    composer.p(false);
                } else {
                    composer.X(2109078677);
                    composer.p(false);
                }

                // The label depends only on whether notes are null. The action is code 7 either
                // way.
                String notesLabel = recordDetail.getNotes() == null ? "AI 整理" : "重新整理";
                l92 notesTag = mr.O(modifier, "record.menu.notes");
                tb1 notesIcon = (tb1) ColorTokens.notes.getValue();
                boolean notesChanged = composer.f(handler);
                Object notesAction = composer.L();
                if (notesChanged || notesAction == emptyMarker) {
                    notesAction = new LectureAction(handler, (byte) 7);
                    composer.g0(notesAction);
                }
                RowComponentsKt.menuItem(notesLabel, notesTag, "摘要、要点、生词和待办", null, false, true, notesIcon, false, null, (e21) notesAction, composer, 197040, 0, 856);

                b14 remaining = this.proofreadState;
                // A null proofreadState counts as not exhausted, so the item stays at full alpha
                // with the generic hint. Only j == 0 dims it to 0.45.
                boolean exhausted = remaining != null && remaining.j == 0;
                l92 refineTag = mr.O(db0.g(modifier, exhausted ? 0.45f : 1.0f), "record.menu.refine");
                String refineHint;
                if (remaining == null) {
                    refineHint = "字幕有缺漏或错误时使用";
                } else {
                    // For example, j = 3 puts b14.a(3) between the two text pieces.
                    int count = remaining.j;
                    refineHint = count == 0
                            ? "本周的精校次数已用完，下周一恢复。"
                            : zj2.h("本周还能精校 ", b14.a(count), " 次");
                }
                String refineDescription = StringResources2.format(refineHint);
                tb1 refineIcon = (tb1) ColorTokens.refine.getValue();
                e21 refineAction;
                // When exhausted, the item gets a null action. No code 8 instance is created or
                // stored.
                if (exhausted) {
                    composer.X(2109656144);
                    composer.p(false);
                    refineAction = null;
                } else {
                    composer.X(2109667894);
                    boolean refineChanged = composer.f(handler);
                    Object action = composer.L();
                    if (refineChanged || action == emptyMarker) {
                        action = new LectureAction(handler, (byte) 8);
                        composer.g0(action);
                    }
                    refineAction = (e21) action;
                    composer.p(false);
                }
                RowComponentsKt.menuItem("精校这节课", refineTag, refineDescription, null, false, true, refineIcon, false, null, refineAction, composer, 196614, 0, 856);

                l92 exportTag = mr.O(modifier, "record.menu.export");
                tb1 exportIcon = (tb1) ColorTokens.export.getValue();
                boolean exportChanged = composer.f(handler);
                Object exportAction = composer.L();
                if (exportChanged || exportAction == emptyMarker) {
                    exportAction = new LectureAction(handler, (byte) 9);
                    composer.g0(exportAction);
                }
                RowComponentsKt.menuItem("导出 Markdown", exportTag, null, null, false, true, exportIcon, false, null, (e21) exportAction, composer, 196662, 0, 860);
                composer.p(false);
            } else {
                composer.X(2109891125);
                composer.p(false);
            }
            // Delete is always shown, even while uploading. Only deleteEnabled turns false, and
            // the action is still built and stored.
            l92 deleteTag = mr.O(modifier, "record.menu.delete");
            boolean deleteEnabled = !uploading;
            tb1 deleteIcon = (tb1) ColorTokens.delete.getValue();
            boolean deleteChanged = composer.f(handler);
            Object deleteAction = composer.L();
            if (deleteChanged || deleteAction == emptyMarker) {
                deleteAction = new LectureAction(handler, (byte) 10);
                composer.g0(deleteAction);
            }
            RowComponentsKt.menuItem("删除这条记录", deleteTag, null, null, false, deleteEnabled, deleteIcon, true, null, (e21) deleteAction, composer, 100663350, 0, 604);
            // This p(true) closes the non-skipped path. The inner blocks were each closed with
            // p(false).
            composer.p(true);
        }

        return t14.a;
    }
}
