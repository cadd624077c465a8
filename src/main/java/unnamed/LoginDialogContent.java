package unnamed;

import app.belsalor.core.DocumentBlock;
import app.belsalor.core.OriginalLang;

/**
 * One composable body serves two uses, and tag picks the branch in e. The untyped fields hold
 * different types per tag, so every cast must match the constructor that set that tag.
 */
public final class LoginDialogContent implements u21 {
    public final byte tag;
    public final Object block, lang, translation, handler, layout, text;
    public LoginDialogContent(zc2 authMode, zc2 formState, ShapeScheme shapeScheme, zc2 inputState, zc2 messageState, zc2 pendingState) {this.tag=1;this.block=authMode;this.lang=formState;this.translation=shapeScheme;this.handler=inputState;this.layout=messageState;this.text=pendingState;}
    /**
     * $changed is accepted but not stored.
     */
    public LoginDialogContent(DocumentBlock page, OriginalLang state, TranslationState availableHeight, ActionHandler audioPlayer, LayoutInfo onBlockClick, String onTtsMarkerClick, int $changed) {this.tag=0;this.block=page;this.lang=state;this.translation=availableHeight;this.handler=audioPlayer;this.layout=onBlockClick;this.text=onTtsMarkerClick;}

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Object textArg = this.text;final Object layoutArg = this.layout;
        final Object handlerArg = this.handler;final Object translationArg = this.translation;
        final Object langArg = this.lang;final Object blockArg = this.block;
        switch (this.tag) {
            case 0: {
                DocumentBlock document = (DocumentBlock) blockArg;
                OriginalLang state = (OriginalLang) langArg;
                TranslationState availableHeight = (TranslationState) translationArg;
                ActionHandler audioPlayer = (ActionHandler) handlerArg;
                LayoutInfo onBlockClick = (LayoutInfo) layoutArg;
                String onTtsMarkerClick = (String) textArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReaderUtil.documentBlockView(document, state, availableHeight, audioPlayer, onBlockClick, onTtsMarkerClick, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                zc2 authMode = (zc2) blockArg;
                zc2 formState = (zc2) langArg;
                ShapeScheme shapeScheme = (ShapeScheme) translationArg;
                zc2 inputState = (zc2) handlerArg;
                zc2 messageState = (zc2) layoutArg;
                zc2 pendingState = (zc2) textArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When O declines for these bits of changed, the body is not run and R() skips the
                // group instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object empty = ComposerCompanion.Empty;
                    if ((AuthMode) authMode.getValue() == AuthMode.Login) {
                        // Each branch opens its own keyed group, closed by p(false), so the two
                        // branches keep separate remembered actions.
                        composer.X(-2141084477);
                        // The cached action is rebuilt only when authMode, formState or
                        // shapeScheme changes, or on first use when L() returns Empty. inputState,
                        // messageState and pendingState are not compared, so a reused action keeps
                        // the instances it was built with.
                        boolean stateChanged = composer.f(authMode) | composer.f(formState) | composer.f(shapeScheme);
                        Object action = composer.L();
                        if (stateChanged || action == empty) {
                            // The last byte selects the action: 1 in this branch, 2 in the other.
                            SignInAction created = new SignInAction(authMode, inputState, formState, shapeScheme, messageState, pendingState, (byte) 1);
                            composer.g0(created);
                            action = created;
                        }
                        AuthScreenKt.textButton("忘记密码", "signin.forgot", false, (ActionHandler) action, composer, 54, 4);
                        composer.p(false);
                    } else {
                        composer.X(-2140963267);
                        boolean stateChanged = composer.f(authMode) | composer.f(formState) | composer.f(shapeScheme);
                        Object action = composer.L();
                        if (stateChanged || action == empty) {
                            SignInAction created = new SignInAction(authMode, inputState, formState, shapeScheme, messageState, pendingState, (byte) 2);
                            composer.g0(created);
                            action = created;
                        }
                        AuthScreenKt.textButton("用邮箱和密码登录", "signin.useEmail", false, (ActionHandler) action, composer, 54, 4);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
