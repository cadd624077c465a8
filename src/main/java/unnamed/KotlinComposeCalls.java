package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The calls a decompiled Kotlin file written against an explicit Composer (DeviceSettingsKt.kt, UtilityHelpersButtons.kt)
 * cannot make from Kotlin: @Composable functions called with the composer and the changed/default
 * ints, and the published-internal layout API (ComposeUiNode's setters, columnMeasurePolicy).
 * Kotlin files import this class under the holder names they call (import ... as Defaults).
 */
public final class KotlinComposeCalls {
    /** ComposeUiNode.Companion's setters and constructor, for an inlined Layout. */
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 compositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 hash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 ctor = ComposeUiNode.Companion.getConstructor();
    public static final Alignment.Horizontal defaultAlignment = Alignment.Companion.getStart();

    private KotlinComposeCalls() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void afterHash(Composer composer) {
        NodeUpdater.init(composer);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * BasicTextField's String overload as UtilityHelpers.outlinedField and softTextField call it: not read-only, no
     * onTextLayout ([defaults] marks both), [source] the interaction source; [decoration] a composable lambda
     * (Kotlin hands it in as a value, it is a Function3 at run time).
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation transformation, MutableInteractionSource source, Brush cursorBrush, Object decoration,
            Composer composer, int changed, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, style, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, transformation, null, source, cursorBrush, (Function3) decoration, composer, changed, 0, defaults);
    }

    public static int packThreeBytes(int strategy, int strictness, int wordBreak) {
        return StyleCopy.packThreeBytes(strategy, strictness, wordBreak);
    }

    /** The pair code's box is clipped to its shape. */
    public static Modifier applyPaddingModifier(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return UiHelpers.background(modifier, color, shape);
    }

    /** BasicText's String overload with its nine arguments (UiHelpers.basicText). */
    public static void speakableText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, ColorProducer color, Composer composer, int changed, int defaults) {
        UiHelpers.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, changed, defaults);
    }

    /** Row's measure policy (UtilityHelpers.variantButton's inlined Row). */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** BoxWithConstraints(modifier, alignment, content) (UtilityHelpers.segmentedControl's indicator box, sized by its track). */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (Function3) content, composer, changed, defaults);
    }

    /** BoxScope's matchParentSize, for a child of an inlined Box (UtilityHelpers.segmentedControl). */
    public static Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    /** RowScope's weight, for a child of an inlined Row (UtilityHelpers.segmentedControl's segments). */
    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    /** The button's icon (LayoutModifiers.icon). */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, float size, Composer composer,
            int changed, int defaults) {
        LayoutModifiers.icon(icon, contentDescription, modifier, tint, size, composer, changed, defaults);
    }

    /** The busy mark over a loading button (ReaderCard.showBusyLabel). */
    public static void busyLabel(String label, Modifier modifier, float size, long color, Composer composer, int changed, int defaults) {
        ReaderCard.showBusyLabel(label, modifier, size, color, composer, changed, defaults);
    }

    /** animateFloatAsState(target, spec, label) (UtilityHelpers.toggleSwitch's knob position). */
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.0f, label, null, composer, changed, defaults);
    }

    /** rememberInfiniteTransition() (UtilityHelpers.loadingLabel's shimmer). */
    public static InfiniteTransition infiniteTransition(Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 6, 0);
    }

    /** transition.animateFloat(initial, target, spec) (UtilityHelpers.loadingLabel's shimmer). */
    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec<Float> spec, Composer composer) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", composer, 0, 0);
    }

    /** WindowInsets.safeDrawing.asPaddingValues() (UtilityHelpers.loadingLabel's side insets). */
    public static PaddingValues safeDrawingPadding(Composer composer) {
        return WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6), composer, 0);
    }

    /** Canvas(modifier, onDraw) (UtilityHelpers.loadingLabel's line). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** An empty Box(modifier) (UtilityHelpers.toggleSwitch's knob). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Box(modifier, contentAlignment, content) (UtilityHelpers.ratingSlider's touch area). */
    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, false, content, composer, changed, defaults);
    }

    /** rememberUpdatedState(value) (UtilityHelpers.ratingSlider's latest rating and callback). */
    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static ComposableLambda rememberTransitionState(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberCoroutineScope's scope (cancelled when it leaves the composition); the caller remembers it. */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void runEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void runEffect(Object block, Composer composer, Object key1, Object key2) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** A bottom sheet over the screen (DeviceSheets.sheet). */
    public static void CaptionRowKey(String title, Function0 onClose, boolean unused, Object unused1, Object unused2, boolean unused3,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        DeviceSheets.sheet(title, onClose, content, composer, 0);
    }

    /** A form's error line, tagged (Controls.errorText). */
    public static void CaptionLabel(String text, String tag, Modifier modifier, Composer composer, int changed, int defaults) {
        Controls.errorText(text, TestTagKt.testTag(modifier == null ? Modifier.Companion : modifier, tag), null, composer, 0, 4);
    }

    /** BackHandler(enabled, onBack). */
    public static void startLoading(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Box's measure policy for [alignment] (the inlined Boxes of UtilityHelpers' buttons and switch). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** collectIsPressedAsState. */
    public static State pressedState(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }

    /** A colour, animated (LayoutModifiers.animateColorAsState at its default duration). */
    public static State animateColor(long targetValue, String label, Composer composer, int changed, int defaults) {
        return LayoutModifiers.animateColorAsState(targetValue, label, 0, composer, changed, defaults);
    }

    /** The press shrink (LayoutModifiers.pressScale). */
    public static Modifier pressEffect(Modifier modifier, MutableInteractionSource source, Composer composer, int changed) {
        return LayoutModifiers.pressScale(modifier, source, composer, changed);
    }
}
