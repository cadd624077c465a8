/*
 * Builds screen chrome composables: a clickable back row, a three-slot tab layout, a highlighted
 * icon-and-label button, a circular icon button, a full titled panel and a bottom navigation-bar
 * backdrop. Each function follows the same Compose shape: it computes per-parameter change flags,
 * skips when every tracked slot reports unchanged, otherwise emits one layout node with a measure
 * policy and modifier chain, and finally registers a restart object carrying its arguments.
 * showTitledPanel ties the rest together: it derives scroll-driven booleans from one
 * LazyListState, animates alphas from them, lays out its top bar through showTabs and may place
 * showNavigationPaper under the content. The static fields hold shared easing, size and text
 * values.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScreenTemplatesKt {
    /**
     * Static composition local that showTitledPanel reads as a Boolean to decide whether
     * showNavigationPaper is drawn when no extra2 content is given. Its default comes from the
     * supplier built in the static block, and because it is static, providing a new value
     * recomposes the whole subtree under the provider.
     */
    public static final ProvidableCompositionLocal cornerShape;
    /**
     * Added to the 8 dp base header offset only when ZoomInfo reports a tall screen, giving 26 dp
     * instead of 8 dp.
     */
    public static final float headerHeight;
    public static final float cardPadding;
    /**
     * Easing curve with control points 0.25, 0.1, 0.25, 1, used for the 150 ms veil fade in
     * showTitledPanel; the small title uses FastOutSlowIn instead.
     */
    public static final CubicBezierEasing shadowColor;
    /**
     * Em-based text unit passed into the title style copy only when the panel is expanded.
     */
    public static final long letterSpacing;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 18);
        cornerShape = CompositionLocalKt.staticCompositionLocalOf(supplier);
        headerHeight = 18.0F;
        cardPadding = 8.0F;
        shadowColor = new CubicBezierEasing(0.25F, 0.1F, 0.25F, 1.0F);
        letterSpacing = TextUnits.em(1.35);
    }

    /**
     * Emits a row holding the back icon and the title that runs action when clicked. Its width is
     * capped at 46% of the window container width converted to dp.
     */
    public static final void showBackHeader(String title, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-207351974);
        // The title change goes in bits 1-3 (4 changed, 2 same) and the action in bits 4-6 (32
        // changed, 16 same); the caller's changed bits are ORed in so it can also force a run
        // through bit 0.
        int flags = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(action) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when the
        // title is 2 (same), the action is 16 (same) and no force bit is set: 2|16 = 18 skips,
        // while 4|16 = 20 runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The high 32 bits of the packed size are taken as the width in pixels.
            int width = (int) (UiHelpers.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())) >> 32);
            // For example, 1080 px at density 3 gives 496.8 px, about 165.6 dp.
            float maxWidth = UiHelpers.toDp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), width * 0.46F);
            Modifier base = Modifier.Companion;
            // A zero width would give a 0 dp cap and squeeze the row to nothing, so the cap
            // applies only when the width is positive.
            Modifier limited = width > 0 ? SizeModifiers.widthIn(base, 0.0F, maxWidth, 1) : base;
            Modifier row = Paddings.paddingWithDefaults(UiHelpers.clickable(TestTagKt.testTag(limited, "nav.back"), null, false, StringConcat.concat("返回", title), 0, action, 4),
                    4.0F, 0.0F, 8.0F, 0.0F, 10);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, row);
            ComposeUiNode.Companion.getClass();
            // Layout-node emission: the existing node is reused when recomposing and created only
            // while inserting. The measure policy, composition locals, key hash and modifier are
            // then pushed before the children, which must all be emitted before endNode so they
            // become this row's content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            // The icon tint comes from the theme colors; the text uses the theme's UI style with
            // only the small text size replaced.
            LayoutModifiers.icon((ImageVector) AppIcons.back.getValue(), null, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).iconPrimary, 0.0F, composer, 48, 20);
            UiHelpers.basicText(title, Paddings.paddingSymmetricWithDefaults(base, 0.0F, 0.0F, 2),
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, 0L, ((AppDimens) composer.consume(ThemeLocals.dimens)).smallTextSize, null, null, null, null, 0L, null, 0, 0, 0L,
                    null, null, 0, 16777213), null, 2, false, 1, 0, null, composer, flags & 0xe | 0x186030, 936);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Whether the body ran or was skipped, the restart group is closed and a restart object
        // holding the original arguments is registered, so Compose can rerun only this function
        // later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackHeaderRestart(title, action, changed));
        }
    }

    /**
     * Lays out three composable slots with one multi-content measure policy.
     * combineAsVirtualLayouts turns the list into one content lambda, so the policy receives each
     * slot's measurables as a separate list.
     */
    public static final void showTabs(Modifier modifier, ComposableLambda primary, ComposableLambda secondary, ComposableLambda tertiary, Composer composer, int changed) {
        composer.startRestartGroup(651660035);
        // Only the modifier is compared here; the three slot lambdas are never passed to changed,
        // so their bits come only from the caller. showTitledPanel passes 3504 (0x30|0x180|0xC00),
        // marking all three as static. With an unchanged modifier (2) this gives 0x492 = 1170
        // under the mask, so the call skips.
        int flags = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            List list = CollectionsKt.listOf(new Function2[]{primary, secondary, tertiary});
            // The multi-content policy singleton is stored in the slot table once. The
            // MeasurePolicy built from it below is likewise created only on first composition, so
            // both keep their identity across recompositions.
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                value = GlossaryValues.INSTANCE;
                composer.updateRememberedValue(value);
            }
            MultiContentMeasurePolicy state = (MultiContentMeasurePolicy) value;
            Function2 content = LayoutKt.combineAsVirtualLayouts(list);
            // The combined content is wrapped again on each run and invoked as the node's
            // children.
            ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1271844412, true, content);
            Object measure = composer.rememberedValue();
            if (measure == empty) {
                measure = MultiContentMeasurePolicyKt.createMeasurePolicy(state);
                composer.updateRememberedValue(measure);
            }
            MeasurePolicy policy = (MeasurePolicy) measure;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            lambda.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabsRestart(modifier, primary, secondary, tertiary, changed));
        }
    }

    /**
     * Emits a 36 dp tall row with a rounded highlight background that holds the given icon and a
     * fixed label. The same interaction source drives both the press-scale effect and the click,
     * so the scale follows real presses. The getClass calls throw NullPointerException for a null
     * icon or action before any composition work starts.
     */
    public static final void showAskAiButton(ImageVector icon, Function0 action, Modifier modifier, Composer composer, int changed) {
        icon.getClass();
        action.getClass();
        composer.startRestartGroup(2071577704);
        // The icon uses slot 1 bits (32/16) and the action slot 2 bits (256/128). Slot 0 and the
        // modifier's slot 3 come only from changed, so the masked value equals 1170 only when the
        // caller has marked both of those as same.
        int flags = changed | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            Shape tokens = ScreenChrome.roundedShape(((AppDimens) composer.consume(ThemeLocals.dimens)).cornerRadius);
            Object value = composer.rememberedValue();
            // An existing interaction source is reused from the slot table; only the empty marker
            // leads to a new one.
            MutableInteractionSource colors = (MutableInteractionSource) (value == Composer.Companion.getEmpty() ? ComposeSupport.newInteractionSource(composer) : value);
            // Clip comes before background, so the highlight, though painted with a rectangle
            // shape, shows the rounded corners. The height and the 12 dp horizontal padding come
            // after clickable, so the padding sits inside the clickable area.
            Modifier row = Paddings.paddingSymmetricWithDefaults(SizeModifiers.height(UiHelpers.clickable(UiHelpers.background(ClipKt.clip(LayoutModifiers.pressScale(Paddings.paddingWithDefaults(modifier, 0.0F, 0.0F, 2.0F, 0.0F, 11), colors, composer, 48), tokens), scheme.highlight,
                    RectangleShapeKt.getRectangleShape()), colors, false, null, 0, action, 12), 36.0F), 12.0F, 0.0F, 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children sit 6 dp apart and are centered vertically.
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(6.0F), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, row);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            // flags >> 3 & 0xe moves the icon's slot-1 bits (32/16) into the first slot of the
            // icon call (4/2).
            LayoutModifiers.icon(icon, null, null, scheme.iconPrimary, 18.0F, composer, flags >> 3 & 0xe | 0x6030, 4);
            UiHelpers.basicText("问 AI", null,
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, scheme.iconPrimary, 0L, new FontWeight(500), null, null, null, 0L, null, 0, 0, 0L, null,
                    null, 0, 16777210), null, 0, false, 1, 0, null, composer, 1572870, 954);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AskAiButtonRestart(icon, action, modifier, changed));
        }
    }

    /**
     * Emits a 44 dp circular, press-scaled button that paints an animated backdrop color behind
     * the icon: transparent at rest and the theme highlight while pressed.
     */
    public static final void showIconButton(ImageVector icon, String description, Function0 action, Modifier modifier, Composer composer, int changed) {
        icon.getClass();
        action.getClass();
        composer.startRestartGroup(1237052700);
        int flags = (composer.changed(icon) ? 4 : 2) | changed;
        // The action is compared only when the caller left its slot (bits 7-9) undetermined. The
        // description is never compared here, so its slot bits come only from changed.
        int flags2 = (changed & 0x180) == 0 ? flags | (composer.changedInstance(action) ? 256 : 128) : flags;
        if (composer.shouldExecute((flags2 & 0x493) != 1170, flags2 & 1)) {
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource colors = (MutableInteractionSource) (value == empty ? ComposeSupport.newInteractionSource(composer) : value);
            long tint;
            // Each branch has its own replace group because only the pressed branch reads a
            // composition local. Distinct group keys keep the slot table aligned when the press
            // state flips.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(colors, composer, 6).getValue()) {
                composer.startReplaceGroup(-898287328);
                tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).highlight;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-898286809);
                composer.endReplaceGroup();
                // Color(0) is fully transparent, so the animation moves between invisible and
                // highlight rather than between two visible colors.
                tint = ColorKt.Color(0);
            }
            State state = LayoutModifiers.animateColorAsState(tint, "icon-button", 0, composer, 48, 4);
            // Size is set before clipping and clickable, so the circle and the touch area are both
            // 44 dp.
            Modifier row = ClipKt.clip(LayoutModifiers.pressScale(SizeModifiers.size(modifier, 44.0F), colors, composer, 48), RoundedCornerShapeKt.getCircleShape());
            // The draw-behind block is remembered against this State object and rebuilt only when
            // a different State instance arrives.
            boolean changedState = composer.changed(state);
            Object clickValue = composer.rememberedValue();
            if (changedState || clickValue == empty) {
                clickValue = new ClickHandlerHolder(state, (byte) 3);
                composer.updateRememberedValue(clickValue);
            }
            Modifier button = UiHelpers.clickable(DrawModifierKt.drawBehind(row, (Function1) clickValue), colors, false, null, 0, action, 12);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, button);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            // flags2 & 0x7e passes the icon and description slots straight into the icon call.
            LayoutModifiers.icon(icon, description, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).iconPrimary, 0.0F, composer, flags2 & 0x7e, 20);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCall(icon, description, action, modifier, changed));
        }
    }

    /**
     * Lays out a full-size panel: body content built by ComposeRow, a 52 dp top bar drawn by
     * showTabs over a fading veil, and either extra2 content or the navigation-bar backdrop. One
     * LazyListState drives it all: booleans derived from it animate the veil and small-title
     * alphas, and the body reads it through ScreenChrome.LocalListState. changed2 flags omitted
     * parameters one bit each; for those, a default is applied: null, false, 0, or a remembered
     * list state. The click parameter is null-checked first.
     */
    public static final void showTitledPanel(String title, Modifier modifier, String subtitle, Function0 action, String label, ComposableLambda header, String hint, ComposableLambda footer, boolean expanded,
            ComposableLambda extra, float spacing, LazyListState listState, ComposableLambda extra2, Function1 click, Composer composer, int changed, int changed1, int changed2) {
        click.getClass();
        composer.startRestartGroup(-1929445210);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // Each parameter owns a three-bit slot in which 4 means changed and 2 means same, shifted
        // per slot. A fully set slot such as 0x30 or 0x6000 is given to defaulted parameters, and
        // the skip test below also treats it as unchanged.
        int dirtyLow = dirtyBase | 0x30;
        int subtitleDefault = changed2 & 4;
        if (subtitleDefault != 0) {
            dirtyLow = dirtyBase | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirtyLow |= composer.changed(subtitle) ? 256 : 128;
        }
        int actionDefault = changed2 & 8;
        Function0 actionValue;
        if (actionDefault != 0) {
            dirtyLow |= 0xc00;
            actionValue = action;
        } else if ((changed & 0xc00) == 0) {
            actionValue = action;
            dirtyLow |= composer.changedInstance(action) ? 2048 : 1024;
        } else {
            actionValue = action;
        }
        int dirty = dirtyLow | 0x6000;
        int labelDefault = changed2 & 0x20;
        int unchangedFlag = 65536;
        String labelValue;
        if (labelDefault != 0) {
            dirty = 0x36000 | dirtyLow;
            labelValue = label;
        } else if ((changed & 0x30000) == 0) {
            labelValue = label;
            dirty |= composer.changed(label) ? 131072 : 65536;
        } else {
            labelValue = label;
        }
        int headerDefault = changed2 & 0x40;
        ComposableLambda headerValue;
        if (headerDefault != 0) {
            dirty |= 0x180000;
            headerValue = header;
        } else {
            headerValue = header;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(header) ? 1048576 : 524288;
            }
        }
        int hintDefault = changed2 & 0x80;
        String hintValue;
        if (hintDefault != 0) {
            dirty |= 0xc00000;
            hintValue = hint;
        } else {
            hintValue = hint;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(hint) ? 8388608 : 4194304;
            }
        }
        int footerDefault = changed2 & 0x100;
        int footerFlag = 100663296;
        if (footerDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                footerFlag = composer.changedInstance(footer) ? 67108864 : 33554432;
                dirty |= footerFlag;
            }
        } else {
            dirty |= footerFlag;
        }
        int expandedDefault = changed2 & 0x200;
        if (expandedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(expanded) ? 536870912 : 268435456;
        }
        int extraDefault = changed2 & 0x400;
        int dirty1;
        if (extraDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(extra) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int spacingDefault = changed2 & 0x800;
        if (spacingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(spacing) ? 32 : 16;
        }
        int dirty1Full = dirty1 | 0x180;
        if ((changed1 & 0xc00) == 0) {
            // The list state is compared only when it is supplied. A defaulted one gets 1024
            // (same) here, and the defaults block clears it later.
            dirty1Full |= (changed2 & 0x2000) == 0 && composer.changed(listState) ? 2048 : 1024;
        }
        int extra2Default = changed2 & 0x4000;
        if (extra2Default != 0) {
            dirty1Full |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Full |= composer.changedInstance(extra2) ? 16384 : 8192;
        }
        // The click slot in the second flag word is 131072 when changed and 65536 when the same.
        int dirty2 = (changed1 & 0x30000) == 0 ? dirty1Full | (composer.changedInstance(click) ? 131072 : unchangedFlag) : dirty1Full;
        Modifier modifier1;
        Function0 action2;
        ComposableLambda footer2;
        String label2;
        ComposableLambda extra3;
        String subtitle2;
        ComposableLambda extra5;
        float spacing1;
        LazyListState listState2;
        // Skip test over both flag words: 306783378 is 0x12492492 and 74898 is 0x12492, the same
        // bit of every slot in each word with bit 0 clear. The body therefore runs if any tracked
        // parameter changed or the caller forced a run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898, dirty & 1)) {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            float zero = 0.0F;
            LazyListState listState3;
            ComposableLambda footer1;
            ComposableLambda extra4;
            String subtitle1;
            // Bit 0 of changed says the defaults were already resolved. While they are still
            // valid, the defaults group is skipped and the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                subtitle1 = subtitle;
                footer1 = footer;
                extra4 = extra;
                listState3 = listState;
                extra3 = extra2;
                // A defaulted list state is now a remembered object, so its slot bits are cleared
                // to 0 (undetermined). The behavior check further on then asks the composer
                // directly.
                dirty2 = (changed2 & 0x2000) != 0 ? dirty2 & ~0x1c00 : dirty2;
                modifier1 = modifier;
            } else {
                if (subtitleDefault != 0) {
                    subtitle1 = null;
                } else {
                    subtitle1 = subtitle;
                }
                if (actionDefault != 0) {
                    actionValue = null;
                }
                if (labelDefault != 0) {
                    labelValue = null;
                }
                if (headerDefault != 0) {
                    headerValue = null;
                }
                if (hintDefault != 0) {
                    hintValue = null;
                }
                if (footerDefault != 0) {
                    footer1 = null;
                } else {
                    footer1 = footer;
                }
                expanded = expandedDefault != 0 ? false : expanded;
                extra4 = extraDefault != 0 ? null : extra;
                spacing = spacingDefault != 0 ? 0.0F : spacing;
                if ((changed2 & 0x2000) != 0) {
                    // The default list state is remembered in the slot table, so the scroll
                    // position survives recomposition.
                    listState3 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty2 &= ~0x1c00;
                } else {
                    listState3 = listState;
                }
                extra3 = extra2Default != 0 ? null : extra2;
                modifier1 = base;
            }
            composer.endDefaults();
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            TextStyle textStyle;
            // Expanded titles use a copy of the title style with the title text size and the
            // em-based value. The two branches read different locals, hence the separate replace
            // groups.
            if (expanded) {
                composer.startReplaceGroup(1229048168);
                textStyle = StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).title, 0L, ((AppDimens) composer.consume(ThemeLocals.dimens)).titleTextSize, null, null, null, null, 0L, null, 0, 0,
                        ScreenTemplatesKt.letterSpacing, null, null, 0, 16646141);
            } else {
                composer.startReplaceGroup(1229050698);
                textStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).title;
            }
            composer.endReplaceGroup();
            boolean listChanged = composer.changed(listState3);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listChanged || value == empty) {
                // The derived state is created for the current listState and rebuilt when a
                // different state is passed later.
                value = SnapshotStateKt.derivedStateOf(new ListScrollState(listState3, (byte) 6));
                composer.updateRememberedValue(value);
            }
            State state = (State) value;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                // The counter starts at Integer.MAX_VALUE and is created once. It is shared by the
                // top-bar behavior, through ScopeEntry, and by the body content, so both work on
                // the same value.
                counterValue = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState counter = (MutableIntState) counterValue;
            boolean reduceMotion = (Boolean) composer.consume(ThemeLocals.reducedMotion);
            FiniteAnimationSpec titleSpec;
            AnimationSpec fadeSpec;
            // With reduced motion both alpha animations snap to their targets. Otherwise both run
            // for 150 ms: the small title with FastOutSlowIn and the veil with the shared cubic
            // easing.
            if (reduceMotion) {
                SnapSpec snapSpec = new SnapSpec();
                fadeSpec = new SnapSpec();
                titleSpec = snapSpec;
            } else {
                TweenSpec tweenSpec = AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing());
                fadeSpec = AnimationSpecKt.tween(150, 0, ScreenTemplatesKt.shadowColor);
                titleSpec = tweenSpec;
            }
            CoroutineScope holder = ScreenChrome.coroutineScope(composer, 0);
            // Rebuild when the coroutine scope, list state or reduced-motion flag changes; bitwise
            // | makes every composer.changed call run and record its value. The list-state term
            // decodes its slot: 0 gives 0^0xC00 = 3072 > 2048, so the composer is asked; 0x800
            // (changed) fails the first test but matches the second; 0x400 (same) and 0xC00
            // (static) give 2048 and 0, so neither triggers.
            boolean invalid = composer.changed(holder) | ((dirty2 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(listState3) || (dirty2 & 0xc00) == 2048)
                    | composer.changed(reduceMotion);
            Object behaviorValue = composer.rememberedValue();
            if (invalid || behaviorValue == empty) {
                behaviorValue = new TopBarBehavior(holder, listState3, new ScopeEntry(counter, (byte) 13), reduceMotion);
                composer.updateRememberedValue(behaviorValue);
            }
            TopBarBehavior behavior = (TopBarBehavior) behaviorValue;
            ZoomInfo zoom = ZoomInfo.current(composer);
            float leftInset = zoom.leftInset;
            PaddingValues sidePadding = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6), composer, 0);
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection ltr = LayoutDirection.Ltr;
            // System-bar padding is mapped to start and end: left and right in LTR, swapped in
            // RTL, so start always means the leading edge in reading direction.
            float startPadding = direction == ltr ? ScreenChrome.leftPadding(sidePadding, direction) : ScreenChrome.rightPadding(sidePadding, direction);
            float endPadding = direction == ltr ? ScreenChrome.rightPadding(sidePadding, direction) : ScreenChrome.leftPadding(sidePadding, direction);
            // headerOffset is 8 dp, or 26 dp when ZoomInfo reports tall. headerOffsetPx is
            // headerOffset minus 16 dp in pixels, so at density 2 it is -16 px normally and 20 px
            // on tall screens.
            float headerOffset = 8.0F + (zoom.tall ? ScreenTemplatesKt.headerHeight : 0.0F);
            float headerOffsetPx = UiHelpers.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), headerOffset - 16.0F);
            // Both alphas animate to 1 while the derived list-state boolean is true and to 0
            // otherwise, each with the spec chosen above; 3072 marks the label argument as static.
            State veilAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) state.getValue()).booleanValue() ? 1.0F : 0.0F, fadeSpec, 0.0F, "veil", null, composer, 3072, 20);
            State smallTitleAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) state.getValue()).booleanValue() ? 1.0F : zero, titleSpec, 0.0F, "small-title", null, composer, 3072, 20);
            WindowInsets topPadding = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The status-bar top inset is converted to dp for the body content.
            float topInset = UiHelpers.toDp(density, topPadding.getTop(density));
            LayerState layerState = LayerEffects.rememberState(composer);
            // The panel fills the screen with the theme background, and its children stack from
            // the top-start corner.
            Modifier panelModifier = UiHelpers.background(modifier1.then(SizeModifiers.FillMaxSize), scheme.background, RectangleShapeKt.getRectangleShape()).then(base);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            float end;
            State titleAlpha;
            float start;
            LayerState layer;
            // The body is emitted first inside the Box, so the top bar and the backdrop emitted
            // after it draw above it. LocalListState hands the same list state to code inside the
            // body.
            CompositionLocalKt.CompositionLocalProvider(ScreenChrome.LocalListState.provides(listState3),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-997196436, true,
                    new ComposeRow(layer = layerState, zoom, start = startPadding, end = endPadding, topInset, spacing1 = spacing, listState2 = listState3, behavior, titleAlpha = smallTitleAlpha, headerOffsetPx, headerOffset, headerValue, title,
                    footer2 = footer1, textStyle, hintValue, click, counter), composer, 54), composer, 56);
            Modifier fill = SizeModifiers.FillMaxWidth;
            boolean veilChanged = composer.changed(veilAlpha);
            Object veilBlock = composer.rememberedValue();
            if (veilChanged || veilBlock == empty) {
                // The veil block is remembered against the veil alpha State and rebuilt only when
                // a different State instance arrives.
                veilBlock = new FadeLayerBlock(veilAlpha, (byte) 1);
                composer.updateRememberedValue(veilBlock);
            }
            // The veil layer wraps the status-bar padding, so it also covers the status-bar area
            // above the 52 dp bar.
            Modifier barModifier = SizeModifiers.height(WindowInsetsPadding_androidKt.statusBarsPadding(LayerEffects.layer(fill, layer, (Function0) veilBlock, 4)), 52.0F);
            float left;
            float leftDp = left = leftInset;
            float startDp = start;
            // Each side uses the larger of the zoom left inset and that side's system-bar padding,
            // plus 8 dp. For example, leftInset 0, start 24 and end 0 give 32 dp of start padding
            // and 8 dp of end padding.
            float barStart = (leftDp < startDp ? startDp : leftDp) + 8.0F;
            float leftDp2 = left;
            float endDp = end;
            // 3504 marks all three slot lambdas as static, so showTabs can skip on its modifier
            // alone. The slots hold the subtitle, action and label; the title with the small-title
            // alpha; and extra.
            showTabs(Paddings.paddingWithDefaults(barModifier, barStart, 0.0F, (leftDp2 < endDp ? endDp : leftDp2) + 8.0F, 0.0F, 10),
                    ComposableLambdaKt.rememberComposableLambda(147944449, true, new PanelSlot(subtitle2 = subtitle1, action2 = actionValue, label2 = labelValue, null, null, (byte) 0), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1986466302, true, new PanelSlot(title, null, null, titleAlpha, null, (byte) 1), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(174090243, true, new PanelSlot(null, null, null, null, extra5 = extra4, (byte) 2), composer, 54), composer, 3504);
            boolean showPaper;
            // At most one of extra2 content and the navigation backdrop is shown: any extra2 turns
            // the backdrop off, and otherwise the Boolean composition local decides.
            if (extra3 == null) {
                composer.startReplaceGroup(-345027021);
                showPaper = (Boolean) composer.consume(ScreenTemplatesKt.cornerShape);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2105901822);
                composer.endReplaceGroup();
                showPaper = false;
            }
            if (showPaper) {
                composer.startReplaceGroup(-345026698);
                // dirty2 >> 3 & 0x380 moves the list state's slot (bits 10-12) into the callee's
                // listState slot (bits 7-9), and 6 marks the callee's box-scope slot as static.
                showNavigationPaper(layer, listState2, fadeSpec, composer, 6 | dirty2 >> 3 & 0x380);
            } else {
                composer.startReplaceGroup(-2105852682);
            }
            composer.endReplaceGroup();
            if (extra3 != null) {
                composer.startReplaceGroup(-345024292);
                // extra2 content receives the same layer state as the bar and the backdrop through
                // LayerEffects.SOURCE.
                CompositionLocalKt.CompositionLocalProvider(LayerEffects.SOURCE.provides(layer), (Function2) ComposableLambdaKt.rememberComposableLambda(-2056307778, true, new PanelSlot(null, null, null, null, extra3, (byte) 2), composer, 54), composer, 56);
            } else {
                composer.startReplaceGroup(-2105741578);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, the locals are reset to the caller's values, so the restart object
            // below replays the call as it was made.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            subtitle2 = subtitle;
            extra5 = extra;
            spacing1 = spacing;
            label2 = labelValue;
            action2 = actionValue;
            footer2 = footer;
            listState2 = listState;
            extra3 = extra2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed words are passed on, so a restart resolves defaults exactly as
            // this call did.
            scope.updateScope(new TitledPanelRestart(title, modifier1, subtitle2, action2, label2, headerValue, hintValue, footer2, expanded, extra5, spacing1, listState2, extra3, click, changed, changed1, changed2));
        }
    }

    /**
     * Draws a full-width strip at the bottom of the enclosing box that is as tall as the
     * navigation-bar inset. It fades in through the layer while the derived list-state boolean is
     * true, and draws nothing when that inset is zero.
     */
    public static final void showNavigationPaper(LayerState layerState, LazyListState listState, AnimationSpec spec, Composer composer, int changed) {
        composer.startRestartGroup(1984165316);
        // The box-scope singleton is tracked as parameter slot 0 so that align has a scope to
        // call.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(layerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(listState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 from the caller switches the spec comparison from equality to instance
            // identity.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 2048 : 1024;
        }
        int one = 1;
        ScopeUpdateScope scope;
        NavigationPaperRestart holder;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Nothing to draw when there is no bottom navigation inset
            if (insets.getBottom(density) == 0) {
                // The restart group still has to be closed and the restart object registered
                // before returning; otherwise the composer's group structure would be left
                // unbalanced and this function could not be rerun.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    holder = new NavigationPaperRestart(layerState, listState, spec, changed);
                    scope.updateScope(holder);
                    return;
                }
                return;
            }
            // invalid is 1 only when the listState slot reads 256 (changed). Same or static keeps
            // the existing derived state.
            int invalid = (dirty & 0x380) != 256 ? 0 : one;
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || value == empty) {
                value = SnapshotStateKt.derivedStateOf(new ListScrollState(listState, (byte) 5));
                composer.updateRememberedValue(value);
            }
            // dirty >> 6 & 0x70 moves the spec slot (bits 10-12) into the second slot of
            // animateFloatAsState, and 0xC00 marks the label as static.
            State alpha = AnimateAsStateKt.animateFloatAsState(((Boolean) ((State) value).getValue()).booleanValue() ? 1.0F : 0.0F, spec, 0.0F, "navigation-paper", null, composer,
                    dirty >> 6 & 0x70 | 0xc00, 20);
            // The height equals the bottom inset in dp, e.g. 126 px at density 3 gives 42 dp. The
            // box scope places the strip at the bottom center.
            Modifier paperModifier = TestTagKt.testTag(SizeModifiers.height(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()).then(SizeModifiers.FillMaxWidth), UiHelpers.toDp(density, insets.getBottom(density))), "screen.navigationPaper");
            boolean alphaChanged = composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            if (alphaChanged || layerBlock == empty) {
                // Like the veil block, this is remembered against the alpha State, so a new block
                // is made only when a different State instance arrives.
                layerBlock = new FadeLayerBlock(alpha, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            BoxKt.Box(LayerEffects.layer(paperModifier, layerState, (Function0) layerBlock, 4), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        holder = new NavigationPaperRestart(layerState, listState, spec, changed);
        scope.updateScope(holder);
    }
}
