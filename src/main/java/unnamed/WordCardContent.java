/*
 * Builds a word-pick panel inside a weighted, vertically scrolling column. It shows a hint line
 * and the pickable text row, then the block translation when it is not empty. A save section
 * appears while a word is selected, followed by explain and ask rows, the explanation area while
 * an explanation runs or exists, and an error caption. The states it reads and writes are
 * MutableState and ViewModelHolder objects passed in by the caller and shared with the save and
 * explain actions. Those actions are remembered ActionLambda instances, rebuilt only when one of
 * their checked inputs changes. Every layout node is emitted in the same order: start, create or
 * reuse, measure policy, locals, key hash, init, modifier, children, end.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentBlock;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class WordCardContent implements Function3 {
    /**
     * Supplies the selected word and drives the pickable text row; the save action also captures
     * it.
     */
    public final ViewModelHolder pickState;
    public final String language;
    public final DocumentBlock block;
    public final CoroutineScope scope;
    public final CoreInterface core;
    public final String documentId;
    /**
     * Holds the meaning text typed by the user; the text field reads it and the save action
     * captures it.
     */
    public final MutableState meaningState;
    /**
     * True while a save is running: the button label switches, the button is disabled and the
     * progress icon is shown.
     */
    public final MutableState savingState;
    public final ViewModelHolder explainStore;
    public final Function0 onAsk;
    /**
     * explainingState, explainError, explainText and explainTask are handed to the explain action.
     * The content reads the first three back to choose between the busy row, the explanation and
     * the error caption.
     */
    public final MutableState explainingState;
    public final MutableState explainError;
    public final MutableState explainText;
    public final MutableState explainTask;
    /**
     * Attached to the explanation report once explaining has finished.
     */
    public final String sessionId;

    public WordCardContent(final ViewModelHolder pickState, final String language, final DocumentBlock block, final CoroutineScope scope, final CoreInterface core, final String documentId, final MutableState meaningState, final MutableState savingState, final ViewModelHolder explainStore, final Function0 onAsk, final MutableState explainingState, final MutableState explainError, final MutableState explainText, final MutableState explainTask, final String sessionId) {
        this.pickState = pickState;
        this.language = language;
        this.block = block;
        this.scope = scope;
        this.core = core;
        this.documentId = documentId;
        this.meaningState = meaningState;
        this.savingState = savingState;
        this.explainStore = explainStore;
        this.onAsk = onAsk;
        this.explainingState = explainingState;
        this.explainError = explainError;
        this.explainText = explainText;
        this.explainTask = explainTask;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scopeArg, final Object composerArg, final Object changedArg) {
        // Rectangle shape passed as the background shape for the word chip and the divider line.
        Shape token = RectangleShapeKt.getRectangleShape();
        final ColumnScope boxScope = (ColumnScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Follows the Compose changed-flag convention: when the two low bits do not yet say
        // whether the scope changed, the composer is asked and 4 (changed) or 2 (same) is
        // recorded.
        if ((changed & 0x6) == 0x0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // When the masked bits equal 0x12, the scope is known to be unchanged and the composer may
        // skip the body, leaving the else branch to jump to the group end. changed & 0x1 is passed
        // along as the force bit.
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 0x1)) {
            // The message callback is used only by the save action; colors, typography and dimens
            // style the whole panel.
            final Function1 onMessage = (Function1) composer.consume(TextStyles2.defaultStyle);
            final ColorScheme localDimens = (ColorScheme) composer.consume(ThemeLocals.colors);
            final TextStyles typography = (TextStyles) composer.consume(ThemeLocals.typography);
            final AppDimens dimens = (AppDimens) composer.consume(ThemeLocals.dimens);
            final Modifier default_OFFSET = Modifier.Companion;
            // The column takes the remaining height of the parent column (weight 1, not forced to
            // fill) and scrolls its content vertically from a remembered offset of 0.
            final Modifier columnModifier = ScrollKt.verticalScroll(boxScope.weight(default_OFFSET, 1.0f, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            final Alignment.Horizontal defaultScaler = Alignment.Companion.getStart();
            final Arrangement.Vertical centerStart = Arrangement.INSTANCE.getTop();
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerStart, defaultScaler, composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode, so
            // they describe the node about to be emitted.
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap viewContext = composer.getCurrentCompositionLocalMap();
            final Modifier withCachedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is inserted; on later compositions the node
            // already in that slot is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicyKey, composer, columnPolicy);
            final Function2 densityKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(densityKey, composer, viewContext);
            final Integer compositeKey = hashCode;
            final Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(hashKey, composer, compositeKey);
            // init runs after the measure policy, locals and key hash and before the modifier.
            // Each node below repeats this order.
            NodeUpdater.init(composer);
            final Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(modifierKey, composer, withCachedModifier);
            // Hint line in the meta style with font weight 400.
            KotlinComposeCalls.speakableText("点一个词存进生词本，接着点旁边的词可以连成短语。", null, StyleCopy.copy(typography.meta, 0L, 0L, new FontWeight(400), null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777211), null, 0, false, 0, 0, null, composer, 0x6, 1018);
            final Modifier modifierCompanion = Modifier.Companion;
            final Modifier rowPadding = Paddings.paddingWithDefaults(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 0xD);
            final ViewModelHolder pickState = this.pickState;
            final String language = this.language;
            // The pickable text row receives pickState, whose selected word decides below whether
            // the save section is shown.
            ReaderCard.PickableTextRow(pickState, language, rowPadding, composer, 0);
            final DocumentBlock block = this.block;
            final int translationLength = block.getTranslation().length();
            final Object empty = Composer.Companion.getEmpty();
            // Each branch opens a group with its own key, even the empty one, so the composer can
            // tell which branch ran and keep their slots apart.
            if (translationLength > 0) {
                composer.startReplaceableGroup(34513271);
                final long primary = localDimens.accent;
                final LookPreset shapeSpec = (LookPreset) composer.consume(LookLocals.smallSize);
                final String translation = block.getTranslation();
                final Modifier padding = Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 12.0f, 0.0f, 0.0f, 0xD);
                final boolean primaryChanged = composer.changed(primary);
                Object drawEffect = composer.rememberedValue();
                // The draw-behind effect is rebuilt only when the accent color changes or nothing
                // has been remembered yet.
                if (primaryChanged || drawEffect == empty) {
                    drawEffect = new CanvasEffectFunction(primary, (byte) 17);
                    composer.updateRememberedValue(drawEffect);
                }
                final Modifier translationModifier = Paddings.paddingWithDefaults(DrawModifierKt.drawBehind(padding, (Function1) drawEffect), 12.0f, 0.0f, 0.0f, 0.0f, 0xE);
                final TextStyle title = typography.body;
                final long accent = dimens.smallTextSize;
                final float size = ReaderCard.lookSize(shapeSpec);
                // Keeps the bits of smallTextSize selected by 0xFF00000000L and multiplies the
                // float held in its low 32 bits by the look size. For example, 14.0 scaled by 1.2
                // becomes 16.8 with the same masked bits.
                final long fontSize = TextUnits.textUnit(accent & 0xFF00000000L, Float.intBitsToFloat((int) accent) * size);
                // Line height is packed the same way, from a fixed upper-bits value and 1.75.
                final long lineHeight = TextUnits.textUnit(8589934592L, 1.75f);
                // The text color comes from lookColor for the current look preset and colors, and
                // the font size from the scaled value above.
                KotlinComposeCalls.speakableText(translation, translationModifier, StyleCopy.copy(title, ReaderCard.lookColor(shapeSpec, localDimens), fontSize, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, 0, 16646140), null, 0, false, 0, 0, null, composer, 0, 1016);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(35161946);
                composer.endReplaceableGroup();
            }
            final String selectedWord = pickState.getSelectedWord();
            final int wordLength = selectedWord.length();
            final CoroutineScope scope = this.scope;
            final CoreInterface core = this.core;
            final String documentId = this.documentId;
            // The save section exists only while a word is selected; an empty selection leaves an
            // empty group.
            if (wordLength > 0) {
                composer.startReplaceableGroup(35287961);
                final Modifier saveColumnPadding = Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                // The children of the save column are spaced 8 apart.
                final MeasurePolicy saveColumnPolicy = ColumnKt.columnMeasurePolicy(UiHelpers.spacedBy(8.0f), defaultScaler, composer, 0);
                final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap viewContext2 = composer.getCurrentCompositionLocalMap();
                final Modifier withCachedModifier2 = ComposedModifierKt.materializeModifier(composer, saveColumnPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicyKey, composer, saveColumnPolicy);
                NodeUpdater.set(densityKey, composer, viewContext2);
                NodeUpdater.set(hashKey, composer, hashCode2);
                NodeUpdater.init(composer);
                NodeUpdater.set(modifierKey, composer, withCachedModifier2);
                KotlinComposeCalls.speakableText("存进生词本", null, typography.body, null, 0, false, 0, 0, null, composer, 0x6, 1018);
                // Builds the word chip: minimum height switchWidth, clipped to rounded corners of
                // cornerRadius, filled with the fill color, then given 12 of padding as its first
                // padding argument.
                final Modifier chipModifier = Paddings.paddingSymmetricWithDefaults(UiHelpers.background(ClipKt.clip(SizeModifiers.heightIn(default_OFFSET, dimens.switchWidth, Float.NaN), Controls.rounded(dimens.cornerRadius)), localDimens.fill, token), 12.0f, 0.0f, 2);
                final MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                final int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap viewContext3 = composer.getCurrentCompositionLocalMap();
                final Modifier withCachedModifier3 = ComposedModifierKt.materializeModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicyKey, composer, rowPolicy);
                NodeUpdater.set(densityKey, composer, viewContext3);
                NodeUpdater.set(hashKey, composer, hashCode3);
                NodeUpdater.init(composer);
                NodeUpdater.set(modifierKey, composer, withCachedModifier3);
                final Modifier wordModifier = TestTagKt.testTag(modifierCompanion, "reader.pick.word");
                final TextStyle label = typography.body;
                final FontWeight wordWeight = new FontWeight(0x258);
                // Shows the selected word in textPrimary at weight 600 (0x258), with the style
                // adjusted for the block language.
                KotlinComposeCalls.speakableText(selectedWord, wordModifier, ReaderCard.styledText(StyleCopy.copy(label, localDimens.textPrimary, 0L, wordWeight, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), language), null, 2, false, 1, 0, null, composer, 1597488, 936);
                // Closes the chip box; the save column stays open for the field and the button.
                composer.endNode();
                final MutableState meaningState = this.meaningState;
                final String meaning = (String) meaningState.getValue();
                Object onMeaningChange = composer.rememberedValue();
                // The setter is created once and never rebuilt, so it keeps the meaningState
                // captured on first composition.
                if (onMeaningChange == empty) {
                    onMeaningChange = new LineTextSetter(meaningState, (byte) 22);
                    composer.updateRememberedValue(onMeaningChange);
                }
                UtilityHelpers.textField(meaning, (Function1) onMeaningChange, "释义（选填）", TestTagKt.testTag(default_OFFSET, "reader.pick.meaning"), null, null, false, null, false, 0, 0.0f, 0.0f, null, composer, 3504, 0, 8176);
                final MutableState savingState = this.savingState;
                final String saveLabel = ((Boolean) savingState.getValue()).booleanValue() ? "正在保存" : "存进生词本";
                // Bitwise | runs every change check on each pass; the composer's checks read its
                // slots in order, so short-circuiting would skip some of them.
                final boolean saveInputsChanged = composer.changed(pickState) | composer.changedInstance(scope) | composer.changedInstance(core) | composer.changedInstance(block) | composer.changed(language) | composer.changed(documentId) | composer.changed(onMessage);
                Object onSave = composer.rememberedValue();
                if (saveInputsChanged || onSave == empty) {
                    // The save action captures the message callback, pick state, scope, saving and
                    // meaning states, core, block, language and document id.
                    onSave = new ActionLambda(onMessage, pickState, scope, savingState, core, block, language, documentId, meaningState);
                    composer.updateRememberedValue(onSave);
                }
                final Function0 actionHandler = (Function0) onSave;
                final Modifier saveButtonModifier = TestTagKt.testTag(Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 4.0f, 0.0f, 0.0f, 0xD), "reader.pick.save");
                final ImageVector gradient = (ImageVector) ColorTokens.brushState.getValue();
                // The button is disabled, and gets a remembered progress icon, only while saving;
                // otherwise the icon is null.
                final boolean enabled = !(Boolean) savingState.getValue();
                Function2 progressIcon;
                if ((Boolean) savingState.getValue()) {
                    composer.startReplaceableGroup(-282408311);
                    progressIcon = KotlinComposeCalls.rememberTransitionState(-320002066, new WeeklyStatsBlock(localDimens, (byte) 22), composer);
                    composer.endReplaceableGroup();
                }
                else {
                    composer.startReplaceableGroup(-164661203);
                    composer.endReplaceableGroup();
                    progressIcon = null;
                }
                UtilityHelpers.button(saveLabel, actionHandler, saveButtonModifier, ButtonVariant.Primary, gradient, enabled, 0.0f, 0.0f, null, 0.0f, progressIcon, false, null, 0.0f, composer, 3072, 0, 15296);
                // Closes the save column; the group end after it closes the save branch.
                composer.endNode();
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(37011034);
                composer.endReplaceableGroup();
            }
            // The actions column is shown whether or not a word is selected.
            final Modifier actionsPadding = Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
            final MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(centerStart, defaultScaler, composer, 0);
            final int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap viewContext4 = composer.getCurrentCompositionLocalMap();
            final Modifier withCachedModifier4 = ComposedModifierKt.materializeModifier(composer, actionsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, actionsPolicy);
            NodeUpdater.set(densityKey, composer, viewContext4);
            NodeUpdater.set(hashKey, composer, hashCode4);
            NodeUpdater.init(composer);
            NodeUpdater.set(modifierKey, composer, withCachedModifier4);
            final Modifier explainModifier = TestTagKt.testTag(modifierCompanion, "reader.pick.explain");
            final boolean scopeChanged = composer.changedInstance(scope);
            final ViewModelHolder explainStore = this.explainStore;
            // The explain action is rebuilt when the scope, store, core, document id or block
            // changes. The state objects it captures are not part of the check.
            final boolean explainInputsChanged = scopeChanged | composer.changedInstance(explainStore) | composer.changedInstance(core) | composer.changed(documentId) | composer.changedInstance(block);
            Object onExplain = composer.rememberedValue();
            final MutableState explainingState = this.explainingState;
            final MutableState explainError = this.explainError;
            final MutableState explainText = this.explainText;
            if (explainInputsChanged || onExplain == empty) {
                onExplain = new ActionLambda(scope, explainingState, explainError, explainText, this.explainTask, explainStore, core, documentId, block);
                composer.updateRememberedValue(onExplain);
            }
            // The explain row runs the remembered action, while the ask row calls onAsk directly.
            RowComponentsKt.detailRow("看解释", explainModifier, "这一段的意思、难词和背景", null, false, false, null, false, null, (Function0) onExplain, composer, 0x1B6, 0, 1016);
            RowComponentsKt.detailRow("问 AI", TestTagKt.testTag(modifierCompanion, "reader.pick.ask"), "就这份课件提问", null, false, true, null, false, null, this.onAsk, composer, 197046, 0, 984);
            composer.endNode();
            // The explanation area appears while an explanation is running or once text exists.
            // With explainingState false and empty text, only an empty group is emitted.
            if (!(Boolean) explainingState.getValue() && ((String) explainText.getValue()).length() <= 0) {
                composer.startReplaceableGroup(38582362);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(37495471);
                final Modifier explainPadding = Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                final MeasurePolicy explainPolicy = ColumnKt.columnMeasurePolicy(centerStart, defaultScaler, composer, 0);
                final int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap viewContext5 = composer.getCurrentCompositionLocalMap();
                final Modifier withCachedModifier5 = ComposedModifierKt.materializeModifier(composer, explainPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicyKey, composer, explainPolicy);
                NodeUpdater.set(densityKey, composer, viewContext5);
                NodeUpdater.set(hashKey, composer, hashCode5);
                NodeUpdater.init(composer);
                NodeUpdater.set(modifierKey, composer, withCachedModifier5);
                // A full-width accent line, 1 high, separates the actions from the explanation.
                SpacerKt.Spacer(UiHelpers.background(SizeModifiers.height(SizeKt.fillMaxWidth(default_OFFSET, 1.0f), 1.0f), localDimens.accent, token), composer, 0);
                // Empty text is reachable here only while explaining, and shows the busy row with
                // a spinner label and caption.
                if (((String) explainText.getValue()).length() == 0) {
                    composer.startReplaceableGroup(84022230);
                    final Modifier busyPadding = Paddings.paddingWithDefaults(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 0xD);
                    final Alignment.Vertical boxArrangement = Alignment.Companion.getCenterVertically();
                    final MeasurePolicy busyPolicy = RowKt.rowMeasurePolicy(UiHelpers.spacedBy(8.0f), boxArrangement, composer, 0x30);
                    final int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap viewContext6 = composer.getCurrentCompositionLocalMap();
                    final Modifier withCachedModifier6 = ComposedModifierKt.materializeModifier(composer, busyPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicyKey, composer, busyPolicy);
                    NodeUpdater.set(densityKey, composer, viewContext6);
                    NodeUpdater.set(hashKey, composer, hashCode6);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(modifierKey, composer, withCachedModifier6);
                    ReaderCard.showBusyLabel("正在生成解释", null, 18.0f, 0L, composer, 0x186, 10);
                    KotlinComposeCalls.speakableText("正在生成解释…", TestTagKt.testTag(modifierCompanion, "reader.block.busy"), typography.meta, null, 0, false, 0, 0, null, composer, 0x36, 1016);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                else {
                    composer.startReplaceableGroup(84398570);
                    final String explanation = (String) explainText.getValue();
                    final Modifier explainedModifier = TestTagKt.testTag(Paddings.paddingWithDefaults(default_OFFSET, 0.0f, 16.0f, 0.0f, 0.0f, 0xD), "reader.block.explained");
                    final TextStyle title = typography.body;
                    final long lineHeight = TextUnits.textUnit(8589934592L, 1.75f);
                    KotlinComposeCalls.speakableText(explanation, explainedModifier, StyleCopy.copy(title, localDimens.textPrimary, 0L, null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, 0, 16646142), null, 0, false, 0, 0, null, composer, 0, 1016);
                    // The report control appears only once explainingState is false; while it is
                    // true, the text is shown without the report.
                    if (!(Boolean) explainingState.getValue()) {
                        composer.startReplaceableGroup(84644865);
                        // The report carries the explanation text, the block source and sessionId
                        // under AiKind.EXPLAIN.
                        UiHelpers.showReport(core, new AiContent(AiKind.EXPLAIN, (String) explainText.getValue(), block.getSource(), null, null, this.sessionId, null), modifierCompanion, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(84844753);
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                }
                composer.endNode();
                composer.endReplaceableGroup();
            }
            // A non-null explainError adds a caption below everything else, independent of the
            // explanation area.
            final String error = (String) explainError.getValue();
            if (error == null) {
                composer.startReplaceableGroup(38606665);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(38606666);
                KotlinComposeCalls.CaptionLabel(error, "reader.block.error", Paddings.paddingWithDefaults(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 0xD), composer, 48, 0);
                composer.endReplaceableGroup();
            }
            // Closes the scrolling column opened at the start; every startReusableNode above is
            // matched by exactly one endNode on each path.
            composer.endNode();
        }
        else {
            // When the body is skipped, the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
