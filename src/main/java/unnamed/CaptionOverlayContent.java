package unnamed;

import app.belsalor.core.CaptionPair;

import java.util.ArrayList;
import java.util.List;

/**
 * mode picks the body. 0 draws the caption overlay; 1 falls to the default branch and restarts
 * FloatingToolbar with the captured fields.
 */
public final class CaptionOverlayContent implements TwoArgFunction {
    public final byte mode;
    public final RecordingController captions;
    public final long timeoutMs;
    public final float width;
    public final boolean visible;
    public final boolean expanded;
    public final ActionHandler onClick;
    public final ActionHandler onHide;
    public final ActionHandler onShow;
    public final ActionHandler onDismiss;


    public CaptionOverlayContent(RecordingController captions, long timeoutMs, float width, boolean visible, boolean expanded, ActionHandler onClick, ActionHandler onHide, ActionHandler onShow, ActionHandler onDismiss) {
        mode = 0;
        this.captions = captions;
        this.timeoutMs = timeoutMs;
        this.width = width;
        this.visible = visible;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onHide = onHide;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    /**
     * Same fields as the other constructor in a different order. The trailing int is not stored;
     * only mode differs.
     */
    public CaptionOverlayContent(RecordingController captions, float width, boolean visible, long timeoutMs, ActionHandler onClick, ActionHandler onHide, ActionHandler onShow, ActionHandler onDismiss, boolean expanded, int i) {
        mode = 1;
        this.captions = captions;
        this.width = width;
        this.visible = visible;
        this.timeoutMs = timeoutMs;
        this.onClick = onClick;
        this.onHide = onHide;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(mode) {
            case 0: {
                UiComposer composer = (UiComposer)composerArg;
                int changedFlags = ((Integer)changedArg).intValue();
                // Bit 0 of changedFlags is passed on. The body is skipped only when the low two
                // bits are exactly 0b10.
                if(composer.shouldExecute(changedFlags & 0b00000000000000000000000000000001, (changedFlags & 0b00000000000000000000000000000011) != 0b00000000000000000000000000000010)) {
                    ImportResult captionState = (ImportResult)StateFlows.collectAsState(captions.state, composer).getValue();
                    // While the caption state is null, nothing is emitted for this group.
                    if(captionState != null) {
                        Iterable captionData = captionState.captionPairs;
                        AppPalette activeColorScheme = (AppPalette)composer.consume(ThemeLocals.palette);
                        // Remembered slots are read in call order, so these blocks must keep the
                        // same order on every pass or each slot would pick up another's value.
                        Object object = composer.rememberedValue();
                        EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
                        if(object == emptyMarker) {
                            // The expanded flag starts false and survives recomposition.
                            object = UiHelpers.createState(Boolean.FALSE);
                            composer.updateRememberedValue(object);
                        }
                        MutableValue expandedState = (MutableValue)object;
                        Boolean booleanObj = (Boolean)expandedState.getValue();
                        booleanObj.getClass();
                        Object object3 = composer.rememberedValue();
                        if(object3 == emptyMarker) {
                            // Created once. The effect below restarts whenever the expanded flag
                            // or timeoutMs changes.
                            object3 = new ChromeTimeout(expandedState, null, (byte)0);
                            composer.updateRememberedValue(object3);
                        }
                        SideEffects.launchWithKeys(booleanObj, timeoutMs, (TwoArgFunction)object3, composer);
                        // Caption lines are rebuilt only when captionData changes or the slot is
                        // still empty. Otherwise the remembered list is reused.
                        boolean seenChanged = composer.changed(captionData);
                        Object object4 = composer.rememberedValue();
                        if(seenChanged || object4 == emptyMarker) {
                            int size = CollectionUtil.collectionSizeOrDefault(captionData, 10);
                            ArrayList updated = new ArrayList(size);
                            object4 = updated;
                            for (CaptionPair pair : (Iterable<CaptionPair>) captionData) {
                                updated.add(ReaderUtil.toCaptionLine(pair));
                            }

                            composer.updateRememberedValue(object4);
                        }

                        List entryCaptionLines = (List)object4;
                        // The alpha target is 0 only when collapsed and at least one caption line
                        // exists. With no lines, or when expanded, it is 1.
                        DateState alpha = Animations.animateFloat((!((Boolean)expandedState.getValue()).booleanValue() && (!entryCaptionLines.isEmpty())) ? 0f : 1f, Modifiers.tween(0xB4, 6, null), "chrome", composer, 3120, 20);
                        GlassSpec glassSpec = (GlassSpec)composer.consume(ThemeLocals.glass);
                        boolean expanded = captionState.expanded;
                        boolean captionLinesChanged = composer.changed(glassSpec);
                        // width is used as the alpha factor for the brush colors. The brush is
                        // rebuilt when the glass spec, width or expanded changes.
                        float currentAlpha = width;
                        boolean captionLinesChanged2 = captionLinesChanged | composer.changedFloat(currentAlpha) | composer.changedBoolean(expanded);
                        Object object5 = composer.rememberedValue();
                        if((captionLinesChanged2) || (object5 == emptyMarker)) {
                            // Expanded: each spec takes the other spec's color, so the start and
                            // end colors are swapped.
                            if(expanded) {
                                ColorSpec primarySpec = glassSpec.primary();
                                long expandedGradientColor = glassSpec.secondary().color;
                                MathUtils.checkColor(expandedGradientColor);
                                ColorSpec startColor = ColorSpec.withColor(primarySpec, StringConcat.copyAlpha(currentAlpha, expandedGradientColor, expandedGradientColor & 0xff00000000L), 56);
                                ColorSpec secondarySpec = glassSpec.secondary();
                                long expandedGradientColor2 = glassSpec.primary().color;
                                MathUtils.checkColor(expandedGradientColor2);
                                ColorSpec endColor = ColorSpec.withColor(secondarySpec, StringConcat.copyAlpha(currentAlpha, expandedGradientColor2, expandedGradientColor2 & 0xff00000000L), 60);
                                object5 = new TypographyScheme(
                                    startColor,
                                    endColor,
                                    0,
                                    0.0f,
                                    12
                                );
                            } else {
                                // Collapsed: primary and secondary keep their order and only their
                                // alpha is scaled by width.
                                object5 = new TypographyScheme(
                                    ComposeHelpersKt.withAlphaScale(glassSpec.primary(), currentAlpha),
                                    ComposeHelpersKt.withAlphaScale(glassSpec.secondary(), currentAlpha),
                                    0,
                                    0.0f,
                                    28
                                );
                            }
                            composer.updateRememberedValue(object5);
                        }

                        TypographyScheme captionTypography = (TypographyScheme)object5;
                        List captionActions = activeColorScheme.shadowLayers;
                        ModifierChain captionModifier = UtilityHelpers.withBackground(Sizes.FILL, activeColorScheme.chromeColor, SideEffects.RECT_SHAPE);
                        ModifierLambda helper = new ModifierLambda((byte)21);
                        captionModifier.getClass();
                        ModifierChain captionModifier2 = Modifiers.withElement(captionModifier, new FlagElement(true, helper));
                        boolean actionsChanged = composer.changedInstance(captionActions);
                        Object object6 = composer.rememberedValue();
                        if((actionsChanged) || (object6 == emptyMarker)) {
                            object6 = new TextMapper(captionActions, (byte)1);
                            composer.updateRememberedValue(object6);
                        }

                        ModifierChain captionModifier3 = Modifiers.withLayer(captionModifier2, (Transform2)object6);
                        // The label given to the selectable modifier follows the expanded flag.
                        String label = ((Boolean)expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u63a7\u4ef6" : "\u51fa\u63a7\u4ef6";
                        Object object7 = composer.rememberedValue();
                        if(object7 == emptyMarker) {
                            // Created once. The handler holds expandedState itself, so it needs no
                            // rebuilding.
                            object7 = new GlossaryAddHandler(expandedState, (byte)17);
                            composer.updateRememberedValue(object7);
                        }

                        ModifierChain captionModifier4 = ReaderUtil.withSelectableDefaults(captionModifier3, null, false, label, null, (ActionHandler)object7, 20);
                        Object object8 = composer.rememberedValue();
                        if(object8 == emptyMarker) {
                            object8 = new SemanticsSpec((byte)0);
                            composer.updateRememberedValue(object8);
                        }

                        ModifierChain overlayWindow = ResourceKt.withTag(ClickableModifier.mergedSemantics(captionModifier4, false, (Transform2)object8), "floating.window");
                        boolean toggleVisible = visible;
                        boolean isExpandedLayout = this.expanded;
                        ActionHandler onLongPress = onClick;
                        ActionHandler onSwipeUp = onHide;
                        ActionHandler onSwipeDown = onShow;
                        ActionHandler onTapOutside = onDismiss;
                        Surfaces.container(overlayWindow, null, DtsAudioUtils.rememberTransitionState(908649353, new OverlayBody(captionState, toggleVisible, entryCaptionLines, captionTypography, isExpandedLayout, onLongPress, onSwipeUp, onSwipeDown, onTapOutside, alpha, activeColorScheme), composer), composer, 3072, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composerObj = (UiComposer)composerArg;
                ((Integer)changedArg).intValue();
                // The restart path ignores the incoming changed value and always passes bit 0 set.
                int changed = ChangedFlagsKt.updateChangedFlags(0b00000000000000000000000000000001);
                AppHelpers2.FloatingToolbar(captions, width, visible, timeoutMs, onClick, onHide, onShow, onDismiss, expanded, composerObj, changed);
                return UnitValue.INSTANCE;
            }
        }
    }


}
