package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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

    /** The app's button with its fourteen arguments (Controls.actionButton). */
    public static void drawToggleButton(String text, Function0 onClick, Modifier modifier, ButtonVariant variant, ImageVector icon, boolean enabled,
            float minHeight, float cornerRadius, TextStyle style, float iconSize, Function2 leading, boolean loading, Object overrideColor,
            float horizontalPadding, Composer composer, int changed, int changed1, int defaults) {
        Controls.actionButton(text, onClick, modifier, variant, icon, enabled, minHeight, cornerRadius, style, iconSize, leading, loading,
                overrideColor, horizontalPadding, composer, changed, changed1, defaults);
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

    /** Box's measure policy for [alignment] (UtilityHelpers.textButton's inlined Box). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** collectIsPressedAsState. */
    public static State pressedState(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }

    /** The pressed-background colour, animated (LayoutModifiers.animateColorAsState at its default duration). */
    public static State animateColor(long targetValue, String label, Composer composer, int changed, int defaults) {
        return LayoutModifiers.animateColorAsState(targetValue, label, 0, composer, changed, defaults);
    }

    /** The press shrink (LayoutModifiers.pressScale). */
    public static Modifier pressEffect(Modifier modifier, MutableInteractionSource source, Composer composer, int changed) {
        return LayoutModifiers.pressScale(modifier, source, composer, changed);
    }
}
