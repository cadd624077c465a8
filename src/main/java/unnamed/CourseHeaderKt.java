/*
 * Builds a composable header row and a helper that adds a gap item plus a sticky header to a lazy
 * list. The row takes a title, an optional value, an optional click action, a modifier and a color
 * flag. One interaction source feeds both the press highlight and the click handling, and the row
 * draws its divider and highlight behind itself. A restart scope re-runs the function with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class CourseHeaderKt {
    /** The content types of a section's gap and header items. */
    static final Object spacerType = "gap", headerType = "header";

    /** Color.Transparent, packed. */
    static final long TRANSPARENT = 0L;

    /**
     * Minimum row height, set to 44 in the static block; the row has no maximum height.
     */
    public static final float headerHeight;

    // Row with a weighted title, an optional trailing value and, when clickable, a trailing icon.
    public static final void CourseHeader(String str, String str2, Function0 actionHandler, Modifier modifier, boolean z, Composer composer, int changed, int defaults) {
        str.getClass();
        composer.startRestartGroup(-1855609138);
        // Each argument gets its own bit slot: the title is marked 4 if the composer saw it
        // change, else 2; the value 32, else 16.
        int dirtyStrings = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(str2) ? 32 : 16);
        // The action is compared only when the caller's bits for it are empty; the modifier is
        // always compared.
        int dirtyArgs = ((changed & 0x180) == 0 ? dirtyStrings | (composer.changedInstance(actionHandler) ? 256 : 128) : dirtyStrings) | (composer.changed(modifier) ? 2048 : 1024);
        int dirtyFlag;
        if ((defaults & 0x10) == 0 && composer.changed(z)) {
            dirtyFlag = 16384;
        } else {
            dirtyFlag = 8192;
        }
        int dirty = dirtyArgs | dirtyFlag;
        // The body runs when some argument changed or bit 0 of dirty asks for it; otherwise the
        // whole group is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // With bit 0 set and valid defaults, default computation is skipped and the flag keeps
            // the value it was given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // Without a click handler the title is shown in the emphasised color by default.
                if (actionHandler == null) {
                    z = true;
                } else {
                    z = false;
                }
                dirty &= ~0xe000;
            }
            composer.endDefaults();
            final ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            float gutter = InsetHelpers.contentInsets(composer).horizontal;
            // Reuses the remembered interaction source or asks ComposeSupport for one; the same
            // source drives the press state and clickable, so pressing shows the highlight.
            Object rangeStart2 = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rangeStart2 == emptyMarker ? ComposeSupport.newInteractionSource(composer) : rangeStart2);
            // Animates toward the pressed color only while pressed and clickable; any other case
            // animates back to transparent.
            State highlight = LayoutModifiers.animateColorAsState(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()).booleanValue() && actionHandler != null ? colorScheme.pressed : TRANSPARENT,
                    "course-head", 0, composer, 48, 4);
            long jd = colorScheme.divider;
            Modifier modifierD = Paddings.paddingSymmetricWithDefaults(modifier, gutter, 0.0f, 2).then(SizeModifiers.FillMaxWidth);
            // The drawBehind callback is rebuilt only when the divider color or highlight state
            // changes.
            boolean zE = composer.changed(jd) | composer.changed(highlight);
            Object transform = composer.rememberedValue();
            if (zE || transform == emptyMarker) {
                transform = new TitleClickHandler(jd, highlight, (byte) 1);
                composer.updateRememberedValue(transform);
            }
            Modifier modifierC = DrawModifierKt.drawBehind(modifierD, (Function1) transform);
            Modifier clickModifier = Modifier.Companion;
            // Without an action the row gets no click handling, so taps do nothing.
            if (actionHandler != null) {
                clickModifier = UiHelpers.clickable(clickModifier, interactionSource, false, null, 0, actionHandler, 12);
            }
            Modifier modifierD2 = modifierC.then(clickModifier);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsBlock((byte) 12);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Semantics merges descendants into one node; because the padding follows heightIn in
            // the chain, the 44 minimum includes the padding.
            Modifier modifierA = Paddings.paddingSymmetric(SizeModifiers.heightIn(SemanticsModifierKt.semantics(modifierD2, true, (Function1) semanticsBlock), headerHeight, Float.NaN), gutter, 6.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(10.0f), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            Modifier chain = ComposedModifierKt.materializeModifier(composer, modifierA);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A fresh composition creates the layout node; a recomposition reuses the existing one
            // before its properties are set.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicyA);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, viewContext);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hash));
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chain);
            // Weight 1 with fill lets the title take all space the value and icon leave; the flag
            // picks ink over the primary text color, and dirty & 14 passes the title's change
            // bits.
            UiHelpers.basicText(str, new LayoutWeightElement(1.0f, true), StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).title, z ? colorScheme.ink : colorScheme.textPrimary, 0L, new FontWeight(600), null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), null, 2, false, 1, 0, null, composer, dirty & 14 | 0x186000, 936);
            if (str2 != null) {
                // Distinct group keys for the shown and absent branches keep the slot table apart
                // for each case; the group is ended either way.
                composer.startReplaceGroup(109747853);
                // The tnum feature gives tabular figures so digits keep equal widths; shifting
                // dirty by 3 moves the value's bits into the first slot.
                UiHelpers.basicText(str2, null, StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).meta, 0L, 0L, new FontWeight(400), null, null, "tnum", 0L, null, 0, 0, 0L, null, null, 0, 16777147), null, 0, false, 1, 0, null, composer, (dirty >> 3) & 14 | 0x180000, 954);
            } else {
                composer.startReplaceGroup(-892657960);
            }
            composer.endReplaceGroup();
            if (actionHandler != null) {
                composer.startReplaceGroup(109752942);
                LayoutModifiers.icon((ImageVector) AppIcons.trailingArrow.getValue(), null, null, colorScheme.iconMuted, 18.0f, composer, 24624, 4);
            } else {
                composer.startReplaceGroup(-892560744);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeS = composer.endRestartGroup();
        if (scopeS != null) {
            // Registers a lambda holding the same arguments, with the flag as resolved above, so
            // recomposition of this scope alone can re-run the row.
            scopeS.updateScope(new CourseHeaderBlock(str, str2, actionHandler, modifier, z, changed, defaults));
        }
    }

    // Adds a spacer item followed by a header item whose index is recorded as a header index.
    public static final void addSectionWithGap(final LazyListScope scope, final String str, final float f, final ComposableLambda content) {
        // The scope must be non-null; str serves as the header key and, suffixed, as the gap key,
        // so it must be unique among sections.
        scope.getClass();

        // The gap item comes first so it sits above its header; its suffixed key never equals the
        // plain header key.
        scope.item(str.concat("\u00b7gap"), spacerType, (Function3) ComposableLambdaKt.composableLambdaInstance(-365360032, true, new SpacerContent(f, (byte) 4)));

        ComposableLambda headline = ComposableLambdaKt.composableLambdaInstance(1029113452, true, new HeadlineContent(str, content, (byte) 2));

        // stickyHeader records the header's index (the list's size before the item is added) as a
        // header index and adds the item.
        scope.stickyHeader(str, headerType, (Function4) headline);
    }

    static {
        headerHeight = 44;
    }
}
