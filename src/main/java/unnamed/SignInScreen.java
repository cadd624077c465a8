/*
 * Composable content for an animated-visibility scope that draws the sign-in form as one column: a
 * title and intro chosen by the auth mode, one of three field groups, an error line, the submit
 * button, agreement text, links, a code-sent hint and extra panels. Which fields appear depends on
 * modeState and on whether sentToState holds a non-empty string. Login shows email and password,
 * any other mode with a non-empty sentToState shows the code, new-password and optional invite
 * fields, and otherwise only the email field appears. All inputs live in the MutableState fields
 * passed in, and the remembered callbacks receive the same state objects, so their writes
 * recompose this content wherever it reads those states.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashSet;

public final class SignInScreen implements Function3 {
    /**
     * The MutableState fields are read during composition and also handed to the callbacks built
     * below, so each one is shared between the form and its actions.
     */
    public final MutableState emailState;
    public final KeyboardActions nextActions;
    public final KeyboardActions submitActions;
    public final String busyLabel;
    public final String submitLabel;
    /**
     * canSubmit and showSentHint are plain values fixed at construction, unlike the state fields;
     * a new value needs a new instance of this lambda.
     */
    public final boolean canSubmit;
    public final FocusManager navigator;
    public final MutableState modeState;
    public final CoroutineScope accountClient;
    public final AccountManager session;
    public final MutableState sentToState;
    public final MutableLongState authService;
    public final boolean showSentHint;
    public final MutableState passwordState;
    public final MutableState codeState;
    public final MutableState inviteVisibleState;
    public final MutableState inviteCodeState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableIntState listener;

    public SignInScreen(MutableState emailState, KeyboardActions nextActions, KeyboardActions submitActions, String busyLabel, String submitLabel, boolean canSubmit, FocusManager navigator, MutableState modeState, CoroutineScope accountClient, AccountManager session, MutableState sentToState, MutableLongState authService, boolean showSentHint, MutableState passwordState, MutableState codeState, MutableState inviteVisibleState, MutableState inviteCodeState, MutableState errorState, MutableState loadingState, MutableIntState listener) {
        this.emailState = emailState;
        this.nextActions = nextActions;
        this.submitActions = submitActions;
        this.busyLabel = busyLabel;
        this.submitLabel = submitLabel;
        this.canSubmit = canSubmit;
        this.navigator = navigator;
        this.modeState = modeState;
        this.accountClient = accountClient;
        this.session = session;
        this.sentToState = sentToState;
        this.authService = authService;
        this.showSentHint = showSentHint;
        this.passwordState = passwordState;
        this.codeState = codeState;
        this.inviteVisibleState = inviteVisibleState;
        this.inviteCodeState = inviteCodeState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.listener = listener;
    }

    /**
     * receiver is the AnimatedVisibilityScope, composer the current Composer and changed the
     * change-flag bits; it returns Unit after either emitting the column or skipping it.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        scope.getClass();
        // (flags & 17) != 16 is false only when the 16 bit is set and the 1 bit clear, and then
        // the composer may skip the body; e.g. flags 16 gives false, while 17 or 0 give true.
        if (composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            // The 64-bit composite key hash is folded to an int by Long.hashCode before it is
            // stored on the node.
            int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer2.getCurrentCompositionLocalMap();
            Modifier stringResources = Modifier.Companion;
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composer2, stringResources);
            ComposeUiNode.Companion.getClass();
            // Opens the column layout node, creating it on first composition and reusing it
            // otherwise; every child emitted until endNode lands inside this column, so endNode
            // must be reached on every executed path.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, viewContext);
            Integer num = iHashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, num);
            NodeUpdater.init(composer2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierChain);
            MutableState modeState = this.modeState;
            int iOrdinal = ((AuthMode) modeState.getValue()).ordinal();
            // Title by mode ordinal: 1 gives the register-new-account title, 2 the forgot-password
            // title and any other ordinal the default title.
            String title = iOrdinal != 1 ? iOrdinal != 2 ? "听记" : "忘记密码" : "注册新账号";
            Modifier titleModifier = Paddings.paddingWithDefaults(stringResources, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            // rememberedValue returns the Empty marker on first composition, so the semantics
            // lambda is created once and reused; remembered slots are matched by call order, so
            // inserting or reordering remember calls shifts which value each one reads.
            Object titleSemantics = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleSemantics == empty) {
                titleSemantics = new NewlineFormatter((byte) 8);
                composer2.updateRememberedValue(titleSemantics);
            }
            Texts.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) titleSemantics), StyleCopy.copy(((TextStyles) composer2.consume(ThemeLocals.typography)).title, 0L, AuthScreenKt.overlayColor, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777213), 0, 0, composer2, 0, 24);
            Modifier introModifier = Paddings.paddingWithDefaults(stringResources, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            TextStyle bodyStyle = ((TextStyles) composer2.consume(ThemeLocals.typography)).body;
            long mutedColor = ((ColorScheme) composer2.consume(ThemeLocals.colors)).textSecondary;
            long introLineHeight = TextUnits.em(1.7d);
            int textAlign = AuthScreenKt.bodyAlign;
            // The intro text is built from the body style with the secondary text color, a 1.7 em
            // value and the shared alignment from AuthScreenKt.bodyAlign.
            UiHelpers.basicText("录下每一堂课，老师说什么语言都行，原文出来，中文跟着出来，课后自动整理成笔记。", introModifier, StyleCopy.copy(bodyStyle, mutedColor, 0L, null, null, null, null, 0L, null, 0, 0, introLineHeight, null, null, textAlign, 14548990), null, 0, false, 0, 0, null, composer2, 54, 1016);
            NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 40.0f));
            // Each of the three branches opens a replace group with its own key, so switching mode
            // discards the old fields' slots instead of reusing them for different fields.
            AuthMode mode = (AuthMode) modeState.getValue();
            if (mode == AuthMode.Login) {
                composer2.startReplaceGroup(-119777871);
                String email = (String) this.emailState.getValue();
                // The Login and email-only branches tag their email field with the same
                // signin.email string, so UI tests find it by one tag whichever branch is shown.
                Modifier emailModifier = TestTagKt.testTag(stringResources, "signin.email");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                KeyboardOptions emailConfig = Controls.keyboardOptions(0, 6, 6, 113);
                ContentType.Companion.getClass();
                ContentType emailRules = ContentType.Companion.getEmailAddress();
                ContentType usernameRules = ContentType.Companion.getUsername();
                emailRules.getClass();
                usernameRules.getClass();
                // plus merges the two autofill content types, so the login field accepts either a
                // stored email address or a username.
                ContentType types = emailRules.plus(usernameRules);
                ContentType loginRules = types;
                // The callback is rebuilt when emailState is a different object than last time,
                // since the callback holds that state; otherwise the remembered one is reused.
                boolean emailChanged = composer2.changed(this.emailState);
                Object onEmailChange = composer2.rememberedValue();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new ItemDragHandler(this.emailState, (byte) 17);
                    composer2.updateRememberedValue(onEmailChange);
                }
                // The email field gets nextActions, while the password field below gets
                // submitActions.
                UtilityHelpers.textField(email, (Function1) onEmailChange, "邮箱", emailModifier, emailConfig, this.nextActions, false, loginRules, false, 0, corner, border, null, composer2, 3456, 54, 4928);
                NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 10.0f));
                String password = (String) this.passwordState.getValue();
                Modifier passwordModifier = TestTagKt.testTag(stringResources, "signin.password");
                KeyboardOptions passwordConfig = Controls.keyboardOptions(0, 7, 2, 113);
                ContentType passwordRules = ContentType.Companion.getPassword();
                Object onPasswordChange = composer2.rememberedValue();
                if (onPasswordChange == empty) {
                    onPasswordChange = new ItemDragHandler(this.passwordState, (byte) 18);
                    composer2.updateRememberedValue(onPasswordChange);
                }
                UtilityHelpers.textField(password, (Function1) onPasswordChange, "密码", passwordModifier, passwordConfig, this.submitActions, true, passwordRules, false, 0, corner, border, null, composer2, 1576368, 54, 4864);
                composer2.endReplaceGroup();
            } else if (((String) this.sentToState.getValue()).length() > 0) {
                composer2.startReplaceGroup(-118765690);
                String code = (String) this.codeState.getValue();
                Modifier codeModifier = TestTagKt.testTag(stringResources, "signin.code");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                TextStyle labelStyle = ((TextStyles) composer2.consume(ThemeLocals.typography)).ui;
                long codeSize = TextUnits.sp(20);
                long codeSpacing = TextUnits.em(0.04d);
                // The code field is the only one given a custom style, derived from the ui style
                // with a monospace font family and its own size and spacing values.
                TextStyle codeStyle = StyleCopy.copy(labelStyle, 0L, codeSize, null, null, FontFamily.Companion.getMonospace(), null, codeSpacing, null, 0, 0, 0L, null, null, 0, 16777053);
                KeyboardOptions codeConfig = Controls.keyboardOptions(0, 8, 6, 115);
                ContentType.Companion.getClass();
                ContentType codeRules = ContentType.Companion.getSmsOtpCode();
                Object onCodeChange = composer2.rememberedValue();
                if (onCodeChange == empty) {
                    onCodeChange = new ItemDragHandler(this.codeState, (byte) 19);
                    composer2.updateRememberedValue(onCodeChange);
                }
                UtilityHelpers.textField(code, (Function1) onCodeChange, "6 位验证码", codeModifier, codeConfig, this.nextActions, false, codeRules, false, 0, corner, border, codeStyle, composer2, 28080, 54, 832);
                NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 10.0f));
                // with the invite field shown, the password field moves on instead of submitting
                int i = (((AuthMode) modeState.getValue()) == AuthMode.Register && ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) ? 0 : 1;
                String newPassword = (String) this.passwordState.getValue();
                // Register labels the field as setting a password of at least 8 characters; other
                // modes label it as a new password with the same minimum.
                String newPasswordLabel = ((AuthMode) modeState.getValue()) == AuthMode.Register ? "设置密码（至少 8 位）" : "新密码（至少 8 位）";
                Modifier newPasswordModifier = TestTagKt.testTag(stringResources, "signin.newPassword");
                // i drives both this keyboard option (2 when i is 1, 6 when i is 0) and the action
                // set on the next line, so the two always change together.
                KeyboardOptions newPasswordConfig = Controls.keyboardOptions(0, 7, i != 0 ? 2 : 6, 113);
                KeyboardActions newPasswordActions = i != 0 ? this.submitActions : this.nextActions;
                ContentType newPasswordRules = ContentType.Companion.getNewPassword();
                Object onNewPasswordChange = composer2.rememberedValue();
                if (onNewPasswordChange == empty) {
                    onNewPasswordChange = new ItemDragHandler(this.passwordState, (byte) 20);
                    composer2.updateRememberedValue(onNewPasswordChange);
                }
                UtilityHelpers.textField(newPassword, (Function1) onNewPasswordChange, newPasswordLabel, newPasswordModifier, newPasswordConfig, newPasswordActions, true, newPasswordRules, false, 0, corner, border, null, composer2, 1575984, 54, 4864);
                // The content column built over inviteVisibleState appears only in Register while
                // the invite field is hidden; otherwise an empty group with its own key is emitted
                // so the slot table still records which branch ran.
                if (((AuthMode) modeState.getValue()) != AuthMode.Register || ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) {
                    composer2.startReplaceGroup(-117120055);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-117243063);
                    // rememberComposableLambda keeps one lambda instance per key and updates its
                    // block on recomposition, so the column keeps its identity.
                    AuthScreenKt.contentColumn(ComposableLambdaKt.rememberComposableLambda(487120239, true, new EditFieldAction(this.inviteVisibleState, (byte) 7), composer2, 54), composer2, 6);
                    composer2.endReplaceGroup();
                }
                // Register with the invite field visible adds the invite-code field, which uses
                // submitActions as the last field.
                if (((AuthMode) modeState.getValue()) == AuthMode.Register && ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) {
                    composer2.startReplaceGroup(-117023242);
                    NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 10.0f));
                    String inviteCode = (String) this.inviteCodeState.getValue();
                    Modifier inviteModifier = TestTagKt.testTag(stringResources, "signin.inviteCode");
                    KeyboardOptions inviteConfig = Controls.keyboardOptions(1, 0, 2, 116);
                    Object onInviteChange = composer2.rememberedValue();
                    if (onInviteChange == empty) {
                        onInviteChange = new ItemDragHandler(this.inviteCodeState, (byte) 21);
                        composer2.updateRememberedValue(onInviteChange);
                    }
                    UtilityHelpers.textField(inviteCode, (Function1) onInviteChange, "邀请码（选填）", inviteModifier, inviteConfig, this.submitActions, false, null, false, 0, corner, border, null, composer2, 28080, 54, 5056);
                    // The note about 2 extra trial hours appears only once the invite code is
                    // non-empty.
                    if (((String) this.inviteCodeState.getValue()).length() > 0) {
                        composer2.startReplaceGroup(-116552321);
                        UiHelpers.basicText("用邀请码注册，试用多 2 小时。", TestTagKt.testTag(Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13), "signin.inviteNote"), StyleCopy.copy(((TextStyles) composer2.consume(ThemeLocals.typography)).meta, 0L, 0L, null, null, null, null, 0L, null, 0, 0, TextUnits.em(1.6d), null, null, 0, 16646143), null, 0, false, 0, 0, null, composer2, 0, 1016);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-116327447);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-116297687);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-116197929);
                String email = (String) this.emailState.getValue();
                Modifier emailModifier = TestTagKt.testTag(stringResources, "signin.email");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                KeyboardOptions emailConfig = Controls.keyboardOptions(0, 6, 4, 113);
                ContentType.Companion.getClass();
                ContentType emailRules = ContentType.Companion.getEmailAddress();
                boolean emailChanged = composer2.changed(this.emailState);
                Object onEmailChange = composer2.rememberedValue();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new ItemDragHandler(this.emailState, (byte) 22);
                    composer2.updateRememberedValue(onEmailChange);
                }
                UtilityHelpers.textField(email, (Function1) onEmailChange, "邮箱", emailModifier, emailConfig, this.submitActions, false, emailRules, false, 0, corner, border, null, composer2, 3456, 54, 4928);
                composer2.endReplaceGroup();
            }
            MutableState errorState = this.errorState;
            // Both branches open a group with different keys, and the single endReplaceGroup after
            // them closes whichever one was opened.
            if (((String) errorState.getValue()).length() > 0) {
                composer2.startReplaceGroup(-696470455);
                Controls.errorText((String) errorState.getValue(), TestTagKt.testTag(Paddings.paddingWithDefaults(stringResources, 0.0f, 12.0f, 0.0f, 0.0f, 13), "signin.error"), null, composer2, 0, 4);
            } else {
                composer2.startReplaceGroup(-115670743);
            }
            composer2.endReplaceGroup();
            NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 20.0f));
            MutableState loadingState = this.loadingState;
            // While loadingState is true the button shows busyLabel and is disabled; it is enabled
            // only when canSubmit is true and nothing is loading.
            String buttonLabel = ((Boolean) loadingState.getValue()).booleanValue() ? this.busyLabel : this.submitLabel;
            boolean loading = (Boolean) loadingState.getValue();
            boolean canSubmit = this.canSubmit;
            boolean enabled = canSubmit && !(Boolean) loadingState.getValue();
            // The non-short-circuit | makes every changed call run each time, since each one reads
            // its own slot and skipping any would misalign later remembered values; the submit
            // callback is rebuilt if any checked input changed.
            boolean changedAny = composer2.changed(canSubmit) | composer2.changedInstance(this.navigator) | composer2.changed(modeState);
            changedAny = changedAny | composer2.changedInstance(this.accountClient);
            changedAny = changedAny | composer2.changedInstance(this.session) | composer2.changed(this.emailState) | composer2.changed(this.sentToState);
            changedAny = changedAny | composer2.changed(this.authService);
            Object onSubmit = composer2.rememberedValue();
            if (changedAny || onSubmit == empty) {
                onSubmit = new SignInSubmitAction(canSubmit, this.navigator, loadingState, modeState, this.emailState, this.passwordState, this.session, this.accountClient, errorState, this.sentToState, this.codeState, this.authService, this.inviteCodeState);
                composer2.updateRememberedValue(onSubmit);
            }
            AuthScreenKt.submitButton(buttonLabel, loading, enabled, (Function0) onSubmit, composer2, 0);
            // The agreement text receives true only in Register mode.
            AuthScreenKt.privacyAgreement((AuthMode) modeState.getValue() == AuthMode.Register, Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer2, 0);
            // The register link appears only in Login mode; its callback is rebuilt when
            // modeState, sentToState or authService changes.
            if ((AuthMode) modeState.getValue() == AuthMode.Login) {
                composer2.startReplaceGroup(-115239781);
                NodeUpdater.spacer(composer2, SizeModifiers.height(stringResources, 20.0f));
                boolean registerChanged = composer2.changed(modeState) | composer2.changed(this.sentToState) | composer2.changed(this.authService);
                Object onRegister = composer2.rememberedValue();
                if (registerChanged || onRegister == empty) {
                    onRegister = new RegisterAction(modeState, errorState, this.sentToState, this.authService, this.passwordState, this.codeState, (byte) 0);
                    composer2.updateRememberedValue(onRegister);
                }
                UtilityHelpers.button("注册新账号", (Function0) onRegister, TestTagKt.testTag(SizeModifiers.FillMaxWidth, "signin.register"), null, null, false, AuthScreenKt.linkColors, 0.0f, null, 0.0f, null, false, null, 0.0f, composer2, 1573254, 0, 16312);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-115011063);
                composer2.endReplaceGroup();
            }
            boolean showSentHint = this.showSentHint;
            String sentHint;
            // With showSentHint false or an empty sentToState, sentHint stays null and an empty
            // group is emitted in its place.
            if (showSentHint && ((String) this.sentToState.getValue()).length() > 0) {
                sentHint = "验证码已发到 " + (String) this.sentToState.getValue();
            } else {
                sentHint = null;
            }
            if (sentHint != null) {
                composer2.startReplaceGroup(-114670001);
                // The hint reuses the intro's secondary color, 1.7 em value and alignment, with
                // padding from AuthScreenKt.hintTop and hintBottom.
                UiHelpers.basicText(sentHint, Paddings.paddingWithDefaults(stringResources, 0.0f, AuthScreenKt.hintTop, 0.0f, AuthScreenKt.hintBottom, 5), StyleCopy.copy(((TextStyles) composer2.consume(ThemeLocals.typography)).ui, ((ColorScheme) composer2.consume(ThemeLocals.colors)).textSecondary, 0L, null, null, null, null, 0L, null, 0, 0, TextUnits.em(1.7d), null, null, textAlign, 14548990), null, 0, false, 0, 0, null, composer2, 48, 1016);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-114460503);
                composer2.endReplaceGroup();
            }
            // Same condition as the hint above, so the hint and this panel always appear together.
            if (showSentHint && ((String) this.sentToState.getValue()).length() > 0) {
                composer2.startReplaceGroup(-114383189);
                // The panel is handed listener along with the account client, session and form
                // states; it is the only place listener is used in this content.
                AuthScreenKt.contentColumn(ComposableLambdaKt.rememberComposableLambda(-2100632425, true, new CodeSentPanel(this.accountClient, this.session, this.sentToState, this.authService, modeState, this.listener, loadingState, this.codeState, errorState, this.passwordState), composer2, 54), composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-113770071);
                composer2.endReplaceGroup();
            }
            // This column is emitted in every mode, unlike the panels around it.
            AuthScreenKt.contentColumn(ComposableLambdaKt.rememberComposableLambda(156640875, true, new LoginDialogContent(modeState, this.sentToState, this.authService, errorState, this.passwordState, this.codeState), composer2, 54), composer2, 6);
            // Only Login mode shows the note telling users who signed in with an invite code and a
            // name to bind an email and set a password first.
            if ((AuthMode) modeState.getValue() == AuthMode.Login) {
                composer2.startReplaceGroup(-113366916);
                Modifier nameOnlyModifier = TestTagKt.testTag(Paddings.paddingWithDefaults(stringResources, 0.0f, 16.0f, 0.0f, 0.0f, 13), "signin.nameOnly");
                TextStyle labelStyle = ((TextStyles) composer2.consume(ThemeLocals.typography)).ui;
                long noteSize = AuthScreenKt.noteSize;
                UiHelpers.basicText("以前用邀请码和名字登录的，请先在原来录音的浏览器里打开 notes.example，绑定邮箱并设密码，再回来用邮箱登录。", nameOnlyModifier, StyleCopy.copy(labelStyle, ((ColorScheme) composer2.consume(ThemeLocals.colors)).textSecondary, noteSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777212), null, 0, false, 0, 0, null, composer2, 6, 1016);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-113169911);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            // When skipping, no field or callback is touched and the previous output stays as it
            // was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
