/*
 * Composable lambda selected by tag; the constructor shown sets tag 1. The tag 1 body draws one
 * text button whose choice depends on authMode. In Login mode it shows the button tagged
 * signin.forgot with a SignInAction of mode 1; otherwise it shows the button tagged
 * signin.useEmail with mode 2. Both actions receive all six states, and the action object is
 * cached in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.belsalor.core.DocumentBlock;
import app.belsalor.core.OriginalLang;

public final class LoginDialogContent implements Function2 {
    public final byte tag;
    public final Object block, lang, translation, handler, layout, text;
    public LoginDialogContent(MutableState authMode, MutableState formState, MutableLongState shapeScheme, MutableState inputState, MutableState messageState, MutableState pendingState) {this.tag=1;this.block=authMode;this.lang=formState;this.translation=shapeScheme;this.handler=inputState;this.layout=messageState;this.text=pendingState;}

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Object textArg = this.text;final Object layoutArg = this.layout;
        final Object handlerArg = this.handler;final Object translationArg = this.translation;
        final Object langArg = this.lang;final Object blockArg = this.block;
        switch (this.tag) {
            // Tag 0 (the reader's document block) moved to LoginDialogReaderBlock.
            default: {
                MutableState authMode = (MutableState) blockArg;
                MutableState formState = (MutableState) langArg;
                MutableLongState shapeScheme = (MutableLongState) translationArg;
                MutableState inputState = (MutableState) handlerArg;
                MutableState messageState = (MutableState) layoutArg;
                MutableState pendingState = (MutableState) textArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When (changed & 3) equals 2 and the composer allows skipping, the body is not
                // run, and skipToGroupEnd moves past it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object empty = Composer.Companion.getEmpty();
                    if ((AuthMode) authMode.getValue() == AuthMode.Login) {
                        // Each branch opens its own replace group key, so an action remembered in
                        // one branch is never read back as the other's.
                        composer.startReplaceGroup(-2141084477);
                        boolean stateChanged = composer.changed(authMode) | composer.changed(formState) | composer.changed(shapeScheme);
                        Object action = composer.rememberedValue();
                        // A new SignInAction is built when authMode, formState or shapeScheme
                        // changed, or when the slot is still empty. Changes to inputState,
                        // messageState or pendingState alone reuse the cached action.
                        if (stateChanged || action == empty) {
                            SignInAction created = new SignInAction(authMode, inputState, formState, shapeScheme, messageState, pendingState, (byte) 1);
                            composer.updateRememberedValue(created);
                            action = created;
                        }
                        // The label is Chinese for "forgot password"; 54 and 4 are passed through
                        // to textButton as given.
                        AuthScreenKt.textButton("忘记密码", "signin.forgot", false, (Function0) action, composer, 54, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2140963267);
                        boolean stateChanged = composer.changed(authMode) | composer.changed(formState) | composer.changed(shapeScheme);
                        Object action = composer.rememberedValue();
                        if (stateChanged || action == empty) {
                            SignInAction created = new SignInAction(authMode, inputState, formState, shapeScheme, messageState, pendingState, (byte) 2);
                            composer.updateRememberedValue(created);
                            action = created;
                        }
                        // The label is Chinese for "sign in with email and password", matching the
                        // signin.useEmail tag.
                        AuthScreenKt.textButton("用邮箱和密码登录", "signin.useEmail", false, (Function0) action, composer, 54, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
