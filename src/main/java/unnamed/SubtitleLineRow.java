package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.Line;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SubtitleLineRow implements ComposeBlock {
    public final String label;
    public final TranslationClickHandler translationHandler;
    public final Line line;
    public final LinkedHashSet selectedSeqs;
    public final Set markedSeqs;
    public final boolean highlighted;
    public final int index;
    public final Integer currentIndex;
    public final Integer focusedIndex;
    public final String highlightText;
    public final ClickHandler defaultHandler;
    public final AiRequestStore requestStore;
    public final LayoutInfo layoutInfo;
    public final boolean aiEnabled;
    public final String sourceText;

    public SubtitleLineRow(String label, TranslationClickHandler translationHandler, Line line, LinkedHashSet selectedSeqs,
            Set markedSeqs, boolean highlighted, int index, Integer currentIndex, Integer focusedIndex, String highlightText,
            ClickHandler defaultHandler, AiRequestStore requestStore, LayoutInfo layoutInfo, boolean aiEnabled, String sourceText) {
        this.label = label;
        this.translationHandler = translationHandler;
        this.line = line;
        this.selectedSeqs = selectedSeqs;
        this.markedSeqs = markedSeqs;
        this.highlighted = highlighted;
        this.index = index;
        this.currentIndex = currentIndex;
        this.focusedIndex = focusedIndex;
        this.highlightText = highlightText;
        this.defaultHandler = defaultHandler;
        this.requestStore = requestStore;
        this.layoutInfo = layoutInfo;
        this.aiEnabled = aiEnabled;
        this.sourceText = sourceText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        composeScope.getClass();
        boolean isCurrent = false;
        // The body runs unless changed has bit 4 set and bit 0 clear; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SizeSpec size = Sizes.FILL;
            LayoutPolicy policy = LayoutPolicies.rememberPolicy(Alignments.CENTER, Defaults.CONTENT_SCALE, composer, 0);
            int keyHash = Long.hashCode(composer.compositionKey);
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            Modifier2 modifier = UtilityHelpers.withCachedModifier(composer, size);
            ComposeNodeInfo.INSTANCE.getClass();
            composer.startRestartGroup();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(Defaults.SET_POLICY, composer, policy);
            ComposeNodeSetter.set(Defaults.SET_LOCAL_SCOPE, composer, localScope);
            ComposeNodeSetter.set(Defaults.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeNodeSetter.endNode(composer);
            ComposeNodeSetter.set(Defaults.SET_MODIFIER, composer, modifier);
            String str = this.label;
            if (str != null) {
                // The two keys keep the label and no-label groups apart, so switching between them
                // replaces the group rather than reusing it.
                composer.startReplaceGroup(-1679633973);
                RecordUiKt.gapLabel(str, composer, 0);
            } else {
                composer.startReplaceGroup(-529034077);
            }
            composer.endReplaceGroup(false);
            ClickHandler clickHandler = this.translationHandler;
            Line line = this.line;
            // The translation handler applies only when a handler exists and the line has
            // translation text; otherwise the default handler is used.
            if (clickHandler == null || !StringUtil.hasText(line.getTranslation())) {
                clickHandler = null;
            }
            int seq = line.getSeq_pVg5ArA();
            BlockSeq key = new BlockSeq(seq);
            boolean isSelected = this.selectedSeqs.contains(key);
            int seq2 = line.getSeq_pVg5ArA();
            BlockSeq key2 = new BlockSeq(seq2);
            boolean isMarked = this.markedSeqs.contains(key2);
            boolean highlighted = this.highlighted;
            int i2 = this.index;
            boolean hasTranslationHandler = false;
            // A row is current when it is highlighted or its index equals currentIndex. A null
            // currentIndex never matches.
            if (highlighted || (this.currentIndex != null && i2 == this.currentIndex.intValue())) {
                isCurrent = true;
            }
            Integer focused = this.focusedIndex;
            boolean isFocused = focused != null && i2 == focused.intValue();
            if (clickHandler == null) {
                clickHandler = this.defaultHandler;
            } else {
                hasTranslationHandler = true;
            }
            int seq3 = line.getSeq_pVg5ArA();
            BlockSeq key3 = new BlockSeq(seq3);
            boolean isRequested = this.requestStore.requests.containsKey(key3);
            LayoutInfo layoutInfo = this.layoutInfo;
            AiRequest aiRequest = null;
            // aiRequest stays null unless layoutInfo is present and AI is enabled.
            if (layoutInfo != null && this.aiEnabled) {
                String str2 = this.sourceText;
                if (!StringUtil.hasText(str2) && !StringUtil.hasText(line.getText())) {
                    String content = !StringUtil.hasText(line.getTranslation())
                            ? line.getText() + "\n" + line.getTranslation()
                            : line.getText();
                    int seq4 = line.getSeq_pVg5ArA();
                    BlockSeq key4 = new BlockSeq(seq4);
                    AiKind aiKind = AiKind.TRANSLATION;
                    int seq5 = line.getSeq_pVg5ArA();
                    BlockSeq key5 = new BlockSeq(seq5);
                    AiContent source = new AiContent(aiKind, content, null, str2, key5, null, 36, null);
                    aiRequest = new AiRequest(key4, source, content);
                }
            }
            RecordUiKt.captionRow(line, isSelected, isMarked, isCurrent, isFocused, this.highlightText, highlighted, clickHandler,
                    hasTranslationHandler, isRequested, layoutInfo, aiRequest, composer, 0);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
