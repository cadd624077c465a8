/*
 * Builds a Compose modifier chain from the six values a SettingsSectionLambda captured, cast to
 * their working types; every kind takes the same default branch. When both the layout info and the
 * AI result are present, it remembers one ValueBox and a series of callback objects. Each callback
 * is rebuilt only when the composer reports that one of its inputs changed. The callbacks are
 * chained into pointer, click and tap modifiers, with a tail that depends on whether an action
 * handler is set. Otherwise it returns either the handler's selectable defaults or the empty
 * chain. Every path opens one replace group and closes it before returning.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.belsalor.core.AiContent;
import app.belsalor.core.Belsalor_coreKt;

/**
 * Moved verbatim out of SettingsSectionLambda (its kinds other than 0 and 1): the modifier for an
 * AI result needs the ask screens' classes (LayoutInfo, AiResult, ReaderUtil, PointerHelpers ...),
 * which are not in the build yet. Left out of the build; move it back with them.
 */
public abstract class SettingsSectionAiKind {
    /**
     * self supplies the captured values and scope is the modifier chain being extended.
     * changedFlags must be an Integer, or the cast below throws.
     */
    public static Object invoke(SettingsSectionLambda self, Object scope, Object composer, Object changedFlags) {
        Object viewModel = self.viewModel, uiState = self.uiState, actions = self.actions, theme = self.theme, labelState = self.labelState, sizeState = self.sizeState;
        // Only a default branch exists, so any kind byte reaches the same code.
        switch (self.kind) {
            default: {
                // A field of another type throws ClassCastException here, but a null field casts
                // through; the null checks on the layout info, the result and the action handler
                // depend on that.
                LayoutInfo layoutInfo = (LayoutInfo) viewModel;
                AiResult aiResult = (AiResult) uiState;
                ActionHandler actionHandler = (ActionHandler) actions;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) theme;
                String str = (String) labelState;
                PaddingValue paddingValue = (PaddingValue) sizeState;
                final ModifierChain modifier = (ModifierChain) scope;
                Composer c = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // getClass on a null scope throws NullPointerException, so a null modifier fails
                // before any group is opened.
                modifier.getClass();
                // This group is closed on both return paths, which keeps the composer's group
                // stack balanced.
                c.startReplaceGroup(756797061);
                if (layoutInfo != null && aiResult != null) {
                    Object rememberedValue = c.rememberedValue();
                    // On first composition the slot holds the EMPTY marker, so a fresh box
                    // starting at 0 is stored. Later compositions get the same box back.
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
                    // The report entry is recomputed only when the AI content differs from the
                    // last composition; otherwise the cached string is reused.
                    boolean changedContent = c.changed(content);
                    Object rememberedValue2 = c.rememberedValue();
                    Object reportContent = rememberedValue2;
                    if (changedContent || rememberedValue2 == ComposerCompanion.EMPTY) {
                        reportContent = (Object) Belsalor_coreKt.reportWordsFor(content).getEntry();
                        c.updateRememberedValue(reportContent);
                    }
                    String reportEntry = (String) reportContent;
                    // The changed calls are joined with a non-short-circuit or, so every call runs
                    // each time. The slots they read then stay in the same order across
                    // compositions.
                    boolean invalid3 = c.changedInstance(valueBox) | c.changed(layoutInfo) | c.changed(selectedToken);
                    Object rememberedValue3 = c.rememberedValue();
                    if (invalid3 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new ComposeLambda2(valueBox, layoutInfo, selectedToken, (byte) 5);
                        c.updateRememberedValue(rememberedValue3);
                    }
                    // This remembered object serves as a key for most of the callbacks below, so
                    // replacing it rebuilds them.
                    final u21 semanticsModifier = (u21) rememberedValue3;
                    boolean changedTap = c.changedInstance(valueBox);
                    Object rememberedValue4 = c.rememberedValue();
                    Object pointerCompose = rememberedValue4;
                    if (changedTap || rememberedValue4 == ComposerCompanion.EMPTY) {
                        pointerCompose = (Object) new PointerCallbackLambda(valueBox, (byte) 11);
                        c.updateRememberedValue(pointerCompose);
                    }
                    // The pointer callback starts a fresh chain from the empty modifier rather
                    // than extending scope.
                    ModifierChain pointerCompose2 = ReaderUtil.withPointerCallback(StringResources.EMPTY, (Transform2) pointerCompose);
                    boolean invalid4 = c.changedInstance(valueBox) | c.changed(semanticsModifier);
                    Object rememberedValue5 = c.rememberedValue();
                    Object tapDetector = rememberedValue5;
                    if (invalid4 || rememberedValue5 == ComposerCompanion.EMPTY) {
                        tapDetector = (Object) new PointerLambda(valueBox, semanticsModifier, (byte) 1);
                        c.updateRememberedValue(tapDetector);
                    }
                    // The tap detector's pointer input is keyed by the layout info, so a new
                    // layout restarts it.
                    ModifierChain tapModifier = PointerHelpers.pointerInput(pointerCompose2, layoutInfo, (PointerInputEventHandler) tapDetector);
                    // The click lambda is rebuilt when the text style, the selected token, the
                    // report entry or the semantics object changes.
                    boolean textChanged = c.changed(localTextStyle) | c.changed(selectedToken) | c.changed(reportEntry) | c.changed(semanticsModifier);
                    Object rememberedValue6 = c.rememberedValue();
                    if (textChanged || rememberedValue6 == ComposerCompanion.EMPTY) {
                        rememberedValue6 = new ClickLambda(reportEntry, localTextStyle, selectedToken, semanticsModifier);
                        c.updateRememberedValue(rememberedValue6);
                    }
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
                    // Each branch opens its own replace group with a distinct key, so switching
                    // the handler between null and set does not mix the two branches' remembered
                    // slots.
                    if (actionHandler != null) {
                        c.startReplaceGroup(1459755800);
                        boolean invalid5 = c.changed(semanticsModifier) | c.changedInstance(valueBox);
                        Object rememberedValue8 = c.rememberedValue();
                        if (invalid5 || rememberedValue8 == ComposerCompanion.EMPTY) {
                            rememberedValue8 = new ActionLambda(semanticsModifier, valueBox, (byte) 28);
                            c.updateRememberedValue(rememberedValue8);
                        }
                        // Besides the remembered action, this passes the theme scope, the label
                        // string, the padding value and the "更多" text.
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
                        // Without a handler, a second pointer input is built from the empty chain,
                        // again keyed by the layout info. It is made clickable and then given a
                        // badge.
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
                    // The branch's tail is appended after the tappable chain, giving the order:
                    // pointer callback, pointer input, clickable, tappable, then the tail.
                    resultModifier = resultModifier.then(clickCompose);
                    c.endReplaceGroup(false);
                    return resultModifier;
                }
                // When either the layout info or the result is null, nothing is remembered in this
                // group. A set handler then gets the selectable defaults; otherwise the empty
                // chain is returned.
                ModifierChain plainModifier = actionHandler != null
                        ? ReaderUtil.withSelectableDefaults(StringResources.EMPTY, coroutineScope2, false, str, paddingValue, actionHandler, 4)
                        : StringResources.EMPTY;
                c.endReplaceGroup(false);
                return plainModifier;
            }
        }
    }
}
