/*
 * One Compose content lambda class serves several lazy-list item bodies. $case picks the body when
 * invoke runs, and condition is the single captured string each body reads. Every body follows one
 * pattern: it casts the three untyped arguments to the item scope, the composer and the
 * changed-flags integer. It then either emits its UI or skips to the end of the group when the
 * composer reports that it can skip.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

public final class ActionContentLambda implements Function3 {
    /**
     * Fixed at construction and selects the switch branch in invoke, so one instance always
     * renders the same body.
     */
    public final byte $case;
    /**
     * The only captured value; every rendering body passes it on or builds it into its text, and
     * only the empty-state body tests it for null.
     */
    public final String condition;

    public ActionContentLambda(String text, byte caseId) {
        this.$case = caseId;
        this.condition = text;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        switch (this.$case) {
            case 0:
            case 1:
            case 2:
            case 5:
                // Kinds 0-2 and 5 stand in ActionContentLambdaKinds.java, out of the build with their callers.
                throw new UnsupportedOperationException("ActionContentLambda kind " + this.$case);
            case 3: {
                LazyItemScope composeScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // Masking the changed flags with 17 and comparing with 16 lets the composer decide
                // whether this body must run again; when it need not, skipToGroupEnd keeps the
                // previously emitted output.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The empty-state title is always shown; the hint line is passed only when
                    // condition is null, otherwise the hint argument is null.
                    EmptyStateKt.EmptyState("还没有记录", this.condition == null ? "上课时点「听课」，实时显示双语字幕。" : null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope composeScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Builds a prompt text that quotes condition inside example questions and
                    // renders it with the theme's note text style, read from
                    // ThemeLocals.typography.
                    ReaderUtil.speakableText("就「" + this.condition + "」提问，比如：这一章的重点是什么？第 3 页那个公式怎么理解？", null, ((TextStyles) composer.consume(ThemeLocals.typography)).note, null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope composeScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Hands condition straight to RecordUiKt.gapLabel, with no extra modifier or
                    // styling here.
                    RecordUiKt.gapLabel(this.condition, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope composeScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RecordUiKt.recordFootnote(this.condition, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope composeScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Regex whitespace = RecordUiKt.WHITESPACE_REGEX;
                    // Each match of WHITESPACE_REGEX in condition is replaced by a single space
                    // before the note is displayed.
                    String replace = whitespace.replace(this.condition, " ");
                    // The test tag lets UI tests locate the note; 10 is the only padding value
                    // supplied explicitly.
                    Modifier modifier = TestTagKt.testTag(Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), "record.note");
                    TextStyle textStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).ui;
                    long lineHeight = TextUnits.textUnit(8589934592L, 1.7f);
                    // The ui text style is copied with the theme's secondary text colour, a line
                    // height built from 1.7 and NOTE_LINE_STYLE; the other copy arguments keep the
                    // values passed here.
                    UiHelpers.basicText(replace, modifier, StyleCopy.copy(textStyle, ((ColorScheme) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, RecordUiKt.NOTE_LINE_STYLE, 14548990), null, 0, false, 0, 0, null, composer, 48, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
