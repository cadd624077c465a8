/*
 * Composes the rows of one record's long-press menu inside a ColumnScope: rename, move to another
 * course and delete. Each row's click handler is a RecordMenuPick kept in the composer's slots and
 * rebuilt only when the action, record or menu state changes. Invoking a pick clears the menu
 * state and hands the pick to the action. The record's sync state and scene decide which rows
 * appear.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.SyncState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A record's long-press menu items (rename, move to another course, delete): MultiBlockComposable
 * kind 9, moved here. first is the record, second the menu's action (RecordMenuPick), third the
 * menu's state.
 */
public final class RecordMenuItems implements Function3 {
    /**
     * Held as Object and cast back in invoke. The constructor fixes them as record, action and
     * menu state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RecordMenuItems(RecordSummary record, Function1 onAction, MutableState menuState) {
        this.first = record;
        this.second = onAction;
        this.third = menuState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Modifier modifierRoot = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (9) {
            case 9:
                {
                    RecordSummary summary = (RecordSummary) first;
                    Function1 onAction = (Function1) second;
                    MutableState menuState = (MutableState) third;
                    ColumnScope boxScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the changed bits allow a skip and the composer agrees.
                    // RecordMenuHost passes 0, so the first argument is true and the body runs. On
                    // a skip, skipToGroupEnd keeps the rows emitted last time.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Rename is offered only while the record is not uploading. Move also
                        // requires a LECTURE record. Delete is always offered.
                        boolean notUploading = summary.getSync() != SyncState.UPLOADING;
                        if (notUploading) {
                            // Each branch opens a replace group with its own key. This keeps the
                            // rename row's slots apart from the empty branch's when the sync state
                            // changes.
                            composer.startReplaceGroup(-2050151545);
                            // `|` instead of `||` makes all three composer.changed calls run. Each
                            // call reads and updates its own slot, so short-circuiting would shift
                            // the slots that follow.
                            boolean inputsChanged = composer.changed(onAction) | composer.changed(summary) | composer.changed(menuState);
                            Object onRename = composer.rememberedValue();
                            // A slot that was never written holds Composer's empty marker, so the
                            // first composition always builds the pick.
                            if (inputsChanged || onRename == empty) {
                                onRename = new RecordMenuPick(onAction, summary, menuState, (byte) 0);
                                composer.updateRememberedValue(onRename);
                            }
                            RecordMenu.item("\u91cd\u547d\u540d", (Function0) onRename, TestTagKt.testTag(modifierRoot, "records.menu.rename"),
                                    (ImageVector) RecordMenu.renameIcon.getValue(), null, false, false, composer, 390, 112);
                        } else {
                            composer.startReplaceGroup(869944165);
                        }
                        // This single close serves both branches above, because each branch opens
                        // exactly one group.
                        composer.endReplaceGroup();
                        // Move needs both conditions, so an uploading LECTURE record still shows
                        // only delete.
                        if (notUploading && summary.getScene() == Scene.LECTURE) {
                            composer.startReplaceGroup(870009079);
                            boolean inputsChanged = composer.changed(onAction) | composer.changed(summary) | composer.changed(menuState);
                            Object onMove = composer.rememberedValue();
                            if (inputsChanged || onMove == empty) {
                                onMove = new RecordMenuPick(onAction, summary, menuState, (byte) 1);
                                composer.updateRememberedValue(onMove);
                            }
                            RecordMenu.item("\u79fb\u5230\u522b\u7684\u8bfe\u7a0b", (Function0) onMove, TestTagKt.testTag(modifierRoot, "records.menu.move"),
                                    (ImageVector) RecordMenu.moveIcon.getValue(), null, false, false, composer, 390, 112);
                            // Unlike the rename block, each branch here closes its own group.
                            composer.endReplaceGroup();
                        } else {
                            // The empty group gives this branch the same group shape as the move
                            // branch, so the slots after it line up either way.
                            composer.startReplaceGroup(870176293);
                            composer.endReplaceGroup();
                        }
                        // Delete has no group of its own. Its remembered pick takes the slot right
                        // after the move groups, and it is offered for every record.
                        boolean inputsChanged = composer.changed(onAction) | composer.changed(summary) | composer.changed(menuState);
                        Object onDelete = composer.rememberedValue();
                        if (inputsChanged || onDelete == empty) {
                            onDelete = new RecordMenuPick(onAction, summary, menuState, (byte) 2);
                            composer.updateRememberedValue(onDelete);
                        }
                        RecordMenu.item("\u5220\u9664", (Function0) onDelete, TestTagKt.testTag(modifierRoot, "records.menu.delete"), (ImageVector) RecordMenu.deleteIcon.getValue(), null,
                                false, false, composer, 390, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                return unit;
        }
    }
}
