/*
 * Lazy list item content that draws one subtitle line inside a full-width column node. Every input
 * is captured at construction; invoke derives the row's flags from them: selected and marked from
 * the sequence sets, current and focused from the indices, and whether a request is pending from
 * the request store. It then picks a click handler, optionally builds an AI translation request,
 * and passes everything to captionRow. An optional gap label is emitted above the row inside its
 * own replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.Belsalor_coreKt;
import app.belsalor.core.Line;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SubtitleLineRow implements Function3 {
    public final String label;
    public final Function1 translationHandler;
    public final Line line;
    public final LinkedHashSet selectedSeqs;
    public final Set markedSeqs;
    public final boolean highlighted;
    public final int index;
    public final Integer currentIndex;
    public final Integer focusedIndex;
    public final String highlightText;
    public final Function1 defaultHandler;
    public final AiRequestStore requestStore;
    public final LayoutInfo layoutInfo;
    public final boolean aiEnabled;
    public final String sourceText;

    public SubtitleLineRow(String label, Function1 translationHandler, Line line, LinkedHashSet selectedSeqs,
            Set markedSeqs, boolean highlighted, int index, Integer currentIndex, Integer focusedIndex, String highlightText,
            Function1 defaultHandler, AiRequestStore requestStore, LayoutInfo layoutInfo, boolean aiEnabled, String sourceText) {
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
        LazyItemScope composeScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        composeScope.getClass();
        boolean isCurrent = false;
        // The first argument is false only when bit 16 is set and bit 1 is clear, as with changed
        // = 16; when shouldExecute returns false the whole group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier size = SizeModifiers.FillMaxWidth;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, size);
            ComposeUiNode.Companion.getClass();
            // A node is created while inserting and reused otherwise; this must happen before the
            // setters below, which write into that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            String str = this.label;
            if (str != null) {
                // Each branch uses its own group key so the composer tracks the label and no-label
                // cases apart; the single endReplaceGroup closes whichever was started.
                composer.startReplaceGroup(-1679633973);
                RecordUiKt.gapLabel(str, composer, 0);
            } else {
                composer.startReplaceGroup(-529034077);
            }
            composer.endReplaceGroup();
            Function1 clickHandler = this.translationHandler;
            Line line = this.line;
            // The translation handler applies only when a handler exists and the line has no
            // translation yet; otherwise the default handler is used.
            if (clickHandler == null || !StringsKt.isBlank(line.getTranslation())) {
                clickHandler = null;
            }
            int seq = line.getSeq_pVg5ArA();
            // Sequence numbers are boxed as UInt so they match the keys stored in the selected,
            // marked and request collections.
            UInt key = Belsalor_coreKt.boxUInt(seq);
            boolean isSelected = this.selectedSeqs.contains(key);
            int seq2 = line.getSeq_pVg5ArA();
            UInt key2 = Belsalor_coreKt.boxUInt(seq2);
            boolean isMarked = this.markedSeqs.contains(key2);
            boolean highlighted = this.highlighted;
            int i2 = this.index;
            boolean hasTranslationHandler = false;
            // A null currentIndex never makes the row current, but the highlighted flag alone
            // always does.
            if (highlighted || (this.currentIndex != null && i2 == this.currentIndex.intValue())) {
                isCurrent = true;
            }
            Integer focused = this.focusedIndex;
            boolean isFocused = focused != null && i2 == focused.intValue();
            // hasTranslationHandler is true only when the translation handler survived the check
            // above.
            if (clickHandler == null) {
                clickHandler = this.defaultHandler;
            } else {
                hasTranslationHandler = true;
            }
            int seq3 = line.getSeq_pVg5ArA();
            UInt key3 = Belsalor_coreKt.boxUInt(seq3);
            boolean isRequested = this.requestStore.requests.containsKey(key3);
            LayoutInfo layoutInfo = this.layoutInfo;
            AiRequest aiRequest = null;
            // A request is built only when layoutInfo is non-null, AI is enabled, and both the
            // source text and the line text are non-blank; otherwise null is passed on.
            if (layoutInfo != null && this.aiEnabled) {
                String str2 = this.sourceText;
                if (!StringsKt.isBlank(str2) && !StringsKt.isBlank(line.getText())) {
                    // A line with text "Hi" and translation "Hola" gives the content "Hi\nHola"; a
                    // blank translation leaves just "Hi".
                    String content = !StringsKt.isBlank(line.getTranslation())
                            ? line.getText() + "\n" + line.getTranslation()
                            : line.getText();
                    int seq4 = line.getSeq_pVg5ArA();
                    UInt key4 = Belsalor_coreKt.boxUInt(seq4);
                    AiKind aiKind = AiKind.TRANSLATION;
                    int seq5 = line.getSeq_pVg5ArA();
                    UInt key5 = Belsalor_coreKt.boxUInt(seq5);
                    // The AI content is of kind TRANSLATION, carries the content and the source
                    // text, and is keyed by the line's sequence.
                    AiContent source = new AiContent(aiKind, content, null, str2, key5, null, null);
                    aiRequest = new AiRequest(key4, source, content);
                }
            }
            RecordUiKt.captionRow(line, isSelected, isMarked, isCurrent, isFocused, this.highlightText, highlighted, clickHandler,
                    hasTranslationHandler, isRequested, layoutInfo, aiRequest, composer, 0, 0);
            // Closes the node opened by startReusableNode; the caption row and label are its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
