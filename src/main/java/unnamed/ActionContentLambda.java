package unnamed;

/**
 * $case picks the block to draw, and condition is the text each block uses.
 */
public final class ActionContentLambda implements ComposeBlock {
    public final byte $case;
    public final String condition;

    public ActionContentLambda(String text, byte caseId) {
        this.$case = caseId;
        this.condition = text;
    }

    /**
     * In every case drawing happens only when shouldExecute allows it. Otherwise the group is
     * skipped and Unit is still returned.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        switch (this.$case) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The "ask.error" tag lets UI tests find this message. Case 5 shows the same
                    // tag through CaptionLabel.
                    Modifier modifier = TagHelpers.testTag(ModifierHelpers.padding(Modifiers.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), "ask.error");
                    ErrorMessageKt.ErrorMessage(this.condition, modifier, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String item = (String) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String text = this.condition;
                    // Cases 1 and 2 draw null as an empty string and differ only in which padding
                    // argument carries the 5.
                    if (text == null) {
                        text = "";
                    }
                    CommonKt.sizedText(text, LoadCallback.weight(ModifierHelpers.padding(Modifiers.INSTANCE, 5.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f, 1), 14.0f, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String item = (String) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String text = this.condition;
                    if (text == null) {
                        text = "";
                    }
                    CommonKt.sizedText(text, LoadCallback.weight(ModifierHelpers.padding(Modifiers.INSTANCE, 0.0f, 0.0f, 5.0f, 0.0f, 11), 1.0f, 1), 14.0f, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The title is fixed. The hint line is shown only when condition is null.
                    EmptyStateKt.EmptyState("还没有记录", this.condition == null ? "上课时点「听课」，实时显示双语字幕。" : null, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // condition is quoted inside the example question text.
                    ReaderUtil.speakableText(StringResources2.format("就「" + this.condition + "」提问，比如：这一章的重点是什么？第 3 页那个公式怎么理解？"), null, ((TextStyles) composer.consume(ThemeLocals.textStyles)).note, null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier modifier = ModifierHelpers.padding(Modifiers.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    CaptionLabelKt.CaptionLabel(this.condition, "ask.error", modifier, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    RecordUiKt.gapLabel(this.condition, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    RecordUiKt.recordFootnote(this.condition, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 8 and above: each match of WHITESPACE_REGEX becomes one space.
                    // condition must not be null here, or the matcher throws.
                    TextPattern whitespace = RecordUiKt.WHITESPACE_REGEX;
                    String replace = whitespace.pattern.matcher(this.condition).replaceAll(" ");
                    Modifier modifier = TagHelpers.testTag(ModifierHelpers.padding(Modifiers.INSTANCE, 0.0f, 10.0f, 0.0f, 0.0f, 13), "record.note");
                    RequestConfig2 textStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).ui;
                    long lineHeight = MathUtils.textUnit(8589934592L, 1.7f);
                    ReaderUtil.speakableText(replace, modifier, RequestConfig2.copy(textStyle, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurface, 0L, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, RecordUiKt.NOTE_LINE_STYLE, 14548990), null, 0, false, 0, 0, null, composer, 48, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
