/*
 * Holds several composable bodies in one Function3: invoke casts data and the three arguments to
 * the types that its id's branch expects, then runs that branch. Every branch takes a layout
 * scope, a Composer and a changed-flags int, and checks the scope against null. Each branch then
 * either emits its UI or calls skipToGroupEnd when the composer allows skipping. Branches 0 and 5
 * build a layout node by hand, while the others emit text or delegate to another composable. Each
 * handled branch returns Unit, and an unhandled id throws.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.belsalor.core.Account;
import app.belsalor.core.Home;
import app.belsalor.core.Notes;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordStatus;

import java.util.Iterator;

// Shared lambda class; id selects which body runs and data carries its captured value.
public final class SwitchingLambda implements Function3 {
    public final byte id;
    public final Object data;

    /**
     * data must match the type cast in the branch that id selects, or invoke fails with
     * ClassCastException.
     */
    public SwitchingLambda(Object data, byte id) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        // Each branch reads a fixed type from data: ReleaseEntry for 0, ColorScheme for 1,
        // RecordDetail for 2, AskInput for 4, SnapshotStateList for 5, RecordingCallbacks for 9
        // and Account for 10.
        switch (id) {
            case 0: {
                ReleaseEntry notices = (ReleaseEntry) data;
                ColumnScope receiver = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // getClass() on a null receiver throws NullPointerException, so each branch
                // requires a non-null scope.
                receiver.getClass();
                // With intValue 16, 16 & 0x11 is 16, so false goes in and the composer may skip.
                // With 17 the result is 17, not 16, so true goes in and the body runs. The low bit
                // is passed as the second argument.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Column node padded with ReleaseNotes.spacingSmall as the second padding
                    // value, with children spaced 8 apart and aligned to the start.
                    Modifier modifier = Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, ReleaseNotes.spacingSmall, 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(UiHelpers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Node steps run in this order: start a reusable node, create it when
                    // inserting or reuse the existing one otherwise, set the measure policy,
                    // composition locals and key hash, run init, set the modifier last, then
                    // endNode. Branch 5 uses the same order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, context);
                    Integer hashBoxed = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashBoxed);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    // A replace group wraps the loop because the number of NoticeText calls
                    // follows notices.changes and can differ between compositions.
                    composer.startReplaceGroup(1748744331);
                    // Each element is cast to String, so notices.changes must hold only strings;
                    // an empty list leaves the column without children.
                    Iterator iterator = notices.changes.iterator();
                    while (iterator.hasNext()) {
                        ReleaseNotes.NoticeText((String) iterator.next(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Skipping keeps the output previously emitted for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The colour comes from the captured data here, unlike branches 2, 4 and 5, which
                // consume ThemeLocals.colors.
                ColorScheme colors = (ColorScheme) data;
                BoxScope boxScope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Fixed message tagged live.waiting, styled by copying the theme's ui style
                    // with textTertiary and TextUnits.em(1.6).
                    UiHelpers.basicText("\u7b49\u6709\u4eba\u8bf4\u8bdd\u5c31\u4f1a\u51fa\u5b57\u5e55\uff0c\u4e2d\u6587\u8ddf\u7740\u51fa\u6765\u3002",
                            // No gutter of its own: the live page's column keeps the page's gutter.
                            TestTagKt.testTag(Paddings.paddingSymmetricWithDefaults(Modifier.Companion, 0.0F, 0.0F, 2), "live.waiting"),
                            StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, colors.textTertiary, 0L, null, null, null, null, 0L, null, 3, 0,
                            TextUnits.em(1.6), null, null, 0, 16613374), null, 0, false, 0, 0, null, composer, 6, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RecordDetail detail = (RecordDetail) data;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The status picks the text through RecordStatusSwitch's ordinal table. Entry
                    // 1 gives one fixed message, entry 2 gives the record's fillingNote, and
                    // anything else, including an unmapped 0, gives the other fixed message.
                    RecordStatus status = detail.getSummary().getStatus();
                    String s;
                    switch (RecordStatusSwitch.$SwitchMap$app$belsalor$core$RecordStatus[status.ordinal()]) {
                        case 1:
                            s = "\u7cbe\u6821\u5b8c\u6210\u540e\u663e\u793a\u5b57\u5e55\u3002";
                            break;
                        case 2:
                            s = detail.getFillingNote();
                            // A null note shows as empty text rather than falling back to a fixed
                            // message.
                            if (s == null) {
                                s = "";
                            }
                            break;
                        default:
                            s = "\u8fd9\u6761\u8bb0\u5f55\u91cc\u6ca1\u6709\u8bf4\u8bdd\u7684\u58f0\u97f3\u3002";
                            break;
                    }
                    // Text padded with 48 as the second padding value, in the tertiary colour from
                    // ThemeLocals.colors.
                    UiHelpers.basicText(s, Paddings.paddingSymmetricWithDefaults(Modifier.Companion, 0.0F, 48.0F, 1),
                            StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, ((ColorScheme) composer.consume(ThemeLocals.colors)).textTertiary, 0L, null, null, null, null, 0L,
                            null, 3, 0, 0L, null, null, 0, 16744446), null, 0, false, 0, 0, null, composer, 0, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                AskInput askScope = (AskInput) data;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String s;
                    // RecordInput (checked by type) and the AskAllInput singleton (checked by
                    // equals) each get their own hint; any other AskInput throws
                    // NoWhenBranchMatchedException.
                    if (askScope instanceof RecordInput) {
                        s = "\u6bd4\u5982\uff1a\u8001\u5e08\u5e03\u7f6e\u4e86\u4ec0\u4e48\u4f5c\u4e1a\uff1f\u4ed6\u5bf9\u8fd9\u4e2a\u65b9\u6848\u7684\u610f\u89c1\u662f\u4ec0\u4e48\uff1f\u521a\u624d\u63d0\u5230\u7684\u90a3\u4e2a\u6846\u67b6\u53eb\u4ec0\u4e48\uff1f";
                    } else {
                        if (!askScope.equals(AskAllInput.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = "\u6bd4\u5982\uff1a\u8fd9\u5b66\u671f\u54ea\u4e9b\u8bfe\u6709\u4f5c\u4e1a\u8981\u4ea4\uff1f\u7b2c\u4e09\u5468\u8bb2\u7684\u90a3\u4e2a\u6846\u67b6\u53eb\u4ec0\u4e48\uff1f\u548c\u5bfc\u5e08\u804a\u8fc7\u8bba\u6587\u9009\u9898\u5417\uff1f";
                    }
                    // No modifier is passed, and the style starts from the note typography.
                    UiHelpers.basicText(s, null,
                            StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).note, ((ColorScheme) composer.consume(ThemeLocals.colors)).textTertiary, 0L, null, null, null, null, 0L,
                            null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unitResult = unit;
                return unitResult;
            }
            case 5: {
                SnapshotStateList messages = (SnapshotStateList) data;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The second padding value is 16 when messages holds at least one item and 0
                    // when it is empty.
                    float f1 = !messages.isEmpty() ? 16.0F : 0.0F;
                    Modifier res = Modifier.Companion;
                    Modifier modifier = Paddings.paddingWithDefaults(res, 0.0F, f1, 0.0F, 0.0F, 13);
                    Alignment.Vertical arrangement = Alignment.Companion.getCenterVertically();
                    // Row whose children sit 8 apart and are centred vertically.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(8.0F), arrangement, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, context);
                    Integer hashBoxed = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashBoxed);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    // The busy indicator and a text with the same string sit side by side. The
                    // text carries the ask.busy test tag on a plain Modifier.Companion, without
                    // the padding.
                    ReaderCard.showBusyLabel("\u6b63\u5728\u751f\u6210\u56de\u7b54\u2026", null, 18.0F, 0L, composer, 384, 10);
                    UiHelpers.basicText("\u6b63\u5728\u751f\u6210\u56de\u7b54\u2026", TestTagKt.testTag(res, "ask.busy"),
                            StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).note, ((ColorScheme) composer.consume(ThemeLocals.colors)).textTertiary, 0L, null, null, null, null, 0L,
                            null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, 48, 1016);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RecordingCallbacks callbacks = (RecordingCallbacks) data;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // preparedSession's current value is cast to Home, so it must hold a Home or
                    // null when this branch runs.
                    HomeAllowanceKt.WeeklyStats((Home) callbacks.preparedSession.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Account account = (Account) data;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The account is passed on exactly as captured; this branch keeps no state of
                    // its own.
                    HomeAllowanceKt.AllowanceSection(account, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 3, 6, 7 and 8, anything above 10 and any negative byte land here; the message
            // carries the id.
            default:
                // The other kinds stand in SwitchingLambdaKinds (out of the build with their callers).
                throw new UnsupportedOperationException("SwitchingLambda kind " + id);
        }
    }


    /**
     * Leaves the object in the same state as the two-argument constructor: only data and id are
     * kept.
     */
    public SwitchingLambda(Object data, Object extra, byte id) {
        this.id = id;
        this.data = data;
    }
}
