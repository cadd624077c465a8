package unnamed;

import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.belsalor.core.AiContent;
import app.belsalor.core.Belsalor_coreKt;

import java.util.List;

/**
 * Kind 0 builds the device card, and kind 1 fills in its rows. Any other kind returns a modifier
 * for an AI result. The six fields are cast to different types per kind.
 */
public final class SettingsSectionLambda implements ComposeBlock {
    public final byte kind;
    public final Object viewModel;
    public final Object uiState;
    public final Object actions;
    public final Object theme;
    public final Object labelState;
    public final Object sizeState;

    public SettingsSectionLambda(Object viewModel, Object uiState, Object actions, Object theme, Object labelState, Object sizeState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.actions = actions;
        this.theme = theme;
        this.labelState = labelState;
        this.sizeState = sizeState;
    }

    @Override public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                SubtitleSettings subtitleSettings = (SubtitleSettings) viewModel;
                TranslationOptions translationOptions = (TranslationOptions) uiState;
                SettingsStore settingsStore = (SettingsStore) actions;
                CoroutineScope scope2 = (CoroutineScope) theme;
                zc2 stq = (zc2) labelState;
                zc2 sq = (zc2) sizeState;
                final ComposeScope animatedContent = (ComposeScope) scope;
                Composer c = (Composer) composer;
                final int flags = (Integer) changedFlags;
                // Calling getClass() throws NullPointerException when scope is null, so a null
                // scope fails here first.
                animatedContent.getClass();
                // Executes unless flags & 17 equals 16; in that case it skips to the group end.
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The card body is a kind-1 instance that carries the same six captured
                    // values.
                    RowComponentsKt.infoCard("这台手机", null, false, DtsAudioUtils.rememberTransitionState(-263762313, new SettingsSectionLambda(subtitleSettings, translationOptions, settingsStore, scope2, stq, sq, (byte) 1), c), c, 6 | 3072, 6);
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                SubtitleSettings subtitleSettings = (SubtitleSettings) viewModel;
                TranslationOptions translationOptions = (TranslationOptions) uiState;
                SettingsStore settingsStore = (SettingsStore) actions;
                CoroutineScope scope2 = (CoroutineScope) theme;
                zc2 stq = (zc2) labelState;
                zc2 sq = (zc2) sizeState;
                final LayoutScope layoutScope = (LayoutScope) scope;
                Composer c = (Composer) composer;
                final int flags = (Integer) changedFlags;
                layoutScope.getClass();
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    AccountSettingsScreens.showOptionDialog("外观", false, null, false, DtsAudioUtils.rememberTransitionState(-1962273559, new ThemeOptionLambda(scope2, settingsStore, stq, (byte) 0), c), c, 24582, 14);
                    AccountSettingsScreens.showOptionDialog("默认显示", true, null, false, DtsAudioUtils.rememberTransitionState(1286156818, new ThemeOptionLambda(scope2, settingsStore, sq, (byte) 1), c), c, 24630, 12);
                    subtitleSettings.getClass();
                    final List sizeLabels = TranslationOptions.sizeLabels;
                    // The fy1.v result is treated as 1-based, so 1 picks the first label. A result
                    // of 0, or one above the list size, throws IndexOutOfBoundsException.
                    AccountSettingsScreens.showOptionDialog("字幕大小", true, (String) sizeLabels.get(fy1.v(subtitleSettings.size) - 1), true, DtsAudioUtils.rememberTransitionState(1419743729, new ComposeLambda2(subtitleSettings, scope2, settingsStore, (byte) 12), c), c, 27702, 0);
                    AccountSettingsScreens.showOptionDialog("译文大小", true, (String) sizeLabels.get(fy1.v(translationOptions.size) - 1), true, DtsAudioUtils.rememberTransitionState(1553330640, new TranslationSettingsLambda((byte) 0, scope2, settingsStore, translationOptions), c), c, 27702, 0);
                    // Depth labels follow the same 1-based rule as the size labels.
                    AccountSettingsScreens.showOptionDialog("译文深浅", true, (String) TranslationOptions.depthLabels.get(fy1.v(translationOptions.depth) - 1), true, DtsAudioUtils.rememberTransitionState(1686917551, new TranslationSettingsLambda((byte) 1, scope2, settingsStore, translationOptions), c), c, 27702, 0);
                    AccountSettingsScreens.showReceptorLigandPreview(translationOptions, c, 0);
                    // The floating-while-sharing row appears only on SDK 35 and above. The else
                    // branch still opens and closes an empty group, under its own key.
                    if (Build.VERSION.SDK_INT >= 35) {
                        c.startReplaceGroup(2049134757);
                        // Reads FALSE until the flow supplies a value.
                        boolean floatWide = ((Boolean) DtsAudioUtils.rememberStateFlow(settingsStore.floatWideXFlow, Boolean.FALSE, c, 48).getValue()).booleanValue();
                        // The callback is rebuilt only when the scope or store instance changes.
                        // Otherwise the same object is reused across recompositions.
                        boolean invalid = c.changedInstance(scope2) | c.changedInstance(settingsStore);
                        Object rememberedValue = c.rememberedValue();
                        if (invalid || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new SharedScreenLambda(scope2, settingsStore, (byte) 2);
                            c.updateRememberedValue(rememberedValue);
                        }
                        RowComponentsKt.sharedScreenRow(floatWide, (Transform2) rememberedValue, ResourceKt.getString(StringResources.EMPTY, "settings.floatingWhenSharing"), true, c, 199686);
                        c.endReplaceGroup(false);
                    } else {
                        c.startReplaceGroup(2049601803);
                        c.endReplaceGroup(false);
                    }
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any other kind returns a modifier chain, never Unit.
            default: {
                LayoutInfo layoutInfo = (LayoutInfo) viewModel;
                AiResult aiResult = (AiResult) uiState;
                ActionHandler actionHandler = (ActionHandler) actions;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) theme;
                String str = (String) labelState;
                PaddingValue paddingValue = (PaddingValue) sizeState;
                final ModifierChain modifier = (ModifierChain) scope;
                Composer c = (Composer) composer;
                ((Integer) changedFlags).getClass();
                modifier.getClass();
                c.startReplaceGroup(756797061);
                // The interactive chain is built only when both layoutInfo and aiResult are
                // present.
                if (layoutInfo != null && aiResult != null) {
                    Object rememberedValue = c.rememberedValue();
                    // The ValueBox is created once, starting at 0L, and is never replaced
                    // afterwards. All the handlers below share it.
                    if (rememberedValue == ComposerCompanion.EMPTY) {
                        ValueBox newBox = new ValueBox();
                        rememberedValue = newBox;
                        newBox.value = 0L;
                        c.updateRememberedValue(rememberedValue);
                    }
                    ValueBox valueBox = (ValueBox) rememberedValue;
                    final zc2 selectedToken = UiHelpers.rememberState(aiResult, c);
                    Transform2 localTextStyle = AppHelpers2.rememberTextStyle(c);
                    AiContent content = aiResult.content;
                    boolean changedContent = c.changed(content);
                    Object rememberedValue2 = c.rememberedValue();
                    Object reportContent = rememberedValue2;
                    // reportWordsFor is recomputed only when the content changes.
                    if (changedContent || rememberedValue2 == ComposerCompanion.EMPTY) {
                        reportContent = (Object) Belsalor_coreKt.reportWordsFor(content).getEntry();
                        c.updateRememberedValue(reportContent);
                    }
                    String reportEntry = (String) reportContent;
                    // Each remembered handler must list every value it captures in its change
                    // check. A missing key would leave the handler holding a stale value.
                    boolean invalid3 = c.changedInstance(valueBox) | c.changed(layoutInfo) | c.changed(selectedToken);
                    Object rememberedValue3 = c.rememberedValue();
                    if (invalid3 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new ComposeLambda2(valueBox, layoutInfo, selectedToken, (byte) 5);
                        c.updateRememberedValue(rememberedValue3);
                    }
                    final u21 semanticsModifier = (u21) rememberedValue3;
                    boolean changedTap = c.changedInstance(valueBox);
                    Object rememberedValue4 = c.rememberedValue();
                    Object pointerCompose = rememberedValue4;
                    if (changedTap || rememberedValue4 == ComposerCompanion.EMPTY) {
                        pointerCompose = (Object) new PointerCallbackLambda(valueBox, (byte) 11);
                        c.updateRememberedValue(pointerCompose);
                    }
                    ModifierChain pointerCompose2 = ReaderUtil.withPointerCallback(StringResources.EMPTY, (Transform2) pointerCompose);
                    boolean invalid4 = c.changedInstance(valueBox) | c.changed(semanticsModifier);
                    Object rememberedValue5 = c.rememberedValue();
                    Object tapDetector = rememberedValue5;
                    if (invalid4 || rememberedValue5 == ComposerCompanion.EMPTY) {
                        tapDetector = (Object) new PointerLambda(valueBox, semanticsModifier, (byte) 1);
                        c.updateRememberedValue(tapDetector);
                    }
                    ModifierChain tapModifier = PointerHelpers.pointerInput(pointerCompose2, layoutInfo, (PointerInputEventHandler) tapDetector);
                    boolean textChanged = c.changed(localTextStyle) | c.changed(selectedToken) | c.changed(reportEntry) | c.changed(semanticsModifier);
                    Object rememberedValue6 = c.rememberedValue();
                    if (textChanged || rememberedValue6 == ComposerCompanion.EMPTY) {
                        rememberedValue6 = new ClickLambda(reportEntry, localTextStyle, selectedToken, semanticsModifier);
                        c.updateRememberedValue(rememberedValue6);
                    }
                    // Wraps the pointer chain so the order becomes: pointer callback, pointer
                    // input, then clickable.
                    ModifierChain clickModifier = ClickableModifier.clickable(tapModifier, false, (Transform2) rememberedValue6);
                    boolean semanticsChanged = c.changed(semanticsModifier);
                    Object rememberedValue7 = c.rememberedValue();
                    Object toggleDelegate = rememberedValue7;
                    if (semanticsChanged || rememberedValue7 == ComposerCompanion.EMPTY) {
                        toggleDelegate = (Object) new DispatchFunction(semanticsModifier, (byte) 3);
                        c.updateRememberedValue(toggleDelegate);
                    }
                    ModifierChain resultModifier = DocumentImporter.tappable(clickModifier, (Transform2) toggleDelegate);
                    ModifierChain clickCompose;
                    // With an action handler, the chain adds an accessibility action. Without one,
                    // it adds pointer input, click and badge, each branch under its own group key.
                    if (actionHandler != null) {
                        c.startReplaceGroup(1459755800);
                        boolean invalid5 = c.changed(semanticsModifier) | c.changedInstance(valueBox);
                        Object rememberedValue8 = c.rememberedValue();
                        if (invalid5 || rememberedValue8 == ComposerCompanion.EMPTY) {
                            rememberedValue8 = new ActionLambda(semanticsModifier, valueBox, (byte) 28);
                            c.updateRememberedValue(rememberedValue8);
                        }
                        clickCompose = ReaderUtil.withAccessibility(StringResources.EMPTY, coroutineScope2, str, paddingValue, "更多", (ActionHandler) rememberedValue8, actionHandler, 388);
                        c.endReplaceGroup(false);
                    } else {
                        c.startReplaceGroup(1460127490);
                        boolean pointerComposeChanged2 = c.changed(semanticsModifier);
                        Object rememberedValue9 = c.rememberedValue();
                        Object toggleContentDescription = rememberedValue9;
                        if (pointerComposeChanged2 || rememberedValue9 == ComposerCompanion.EMPTY) {
                            toggleContentDescription = (Object) new PointerHandlerLambda(semanticsModifier, (byte) 1);
                            c.updateRememberedValue(toggleContentDescription);
                        }
                        ModifierChain pointerCompose3 = PointerHelpers.pointerInput(StringResources.EMPTY, layoutInfo, (PointerInputEventHandler) toggleContentDescription);
                        boolean invalid6 = c.changed(semanticsModifier);
                        Object rememberedValue10 = c.rememberedValue();
                        Object onClickInternal = rememberedValue10;
                        if (invalid6 || rememberedValue10 == ComposerCompanion.EMPTY) {
                            onClickInternal = (Object) new ClickHandlerLambda(semanticsModifier, (byte) 2);
                            c.updateRememberedValue(onClickInternal);
                        }
                        ModifierChain clickableBox = ClickableModifier.clickable(pointerCompose3, false, (Transform2) onClickInternal);
                        clickCompose = LoadCallback.withBadge(clickableBox, true, coroutineScope2);
                        c.endReplaceGroup(false);
                    }
                    // The branch chain is appended after the tappable modifier, so it comes last.
                    resultModifier = resultModifier.then(clickCompose);
                    c.endReplaceGroup(false);
                    return resultModifier;
                }
                // Without layoutInfo or aiResult, a handler still gets the selectable defaults.
                // With no handler, the result is StringResources.EMPTY.
                ModifierChain plainModifier = actionHandler != null
                        ? ReaderUtil.withSelectableDefaults(StringResources.EMPTY, coroutineScope2, false, str, paddingValue, actionHandler, 4)
                        : StringResources.EMPTY;
                // Both return paths close the group that was opened under key 756797061.
                c.endReplaceGroup(false);
                return plainModifier;
            }
        }
    }
}
