/*
 * Draws one of four composable bodies chosen by a kind byte, each showing the single condition
 * string: kinds 0 and 5 put it under 16 of top padding as an error tied to "ask.error", and kinds
 * 1 and 2 show it as size-14 text with weight 1.
 */
package unnamed;

/**
 * ActionContentLambda's kinds 0-2 and 5, moved out verbatim and left out of the build: the ask
 * panel's error (0, 5; their caller ContentLambdaKinds is out) and two weighted labels (1, 2; nothing constructs them);
 * they need ErrorMessageKt, CommonKt and CaptionLabelKt, which exist nowhere.
 */
final class ActionContentLambdaKinds {
    /**
     * Text every kind shows; kinds 1 and 2 substitute an empty string for null, while kinds 0 and
     * 5 pass it on unchanged.
     */
    final String condition;

    ActionContentLambdaKinds(String condition) {
        this.condition = condition;
    }

    /**
     * receiver is a ComposeScope for kinds 0 and 5 and a String for kinds 1 and 2; composerValue
     * and changedValue carry the composer and the changed mask.
     */
    final Object kinds(byte $case, Object receiver, Object composerValue, Object changedValue) {
        switch ($case) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // A changed of 16 makes both arguments false ((16 & 17) == 16, bit 0 clear), so
                // the group is skipped; 0, 1 or 17 runs the body.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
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
                    // Same as kind 1 except that the 5 of padding sits in the third slot instead
                    // of the first.
                    CommonKt.sizedText(text, LoadCallback.weight(ModifierHelpers.padding(Modifiers.INSTANCE, 0.0f, 0.0f, 5.0f, 0.0f, 11), 1.0f, 1), 14.0f, 0L, composer, 432, 8);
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
            default:
                // Any other kind fails at once, so kind 3 throws "ActionContentLambda kind 3".
                throw new UnsupportedOperationException("ActionContentLambda kind " + $case);
        }
    }
}
