/*
 * Compose content lambda that draws one dialog action chosen by a kind byte fixed at construction.
 * invoke receives the Composer and the packed changed flags. Kind 0 forwards to
 * ReleaseNotes.ScreenTitle. Every other kind draws a tagged text button through
 * UtilityHelpers.renderTextButton and hands it the stored callback. The button cases share one
 * skip test, and the callback and kind are the only state, so the same instance can be recomposed
 * any number of times.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDialogLambda implements Function2 {
    /**
     * Branch selector read on every invocation; a value without its own case falls to the default
     * branch.
     */
    public final byte kind;
    public final Function0 callback;

    public ActionDialogLambda(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The flags argument is not stored, so this constructor yields the same state as the
     * two-argument one.
     */
    public ActionDialogLambda(Function0 callback, int flags, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Runs as the (Composer, changed) content function. changedObject must be a non-null Integer,
     * since every branch unboxes or dereferences it and a null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit done = Unit.INSTANCE;
        Modifier modifierRoot = Modifier.Companion;
        Composer composer = (Composer)composerObject;
        // kind selects which content is drawn.
        switch(this.kind) {
            case 0: {
                ((Integer)changedObject).getClass();
                // Kind 0 reads changedObject only to fail fast on null, and passes
                // updateChangedFlags(1) instead of the caller's flags.
                ReleaseNotes.ScreenTitle(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return done;
            }
            case 1: {
                int changed = (Integer)changedObject;
                // A low-bit value of 2 means nothing changed and lets the composer skip. For
                // example, changed = 6 has low bits 2 and may skip, while changed = 7 has low bits
                // 3 and reports a change.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The test tag lets Compose UI tests find this button. Kinds 1, 4 and 6 and
                    // the default pass true with trailing ints 0xD86 and 16; the other kinds pass
                    // false with 390 and 24.
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "updated.done");
                    UtilityHelpers.renderTextButton("\u77e5\u9053\u4e86", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    // skipToGroupEnd moves the composer past this group, so the button drawn last
                    // time stays in place.
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 2: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "settings.devices.signOut");
                    UtilityHelpers.renderTextButton("\u9000\u51fa", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 3: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 3 draws the same sign-out button, with the same tag and arguments, as
                    // kind 2.
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "settings.devices.signOut");
                    UtilityHelpers.renderTextButton("\u9000\u51fa", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 4: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "glossary.files.done");
                    UtilityHelpers.renderTextButton("\u5b8c\u6210", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Kinds 5 (the recap card) and 8 moved to ActionDialogLambdaKinds.
            case 6: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "recap.close");
                    UtilityHelpers.renderTextButton("\u7ee7\u7eed\u542c", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 7: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "report.cancel");
                    UtilityHelpers.renderTextButton("\u53d6\u6d88", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 9: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "sheet.close");
                    // Kinds 7 and 9 share the same label and argument set and differ only in their
                    // test tag.
                    UtilityHelpers.renderTextButton("\u53d6\u6d88", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 10: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "siteUpdate.done");
                    // Kind 10 reuses the label of kind 1, but with the false, 390, 24 argument
                    // set.
                    UtilityHelpers.renderTextButton("\u77e5\u9053\u4e86", this.callback, modifier, false, false, composer, 390, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Catches every kind without its own case, so any unlisted value draws the vocab done
            // button.
            default: {
                int changed = (Integer)changedObject;
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = TestTagKt.testTag(modifierRoot, "vocab.files.done");
                    UtilityHelpers.renderTextButton("\u5b8c\u6210", this.callback, modifier, true, false, composer, 0xD86, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
