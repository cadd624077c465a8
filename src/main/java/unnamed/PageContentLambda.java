/*
 * Builds the content for several Compose slots: a retry row for two error cases, a line's copy and
 * report menu, a row of speaker chips, and a record screen's top-bar actions. A single class
 * implements Kotlin's three-argument function type, and the byte caseId picks which body invoke
 * runs. The captured1 to captured4 fields hold that body's inputs; each case casts them back to
 * its own types. Every body follows the same order: check the scope, ask the composer whether it
 * may skip, then remember click callbacks before emitting widgets.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.belsalor.R;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Line;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.ReportWords;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is fixed to one case for its life, so the casts in invoke rely on the constructor
 * having stored the right types for that caseId.
 */
public final class PageContentLambda implements Function3 {
    /**
     * Selects the switch branch in invoke; a value with no case reaches the default branch and
     * throws.
     */
    public final byte caseId;
    /**
     * Meaning and type depend on caseId, for example a CoroutineScope in case 4 but a List in
     * cases 7 and 9.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Always builds case 4, storing the scope, core interface and two states in field order
     * captured1 to captured4.
     */
    public PageContentLambda(CoroutineScope taskScope, CoreInterface coreInterface, MutableState stateHolder, MutableState stateHolder2) {
        this.caseId = 4;
        this.captured1 = taskScope;
        this.captured2 = coreInterface;
        this.captured3 = stateHolder;
        this.captured4 = stateHolder2;
    }

    /**
     * General constructor for any case. The third argument goes to captured4 and the fourth to
     * captured3, so callers must pass values in that order for case 5, 6 or 7 to cast correctly.
     */
    public PageContentLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.caseId = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured4 = obj3;
        this.captured3 = obj4;
    }

    /**
     * Always builds case 9. The first state lands in captured3, the list in captured1, and the
     * other two states in captured2 and captured4, matching the casts in case 9.
     */
    public PageContentLambda(MutableState stateHolder, List list, MutableState stateHolder2, MutableState stateHolder3) {
        this.caseId = 9;
        this.captured3 = stateHolder;
        this.captured1 = list;
        this.captured2 = stateHolder2;
        this.captured4 = stateHolder3;
    }

    /**
     * obj is the layout scope, obj2 the Composer and obj3 the boxed change flags. Each case
     * returns Unit, including when it skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The base modifier that every testTag call below builds on.
        Modifier stringResources = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Marker the composer returns for a slot that has not been filled yet; comparing against
        // it tells first composition from a later one.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseId) {
            default:
                // The other kinds stand in PageContentLambdaKinds.java, out of the build with their callers.
                throw new UnsupportedOperationException("PageContentLambda kind " + this.caseId);
            case 4: {
                CoroutineScope taskScope = (CoroutineScope) this.captured1;
                CoreInterface coreInterface = (CoreInterface) this.captured2;
                MutableState stateHolder4 = (MutableState) this.captured3;
                MutableState stateHolder5 = (MutableState) this.captured4;
                LazyItemScope composeScope = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException here, before any
                // composer work.
                composeScope.getClass();
                // With flags of 16 or 18, masking with 17 gives 16, so the first argument is false
                // and bit 0 is clear, which lets the composer skip. With flags of 0 or 1 the body
                // always runs. When skipped, skipToGroupEnd keeps the slot table aligned.
                if (!composer5.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // Reading the state during composition ties this row to later changes of the
                // message.
                String message = (String) stateHolder4.getValue();
                // The non-short-circuit | makes both changed checks run on every pass, so each one
                // reads its own slot in the same order every time.
                boolean changed = composer5.changedInstance(taskScope) | composer5.changedInstance(coreInterface);
                Object remembered = composer5.rememberedValue();
                if (changed || remembered == empty) {
                    // The stored callback stays the same object across recompositions until the
                    // scope or core interface changes. Note that stateHolder5 is passed ahead of
                    // stateHolder4.
                    CoroutineActionTask coroutineActionTask = new CoroutineActionTask(taskScope, coreInterface, stateHolder5, stateHolder4, (byte) 4);
                    composer5.updateRememberedValue(coroutineActionTask);
                    remembered = coroutineActionTask;
                }
                // The message is tagged glossary.error, as GlossaryComposables.kt's own list item tags it.
                CoursesScreenKt.retryRow(message, "glossary.retry", "glossary.error", (Function0) remembered, composer5, 0);
                return unit;
            }
            case 5: {
                // The error message and the callback target both come from recordingCallbacks.
                RecordingCallbacks recordingCallbacks = (RecordingCallbacks) this.captured1;
                CoroutineScope taskScope2 = (CoroutineScope) this.captured2;
                CoreInterface coreInterface2 = (CoreInterface) this.captured4;
                AccountManager homeState = (AccountManager) this.captured3;
                LazyItemScope composeScope2 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                if (!composer6.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                String message2 = (String) recordingCallbacks.errorMessage.getValue();
                // Four dependencies are checked with non-short-circuit |; a change in any one of
                // them rebuilds the ConfirmDialogAction.
                boolean changed = composer6.changedInstance(taskScope2) | composer6.changedInstance(coreInterface2) | composer6.changed(recordingCallbacks) | composer6.changedInstance(homeState);
                Object remembered = composer6.rememberedValue();
                if (changed || remembered == empty) {
                    ConfirmDialogAction actionBlock = new ConfirmDialogAction(taskScope2, recordingCallbacks, coreInterface2, homeState, (byte) 0);
                    composer6.updateRememberedValue(actionBlock);
                    remembered = actionBlock;
                }
                // Unlike case 4, this call passes only one tag string.
                CoursesScreenKt.retryRow(message2, "home.retry", (Function0) remembered, composer6, 0);
                return unit;
            }
            case 6: {
                Line layoutInfo = (Line) this.captured1;
                Function2 transform2 = (Function2) this.captured2;
                ReportRecord reportRecord = (ReportRecord) this.captured4;
                ReportWords reportWords = (ReportWords) this.captured3;
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (!composer7.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // The copy callback is rebuilt when the line, the transform or the report record
                // changes.
                boolean changed = composer7.changed(layoutInfo) | composer7.changed(transform2) | composer7.changedInstance(reportRecord);
                Object remembered = composer7.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SceneStartAction(layoutInfo, transform2, reportRecord, (byte) 13);
                    composer7.updateRememberedValue(remembered);
                }
                // The copy item is emitted on every pass, before the report branch, so its slots
                // come first.
                MenuItems.menuItem("复制", (Function0) remembered, TestTagKt.testTag(stringResources, "line.menu.copy"), AppIcons.COPY_ICON.getValue(), null, false, false, composer7, 390, 112);
                // Only an explicit TRUE picks the reported branch. A null or false flag falls
                // through to the report entry.
                if (Intrinsics.areEqual((Boolean) reportRecord.flagState.getValue(), Boolean.TRUE)) {
                    // Each branch opens its own replace group with its own key, so switching
                    // branches replaces the slots instead of misreading the other branch's
                    // remembered values.
                    composer7.startReplaceGroup(116271541);
                    String reported = reportWords.getReported();
                    Object rememberedNoop = composer7.rememberedValue();
                    // This callback has no dependencies, so it is created only on first
                    // composition and reused afterwards.
                    if (rememberedNoop == empty) {
                        rememberedNoop = new NoopLambda((byte) 1);
                        composer7.updateRememberedValue(rememberedNoop);
                    }
                    // Here the item is given the no-op callback and true in the seventh argument,
                    // where the copy and report items pass false.
                    MenuItems.menuItem(reported, (Function0) rememberedNoop, TestTagKt.testTag(stringResources, "line.menu.reported"), AppIcons.REPORT_ICON.getValue(), null, false, true, composer7, 1573296, 48);
                    composer7.endReplaceGroup();
                } else {
                    composer7.startReplaceGroup(116432307);
                    String entry = reportWords.getEntry();
                    boolean recordChanged = composer7.changedInstance(reportRecord);
                    Object rememberedReport = composer7.rememberedValue();
                    // Rebuilding when the record instance changes keeps ReportLambda pointing at
                    // the current record.
                    if (recordChanged || rememberedReport == empty) {
                        rememberedReport = new ReportLambda(reportRecord, (byte) 25);
                        composer7.updateRememberedValue(rememberedReport);
                    }
                    MenuItems.menuItem(entry, (Function0) rememberedReport, TestTagKt.testTag(stringResources, "line.menu.report"), AppIcons.REPORT_ICON.getValue(), null, false, false, composer7, 384, 112);
                    composer7.endReplaceGroup();
                }
                return unit;
            }
            case 7: {
                List list3 = (List) this.captured1;
                Map map = (Map) this.captured2;
                Scene scene = (Scene) this.captured4;
                MutableState selectedSpeaker = (MutableState) this.captured3;
                FlowRowScope flowScope = (FlowRowScope) obj;
                Composer composer8 = (Composer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                flowScope.getClass();
                if (!composer8.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // Each speaker in the list takes its own remembered slot in list order. Reordering
                // the list shifts which stored callback a speaker finds, but changed(speaker) then
                // rebuilds it. An empty list emits no chips.
                for (String speaker : (Iterable<String>) list3) {
                    // The display name is worked out from the raw speaker id, the map and the
                    // scene, while the test tag and selection use the raw id.
                    String speakerName = Belsalor_coreKt.speakerName(speaker, map, scene);
                    // A chip shows as selected only when the state holds exactly this speaker id.
                    // A null state matches no chip.
                    boolean selected = Intrinsics.areEqual((String) selectedSpeaker.getValue(), speaker);
                    boolean changed = composer8.changed(speaker);
                    Object remembered = composer8.rememberedValue();
                    if (changed || remembered == empty) {
                        // The callback captures the speaker and the shared selection state, so
                        // clicking a chip changes which chip the comparison above marks as
                        // selected.
                        remembered = new SelectSpeakerLambda(speaker, selectedSpeaker, (byte) 1);
                        composer8.updateRememberedValue(remembered);
                    }
                    ComposeHelpersKt.ChipButton(speakerName, selected, (Function0) remembered, TestTagKt.testTag(stringResources, "speaker.merge." + speaker), composer8, 0);
                }
                return unit;
            }
            case 9: {
                MutableState editingState = (MutableState) this.captured3;
                Collection collection2 = (List) this.captured1;
                MutableState askState = (MutableState) this.captured2;
                MutableState menuState = (MutableState) this.captured4;
                RowScope actionsScope = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                actionsScope.getClass();
                if (!composer10.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                // Edit mode takes priority: while it is on, the ask button is hidden even if the
                // collection has items.
                if ((Boolean) editingState.getValue()) {
                    composer10.startReplaceGroup(-1135144783);
                    boolean changed = composer10.changed(editingState);
                    Object remembered = composer10.rememberedValue();
                    if (changed || remembered == empty) {
                        // The done callback is built on the editing state, and the ask and menu
                        // callbacks below are each built on their own state with a different kind
                        // byte.
                        remembered = new FlowSource(editingState, (byte) 20);
                        composer10.updateRememberedValue(remembered);
                    }
                    UtilityHelpers.renderTextButton("完成", (Function0) remembered, TestTagKt.testTag(stringResources, "record.editDone"), true, false, composer10, 3462, 16);
                    composer10.endReplaceGroup();
                } else if (!collection2.isEmpty()) {
                    composer10.startReplaceGroup(-1135140443);
                    ImageVector askIcon = AppIcons.ASK_ICON.getValue();
                    boolean changed = composer10.changed(askState);
                    Object remembered = composer10.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new FlowSource(askState, (byte) 21);
                        composer10.updateRememberedValue(remembered);
                    }
                    ScreenTemplatesKt.showAskAiButton(askIcon, (Function0) remembered, TestTagKt.testTag(stringResources, "record.ask"), composer10, 3078);
                    composer10.endReplaceGroup();
                } else {
                    // An empty group still opens and closes, so this pass has the same group shape
                    // as the other branches.
                    composer10.startReplaceGroup(-829489875);
                    composer10.endReplaceGroup();
                }
                // The more button comes after the branch on every pass, whatever the editing state
                // or collection size.
                ImageVector moreIcon = AppIcons.MORE_ICON.getValue();
                boolean menuChanged = composer10.changed(menuState);
                Object rememberedMenu = composer10.rememberedValue();
                // Remembered outside the branch groups, so this callback keeps one slot position
                // whichever branch ran above.
                if (menuChanged || rememberedMenu == empty) {
                    rememberedMenu = new FlowSource(menuState, (byte) 22);
                    composer10.updateRememberedValue(rememberedMenu);
                }
                ScreenTemplatesKt.showIconButton(moreIcon, "更多", (Function0) rememberedMenu, TestTagKt.testTag(stringResources, "record.menu"), composer10, 3120);
                return unit;
            }
        }
    }
}
