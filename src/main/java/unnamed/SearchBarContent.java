/*
 * Composable lambda that emits a full-width row with iconSize as its minimum height. Inside come
 * an optional leading icon followed by a 12-wide spacer, then a weighted box that shows the
 * placeholder for empty text and then composes the caller's content slot. Last, when the field is
 * enabled and the text is non-empty, comes a 44-size tappable clear button. Each node is opened
 * with startReusableNode, configured through the ComposeUiNode setters and closed with endNode, so
 * the later nodes nest inside the row until its final endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarContent implements Function3 {


    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object flagsArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Bits 6 carry what the caller already knows about content; when both are clear, the
        // composer is asked and stores 4 if content changed and 2 if not, so flags 0 with
        // unchanged content give dirty 2.
        int dirty = (flags & 6) == 0 ? flags | (composer.changed(content) ? 4 : 2) : flags;

        // Dirty 18 (bits 16 and 2, bit 1 clear) masks to 18 and lets the body be skipped; flags 16
        // with a changed content give 20, which masks to 16, so the body runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {

            // True only when the field is enabled and the text is non-empty; it decides both the
            // end padding below and whether the clear button is drawn.
            boolean startPadding = this.enabled && this.text.length() > 0;
            // 0 while the 44-size clear button shows, 14 otherwise.
            float endPadding = startPadding ? 0.0f : 14.0f;
            Modifier modifier = Paddings.paddingWithDefaults(SizeModifiers.heightIn(
                    SizeModifiers.FillMaxWidth, this.iconSize, Float.NaN),
                    14.0f, 0.0f, endPadding, 0.0f, 10);

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rememberBoxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();


            Modifier then1 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the row node; it stays open until the last endNode, so the icon, weighted box
            // and clear button become its children.
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created on first composition and reused from the slot table on
            // recomposition.
            if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, then1);

            ImageVector icon = this.icon;
            ColorScheme colorScheme = this.colors;
            Modifier baseModifier = Modifier.Companion;
            if (icon != null) {
				// Each branch opens a replace group with its own key, so toggling the icon swaps
				// groups instead of mismatching slots.
				composer.startReplaceGroup(-1255818388);
                LayoutModifiers.icon(icon, null, null,
                        colorScheme.textTertiary, 18.0f, composer, 24624, 4);
                Modifier width = SearchField.width(baseModifier, 12.0f);


				NodeUpdater.spacer(composer, width);
                composer.endReplaceGroup();
            } else {
				composer.startReplaceGroup(-1255672316);
				composer.endReplaceGroup();
            }

			// Weight 1 with fill gives this box the row width left after the icon and clear
			// button.
			Modifier weight = new LayoutWeightElement(1.0f, true);
			// The box places its children at centre-start, so the placeholder and the content slot
			// overlap.
			MeasurePolicy rememberRowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(),
                    false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier then2 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap2);
            ComposeSupport.setCompositeKeyHash(currentCompositeKeyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, then2);

			// Placeholder only for empty text; both branches are closed by the single
			// endReplaceGroup after the if.
			if (this.text.length() == 0) {
                composer.startReplaceGroup(737398859);


				TextStyle textStyle = StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, colorScheme.textSecondary, 0L, null, null, null, null, 0L, null,
                        0, 0, 0L, null, null, 0, 16777214);
                String placeholderText = this.placeholder;
                int maxLines = 1;
                int changedFlags = 1572864;
                int defaultFlags = 954;


				UiHelpers.basicText(placeholderText, null, textStyle, null, 0, false, maxLines, 0,
                        null, composer, changedFlags, defaultFlags);
            } else {
				composer.startReplaceGroup(1384607914);
			}
            composer.endReplaceGroup();
            // The content slot gets only its own bits of dirty (mask 14) and is composed after the
            // placeholder, so it lies above it.
            content.invoke(composer, dirty & 14);
            composer.endNode();

			if (startPadding) {
				composer.startReplaceGroup(-1255318296);
				Modifier composed = SizeModifiers.size(baseModifier, 44.0f);
				int role = 0;

				Function1 onClear = this.onClear;
				boolean onClearChanged = composer.changed(onClear);
				// The click action is rebuilt only on first composition or when onClear changes,
				// so a tap always reaches the current callback.
				Object stateFactory = composer.rememberedValue();
				Object emptyMarker = Composer.Companion.getEmpty();
				if (onClearChanged || stateFactory == emptyMarker) {
					stateFactory = new ClearTextAction(onClear);
					composer.updateRememberedValue(stateFactory);
				}

				Modifier clickable = UiHelpers.clickable(composed, null, false, null, role, (Function0) stateFactory, 4);
				// The semantics block takes no inputs, so it is remembered once and never rebuilt.
				Object semanticsBlock = composer.rememberedValue();
				if (semanticsBlock == emptyMarker) {
					semanticsBlock = new ClearSemantics();
					composer.updateRememberedValue(semanticsBlock);
				}

				Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                // Lets UI tests find the clear button.
                Modifier tagged = TestTagKt.testTag(withSemantics, "search.clear");

                MeasurePolicy clearMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(),
                        false);

				int currentCompositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
				Modifier then = ComposedModifierKt.materializeModifier(composer, tagged);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				NodeUpdater.set(setMeasurePolicy, composer, clearMeasurePolicy);
				NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap3);
				ComposeSupport.setCompositeKeyHash(currentCompositeKeyHash3, composer, setKeyHash, composer);
				NodeUpdater.set(setModifier, composer, then);
                ImageVector clearIcon = (ImageVector) SearchField.clearIcon.getValue();

                LayoutModifiers.icon(clearIcon, null, null, colorScheme.textTertiary, 18.0F, composer,
                        24624, 4);

				composer.endNode();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1254799356);
				composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            // Nothing relevant changed, so this group's previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    public final boolean enabled;
    public final String text;
    /**
     * Used as the row's minimum height.
     */
    public final float iconSize;
	public final ImageVector icon;
	public final ColorScheme colors;
	/**
	 * Wrapped in ClearTextAction and passed to the clear button's clickable.
	 */
	public final Function1 onClear;
	public final String placeholder;

	public SearchBarContent(boolean enabled, String text, float iconSize, ImageVector icon, ColorScheme colors, Function1 onClear, String placeholder) {
		this.enabled = enabled;
		this.text = text;
		this.iconSize = iconSize;
		this.icon = icon;
		this.colors = colors;
		this.onClear = onClear;
		this.placeholder = placeholder;
	}
}
