package unnamed;

/**
 * The byte kind picks a full composable or a tagged text button. Every case uses the same
 * callback.
 */
public final class ActionDialogLambda implements SuspendFunction {
    public final byte kind;
    public final ActionHandler callback;

    public ActionDialogLambda(ActionHandler callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * flags is not stored; the result equals the two-argument constructor.
     */
    public ActionDialogLambda(ActionHandler callback, int flags, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit done = Unit.INSTANCE;
        StringResources modifierRoot = StringResources.INSTANCE;
        Composer composer = (Composer)composerObject;
        // kind selects which content is drawn.
        switch(this.kind) {
            case 0: {
                ((Integer)changedObject).getClass();
                ReleaseNotes.ScreenTitle(this.callback, composer, ChangedFlagsKt.updateChangedFlags(1));
                return done;
            }
            // The what's-new sheet's 知道了 (kind 1) moved to UpdatedDoneButton.
            case 1:
                return new UpdatedDoneButton(this.callback).invoke(composerObject, changedObject);
            case 2: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "settings.devices.signOut");
                    UtilityHelpers.renderTextButton("\u9000\u51fa", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 3: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    // Cases 2 and 3 produce the same button, with the same tag and arguments.
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "settings.devices.signOut");
                    UtilityHelpers.renderTextButton("\u9000\u51fa", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 4: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "glossary.files.done");
                    UtilityHelpers.renderTextButton("\u5b8c\u6210", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 5: {
                ((Integer)changedObject).getClass();
                RecordingUi.RecapCard(this.callback, composer, ChangedFlagsKt.updateChangedFlags(1));
                return done;
            }
            case 6: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "recap.close");
                    UtilityHelpers.renderTextButton("\u7ee7\u7eed\u542c", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 7: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "report.cancel");
                    UtilityHelpers.renderTextButton("\u53d6\u6d88", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 8: {
                ((Integer)changedObject).getClass();
                fy1.b(this.callback, composer, ChangedFlagsKt.updateChangedFlags(1));
                return done;
            }
            case 9: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "sheet.close");
                    // Same label as case 7, but tagged "sheet.close" instead of "report.cancel".
                    UtilityHelpers.renderTextButton("\u53d6\u6d88", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.R();
                }
                return done;
            }
            case 10: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "siteUpdate.done");
                    // Same label as case 1, but with the fourth argument false and the 390/24
                    // pair.
                    UtilityHelpers.renderTextButton("\u77e5\u9053\u4e86", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.R();
                }
                return done;
            }
            // Every kind above 10, and any negative byte, falls through to this button.
            default: {
                int changed = (Integer)changedObject;
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    ModifierChain modifier = ModifierTags.withTag(modifierRoot, "vocab.files.done");
                    UtilityHelpers.renderTextButton("\u5b8c\u6210", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.R();
                }
                return done;
            }
        }
    }
}
