/*
 * Supplies the header and empty-state rows of several lazy lists as one three-argument composable
 * lambda, with the mode choosing the row. Each case casts the receiver to LazyItemScope, the
 * second argument to Composer and the third to an int of changed flags, then either draws its row
 * or skips the group. The shared MutableState source supplies the value shown: a query String, a
 * Boolean or a RecordTab. Input rows remember a handler object built around source and pass it as
 * the change callback, so the same state backs both display and input.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SearchTabContent implements Function3 {
    /**
     * Modes 0–3 and 5–8 have their own cases; mode 4 and every other value fall to the default,
     * which draws the same row as mode 1.
     */
    public final byte mode;
    /**
     * Its content must match the mode, or the cast in invoke throws ClassCastException: a String
     * for modes 0, 1, 2, 6, 7 and the default, a Boolean for 8, and a RecordTab for 5. Mode 3 only
     * passes the state on and never reads it.
     */
    public final MutableState source;

    public SearchTabContent(MutableState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Modifier modifier = Modifier.Companion;
        // rememberedValue returns this sentinel while a slot has nothing stored yet, so comparing
        // against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState source = this.source;
        switch (mode) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Acts as a null check on the receiver: a null scope throws NullPointerException
                // here before anything is drawn.
                scope.getClass();
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives 16 & 17 = 16, so false, while 0 or 17 give true. The
                // composer may then skip, unless bit 0 of changed, passed as the second argument,
                // asks it to run.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    // The handler is rebuilt only when source is a different state object or the
                    // slot is still empty, so the same instance survives recompositions and the
                    // input does not see a new callback each time.
                    if (sourceChanged || onValueChange == empty) {
                        onValueChange = new LineTextSetter(source, (byte) 6);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The test tag lets UI tests find this field as courseware.search; the other
                    // input rows carry their own tags.
                    UtilityHelpers.renderSegmentLabel(value, (Function1) onValueChange, "搜课件或课程",
                            TestTagKt.testTag(modifier, "courseware.search"), composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The query is trimmed before TextJoin.concat places it between the two fixed
                    // strings, so an input of "  abc " appears as abc.
                    RowComponentsKt.titledSection(TextJoin.concat("没有找到「",
                            StringsKt.trim((CharSequence) (String) source.getValue()).toString(), "」"), null, null, null,
                            composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    // Same remember-or-rebuild rule as mode 0, with LineTextSetter given byte 12
                    // instead of 6.
                    if (sourceChanged || onValueChange == empty) {
                        onValueChange = new LineTextSetter(source, (byte) 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    UtilityHelpers.renderSegmentLabel(value, (Function1) onValueChange, "找一个词",
                            TestTagKt.testTag(Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                    "glossary.search"), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The fourth argument comes from KotlinComposeCalls.rememberTransitionState,
                    // with a fixed key and an EditFieldAction built around source, so source
                    // reaches that action without being read in this row.
                    RowComponentsKt.titledSection("术语表还是空的",
                            "有固定译法的词写上译法；只要求前后一致的词，译法空着。",
                            null, KotlinComposeCalls.rememberTransitionState(1249663403, new EditFieldAction(source, (byte) 4), composer),
                            composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    // Same remember-or-rebuild rule as mode 0, but the handler is an
                    // ItemDragHandler with byte 12.
                    if (sourceChanged || onValueChange == empty) {
                        onValueChange = new ItemDragHandler(source, (byte) 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    UtilityHelpers.renderSegmentLabel(value, (Function1) onValueChange, "搜课程、标题或字幕",
                            TestTagKt.testTag(modifier, "records.search"), composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    // Same remember-or-rebuild rule as mode 0, with a WordSearchHandler built on
                    // byte 0.
                    if (sourceChanged || onValueChange == empty) {
                        onValueChange = new WordSearchHandler(source, (byte) 0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    UtilityHelpers.renderSegmentLabel(value, (Function1) onValueChange, "搜生词",
                            TestTagKt.testTag(modifier, "vocab.search"), composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The source tells whether the "known words" list is shown
                    if ((Boolean) source.getValue()) {
                        // Each branch sits in its own replaceable group with a distinct key, so
                        // flipping the Boolean swaps one empty-state row for the other instead of
                        // reusing its slots.
                        composer.startReplaceableGroup(1284248927);
                        RowComponentsKt.titledSection("还没有认识了的词", "在生词上往左滑，点「认识了」，会移到这里。", null, null, composer, 54, 12);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1284251075);
                        RowComponentsKt.titledSection("还没有生词", "每次录音整理后，字幕里的生词和说法会和原句一起存到这里。", null, null, composer, 54, 12);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The list of (RecordTab, label) pairs is rebuilt each time this row runs and
                    // is passed to the selector with NOTES first and LINES second.
                    List tabs = CollectionsKt.listOf(new Pair[]{
                            new Pair(RecordTab.NOTES, "笔记"),
                            new Pair(RecordTab.LINES, "字幕")
                    });
                    RecordTab value = (RecordTab) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onSelect = composer.rememberedValue();
                    // The selection handler follows the remember-or-rebuild rule, here as an
                    // ItemDragHandler with byte 10, and the current tab read from source marks the
                    // selected entry.
                    if (sourceChanged || onSelect == empty) {
                        onSelect = new ItemDragHandler(source, (byte) 10);
                        composer.updateRememberedValue(onSelect);
                    }
                    UtilityHelpers.renderSegmentedSelector(tabs, value, (Function1) onSelect, "笔记或字幕",
                            Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), "record.tabs", null, 0.0F,
                            composer, 199686, 192);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws the same trimmed not-found row as mode 1 for mode 4 and any unlisted mode, so
            // an unexpected mode still renders.
            default: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RowComponentsKt.titledSection(TextJoin.concat("没有找到「",
                            StringsKt.trim((CharSequence) (String) source.getValue()).toString(), "」"), null, null, null,
                            composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch returns Unit, whether it drew its row or skipped the group.
                return unit;
            }
        }
    }
}
