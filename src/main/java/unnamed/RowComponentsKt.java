/*
 * Compose UI pieces for list-style settings screens: a centered section header, a card with an
 * optional caption, a caption row, a pressable list row with long-press support, a detail row with
 * icon, trailing text and chevron, a toggle row and a label row, plus a bar-drawing helper and a
 * shared text style. Each composable builds a dirty mask from the caller's change flags and its
 * defaults bits, and lets the composer skip when every slot reports unchanged. Otherwise it
 * resolves defaults and emits its layout nodes in one fixed order before closing its restart
 * group. Theme typography, colors and dimens are read through composer.consume, and interaction
 * sources, draw blocks and gesture handlers are cached with rememberedValue so they survive
 * recompositions. Each method ends by passing its arguments to a restart object whenever the
 * composer returns a scope, so the composer can rerun just that call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables and helpers; the three fields are set once in the static
 * initializer and read by titledSection when it builds its title and subtitle styles.
 */
public abstract class RowComponentsKt {
    /**
     * Passed in the line-break position of StyleCopy.copy for both titledSection texts, not as a
     * line count; the packed value from packThreeBytes is used as is.
     */
    public static final int maxLines;
    /**
     * Height in dp of the spacer below the divider in titledSection and of the spacer placed above
     * its content slot.
     */
    public static final float gapSize;
    /**
     * Upper bound for the subtitle width in titledSection through widthIn(0, maxWidth); the
     * subtitle may be narrower but not wider than 300.
     */
    public static final float maxWidth;

    static {
        int lineBreakDefault = StyleCopy.paragraphLineBreak;
        // Computed once at class load, so every titledSection call reuses the same packed value
        // instead of packing it on each composition.
        maxLines = StyleCopy.packThreeBytes(3, 4, 1);
        gapSize = 18.0F;
        maxWidth = 300.0F;
    }

    /**
     * Emits a full-width column centered horizontally: a divider, a gap, the title in a semi-bold
     * headline style, then an optional subtitle and optional content. Bits 2, 4 and 8 of
     * defaultsMask select the defaults null subtitle, Modifier.Companion and null content; a null
     * subtitle or content leaves out that part together with its spacer.
     */
    public static final void titledSection(String title, String subtitle, Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaultsMask) {
        // Opens the restart group that endRestartGroup closes on both the executing and the
        // skipping path; the two calls must stay paired.
        composer.startRestartGroup(-213203067);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags, and the title's slot is bits 1 to 3. When
        // the caller left bits 1 and 2 at zero, the composer compares the value itself: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaultsMask means the caller omitted subtitle; its slot sits at bits 4 to 6 of
        // the flags.
        int subtitleDefault = defaultsMask & 2;
        String subtitle2;
        if (subtitleDefault != 0) {
            // A defaulted parameter gets both low slot bits (0x30 for the subtitle's slot), so it
            // never counts as changed and is not compared.
            dirty |= 0x30;
            subtitle2 = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitle2 = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitle2 = subtitle;
        }
        int modifierDefault = defaultsMask & 4;
        int dirtyAll;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // Bit 8 marks content as defaulted; its slot is bits 10 to 12, which is why 0xc00 is both
        // the test mask and the settled value.
        int contentDefault = defaultsMask & 8;
        ComposableLambda content2;
        if (contentDefault != 0) {
            dirtyAll |= 0xc00;
            content2 = content;
        } else if ((changed & 0xc00) == 0) {
            content2 = content;
            dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            content2 = content;
        }
        // The skip test keeps bit 0 and the low bit of each of the four slots, and 1170 (0x492)
        // means every slot reports unchanged or defaulted with nothing forcing a rerun. Example:
        // changed 0, title unchanged and all three defaults used gives 2 | 0x30 | 0x180 | 0xc00,
        // which masks to 0x492, so the composer may skip. A changed title contributes 4 instead of
        // 2, the masked value becomes 0x490 and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            // Defaults are resolved only when the body runs; on the skip path the raw arguments go
            // unchanged to the restart object.
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            if (contentDefault != 0) {
                content2 = null;
            }
            // Example for the top padding computed inside this group: a window 2000 px tall gives
            // 240 px, which UiHelpers.toDp converts with the current density.
            composer.startReplaceGroup(1270287365);
            // top padding is 12% of the window height (lower 32 bits of the packed container size)
            float topPadding = UiHelpers.toDp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), (int) (UiHelpers.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())) & 0xffffffffL) * 0.12F);
            composer.endReplaceGroup();
            // The caller's modifier comes first, then full width, then 16 at each side, the
            // computed top value and 24 at the bottom, so the caller can still size or offset the
            // whole section.
            Modifier paddedModifier = Paddings.padding(modifier2.then(SizeModifiers.FillMaxWidth), 16.0F, topPadding, 16.0F, 24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Top arrangement stacks the children from the top, and center alignment puts the
            // divider, title, subtitle and content on one horizontal center.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission order, shared by every node in this file: on first composition
            // createNode builds a new layout node, otherwise useNode reuses the existing one. Then
            // the measure policy, the resolved composition locals, the key hash, init and finally
            // the materialized modifier are applied, and endNode later closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The divider sits above the title; passing null and 0L with defaults mask 3 lets
            // divider use its own defaults for both values.
            LayoutModifiers.divider(null, 0L, composer, 6, 3);
            float gap = RowComponentsKt.gapSize;
            NodeUpdater.spacer(composer, SizeModifiers.height(emptyModifier, gap));
            ProvidableCompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle headline = ((TextStyles) composer.consume(typographyLocal)).title;
            // Weight 600 is semi-bold; the copy overrides only this weight, a line height factor
            // of 1.45 and the line-break value on the theme's title style.
            FontWeight weight = new FontWeight(600);
            long lineHeight = TextUnits.textUnit(8589934592L, 1.45F);
            int lineBreak = RowComponentsKt.maxLines;
            // The title's slot bits (dirtyAll & 0xe) become the first slot of Texts.text, so the
            // text can skip its own work when the title is unchanged.
            Texts.text(title, null, StyleCopy.copy(headline, 0L, 0L, weight, null, null, null, 0L, null, 3, 0, lineHeight, null, null, lineBreak, 14516219), 0, 0, composer,
                    dirtyAll & 0xe, 26);
            // Both branches open a replace group with a distinct key, the empty else included, so
            // adding or removing the subtitle between compositions does not shift the slots of the
            // content that follows.
            if (subtitle2 != null) {
                composer.startReplaceGroup(1178895277);
                NodeUpdater.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                // The subtitle uses the lead style tinted textSecondary with a 1.7 em line height.
                // dirtyAll >> 3 & 0xe moves the subtitle slot from bits 4 to 6 down to bits 1 to
                // 3, the first slot of basicText, and 0x30 marks its modifier slot as settled; a
                // defaulted slot of 0x30 shifts to 6.
                UiHelpers.basicText(subtitle2, SizeModifiers.widthIn(emptyModifier, 0.0F, RowComponentsKt.maxWidth, 1),
                        StyleCopy.copy(((TextStyles) composer.consume(typographyLocal)).lead, ((ColorScheme) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, null, null, null, 0L, null, 3, 0,
                        TextUnits.em(1.7), null, null, lineBreak, 14516222), null, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0x30,
                        1016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1179135527);
                composer.endReplaceGroup();
            }
            // Content gets its own gap above it; the content slot at bits 10 to 12 is shifted by 9
            // into bits 1 to 3 before the call, so content sees whether it changed.
            if (content2 != null) {
                composer.startReplaceGroup(1179166744);
                NodeUpdater.spacer(composer, SizeModifiers.height(emptyModifier, gap));
                content2.invoke(composer, dirtyAll >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1179242663);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode; every child emitted above lives
            // inside it.
            composer.endNode();
        } else {
            // Nothing changed, so the composer keeps the previously emitted column and its
            // children.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved subtitle, modifier and content along with the
            // original changed and defaultsMask, so a scoped recomposition calls titledSection
            // again with the same inputs.
            scope.updateScope(new TitledSectionRestart(title, subtitle2, modifier2, content2, changed, defaultsMask));
        }
    }

    /**
     * Emits a full-width, start-aligned column whose top inset is 16 when center is true and 32
     * otherwise. A non-null title is rendered first through captionBlock, then content runs inside
     * the column scope; center defaults to false through bit 4 of defaultsMask.
     */
    public static final void infoCard(String title, Modifier modifier, boolean center, ComposableLambda content, Composer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(1655010191);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot at bits 4 to 6 is set to the settled value 0x30 here rather than
        // compared.
        int dirtyAll = dirty | 0x30;
        int centerDefault = defaultsMask & 4;
        if (centerDefault != 0) {
            // With center defaulted, 0x1b0 marks both the modifier slot and center's slot at bits
            // 7 to 9 as settled.
            dirtyAll = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirtyAll |= composer.changed(center) ? 256 : 128;
        }
        Modifier modifier2;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (centerDefault != 0) {
                center = false;
            }
            // Mask 13 leaves only the second inset explicit, the top one in the start, top, end,
            // bottom order that titledSection uses; center true gives 16 and false gives 32.
            Modifier paddedModifier = Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0F, center ? 16.0F : 32.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // captionBlock's mask 14 defaults its modifier, bottom inset and content, so the title
            // appears as a plain caption row with captionBlock's default bottom inset of 8.
            if (title != null) {
                composer.startReplaceGroup(1781369549);
                captionBlock(title, null, 0.0F, null, composer, dirtyAll & 0xe, 14);
            } else {
                composer.startReplaceGroup(-612099607);
            }
            composer.endReplaceGroup();
            // 54 is 6 | 0x30: it marks both the column-scope slot and the following slot as
            // settled when content is invoked.
            Integer contentChanged = 54;
            // content runs with ColumnScopeInstance as its receiver, so it can use column-only
            // modifiers inside this card.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Closes the group opened at the top; this is reached on both the executing and the
        // skipping path.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardRestart(title, modifier2, center, content, changed, defaultsMask, (byte) 0));
        }
    }

    /**
     * Emits a full-width, vertically centered row with rawText as its bottom inset (8 when bit 4
     * of defaultsMask is set). The text fills all remaining width through a filling weight of 1,
     * and content, when given, follows the text inside a box that wears a remembered layout block.
     */
    public static final void captionBlock(String text, Modifier modifier, float rawText, ComposableLambda content, Composer composer, int changed, int defaultsMask) {
        // getClass on text throws NullPointerException for null before any group is opened, so
        // such a failure leaves no group half open.
        text.getClass();
        composer.startRestartGroup(-1226789186);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsMask & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The inset's slot is bits 7 to 9. When its default bit is set it is recorded as unchanged
        // (128) without a comparison, because the value is then replaced by 8.
        if ((changed & 0x180) == 0) {
            int paddingBits;
            if ((defaultsMask & 4) == 0 && composer.changed(rawText)) {
                paddingBits = 256;
            } else {
                paddingBits = 128;
            }
            dirty |= paddingBits;
        }
        int contentDefault = defaultsMask & 8;
        ComposableLambda content2;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content2 = content;
        } else if ((changed & 0xc00) == 0) {
            content2 = content;
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            content2 = content;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket default resolution, letting the composer skip
            // it on a forced rerun while the stored defaults are still valid.
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            // Bit 0 of changed marks a forced rerun. If the defaults group is still valid, its
            // stored results are kept, and for a defaulted inset the slot bits 0x380 are cleared
            // so the value counts as uncertain rather than settled.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaultsMask & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = emptyModifier;
                }
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                    // Default bottom inset; the slot bits are cleared beforehand so the
                    // substituted 8 is not reported as settled caller input.
                    rawText = 8.0F;
                }
                if (contentDefault != 0) {
                    content2 = null;
                }
            }
            composer.endDefaults();
            // Mask 7 defaults the first three insets, so only the bottom one receives rawText; the
            // caller's modifier comes before full width.
            Modifier paddedModifier = Paddings.paddingWithDefaults(modifier2.then(SizeModifiers.FillMaxWidth), 0.0F, 0.0F, 0.0F, rawText, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Start arrangement keeps the text and the optional box side by side from the left,
            // and center-vertical alignment lines up their middles.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // LayoutWeightElement(1, true) makes the text fill whatever width the optional box
            // leaves; dirty & 0xe forwards text's slot so basicText can skip on unchanged text.
            UiHelpers.basicText(text, new LayoutWeightElement(1.0F, true),
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, 0L, 0L, null, null, null, null, TextUnits.sp(0), null, 0, 0, 0L, null, null, 0,
                    16777087), null, 0, false, 0, 0, null, composer, dirty & 0xe, 1016);
            if (content2 != null) {
                composer.startReplaceGroup(-1839801686);
                // The layout block is created on the first composition and read back from the slot
                // table afterwards, so the box's layout modifier keeps the same instance across
                // recompositions.
                Object rememberedBlock = composer.rememberedValue();
                if (rememberedBlock == Composer.Companion.getEmpty()) {
                    rememberedBlock = new ModifierBlockLambda((byte) 15);
                    composer.updateRememberedValue(rememberedBlock);
                }
                Modifier contentModifier = LayoutModifierKt.layout(emptyModifier, (Function3) rememberedBlock);
                // The box aligns content to top-start, and false keeps the row's minimum
                // constraints from being forced onto the child.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                // Inner nodes reuse the constructor and setter functions fetched for the row;
                // ComposeSupport.setCompositeKeyHash takes care of the key hash for this box.
                ComposeSupport.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                // The content slot at bits 10 to 12 is shifted into bits 1 to 3 before the call;
                // the endNode that follows closes the box before the row's own endNode.
                content2.invoke(composer, dirty >> 9 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1839465336);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2 and content2 carry resolved defaults when the body ran and the raw
            // arguments when it skipped.
            scope.updateScope(new CaptionBlockRestart(text, modifier2, rawText, content2, changed, defaultsMask));
        }
    }

    /**
     * Emits a pressable full-width row: a top line with the title and an optional trailingText on
     * a shared first baseline, then, when value is non-empty or an icon string is given, a caption
     * line with value, a separator dot, an optional badge and the icon text. The background
     * animates to the pressed color while the row is pressed or highlighted. A non-null action
     * adds position tracking, a press handler and a long click, all sharing one remembered
     * PositionHolder.
     */
    public static final void clickableListRow(String title, String value, Modifier modifier, TextStyle trailingStyle, String trailingText, String trailingIcon,
            boolean showTrailingIcon, boolean selected, boolean highlighted, Function1 action, Function0 onClick, Composer composer, int changed, int defaultsMask) {
        // getClass on title and onClick throws NullPointerException for null before the restart
        // group opens.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1956754724);
        // Title, value and modifier are compared on every call, whatever the caller's flags say,
        // into the slots at bits 1 to 3, 4 to 6 and 7 to 9.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int styleBits;
        TextStyle style;
        // trailingStyle uses slot bits 10 to 12; when bit 8 defaults it, it counts as unchanged,
        // because the default style is rebuilt below.
        if ((defaultsMask & 8) == 0) {
            style = trailingStyle;
            if (composer.changed(trailingStyle)) {
                styleBits = 2048;
            } else {
                styleBits = 1024;
            }
        } else {
            style = trailingStyle;
            styleBits = 1024;
        }
        int dirtyText = dirty | styleBits | (composer.changed(trailingText) ? 16384 : 8192);
        int iconDefault = defaultsMask & 0x20;
        int dirtyIcon;
        String icon;
        if (iconDefault != 0) {
            dirtyIcon = dirtyText | 0x30000;
            icon = trailingIcon;
        } else {
            icon = trailingIcon;
            dirtyIcon = dirtyText | (composer.changed(trailingIcon) ? 131072 : 65536);
        }
        int showIconDefault = defaultsMask & 0x40;
        // showTrailingIcon uses slot bits 19 to 21 and selected uses bits 22 to 24; a defaulted
        // showTrailingIcon is marked settled with 0x180000.
        int dirtySelected = (showIconDefault != 0 ? dirtyIcon | 0x180000 : dirtyIcon | (composer.changed(showTrailingIcon) ? 1048576 : 524288)) | (composer.changed(selected) ? 8388608 : 4194304);
        int highlightedDefault = defaultsMask & 0x100;
        int dirtyHighlighted;
        if (highlightedDefault != 0) {
            dirtyHighlighted = dirtySelected | 0x6000000;
        } else {
            dirtyHighlighted = dirtySelected | (composer.changed(highlighted) ? 67108864 : 33554432);
        }
        int actionDefault = defaultsMask & 0x200;
        // action's slot is bits 28 to 30: 0x30000000 settles it when defaulted, otherwise 4 or 2
        // is shifted into place after comparing the instance.
        int dirtyAll = dirtyHighlighted | (actionDefault != 0 ? 805306368 : composer.changedInstance(action) ? 536870912 : 268435456);
        // onClick is the eleventh parameter and does not fit in the first 32-bit word, so its
        // state lives in a separate value with the same 4-or-2 encoding.
        int dirtyClick = composer.changedInstance(onClick) ? 4 : 2;
        Function1 action2;
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots, and 306783378 (0x12492492) is
        // the all-unchanged pattern. The body also runs when onClick changed: dirtyClick is then
        // 4, so dirtyClick & 3 is 0 rather than 2.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyClick & 3) != 2, dirtyAll & 1)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults the stored values are kept, and a defaulted
            // style's slot bits 0x1c00 are cleared so it counts as uncertain downstream.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                action2 = action;
                dirtyAll = (defaultsMask & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll;
            } else {
                if ((defaultsMask & 8) != 0) {
                    // This style is applied to the title text further down; the default copies the
                    // theme's rowTitle style with a line height factor of 1.35.
                    style = StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).rowTitle, 0L, 0L, null, null, null, null, 0L, null, 0, 0,
                            TextUnits.textUnit(8589934592L, 1.35F), null, null, 0, 16646143);
                    dirtyAll &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    icon = null;
                }
                if (showIconDefault != 0) {
                    showTrailingIcon = false;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (actionDefault != 0) {
                    action2 = null;
                } else {
                    action2 = action;
                }
            }
            composer.endDefaults();
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            float horizontalInset = InsetHelpers.contentInsets(composer).horizontal;
            // The interaction source is built through ComposeSupport.newInteractionSource when the
            // slot is empty and read back afterwards, so press state collected from it carries
            // across recompositions.
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeSupport.newInteractionSource(composer) : rememberedSource);
            // Target color is colors.pressed while the row is pressed or highlighted and fully
            // transparent Color(0) otherwise; the change is animated under the label list-row.
            State background = LayoutModifiers.animateColorAsState(!((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()).booleanValue() && !highlighted ? ColorKt.Color(0) : colors.pressed, "list-row", 90, composer,
                    432, 0);
            long dividerColor = colors.divider;
            // One PositionHolder per row, starting at offset 0, is remembered and shared by the
            // position callback, the press handler and the long-press lambda, so all three work on
            // the same offset field.
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == empty) {
                PositionHolder newHolder = new PositionHolder();
                rememberedHolder = newHolder;
                newHolder.offset = 0L;
                composer.updateRememberedValue(rememberedHolder);
            }
            PositionHolder holder = (PositionHolder) rememberedHolder;
            // horizontalInset comes from the content insets and pads both sides; the row is at
            // least rowMinHeight tall and has no upper limit (NaN).
            Modifier sizedModifier = SizeModifiers.heightIn(Paddings.paddingSymmetricWithDefaults(modifier, horizontalInset, 0.0F, 2).then(SizeModifiers.FillMaxWidth), ((AppDimens) composer.consume(ThemeLocals.dimens)).rowMinHeight, Float.NaN);
            // The draw block is rebuilt when the animated background state, selected, the divider
            // color or the inset changes. The selected test reads slot bits 22 to 24 directly:
            // 8388608 is 4 shifted left by 21, the changed code.
            boolean drawChanged = composer.changed(background) | (dirtyAll & 0x1c00000) == 8388608 | composer.changed(dividerColor) | composer.changed(horizontalInset);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new RowDrawLambda(selected, dividerColor, horizontalInset, background);
                composer.updateRememberedValue(rememberedDraw);
            }
            Modifier drawnModifier = DrawModifierKt.drawBehind(sizedModifier, (Function1) rememberedDraw);
            Modifier emptyModifier = Modifier.Companion;
            Modifier gestureModifier;
            // Without an action no gesture layers are added; each branch has its own replace group
            // key, so switching action between null and non-null keeps later slots aligned.
            if (action2 == null) {
                composer.startReplaceGroup(754421348);
                composer.endReplaceGroup();
                gestureModifier = emptyModifier;
            } else {
                // The position callback and press handler below are each cached in their own slot
                // and rebuilt only when the holder instance changes.
                composer.startReplaceGroup(754426536);
                boolean holderChanged = composer.changedInstance(holder);
                Object rememberedPosition = composer.rememberedValue();
                if (holderChanged || rememberedPosition == empty) {
                    rememberedPosition = new PositionCallback(holder, (byte) 22);
                    composer.updateRememberedValue(rememberedPosition);
                }
                Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1) rememberedPosition);
                boolean holderChangedForHandler = composer.changedInstance(holder);
                Object rememberedHandler = composer.rememberedValue();
                if (holderChangedForHandler || rememberedHandler == empty) {
                    rememberedHandler = new PressGestureHandler(holder, (byte) 3);
                    composer.updateRememberedValue(rememberedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                // Unit as the pointerInput key means no value of this row restarts the handler
                // through its key.
                gestureModifier = SuspendingPointerInputFilterKt.pointerInput(positionedModifier, Unit.INSTANCE, handler);
                composer.endReplaceGroup();
            }
            Modifier withGestures = drawnModifier.then(gestureModifier);
            int role = 0;
            // The long-click label is set only when an action exists, matching onLongClick below,
            // which is null in the same case.
            String longClickLabel = action2 != null ? "\u66f4\u591a" : null;
            Function0 onLongClick;
            if (action2 == null) {
                composer.startReplaceGroup(1912808636);
                composer.endReplaceGroup();
                onLongClick = null;
            } else {
                composer.startReplaceGroup(1912808637);
                // The long-press lambda is rebuilt when action differs or the holder instance
                // changes, and it captures both.
                boolean longClickChanged = composer.changed(action2) | composer.changedInstance(holder);
                Object rememberedLongClick = composer.rememberedValue();
                if (longClickChanged || rememberedLongClick == empty) {
                    rememberedLongClick = new LongPressLambda(action2, holder, (byte) 24);
                    composer.updateRememberedValue(rememberedLongClick);
                }
                onLongClick = (Function0) rememberedLongClick;
                composer.endReplaceGroup();
            }
            // combinedClickable shares the interaction source with the press-state collection, so
            // pressing the row drives the background animation above. The padding follows it, so
            // the click and draw areas include the 10 dp vertical and horizontalInset padding.
            Modifier rowModifier = Paddings.paddingSymmetric(UiHelpers.combinedClickable(withGestures, interactionSource, null, role, longClickLabel, onLongClick, onClick, 396), horizontalInset, 10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // Top line: a row with 12 spacing whose children align on their first baseline,
            // keeping texts of different sizes on one line.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            ComposeSupport.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // Weight 1 with fill lets the title take all width not used by the trailing text, and
            // alignBy ties it to the first baseline.
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            Modifier titleAligned = RowScopeInstance.INSTANCE.alignBy(titleModifier, firstBaseline);
            int dirtyShifted = dirtyAll >> 3;
            // The title slot stays at bits 1 to 3, and dirtyShifted & 0x380 moves the style slot
            // from bits 10 to 12 into bits 7 to 9, the third slot of Texts.text; 0x6c00 settles
            // its fourth and fifth slots, the constants 1 and 2.
            Texts.text(title, titleAligned, style, 1, 2, composer, dirtyAll & 0xe | 0x6c00 | dirtyShifted & 0x380, 0);
            if (trailingText != null) {
                composer.startReplaceGroup(1900649638);
                HorizontalAlignmentLine trailingBaseline = AlignmentLineKt.getFirstBaseline();
                // trailingText uses the ui style at weight 400 with the tnum font feature for
                // tabular digits; its slot at bits 13 to 15 is shifted by 12 into bits 1 to 3.
                UiHelpers.basicText(trailingText, LayoutModifierKt.layout(RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, trailingBaseline), new ModifierBlockLambda((byte) 16)),
                        StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).ui, 0L, 0L, new FontWeight(400), null, null, "tnum", 0L, null, 0, 0, 0L, null,
                        null, 0, 16777147), null, 0, false, 1, 0, null, composer, dirtyAll >> 12 & 0xe | 0x180000, 952);
            } else {
                composer.startReplaceGroup(-1209234228);
            }
            composer.endReplaceGroup();
            composer.endNode();
            int hasValue;
            // hasValue is 1 for a non-empty value; an empty string counts as no value.
            if (value.length() > 0) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            // The caption line appears only when there is a value or an icon string; otherwise an
            // empty replace group keeps the slot structure stable.
            if (hasValue == 0 && icon == null) {
                composer.startReplaceGroup(-2138569968);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2139427180);
                TextStyle captionStyle = StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).meta, 0L, 0L, null, null, null, "tnum", 0L, null, 0, 0, 0L, null, null,
                        0, 16777151);
                // Caption line: meta style with tnum, a top inset of 2 (mask 13), and children
                // centered vertically.
                Modifier captionPadding = Paddings.paddingWithDefaults(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy captionRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int captionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap captionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier captionMaterialized = ComposedModifierKt.materializeModifier(composer, captionPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, captionRowPolicy);
                NodeUpdater.set(setLocalMap, composer, captionLocalMap);
                ComposeSupport.setCompositeKeyHash(captionKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, captionMaterialized);
                if (hasValue != 0) {
                    composer.startReplaceGroup(-922802720);
                    float weight = 1.0F;
                    // Inlined weight check with the constant 1: it never throws and the clamp
                    // keeps 1, so value gets weight 1 without filling and may stay narrower than
                    // its share.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // dirtyShifted & 0xe is value's slot moved down from bits 4 to 6; 0x6c00
                    // settles the constant arguments.
                    Texts.text(value, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), captionStyle, 1, 2, composer,
                            dirtyShifted & 0xe | 0x6c00, 0);
                } else {
                    composer.startReplaceGroup(1457993425);
                }
                composer.endReplaceGroup();
                // The icon group is a row with 4 spacing that holds the separator dot (only when
                // there is a value), the optional badge and the icon text itself.
                if (icon != null) {
                    composer.startReplaceGroup(1458064415);
                    MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(4.0F), centerVertically, composer, 48);
                    int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, iconRowPolicy);
                    NodeUpdater.set(setLocalMap, composer, iconLocalMap);
                    ComposeSupport.setCompositeKeyHash(iconKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, iconMaterialized);
                    if (hasValue != 0) {
                        composer.startReplaceGroup(501656958);
                        // The dot gets 5 of horizontal inset on each side to separate it from the
                        // value and from the icon text.
                        Modifier dotPadding = Paddings.paddingSymmetricWithDefaults(emptyModifier, 5.0F, 0.0F, 2);
                        Object rememberedSemantics = composer.rememberedValue();
                        if (rememberedSemantics == empty) {
                            // Remembered once; clearAndSetSemantics replaces the dot's own
                            // semantics with only what this lambda sets.
                            rememberedSemantics = new SemanticsConfigLambda((byte) 19);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        // separator dot between the value and the icon text
                        Texts.text("\u00b7", SemanticsModifierKt.clearAndSetSemantics(dotPadding, (Function1) rememberedSemantics), captionStyle, 0, 0, composer, 6, 24);
                    } else {
                        composer.startReplaceGroup(-1628419877);
                    }
                    composer.endReplaceGroup();
                    // The badge draws the same icon string at size 13 tinted textSecondary;
                    // dirtyAll >> 15 & 0xe moves the icon slot from bits 16 to 18 into bits 1 to
                    // 3.
                    if (showTrailingIcon) {
                        composer.startReplaceGroup(501660825);
                        BadgeIcons.textIcon(icon, null, 13.0F, colors.textSecondary, composer, dirtyAll >> 15 & 0xe | 0x180, 2);
                    } else {
                        composer.startReplaceGroup(-1628335557);
                    }
                    composer.endReplaceGroup();
                    // The icon string is also shown as text in the caption style tinted
                    // textSecondary, after the badge.
                    Texts.text(icon, null,
                            StyleCopy.copy(captionStyle, colors.textSecondary, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777214),
                            1, 0, composer, dirtyAll >> 15 & 0xe | 0xc00, 18);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1458499345);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            action2 = action;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets style and icon after default resolution, and action2, which
            // is null when action was defaulted.
            scope.updateScope(new SheetContentBlock(title, value, modifier, style, trailingText, icon, showTrailingIcon, selected, highlighted, action2, onClick, changed, defaultsMask));
        }
    }

    /**
     * Emits a full-width hint text with a draw block behind it in the theme's accent color; the
     * text has 14 of top inset and 11 of start inset.
     */
    public static final void emptyLoginHint(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-683074032);
        // 0x30 marks the second slot settled; the skip test of 0x13 against 18 then depends on bit
        // 1 from the caller's flags and on bit 0 being clear.
        int dirty = changed | 0x30;
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal colorsLocal = ThemeLocals.colors;
            long lineColor = ((ColorScheme) composer.consume(colorsLocal)).accent;
            Modifier paddedModifier = Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            // The draw block captures the accent color and is rebuilt only when that color
            // changes.
            boolean colorChanged = composer.changed(lineColor);
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new CanvasEffectFunction(lineColor, (byte) 20);
                composer.updateRememberedValue(rememberedDraw);
            }
            // The hint uses the meta style in textSecondary with a 1.6 em line height; 6 marks the
            // constant text as settled.
            UiHelpers.basicText("\u8fd8\u6ca1\u6709\u7535\u8111\u6216\u6d4f\u89c8\u5668\u767b\u5f55\u8fd9\u4e2a\u8d26\u53f7\u3002",
                    Paddings.paddingWithDefaults(DrawModifierKt.drawBehind(paddedModifier, (Function1) rememberedDraw), 11.0F, 0.0F, 0.0F, 0.0F, 14),
                    StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).meta, ((ColorScheme) composer.consume(colorsLocal)).textSecondary, 0L, null, null, null, null, 0L, null, 0, 0,
                    TextUnits.em(1.6), null, null, 0, 16646142), null, 0, false, 0, 0, null, composer, 6, 1016);
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives Modifier.Companion after a run, or the raw modifier
            // after a skip, plus the original flags.
            scope.updateScope(new RestartLambda(modifier2, changed, (byte) 27));
        }
    }

    /**
     * Emits a full-width row: an optional icon, a weighted column with title and the subtitle
     * passed as highlighted, the string trailingText, optional content, and a trailing chevron
     * when action is true. value selects the divider the draw block paints, dimmed switches the
     * icon tint to accent, fontSize is the content slot and fontStyle the click handler. Without a
     * handler the row merges descendant semantics instead of becoming clickable.
     */
    public static final void detailRow(String title, Modifier modifier, String highlighted, String trailingText, boolean action, boolean value, ImageVector currentValue,
            boolean dimmed, ComposableLambda fontSize, Function0 fontStyle, Composer composer, int changed, int compositionMask2, int compositionKey2) {
        title.getClass();
        composer.startRestartGroup(1878967950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // compositionKey2 holds the defaults bits, one per parameter position: 2 modifier, 4
        // subtitle, 8 trailing, 0x10 chevron, 0x20 divider, 0x80 icon, 0x100 dimmed, 0x200
        // content, 0x400 click. compositionMask2 carries the change flags for the click handler.
        int modifierDefault = compositionKey2 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int subtitleDefault = compositionKey2 & 4;
        String subtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitle = highlighted;
        } else if ((changed & 0x180) == 0) {
            subtitle = highlighted;
            dirty |= composer.changed(highlighted) ? 256 : 128;
        } else {
            subtitle = highlighted;
        }
        int trailingDefault = compositionKey2 & 8;
        String trailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailing = trailingText;
        } else if ((changed & 0xc00) == 0) {
            trailing = trailingText;
            dirty |= composer.changed(trailingText) ? 2048 : 1024;
        } else {
            trailing = trailingText;
        }
        int chevronDefault = compositionKey2 & 0x10;
        if (chevronDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(action) ? 16384 : 8192;
        }
        int dividerDefault = compositionKey2 & 0x20;
        if (dividerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(value) ? 131072 : 65536;
        }
        // Slot bits 19 to 21 are set to settled (0x180000) on every call; the icon's slot follows
        // at bits 22 to 24.
        int dirtyWithSlot = dirty | 0x180000;
        int iconDefault = compositionKey2 & 0x80;
        int dirtyAll;
        if (iconDefault != 0) {
            dirtyAll = dirty | 0xd80000;
        } else {
            dirtyAll = dirtyWithSlot | (composer.changed(currentValue) ? 8388608 : 4194304);
        }
        int dimmedDefault = compositionKey2 & 0x100;
        if (dimmedDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(dimmed) ? 67108864 : 33554432;
        }
        int contentDefault = compositionKey2 & 0x200;
        if (contentDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedInstance(fontSize) ? 536870912 : 268435456;
        }
        int clickDefault = compositionKey2 & 0x400;
        // A defaulted click handler reads as settled (6); otherwise the caller's flags are used,
        // or the instance is compared here when they are unset.
        int dirtyClick = clickDefault != 0 ? 6 : (compositionMask2 & 6) == 0 ? compositionMask2 | (composer.changedInstance(fontStyle) ? 4 : 2) : compositionMask2;
        ComposableLambda content2;
        Function0 onClick2;
        ImageVector icon2;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyClick & 3) != 2, dirtyAll & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // onClick2 starts null and takes fontStyle only when it is not defaulted; the
            // clickable branch below depends on it.
            onClick2 = null;
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (chevronDefault != 0) {
                action = false;
            }
            value = dividerDefault != 0 ? false : value;
            if (iconDefault != 0) {
                icon2 = null;
            } else {
                icon2 = currentValue;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            content2 = contentDefault != 0 ? null : fontSize;
            if (clickDefault == 0) {
                onClick2 = fontStyle;
            }
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeSupport.newInteractionSource(composer) : rememberedSource);
            long backgroundColor;
            // The pressed color is used only when there is a click handler, so a row that cannot
            // be clicked stays transparent even if the source reports a press.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue() && onClick2 != null) {
                backgroundColor = colors.pressed;
            } else {
                backgroundColor = ColorKt.Color(0);
            }
            // The animated State object, not its current color, goes into the draw block, so the
            // block can follow the animation.
            State background = LayoutModifiers.animateColorAsState(backgroundColor, "row", 0, composer, 48, 4);
            long dividerColor = colors.divider;
            ProvidableCompositionLocal dimensLocal = ThemeLocals.dimens;
            float dividerInset = ((AppDimens) composer.consume(dimensLocal)).dividerInset;
            // the divider starts after the icon when one is shown
            float dividerStart = 12.0F + (icon2 != null ? 36.0F : 0.0F);
            Modifier sizedModifier = SizeModifiers.heightIn(Paddings.paddingSymmetricWithDefaults(modifier2, 12.0F, 0.0F, 2).then(SizeModifiers.FillMaxWidth), ((AppDimens) composer.consume(dimensLocal)).rowMinHeight, Float.NaN);
            // The draw block is rebuilt when any captured input changes, and (dirtyAll & 0x70000)
            // == 131072 means value's slot reads changed. In draw coordinates dividerStart is 12
            // without an icon and 48 with one: 12 inner padding plus the 24 icon plus 12 spacing,
            // where the text column starts.
            boolean drawChanged = composer.changed(background) | composer.changed(dividerInset) | (dirtyAll & 0x70000) == 131072 | composer.changed(dividerColor) | composer.changed(dividerStart);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new DetailRowDrawLambda(dividerInset, value, dividerColor, dividerStart, background);
                composer.updateRememberedValue(rememberedDraw);
            }
            Modifier drawnModifier = DrawModifierKt.drawBehind(sizedModifier, (Function1) rememberedDraw);
            Modifier interactionModifier;
            // With a handler the row becomes clickable on the shared interaction source; otherwise
            // semantics with mergeDescendants true groups the row's texts into one accessibility
            // node.
            if (onClick2 != null) {
                composer.startReplaceGroup(1801977458);
                composer.endReplaceGroup();
                interactionModifier = UiHelpers.clickable(emptyModifier, interactionSource, false, null, 0, onClick2, 12);
            } else {
                composer.startReplaceGroup(1801981076);
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new SemanticsConfigLambda((byte) 18);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                interactionModifier = SemanticsModifierKt.semantics(emptyModifier, true, (Function1) rememberedSemantics);
                composer.endReplaceGroup();
            }
            // The padding comes after draw and click, so both cover the 12 and 10 insets; the
            // outer 12 from sizedModifier lies outside them.
            Modifier rowModifier = Paddings.paddingSymmetric(drawnModifier.then(interactionModifier), 12.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(12.0F), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // The icon comes first in the row, before the text column; with no icon the column
            // starts at the inner padding.
            if (icon2 != null) {
                composer.startReplaceGroup(-1884045758);
                // The icon is 24 dp, tinted accent when dimmed and textSecondary otherwise;
                // dirtyAll >> 21 & 0xe moves the icon slot from bits 22 to 24 into bits 1 to 3.
                LayoutModifiers.icon(icon2, null, null, dimmed ? colors.accent : colors.textSecondary, 24.0F, composer, dirtyAll >> 21 & 0xe | 0x6030, 4);
            } else {
                composer.startReplaceGroup(1724200528);
            }
            composer.endReplaceGroup();
            // The text column fills the width not taken by the icon, trailing text, content and
            // chevron.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The title keeps its own slot bits and uses defaultTextStyle, the same style as the
            // titles in sharedScreenRow and labelRow.
            Texts.text(title, null, defaultTextStyle(composer), 0, 0, composer, dirtyAll & 0xe, 26);
            if (subtitle != null) {
                composer.startReplaceGroup(85039590);
                // The subtitle uses the meta style in textSecondary with a top inset of 2; its
                // slot at bits 7 to 9 is shifted by 6.
                UiHelpers.basicText(subtitle, Paddings.paddingWithDefaults(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                        StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).meta, ((ColorScheme) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, null, null, null, 0L, null, 0, 0,
                        0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer, dirtyAll >> 6 & 0xe | 0x30, 1016);
            } else {
                composer.startReplaceGroup(-1658680422);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (trailing != null) {
                composer.startReplaceGroup(1724422302);
                // The trailing text uses the body style with tnum in textSecondary; its slot at
                // bits 10 to 12 is shifted by 9.
                UiHelpers.basicText(trailing, emptyModifier,
                        StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body, colors.textSecondary, 0L, null, null, null, "tnum", 0L, null, 0, 0, 0L, null, null,
                        0, 16777150), null, 0, false, 1, 0, null, composer, dirtyAll >> 9 & 0xe | 0x180000, 952);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1724685616);
                composer.endReplaceGroup();
            }
            // content's slot at bits 28 to 30 is shifted by 27 into bits 1 to 3 when it is
            // invoked.
            if (content2 == null) {
                composer.startReplaceGroup(1724704711);
            } else {
                composer.startReplaceGroup(-1884027014);
                content2.invoke(composer, dirtyAll >> 27 & 0xe);
            }
            composer.endReplaceGroup();
            // The chevron is the trailingArrow icon at 20 dp in textTertiary, wrapped in a new
            // layout block.
            if (action) {
                composer.startReplaceGroup(-1884025970);
                LayoutModifiers.icon((ImageVector) AppIcons.trailingArrow.getValue(), null, LayoutModifierKt.layout(emptyModifier, new ModifierBlockLambda((byte) 17)), colors.textTertiary, 20.0F, composer, 24624, 0);
            } else {
                composer.startReplaceGroup(1724825488);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // On skip the raw content, icon and click arguments go to the restart object, because
            // the defaults were not resolved.
            composer.skipToGroupEnd();
            content2 = fontSize;
            icon2 = currentValue;
            onClick2 = fontStyle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableSpec(title, modifier2, subtitle, trailing, action, value, icon2, dimmed, content2, onClick2, changed, compositionMask2, compositionKey2));
        }
    }

    /**
     * Emits a toggleable row with a constant label and a switch; tapping anywhere on the row calls
     * onCheckedChange through the toggleable modifier. fontWeight is the change-flags word, and
     * textFlow is passed to the draw block painted behind the row.
     */
    public static final void sharedScreenRow(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean textFlow, Composer composer, int fontWeight) {
        onCheckedChange.getClass();
        composer.startRestartGroup(1781556582);
        // checked and onCheckedChange are compared into slot bits 4 to 6 and 7 to 9, and 0x6000
        // marks slot bits 13 to 15 as settled.
        int dirty = fontWeight | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128) | 0x6000;
        // 0x12493 keeps bit 0 and the low bits of five slots; 74898 (0x12492) means all of them
        // report unchanged, which allows a skip.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeSupport.newInteractionSource(composer) : rememberedSource);
            // Pressed color while the interaction source reports a press and transparent
            // otherwise, animated under the label row.
            State background = LayoutModifiers.animateColorAsState(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()).booleanValue() ? colors.pressed : ColorKt.Color(0), "row", 0, composer, 48, 4);
            long dividerColor = colors.divider;
            ProvidableCompositionLocal dimensLocal = ThemeLocals.dimens;
            float dividerInset = ((AppDimens) composer.consume(dimensLocal)).dividerInset;
            Modifier sizedModifier = SizeModifiers.heightIn(Paddings.paddingSymmetricWithDefaults(modifier, 12.0F, 0.0F, 2).then(SizeModifiers.FillMaxWidth), ((AppDimens) composer.consume(dimensLocal)).rowMinHeight, Float.NaN);
            // The rebuild inputs are the animated background, the inset, the divider color and
            // textFlow, each compared directly rather than read from the dirty mask.
            boolean drawChanged = composer.changed(background) | composer.changed(dividerInset) | composer.changed(dividerColor) | composer.changed(textFlow);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                // textFlow is captured by the draw block and is part of the rebuild check on the
                // line above.
                rememberedDraw = new RowDrawLambda(dividerInset, textFlow, dividerColor, background, (byte) 2);
                composer.updateRememberedValue(rememberedDraw);
            }
            // toggleable receives checked and the shared interaction source, so the press
            // animation and the toggle use one source; the padding follows, so the tap area
            // includes it.
            Modifier rowModifier = Paddings.paddingSymmetric(UiHelpers.toggleable(DrawModifierKt.drawBehind(sizedModifier, (Function1) rememberedDraw), checked, interactionSource, 2, onCheckedChange), 12.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(12.0F), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The label is a constant string in defaultTextStyle; 6 marks it as settled.
            Texts.text("\u5171\u4eab\u5c4f\u5e55\u548c\u5f55\u5c4f\u65f6\u663e\u793a\u60ac\u6d6e\u5b57\u5e55", null, defaultTextStyle(composer), 0,
                    0, composer, 6, 26);
            composer.startReplaceGroup(1051656642);
            composer.endReplaceGroup();
            composer.endNode();
            // The switch shows checked and receives null as its second argument; checked's slot
            // moves from bits 4 to 6 into bits 1 to 3, and 0x30 settles the null.
            UtilityHelpers.renderSwitchControl(checked, null, composer, dirty >> 3 & 0xe | 0x30);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // fontWeight is passed back as the flags word, matching how it was read at the top.
            scope.updateScope(new SharedScreenRowRestart(checked, onCheckedChange, modifier, textFlow, fontWeight));
        }
    }

    /**
     * Emits a column: a top row with label filling the width and an optional value on the first
     * baseline, then content in the column scope below. fontMap goes to the draw block painted
     * behind the column in the divider color. defaultsMask is read as the change-flags word.
     */
    public static final void labelRow(String label, Modifier modifier, String value, boolean fontMap, ComposableLambda content, Composer composer, int defaultsMask) {
        composer.startRestartGroup(-1529656804);
        // The label slot is compared only when the caller left it unset, and the modifier slot is
        // set to settled with 0x30.
        int dirty = ((defaultsMask & 6) == 0 ? (composer.changed(label) ? 4 : 2) | defaultsMask : defaultsMask) | 0x30;
        if ((defaultsMask & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((defaultsMask & 0xc00) == 0) {
            dirty |= composer.changed(fontMap) ? 2048 : 1024;
        }
        int dirtyAll = (defaultsMask & 0x6000) == 0 ? dirty | (composer.changedInstance(content) ? 16384 : 8192) : dirty;
        Modifier modifier2;
        // The body is skipped only when all five slots report unchanged: 9362 is 0x2492.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            long dividerColor = colors.divider;
            Modifier emptyModifier = Modifier.Companion;
            Modifier paddedModifier = Paddings.paddingSymmetricWithDefaults(emptyModifier, 12.0F, 0.0F, 2);
            Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
            Modifier sizedModifier = SizeModifiers.heightIn(paddedModifier.then(fillMaxWidth), ((AppDimens) composer.consume(ThemeLocals.dimens)).rowMinHeight, Float.NaN);
            // The draw block is rebuilt when fontMap's slot at bits 10 to 12 reads changed (2048)
            // or the divider color differs.
            boolean drawChanged = (dirtyAll & 0x1c00) == 2048 | composer.changed(dividerColor);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new LabelRowDrawLambda(fontMap, dividerColor, (byte) 0);
                composer.updateRememberedValue(rememberedDraw);
            }
            // The 12 and 10 insets are applied after the draw block, so the painted area includes
            // them.
            Modifier rowModifier = Paddings.paddingSymmetric(DrawModifierKt.drawBehind(sizedModifier, (Function1) rememberedDraw), 12.0F, 10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // The inner row spaces label and value 12 apart and aligns them to the top, with
            // baseline alignment applied per child.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposeSupport.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Modifier labelModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            // label's slot passes through as is; weight 1 with fill makes the label take whatever
            // space the value leaves.
            Texts.text(label, RowScopeInstance.INSTANCE.alignBy(labelModifier, firstBaseline), defaultTextStyle(composer), 0, 0, composer, dirtyAll & 0xe, 24);
            if (value != null) {
                composer.startReplaceGroup(1547020253);
                HorizontalAlignmentLine valueBaseline = AlignmentLineKt.getFirstBaseline();
                // value's slot at bits 7 to 9 is shifted by 6; the text uses the body style with
                // tnum in textSecondary.
                UiHelpers.basicText(value, RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, valueBaseline),
                        StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body, colors.textSecondary, 0L, null, null, null, "tnum", 0L, null, 0, 0, 0L, null, null,
                        0, 16777150), null, 0, false, 1, 0, null, composer, dirtyAll >> 6 & 0xe | 0x180000, 952);
            } else {
                composer.startReplaceGroup(713117324);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // 6 settles the column-scope slot, and the content slot at bits 13 to 15 is shifted by
            // 9 into bits 4 to 6. Example: an unchanged content slot of 8192 becomes 16.
            Integer contentChanged = 6 | dirtyAll >> 9 & 0x70;
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the modifier actually used after a run, or the raw one after
            // a skip, together with the flags word.
            scope.updateScope(new LabelRowRestart(label, modifier2, value, fontMap, content, defaultsMask));
        }
    }

    /** Draws a one pixel high bar from {@code inverted} to {@code color2} on the x axis. */
    public static final void drawRangeBar(DrawScope scope, long color, float inverted, float color2) {
        // offset and size are packed as two floats: x in the high 32 bits, y/height in the low ones
        long offset = (long) Float.floatToRawIntBits(inverted) << 32;
        // A reversed range gives a negative width, which is clamped to 0, so nothing is drawn.
        float width = color2 - inverted;
        // 0x3f800000 holds the float bits of 1.0, the bar height. Example: inverted 10 and color2
        // 40 draw a bar at x 10, y 0, width 30, while inverted 40 and color2 10 give width 0.
        UiHelpers.drawRect(scope, color, offset, (long) Float.floatToRawIntBits(width < 0.0F ? 0.0F : width) << 32 | 0x3f800000L, 0.0F, 120);
    }

    /**
     * Copies the theme's body style with a line height factor of 1.35. It consumes the typography
     * local, so it can only be called during composition; detailRow, sharedScreenRow and labelRow
     * use it for their titles.
     */
    public static final TextStyle defaultTextStyle(Composer composer) {
        return StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body, 0L, 0L, null, null, null, null, 0L, null, 0, 0, TextUnits.textUnit(8589934592L, 1.35F),
                null, null, 0, 16646143);
    }
}
