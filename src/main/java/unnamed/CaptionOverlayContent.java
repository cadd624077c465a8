/*
 * Renders a floating caption overlay as a two-argument composable lambda, and mode selects what
 * invoke does. In mode 0 it collects the recording controller's caption state, then remembers an
 * expanded flag, a timeout effect, mapped caption lines and scaled text styles. It builds the
 * window's modifier chain and hands everything to OverlayBody inside BoxWithConstraints. Any other
 * mode re-invokes FloatingToolbar with the captured arguments. Remembered slots are positional, so
 * their order and count must stay the same on every composition.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.belsalor.core.CaptionPair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.EasingKt;
import kotlin.Unit;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

public final class CaptionOverlayContent implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every value other than
     * 0 like 1.
     */
    public final byte mode;
    public final RecordingController captions;
    public final long timeoutMs;
    public final float width;
    public final boolean visible;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onHide;
    public final Function0 onShow;
    public final Function0 onDismiss;


    public CaptionOverlayContent(RecordingController captions, long timeoutMs, float width, boolean visible, boolean expanded, Function0 onClick, Function0 onHide, Function0 onShow, Function0 onDismiss) {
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
     * Parameters come in the order FloatingToolbar takes them in invoke's default branch; the
     * trailing int is not kept.
     */
    public CaptionOverlayContent(RecordingController captions, float width, boolean visible, long timeoutMs, Function0 onClick, Function0 onHide, Function0 onShow, Function0 onDismiss, boolean expanded, int i) {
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
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Integer)changedArg).intValue();
                // The low bits of changedFlags tell the composer whether inputs changed; a value
                // of 2 passes false, which leaves the composer free to skip the body and call
                // skipToGroupEnd instead.
                if(composer.shouldExecute((changedFlags & 0b00000000000000000000000000000011) != 0b00000000000000000000000000000010, changedFlags & 0b00000000000000000000000000000001)) {
                    // Reading the collected value subscribes this scope, so a new state from the
                    // controller recomposes it; while the state is null nothing is emitted.
                    CaptionUiState captionState = (CaptionUiState)SnapshotStateKt.collectAsState(captions.getState(), null, composer, 0, 1).getValue();
                    if(captionState != null) {
                        Iterable captionData = captionState.getLines();
                        ColorScheme activeColorScheme = (ColorScheme)composer.consume(ThemeLocals.colors);
                        // Remembered slots are read in a fixed order; the expanded flag is created
                        // once, starts false and survives recompositions.
                        Object object = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if(object == emptyMarker) {
                            object = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(object);
                        }
                        MutableState expandedState = (MutableState)object;
                        Boolean booleanObj = (Boolean)expandedState.getValue();
                        // Throws at once if the state ever holds null, before the value is used as
                        // an effect key.
                        booleanObj.getClass();
                        Object object3 = composer.rememberedValue();
                        if(object3 == emptyMarker) {
                            // Created once with the shared expandedState, so the effect below
                            // always gets the same block instance.
                            object3 = new ChromeTimeout(expandedState, null, (byte)0);
                            composer.updateRememberedValue(object3);
                        }
                        // Keyed on the current flag and timeoutMs: a change to either one cancels
                        // the running block and starts it again.
                        EffectsKt.LaunchedEffect(booleanObj, timeoutMs, (Function2)object3, composer, 0);
                        // changed compares captionData by equals with the previous composition's
                        // value, so the mapped list is rebuilt only for new caption data or on the
                        // first composition.
                        boolean seenChanged = composer.changed(captionData);
                        Object object4 = composer.rememberedValue();
                        if(seenChanged || object4 == emptyMarker) {
                            // The initial capacity is the collection's size, or 10 when
                            // captionData is not a Collection.
                            int size = CollectionsKt.collectionSizeOrDefault(captionData, 10);
                            ArrayList updated = new ArrayList(size);
                            object4 = updated;
                            for (CaptionPair pair : (Iterable<CaptionPair>) captionData) {
                                updated.add(ReaderUtil.toCaptionLine(pair));
                            }

                            composer.updateRememberedValue(object4);
                        }

                        List entryCaptionLines = (List)object4;
                        // The target alpha is 0 only when collapsed with at least one caption
                        // line: false with 3 lines gives 0, and an empty list always gives 1. The
                        // change animates over a 180 ms tween with fast-out-slow-in easing.
                        State alpha = AnimateAsStateKt.animateFloatAsState((!((Boolean)expandedState.getValue()).booleanValue() && (!entryCaptionLines.isEmpty())) ? 0f : 1f, AnimationSpecKt.tween(0xB4, 0, EasingKt.getFastOutSlowInEasing()), 0f, "chrome", null, composer, 3120, 20);
                        TextScale glassSpec = (TextScale)composer.consume(ThemeLocals.glass);
                        // This local comes from captionState.getWatching() and shadows the field
                        // of the same name, which is read later as this.expanded.
                        boolean expanded = captionState.getWatching();
                        boolean captionLinesChanged = composer.changed(glassSpec);
                        // width is used as the scale factor for the font sizes. The styles are
                        // rebuilt when the glass spec, width or expanded changes.
                        float currentAlpha = width;
                        // Non-short-circuit | makes every changed call run, which keeps the
                        // composer's recorded values in step; || would skip recording some of
                        // them.
                        boolean captionLinesChanged2 = captionLinesChanged | composer.changed(currentAlpha) | composer.changed(expanded);
                        Object object5 = composer.rememberedValue();
                        if((captionLinesChanged2) || (object5 == emptyMarker)) {
                            // Expanded: each spec takes the other spec's font size times width, so
                            // the two sizes are swapped.
                            if(expanded) {
                                TextStyle primarySpec = glassSpec.primary();
                                // fontSize returns a packed TextUnit: the mask keeps the unit-type
                                // bits, and the low 32 bits hold the float size, which is scaled
                                // by width before repacking.
                                long expandedGradientColor = ReaderUtil.fontSize(glassSpec.secondary());
                                MathUtils.checkColor(expandedGradientColor);
                                // For example, a 14 sp secondary size with width 1.5 gives the
                                // primary style 21 sp in the same unit.
                                TextStyle startColor = CaptionUnits.withFontSize(primarySpec, TextUnits.textUnit(expandedGradientColor & 0xff00000000L, Float.intBitsToFloat((int)expandedGradientColor) * currentAlpha));
                                TextStyle secondarySpec = glassSpec.secondary();
                                long expandedGradientColor2 = ReaderUtil.fontSize(glassSpec.primary());
                                MathUtils.checkColor(expandedGradientColor2);
                                TextStyle endColor = CaptionUnits.withFontSize(secondarySpec, TextUnits.textUnit(expandedGradientColor2 & 0xff00000000L, Float.intBitsToFloat((int)expandedGradientColor2) * currentAlpha));
                                object5 = new TextScale(
                                    startColor,
                                    endColor,
                                    0,
                                    0.0f,
                                    12
                                );
                            } else {
                                // Collapsed: primary and secondary keep their order and only their
                                // font size is scaled by width.
                                object5 = new TextScale(
                                    ComposeHelpersKt.withAlphaScale(glassSpec.primary(), currentAlpha),
                                    ComposeHelpersKt.withAlphaScale(glassSpec.secondary(), currentAlpha),
                                    0,
                                    0.0f,
                                    28
                                );
                            }
                            composer.updateRememberedValue(object5);
                        }

                        TextScale captionTypography = (TextScale)object5;
                        // The scheme's inset shadows are drawn by the TextMapper passed to
                        // drawWithContent below.
                        List captionActions = activeColorScheme.insetShadows;
                        // Fills all available space with the scheme's surface colour on a plain
                        // rectangle.
                        Modifier captionModifier = UiHelpers.background(SizeModifiers.FillMaxSize, activeColorScheme.surface, RectangleShapeKt.getRectangleShape());
                        ModifierLambda helper = new ModifierLambda((byte)21);
                        captionModifier.getClass();
                        // true merges the descendants' semantics into this node.
                        Modifier captionModifier2 = SemanticsModifierKt.semantics(captionModifier, true, helper);
                        // changedInstance compares by identity, so a new list with equal contents
                        // still rebuilds the draw block.
                        boolean actionsChanged = composer.changedInstance(captionActions);
                        Object object6 = composer.rememberedValue();
                        if((actionsChanged) || (object6 == emptyMarker)) {
                            object6 = new TextMapper(captionActions, (byte)1);
                            composer.updateRememberedValue(object6);
                        }

                        Modifier captionModifier3 = DrawModifierKt.drawWithContent(captionModifier2, (Function1)object6);
                        // The click label follows the expanded flag and is passed to clickable for
                        // accessibility.
                        String label = ((Boolean)expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u63a7\u4ef6" : "\u51fa\u63a7\u4ef6";
                        Object object7 = composer.rememberedValue();
                        if(object7 == emptyMarker) {
                            // Created once with expandedState and used as the click handler.
                            object7 = new GlossaryAddHandler(expandedState, (byte)17);
                            composer.updateRememberedValue(object7);
                        }

                        Modifier captionModifier4 = UiHelpers.clickable(captionModifier3, null, false, label, 0, (Function0)object7, 20);
                        Object object8 = composer.rememberedValue();
                        if(object8 == emptyMarker) {
                            object8 = new SemanticsSpec((byte)0);
                            composer.updateRememberedValue(object8);
                        }

                        // The test tag lets UI tests find the window; this semantics block does
                        // not merge descendants.
                        Modifier overlayWindow = TestTagKt.testTag(SemanticsModifierKt.semantics(captionModifier4, false, (Function1)object8), "floating.window");
                        // Fields are copied into locals whose names differ from the fields, and
                        // OverlayBody receives them positionally in this order.
                        boolean toggleVisible = visible;
                        boolean isExpandedLayout = this.expanded;
                        Function0 onLongPress = onClick;
                        Function0 onSwipeUp = onHide;
                        Function0 onSwipeDown = onShow;
                        Function0 onTapOutside = onDismiss;
                        // BoxWithConstraints passes its constraints to the remembered OverlayBody
                        // content, which gets the caption state, lines, styles, callbacks, alpha
                        // and colours.
                        BoxWithConstraintsKt.BoxWithConstraints(overlayWindow, null, false, (Function3)KotlinComposeCalls.rememberTransitionState(908649353, new OverlayBody(captionState, toggleVisible, entryCaptionLines, captionTypography, isExpandedLayout, onLongPress, onSwipeUp, onSwipeDown, onTapOutside, alpha, activeColorScheme), composer), composer, 3072, 6);
                    }
                } else {
                    // Inputs are unchanged and skipping is allowed, so the group is left as it was
                    // last composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restart path: re-runs FloatingToolbar with the captured arguments, forces the
                // call with changed bit 1 and ignores the incoming flags.
                Composer composerObj = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(0b00000000000000000000000000000001);
                FloatingCaptionsKt.FloatingToolbar(captions, width, visible, timeoutMs, onClick, onHide, onShow, onDismiss, expanded, composerObj, changed);
                return Unit.INSTANCE;
            }
        }
    }


}
