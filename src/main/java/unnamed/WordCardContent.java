package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentBlock;

/**
 * Card body for a picked block. It shows, in order: a usage hint, the pickable text, the
 * translation if any, and a save form while a word is selected. Then come the explain and ask
 * rows, the explanation panel, and an error caption.
 */
public final class WordCardContent implements ComposeBlock {
    public final ViewModelHolder pickState;
    public final String language;
    public final DocumentBlock block;
    public final CoroutineScope scope;
    public final CoreInterface core;
    public final String documentId;
    public final MutableLiveData meaningState;
    public final MutableLiveData savingState;
    public final AccountManager explainStore;
    public final ActionHandler onAsk;
    public final MutableLiveData explainingState;
    public final MutableLiveData explainError;
    public final MutableLiveData explainText;
    public final MutableLiveData explainTask;
    public final String sessionId;

    public WordCardContent(final ViewModelHolder pickState, final String language, final DocumentBlock block, final CoroutineScope scope, final CoreInterface core, final String documentId, final MutableLiveData meaningState, final MutableLiveData savingState, final AccountManager explainStore, final ActionHandler onAsk, final MutableLiveData explainingState, final MutableLiveData explainError, final MutableLiveData explainText, final MutableLiveData explainTask, final String sessionId) {
        this.pickState = pickState;
        this.language = language;
        this.block = block;
        this.scope = scope;
        this.core = core;
        this.documentId = documentId;
        this.meaningState = meaningState;
        this.savingState = savingState;
        this.explainStore = explainStore;
        this.onAsk = onAsk;
        this.explainingState = explainingState;
        this.explainError = explainError;
        this.explainText = explainText;
        this.explainTask = explainTask;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scopeArg, final Object composerArg, final Object changedArg) {
        DelayToken token = DelayKt.token;
        final BoxScope boxScope = (BoxScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not settled whether boxScope changed, the composer decides: 4 means
        // changed, 2 means the same.
        if ((changed & 0x6) == 0x0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when boxScope is unchanged and no force bit is set. Otherwise
        // everything below is emitted.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
            final Transform2 onMessage = (Transform2) composer.consume(TextStyles2.defaultStyle);
            final ColorScheme localDimens = AppHelpers2.getLocalDimens(composer);
            final AlignmentOffsetElement default_OFFSET = Sizes.DEFAULT_OFFSET;
            final ModifierChain columnModifier = UtilityHelpers.applyScrollModifier(boxScope.align(default_OFFSET, false), UtilityHelpers.rememberTypedState(composer));
            final FontScaler defaultScaler = Defaults.COLUMN_ARRANGEMENT;
            final VerticalArrangement centerStart = Alignments.centerStart;
            final ColumnPolicy columnPolicy = ImageLoader.rememberColumnPolicy(centerStart, defaultScaler, composer, 0);
            final int hashCode = Long.hashCode(composer.compositeKeyHash);
            final ViewContext viewContext = composer.getViewContext();
            final ModifierChain withCachedModifier = UtilityHelpers.withCachedModifier(composer, columnModifier);
            // Each layout node repeats the same order: start the node, then create it on first
            // insertion or reuse it. Next set the measure policy, view context and composite key,
            // and finally the modifier. Each node closes with endGroup(true).
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final NodeFactory nodeFactory = LayoutNodeKey.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final NodeSetter measurePolicyKey = Defaults.MEASURE_POLICY_KEY;
            ComposeNodeSetter.set(measurePolicyKey, composer, columnPolicy);
            final NodeSetter densityKey = Defaults.DENSITY_KEY;
            ComposeNodeSetter.set(densityKey, composer, viewContext);
            final Integer compositeKey = hashCode;
            final NodeSetter hashKey = Defaults.HASH_KEY;
            ComposeNodeSetter.set(hashKey, composer, compositeKey);
            ComposeNodeSetter.finishSettings(composer);
            final NodeSetter modifierKey = Defaults.MODIFIER_KEY;
            ComposeNodeSetter.set(modifierKey, composer, withCachedModifier);
            ReaderUtil.speakableText("点一个词存进生词本，接着点旁边的词可以连成短语。", null, RequestConfig2.create(AppHelpers2.getLocalTypography(composer).body, 0L, 0L, new TextDirection(400), null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777211), null, 0, false, 0, 0, null, composer, 0x6, 1018);
            final StringResources modifierCompanion = StringResources.INSTANCE;
            final ModifierChain rowPadding = Modifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 0xD);
            final ViewModelHolder pickState = this.pickState;
            final String language = this.language;
            ComposeHelpersKt.PickableTextRow(pickState, language, rowPadding, composer, 0);
            final DocumentBlock block = this.block;
            final int translationLength = block.getTranslation().length();
            final EmptyMarker empty = ComposerCompanion.Empty;
            // Each conditional opens a replaceable group with its own constant key, even when that
            // branch is empty. This keeps slot positions stable between compositions. Changing a
            // key makes its content be treated as new.
            if (translationLength > 0) {
                composer.startReplaceableGroup(34513271);
                final long primary = localDimens.primary;
                final ShapeSpec shapeSpec = (ShapeSpec) composer.consume(ShapeDefaults.smallSize);
                final String translation = block.getTranslation();
                final ModifierChain padding = Modifiers.padding(default_OFFSET, 0.0f, 12.0f, 0.0f, 0.0f, 0xD);
                final boolean primaryChanged = composer.changed(primary);
                Object drawEffect = composer.rememberedValue();
                // The draw effect is rebuilt only when the primary colour changes.
                if (primaryChanged || drawEffect == empty) {
                    drawEffect = new CanvasEffectFunction(primary, (byte) 17);
                    composer.updateRememberedValue(drawEffect);
                }
                final ModifierChain translationModifier = Modifiers.padding(Modifiers.drawModifier(padding, (Transform2) drawEffect), 12.0f, 0.0f, 0.0f, 0.0f, 0xE);
                final RequestConfig2 title = AppHelpers2.getLocalTypography(composer).title;
                final long accent = AppHelpers2.getLocalSpacing(composer).accent;
                final float size = shapeSpec.getSize();
                MathUtils.requireValid(accent);
                final long fontSize = StringConcat.blendColor(size, accent, accent & 0xFF00000000L);
                final long lineHeight = MathUtils.scale(8589934592L, 1.75f);
                ReaderUtil.speakableText(translation, translationModifier, RequestConfig2.create(title, ShapeDefaults.resolveColor(shapeSpec, localDimens), fontSize, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, 0, 16646140), null, 0, false, 0, 0, null, composer, 0, 1016);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(35161946);
                composer.endGroup(false);
            }
            final String selectedWord = pickState.getSelectedWord();
            final int wordLength = selectedWord.length();
            final CoroutineScope scope = this.scope;
            final CoreInterface core = this.core;
            final String documentId = this.documentId;
            // The save form appears only while a word is selected. An empty selection leaves an
            // empty group.
            if (wordLength > 0) {
                composer.startReplaceableGroup(35287961);
                final ModifierChain saveColumnPadding = Modifiers.padding(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                final ColumnPolicy saveColumnPolicy = ImageLoader.rememberColumnPolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction((byte) 4)), defaultScaler, composer, 0);
                final int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                final ViewContext viewContext2 = composer.getViewContext();
                final ModifierChain withCachedModifier2 = UtilityHelpers.withCachedModifier(composer, saveColumnPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(measurePolicyKey, composer, saveColumnPolicy);
                ComposeNodeSetter.set(densityKey, composer, viewContext2);
                ComposeRowHelper.updateCompositeKey(hashCode2, composer, hashKey, composer);
                ComposeNodeSetter.set(modifierKey, composer, withCachedModifier2);
                ReaderUtil.speakableText("存进生词本", null, AppHelpers2.getLocalTypography(composer).body, null, 0, false, 0, 0, null, composer, 0x6, 1018);
                final ModifierChain chipModifier = Modifiers.paddingFrom(UtilityHelpers.withBackground(DtsAudioUtils.applyPaddingModifier(Sizes.sizeIn(default_OFFSET, AppHelpers2.getLocalSpacing(composer).gap, Float.NaN), SizeUnits.toDp(AppHelpers2.getLocalSpacing(composer).iconSize)), localDimens.background, token), 12.0f, 0.0f, 2);
                final MeasurePolicy rowPolicy = LayoutPolicies.rowPolicy(Defaults.ROW_ARRANGEMENT, false);
                final int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                final ViewContext viewContext3 = composer.getViewContext();
                final ModifierChain withCachedModifier3 = UtilityHelpers.withCachedModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(measurePolicyKey, composer, rowPolicy);
                ComposeNodeSetter.set(densityKey, composer, viewContext3);
                ComposeRowHelper.updateCompositeKey(hashCode3, composer, hashKey, composer);
                ComposeNodeSetter.set(modifierKey, composer, withCachedModifier3);
                final ModifierChain wordModifier = ResourceKt.getString(modifierCompanion, "reader.pick.word");
                final ButtonStyle defaultStyle = ButtonDefaults.DEFAULT;
                final RequestConfig2 label = AppHelpers2.getLocalTypography(composer).label;
                final TextDirection wordWeight = new TextDirection(0x258);
                ReaderUtil.speakableText(selectedWord, wordModifier, ButtonDefaults.styledText(RequestConfig2.create(label, localDimens.onSurface, 0L, wordWeight, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), language), null, 2, false, 1, 0, null, composer, 1597488, 936);
                composer.endGroup(true);
                final MutableLiveData meaningState = this.meaningState;
                final String meaning = (String) meaningState.getValue();
                Object onMeaningChange = composer.rememberedValue();
                // The meaning setter is created once for this slot and reused afterwards.
                if (onMeaningChange == empty) {
                    onMeaningChange = new LineTextSetter(meaningState, (byte) 22);
                    composer.updateRememberedValue(onMeaningChange);
                }
                UtilityHelpers.renderFieldRing(meaning, (Transform2) onMeaningChange, "释义（选填）", ResourceKt.getString(default_OFFSET, "reader.pick.meaning"), null, null, false, null, false, 0, 0.0f, 0.0f, null, composer, 3504, 0, 8176);
                final MutableLiveData savingState = this.savingState;
                final String saveLabel = ((Boolean) savingState.getValue()).booleanValue() ? "正在保存" : "存进生词本";
                // Uses | rather than || so every changed call runs on every pass. Short-circuiting
                // would skip slot reads and misalign the remembered values that follow.
                final boolean saveInputsChanged = composer.changed(pickState) | composer.changedInstance(scope) | composer.changedInstance(core) | composer.changedInstance(block) | composer.changed(language) | composer.changed(documentId) | composer.changed(onMessage);
                Object onSave = composer.rememberedValue();
                // The save action is rebuilt whenever any of its captured inputs change, so it
                // never acts on a stale block or document.
                if (saveInputsChanged || onSave == empty) {
                    onSave = new ActionLambda(onMessage, pickState, scope, savingState, core, block, language, documentId, meaningState);
                    composer.updateRememberedValue(onSave);
                }
                final ActionHandler actionHandler = (ActionHandler) onSave;
                final ModifierChain saveButtonModifier = ResourceKt.getString(Modifiers.padding(default_OFFSET, 0.0f, 4.0f, 0.0f, 0.0f, 0xD), "reader.pick.save");
                final Brush gradient = (Brush) ColorTokens.brushState.getValue();
                // While saving, the button is disabled, relabelled, and given a progress icon.
                final boolean enabled = !(Boolean) savingState.getValue();
                Function2 progressIcon;
                if ((Boolean) savingState.getValue()) {
                    composer.startReplaceableGroup(-282408311);
                    progressIcon = DtsAudioUtils.rememberTransitionState(-320002066, new WeeklyStatsBlock(localDimens, (byte) 22), composer);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(-164661203);
                    composer.endGroup(false);
                    progressIcon = null;
                }
                UtilityHelpers.drawToggleButton(saveLabel, actionHandler, saveButtonModifier, ButtonVariant.Primary, gradient, enabled, 0.0f, 0.0f, null, 0.0f, progressIcon, false, null, 0.0f, composer, 3072, 0, 15296);
                composer.endGroup(true);
                // Closes the save column node, then the replaceable group opened for the
                // selected-word branch.
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(37011034);
                composer.endGroup(false);
            }
            final ModifierChain actionsPadding = Modifiers.padding(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
            final ColumnPolicy actionsPolicy = ImageLoader.rememberColumnPolicy(centerStart, defaultScaler, composer, 0);
            final int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            final ViewContext viewContext4 = composer.getViewContext();
            final ModifierChain withCachedModifier4 = UtilityHelpers.withCachedModifier(composer, actionsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(measurePolicyKey, composer, actionsPolicy);
            ComposeNodeSetter.set(densityKey, composer, viewContext4);
            ComposeRowHelper.updateCompositeKey(hashCode4, composer, hashKey, composer);
            ComposeNodeSetter.set(modifierKey, composer, withCachedModifier4);
            final ModifierChain explainModifier = ResourceKt.getString(modifierCompanion, "reader.pick.explain");
            final boolean scopeChanged = composer.changedInstance(scope);
            final AccountManager explainStore = this.explainStore;
            // The explain action is rebuilt when its scope, store, core, document or block
            // changes.
            final boolean explainInputsChanged = scopeChanged | composer.changedInstance(explainStore) | composer.changedInstance(core) | composer.changed(documentId) | composer.changedInstance(block);
            Object onExplain = composer.rememberedValue();
            final MutableLiveData explainingState = this.explainingState;
            final MutableLiveData explainError = this.explainError;
            final MutableLiveData explainText = this.explainText;
            if (explainInputsChanged || onExplain == empty) {
                onExplain = new ActionLambda(scope, explainingState, explainError, explainText, this.explainTask, explainStore, core, documentId, block);
                composer.updateRememberedValue(onExplain);
            }
            RowComponentsKt.detailRow("看解释", explainModifier, "这一段的意思、难词和背景", null, false, false, null, false, null, (ActionHandler) onExplain, composer, 0x1B6, 0, 1016);
            RowComponentsKt.detailRow("问 AI", ResourceKt.getString(modifierCompanion, "reader.pick.ask"), "就这份课件提问", null, false, true, null, false, null, this.onAsk, composer, 197046, 0, 984);
            composer.endGroup(true);
            // The explanation panel is hidden only when nothing is being generated and no text has
            // arrived yet.
            if (!(Boolean) explainingState.getValue() && ((String) explainText.getValue()).length() <= 0) {
                composer.startReplaceableGroup(38582362);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(37495471);
                final ModifierChain explainPadding = Modifiers.padding(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                final ColumnPolicy explainPolicy = ImageLoader.rememberColumnPolicy(centerStart, defaultScaler, composer, 0);
                final int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                final ViewContext viewContext5 = composer.getViewContext();
                final ModifierChain withCachedModifier5 = UtilityHelpers.withCachedModifier(composer, explainPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(measurePolicyKey, composer, explainPolicy);
                ComposeNodeSetter.set(densityKey, composer, viewContext5);
                ComposeRowHelper.updateCompositeKey(hashCode5, composer, hashKey, composer);
                ComposeNodeSetter.set(modifierKey, composer, withCachedModifier5);
                LayoutPolicies.spacer(UtilityHelpers.withBackground(Sizes.fraction(default_OFFSET, 1.0f), localDimens.primary, token), composer, 0);
                // Empty text while the panel is visible means generation is still running, so a
                // busy indicator is shown instead.
                if (((String) explainText.getValue()).length() == 0) {
                    composer.startReplaceableGroup(84022230);
                    final ModifierChain busyPadding = Modifiers.padding(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                    final VerticalAlignment boxArrangement = Defaults.BOX_ARRANGEMENT;
                    final RowPolicy busyPolicy = BoxPolicies.createBoxPolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction((byte) 4)), boxArrangement, composer, 0x30);
                    final int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                    final ViewContext viewContext6 = composer.getViewContext();
                    final ModifierChain withCachedModifier6 = UtilityHelpers.withCachedModifier(composer, busyPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicyKey, composer, busyPolicy);
                    ComposeNodeSetter.set(densityKey, composer, viewContext6);
                    ComposeRowHelper.updateCompositeKey(hashCode6, composer, hashKey, composer);
                    ComposeNodeSetter.set(modifierKey, composer, withCachedModifier6);
                    FocusUtils.showBusyLabel("正在生成解释", null, 18.0f, 0L, composer, 0x186, 10);
                    ReaderUtil.speakableText("正在生成解释…", ResourceKt.getString(modifierCompanion, "reader.block.busy"), AppHelpers2.getLocalTypography(composer).caption, null, 0, false, 0, 0, null, composer, 0x36, 1016);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(84398570);
                    final String explanation = (String) explainText.getValue();
                    final ModifierChain explainedModifier = ResourceKt.getString(Modifiers.padding(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD), "reader.block.explained");
                    final RequestConfig2 title = AppHelpers2.getLocalTypography(composer).title;
                    final long lineHeight = MathUtils.scale(8589934592L, 1.75f);
                    ReaderUtil.speakableText(explanation, explainedModifier, RequestConfig2.create(title, localDimens.onBackground, 0L, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, 0, 16646142), null, 0, false, 0, 0, null, composer, 0, 1016);
                    // The report control appears only after generation finishes. It carries the
                    // finished text, the block source and the session id.
                    if (!(Boolean) explainingState.getValue()) {
                        composer.startReplaceableGroup(84644865);
                        UiHelpers.showReport(core, new AiContent(AiKind.EXPLAIN, (String) explainText.getValue(), block.getSource(), null, null, this.sessionId, 24, null), UtilityHelpers.withPointerInput(modifierCompanion, new CoreCallDispatcher2((byte) 14)), composer, 0);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(84844753);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // Closes the explanation column node, then its replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            final String error = (String) explainError.getValue();
            // The error caption is shown only when explainError holds a message.
            if (error == null) {
                composer.startReplaceableGroup(38606665);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(38606666);
                ComposeHelpersKt.CaptionLabel(error, "reader.block.error", Modifiers.padding(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 0xD), composer, 48, 0);
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the top of the body.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
