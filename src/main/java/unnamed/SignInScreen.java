package unnamed;

import java.util.LinkedHashSet;

/**
 * Body of the sign-in screen, run by the composer on every recomposition. It reads the mode,
 * email, code and error holders to decide which fields and panels appear.
 */
public final class SignInScreen implements ComposeBlock {
    public final CounterHolder emailState;
    public final ColorPalette nextActions;
    public final ColorPalette submitActions;
    public final String busyLabel;
    public final String submitLabel;
    public final boolean canSubmit;
    public final ScreenNavigator navigator;
    public final CounterHolder modeState;
    public final AccountClient accountClient;
    public final SessionStore session;
    public final CounterHolder sentToState;
    public final AuthService authService;
    public final boolean showSentHint;
    public final CounterHolder passwordState;
    public final CounterHolder codeState;
    public final CounterHolder inviteVisibleState;
    public final CounterHolder inviteCodeState;
    public final CounterHolder errorState;
    public final CounterHolder loadingState;
    public final SignInListener listener;

    public SignInScreen(CounterHolder emailState, ColorPalette nextActions, ColorPalette submitActions, String busyLabel, String submitLabel, boolean canSubmit, ScreenNavigator navigator, CounterHolder modeState, AccountClient accountClient, SessionStore session, CounterHolder sentToState, AuthService authService, boolean showSentHint, CounterHolder passwordState, CounterHolder codeState, CounterHolder inviteVisibleState, CounterHolder inviteCodeState, CounterHolder errorState, CounterHolder loadingState, SignInListener listener) {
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

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) receiver;
        UiComposer composer2 = (UiComposer) composer;
        int flags = (Integer) changed;
        scope.getClass();
        // Runs the body unless the change flags mark this call as skippable. Otherwise the whole
        // group is skipped at the end.
        if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ImagePainter measurePolicy = ImageLoader.columnPolicy(Alignments.top, Defaults.start, composer2, 0);
            int iHashCode = Long.hashCode(composer2.compoundKey);
            ViewContext viewContext = composer2.currentContext();
            StringResources stringResources = StringResources.instance;
            ModifierChain modifierChain = UtilityHelpers.withCachedModifier(composer2, stringResources);
            ComposeNodeInfo.companion.getClass();
            // Inserts a new layout node on first composition and reuses the existing one on
            // recomposition. Either way the setters below apply to it, and the group closes with
            // endGroup(true) at the end.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeKey.factory);
            } else {
                composer2.useNode();
            }
            ComposeNodeSetter.set(Defaults.setPolicy, composer2, measurePolicy);
            ComposeNodeSetter.set(Defaults.setContext, composer2, viewContext);
            Integer num = iHashCode;
            ComposeNodeSetter.set(Defaults.setHash, composer2, num);
            ComposeNodeSetter.commit(composer2);
            ComposeNodeSetter.set(Defaults.setModifier, composer2, modifierChain);
            CounterHolder modeState = this.modeState;
            int iOrdinal = ((AuthMode) modeState.getValue()).ordinal();
            // Ordinals 1 and 2 get their own titles. Every other mode shows the default title.
            String title = iOrdinal != 1 ? iOrdinal != 2 ? "听记" : "忘记密码" : "注册新账号";
            ModifierChain titleModifier = Modifiers.padding(stringResources, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            // The composer hands back the empty sentinel until a value has been stored. This
            // semantics object is therefore built once and kept for the life of this slot.
            Object titleSemantics = composer2.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (titleSemantics == empty) {
                titleSemantics = new NewlineFormatter((byte) 8);
                composer2.updateRememberedValue(titleSemantics);
            }
            StringResources2.plainText(title, ClickableModifier.semantics(titleModifier, false, (Transform2) titleSemantics), RequestConfig2.copy(AppHelpers2.getLocalTypography(composer2).title, 0L, AuthScreenKt.titleSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777213), 0, 0, composer2, 0, 24);
            ModifierChain introModifier = Modifiers.padding(stringResources, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            RequestConfig2 bodyStyle = AppHelpers2.getLocalTypography(composer2).body;
            long mutedColor = AppHelpers2.getLocalDimens(composer2).muted;
            long introLineHeight = MathUtils.em(1.7d);
            int textAlign = AuthScreenKt.bodyAlign;
            ReaderUtil.styledText("录下每一堂课，老师说什么语言都行，原文出来，中文跟着出来，课后自动整理成笔记。", introModifier, RequestConfig2.copy(bodyStyle, mutedColor, 0L, null, null, null, null, 0L, null, 0, 0, introLineHeight, null, null, textAlign, 14548990), null, 0, false, 0, 0, null, composer2, 54, 1016);
            ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 40.0f));
            AuthMode mode = (AuthMode) modeState.getValue();
            // There are three layouts. Login shows email and password. Any other mode shows code,
            // new password and optional invite once a code has been sent, which means sentTo is
            // non-empty. Before that it shows only the email field to request a code.
            if (mode == AuthMode.Login) {
                // Each branch opens a group with its own key, so the composer can tell the
                // branches apart when the mode flips.
                composer2.startGroup(-119777871);
                String email = (String) this.emailState.getValue();
                ModifierChain emailModifier = ResourceKt.testTag(stringResources, "signin.email");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                FieldConfig emailConfig = new FieldConfig(0, 6, 6, 113);
                RuleProvider.instance.getClass();
                ValidatorSet emailRules = FieldRules.email;
                ValidatorSet usernameRules = FieldRules.username;
                emailRules.getClass();
                usernameRules.getClass();
                // The login field accepts the union of email and username rule types, so either
                // kind of identifier passes.
                LinkedHashSet types = AppHelpers3.union(emailRules.types, (Iterable) usernameRules.types);
                ValidatorSet loginRules = new ValidatorSet(types);
                // The change handler is rebuilt when a different email holder arrives. Otherwise
                // the remembered one is reused.
                boolean emailChanged = composer2.changed(this.emailState);
                Object onEmailChange = composer2.rememberedValue();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new ItemDragHandler(this.emailState, (byte) 17);
                    composer2.updateRememberedValue(onEmailChange);
                }
                // Email uses the next actions so the keyboard moves on to the password field. The
                // password field below uses the submit actions.
                UtilityHelpers.textField(email, (Transform2) onEmailChange, "邮箱", emailModifier, emailConfig, this.nextActions, false, loginRules, false, 0, corner, border, null, composer2, 3456, 54, 4928);
                ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 10.0f));
                String password = (String) this.passwordState.getValue();
                ModifierChain passwordModifier = ResourceKt.testTag(stringResources, "signin.password");
                FieldConfig passwordConfig = new FieldConfig(0, 7, 2, 113);
                ValidatorSet passwordRules = FieldRules.password;
                Object onPasswordChange = composer2.rememberedValue();
                if (onPasswordChange == empty) {
                    onPasswordChange = new ItemDragHandler(this.passwordState, (byte) 18);
                    composer2.updateRememberedValue(onPasswordChange);
                }
                UtilityHelpers.textField(password, (Transform2) onPasswordChange, "密码", passwordModifier, passwordConfig, this.submitActions, true, passwordRules, false, 0, corner, border, null, composer2, 1576368, 54, 4864);
                composer2.endGroup(false);
            } else if (((String) this.sentToState.getValue()).length() > 0) {
                composer2.startGroup(-118765690);
                String code = (String) this.codeState.getValue();
                ModifierChain codeModifier = ResourceKt.testTag(stringResources, "signin.code");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                RequestConfig2 labelStyle = AppHelpers2.getLocalTypography(composer2).label;
                long codeSize = AppHelpers2.getLocalSpacing(composer2).codeSize;
                long codeSpacing = MathUtils.em(0.04d);
                RequestConfig2 codeStyle = RequestConfig2.copy(labelStyle, 0L, codeSize, null, null, FontResolver.monospace, null, codeSpacing, null, 0, 0, 0L, null, null, 0, 16777053);
                FieldConfig codeConfig = new FieldConfig(0, 8, 6, 115);
                RuleProvider.instance.getClass();
                ValidatorSet codeRules = FieldRules.oneTimeCode;
                Object onCodeChange = composer2.rememberedValue();
                if (onCodeChange == empty) {
                    onCodeChange = new ItemDragHandler(this.codeState, (byte) 19);
                    composer2.updateRememberedValue(onCodeChange);
                }
                UtilityHelpers.textField(code, (Transform2) onCodeChange, "6 位验证码", codeModifier, codeConfig, this.nextActions, false, codeRules, false, 0, corner, border, codeStyle, composer2, 28080, 54, 832);
                ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 10.0f));
                // with the invite field shown, the password field moves on instead of submitting
                int i = (((AuthMode) modeState.getValue()) == AuthMode.Register && ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) ? 0 : 1;
                String newPassword = (String) this.passwordState.getValue();
                String newPasswordLabel = ((AuthMode) modeState.getValue()) == AuthMode.Register ? "设置密码（至少 8 位）" : "新密码（至少 8 位）";
                ModifierChain newPasswordModifier = ResourceKt.testTag(stringResources, "signin.newPassword");
                // The third argument follows the action set, as in the login fields: 2 goes with
                // submitActions and 6 with nextActions.
                FieldConfig newPasswordConfig = new FieldConfig(0, 7, i != 0 ? 2 : 6, 113);
                ColorPalette newPasswordActions = i != 0 ? this.submitActions : this.nextActions;
                ValidatorSet newPasswordRules = FieldRules.newPassword;
                Object onNewPasswordChange = composer2.rememberedValue();
                if (onNewPasswordChange == empty) {
                    onNewPasswordChange = new ItemDragHandler(this.passwordState, (byte) 20);
                    composer2.updateRememberedValue(onNewPasswordChange);
                }
                UtilityHelpers.textField(newPassword, (Transform2) onNewPasswordChange, newPasswordLabel, newPasswordModifier, newPasswordConfig, newPasswordActions, true, newPasswordRules, false, 0, corner, border, null, composer2, 1575984, 54, 4864);
                // The invite toggle section appears only in Register mode while the invite field
                // is still hidden. Once the toggle is used, the field at the next block takes its
                // place.
                if (((AuthMode) modeState.getValue()) != AuthMode.Register || ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) {
                    composer2.startGroup(-117120055);
                    // Empty groups keep the group structure the same in both branches, so later
                    // slots stay aligned.
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-117243063);
                    AuthScreenKt.section(DtsAudioUtils.composableLambda(487120239, new EditFieldAction(this.inviteVisibleState, (byte) 7), composer2), composer2, 6);
                    composer2.endGroup(false);
                }
                if (((AuthMode) modeState.getValue()) == AuthMode.Register && ((Boolean) this.inviteVisibleState.getValue()).booleanValue()) {
                    composer2.startGroup(-117023242);
                    ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 10.0f));
                    String inviteCode = (String) this.inviteCodeState.getValue();
                    ModifierChain inviteModifier = ResourceKt.testTag(stringResources, "signin.inviteCode");
                    FieldConfig inviteConfig = new FieldConfig(1, 0, 2, 116);
                    Object onInviteChange = composer2.rememberedValue();
                    if (onInviteChange == empty) {
                        onInviteChange = new ItemDragHandler(this.inviteCodeState, (byte) 21);
                        composer2.updateRememberedValue(onInviteChange);
                    }
                    UtilityHelpers.textField(inviteCode, (Transform2) onInviteChange, "邀请码（选填）", inviteModifier, inviteConfig, this.submitActions, false, null, false, 0, corner, border, null, composer2, 28080, 54, 5056);
                    // The invite note appears only once something has been typed into the invite
                    // code.
                    if (((String) this.inviteCodeState.getValue()).length() > 0) {
                        composer2.startGroup(-116552321);
                        ReaderUtil.styledText(StringResources2.annotated("用邀请码注册，试用多 2 小时。"), ResourceKt.testTag(Modifiers.padding(Sizes.fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13), "signin.inviteNote"), RequestConfig2.copy(AppHelpers2.getLocalTypography(composer2).caption, 0L, 0L, null, null, null, null, 0L, null, 0, 0, MathUtils.em(1.6d), null, null, 0, 16646143), null, 0, false, 0, 0, null, composer2, 0, 1016);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-116327447);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-116297687);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-116197929);
                String email = (String) this.emailState.getValue();
                ModifierChain emailModifier = ResourceKt.testTag(stringResources, "signin.email");
                float corner = AuthScreenKt.fieldCorner;
                float border = AuthScreenKt.fieldBorder;
                FieldConfig emailConfig = new FieldConfig(0, 6, 4, 113);
                RuleProvider.instance.getClass();
                ValidatorSet emailRules = FieldRules.email;
                boolean emailChanged = composer2.changed(this.emailState);
                Object onEmailChange = composer2.rememberedValue();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new ItemDragHandler(this.emailState, (byte) 22);
                    composer2.updateRememberedValue(onEmailChange);
                }
                UtilityHelpers.textField(email, (Transform2) onEmailChange, "邮箱", emailModifier, emailConfig, this.submitActions, false, emailRules, false, 0, corner, border, null, composer2, 3456, 54, 4928);
                composer2.endGroup(false);
            }
            CounterHolder errorState = this.errorState;
            // Both branches open a group and share the single endGroup after them.
            if (((String) errorState.getValue()).length() > 0) {
                composer2.startGroup(-696470455);
                ErrorText.show((String) errorState.getValue(), ResourceKt.testTag(Modifiers.padding(stringResources, 0.0f, 12.0f, 0.0f, 0.0f, 13), "signin.error"), null, composer2, 0, 4);
            } else {
                composer2.startGroup(-115670743);
            }
            composer2.endGroup(false);
            ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 20.0f));
            CounterHolder loadingState = this.loadingState;
            // While loading, the button shows the busy label and is disabled. It is also disabled
            // whenever canSubmit is false.
            String buttonLabel = ((Boolean) loadingState.getValue()).booleanValue() ? this.busyLabel : this.submitLabel;
            boolean loading = (Boolean) loadingState.getValue();
            boolean canSubmit = this.canSubmit;
            boolean enabled = canSubmit && !(Boolean) loadingState.getValue();
            // The non-short-circuit | makes every changed() call run on each pass. With ||, a true
            // result would skip the later calls and the remembered key slots would drift.
            boolean changedAny = composer2.changedFlag(canSubmit) | composer2.changedInstance(this.navigator) | composer2.changed(modeState);
            changedAny = changedAny | composer2.changedInstance(this.accountClient);
            changedAny = changedAny | composer2.changedInstance(this.session) | composer2.changed(this.emailState) | composer2.changed(this.sentToState);
            changedAny = changedAny | composer2.changed(this.authService);
            Object onSubmit = composer2.rememberedValue();
            // The submit action is rebuilt only when one of the keys above changes. The other
            // holders it captures are those present when it was last built.
            if (changedAny || onSubmit == empty) {
                onSubmit = new SubmitAction(canSubmit, this.navigator, loadingState, modeState, this.emailState, this.passwordState, this.session, this.accountClient, errorState, this.sentToState, this.codeState, this.authService, this.inviteCodeState);
                composer2.updateRememberedValue(onSubmit);
            }
            AuthScreenKt.submitButton(buttonLabel, loading, enabled, (Action) onSubmit, composer2, 0);
            // The terms notice switches its wording for Register mode.
            AuthScreenKt.termsNotice((AuthMode) modeState.getValue() == AuthMode.Register, Modifiers.padding(new BaseModifier(), 0.0f, 12.0f, 0.0f, 0.0f, 13), composer2, 0);
            // The register link is offered only from the Login layout.
            if ((AuthMode) modeState.getValue() == AuthMode.Login) {
                composer2.startGroup(-115239781);
                ComposeNodeSetter.spacer(composer2, Sizes.height(stringResources, 20.0f));
                // The register action is rebuilt when the mode, sentTo or auth service inputs
                // change.
                boolean registerChanged = composer2.changed(modeState) | composer2.changed(this.sentToState) | composer2.changed(this.authService);
                Object onRegister = composer2.rememberedValue();
                if (registerChanged || onRegister == empty) {
                    onRegister = new RegisterAction(modeState, errorState, this.sentToState, this.authService, this.passwordState, this.codeState, (byte) 0);
                    composer2.updateRememberedValue(onRegister);
                }
                UtilityHelpers.textButton("注册新账号", (Action) onRegister, ResourceKt.testTag(Sizes.fillWidth, "signin.register"), null, null, false, AuthScreenKt.linkColors, 0.0f, null, 0.0f, null, false, null, 0.0f, composer2, 1573254, 0, 16312);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-115011063);
                composer2.endGroup(false);
            }
            boolean showSentHint = this.showSentHint;
            String sentHint;
            // The hint needs both the showSentHint flag and a non-empty sentTo address. The same
            // pair gates the code-sent panel below.
            if (showSentHint && ((String) this.sentToState.getValue()).length() > 0) {
                sentHint = StringHelpers.concat("验证码已发到 ", (String) this.sentToState.getValue());
            } else {
                sentHint = null;
            }
            if (sentHint != null) {
                composer2.startGroup(-114670001);
                ReaderUtil.styledText(sentHint, Modifiers.padding(stringResources, 0.0f, AuthScreenKt.hintTop, 0.0f, AuthScreenKt.hintBottom, 5), RequestConfig2.copy(AppHelpers2.getLocalTypography(composer2).label, AppHelpers2.getLocalDimens(composer2).muted, 0L, null, null, null, null, 0L, null, 0, 0, MathUtils.em(1.7d), null, null, textAlign, 14548990), null, 0, false, 0, 0, null, composer2, 48, 1016);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-114460503);
                composer2.endGroup(false);
            }
            if (showSentHint && ((String) this.sentToState.getValue()).length() > 0) {
                composer2.startGroup(-114383189);
                AuthScreenKt.section(DtsAudioUtils.composableLambda(-2100632425, new CodeSentPanel(this.accountClient, this.session, this.sentToState, this.authService, modeState, this.listener, loadingState, this.codeState, errorState, this.passwordState), composer2), composer2, 6);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-113770071);
                composer2.endGroup(false);
            }
            // The mode switch panel is shown in every mode.
            AuthScreenKt.section(DtsAudioUtils.composableLambda(156640875, new ModeSwitchPanel(modeState, this.sentToState, this.authService, errorState, this.passwordState, this.codeState), composer2), composer2, 6);
            // The note for older name-only accounts is shown only in Login mode.
            if ((AuthMode) modeState.getValue() == AuthMode.Login) {
                composer2.startGroup(-113366916);
                ModifierChain nameOnlyModifier = ResourceKt.testTag(Modifiers.padding(stringResources, 0.0f, 16.0f, 0.0f, 0.0f, 13), "signin.nameOnly");
                RequestConfig2 labelStyle = AppHelpers2.getLocalTypography(composer2).label;
                long noteSize = AuthScreenKt.noteSize;
                ReaderUtil.styledText("以前用邀请码和名字登录的，请先在原来录音的浏览器里打开 notes.example，绑定邮箱并设密码，再回来用邮箱登录。", nameOnlyModifier, RequestConfig2.copy(labelStyle, AppHelpers2.getLocalDimens(composer2).muted, noteSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777212), null, 0, false, 0, 0, null, composer2, 6, 1016);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-113169911);
                composer2.endGroup(false);
            }
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
