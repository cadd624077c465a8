/*
 * A three-argument composable body for one list row that returns Unit, with two modes chosen by
 * which constructor built it. Mode 0 emits a full-width column tagged "ask.item" that holds the
 * question label, the answer label and a report built from an AiContent. Mode 1 caches a click
 * callback across recompositions and passes it with the hit and date to LessonResultCard. In both
 * modes, `invoke` only renders when the changed flags and the composer call for it, and otherwise
 * skips to the end of the group.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.SearchHit;

import java.time.LocalDate;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// variant 0 renders an ask turn row, variant 1 renders a search hit row
public final class AnswerHitRenderer implements Function3 {
    /**
     * Set to 0 by the ask-turn constructor and 1 by the search-hit constructor; any value other
     * than 0 takes the search-hit branch.
     */
    public final byte variant;
    public final int index;
    /**
     * The meaning of item, detail and extra depends on variant: AskTurn, CoreInterface and
     * language for 0; SearchHit, LocalDate and DateFormatter for 1.
     */
    public final Object item;
    public final Object detail;
    public final Object extra;

    public AnswerHitRenderer(int index, AskTurn askTurn, CoreInterface coreInterface, String lang) {
        this.variant = 0;
        this.index = index;
        this.item = askTurn;
        this.detail = coreInterface;
        this.extra = lang;
    }

    public AnswerHitRenderer(SearchHit result, LocalDate date, int index, DateFormatter formatter) {
        this.variant = 1;
        this.item = result;
        this.detail = date;
        this.index = index;
        this.extra = formatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object gm = obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0: {
                AskTurn askTurn = (AskTurn) this.item;
                CoreInterface coreInterface = (CoreInterface) this.detail;
                String lang = (String) this.extra;
                // Under mask 17 the flags read 16 only when bit 4 is set and bit 0 is clear, so
                // changed = 16 asks to skip while 0 or 17 asks to run; the composer makes the
                // final decision.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The first row (index 0) gets no top padding, and every later row gets 16,
                    // which spaces the rows apart.
                    Modifier mod = TestTagKt.testTag(Paddings.paddingWithDefaults(SizeModifiers.FillMaxWidth, 0.0f, this.index == 0 ? 0.0f : 16.0f, 0.0f, 0.0f, 13), "ask.item");
                    MeasurePolicy policy = KotlinComposeCalls.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash is computed before the node starts so that it can be stored on
                    // the node further down.
                    int g = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier t = ComposedModifierKt.materializeModifier(composer, mod);
                    // startReusableNode must pair with endNode below; a new node is created only
                    // while inserting, and otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are set on the node before any
                    // child is emitted, so the labels and report below become its children.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = g;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, t);
                    ComposeHelpersKt.AskQuestionLabel(askTurn.getQuestion(), composer, 0);
                    ComposeHelpersKt.AskAnswerLabel(askTurn.getAnswer(), composer, 0);
                    // The answer, question and language fill their slots, and the remaining slots
                    // stay null.
                    AiContent content = new AiContent(AiKind.ANSWER, askTurn.getAnswer(), askTurn.getQuestion(), null, null, lang, null);
                    UiHelpers.showReport(coreInterface, content, Modifier.Companion, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchHit result = (SearchHit) this.item;
                LocalDate date = (LocalDate) this.detail;
                DateFormatter formatter = (DateFormatter) this.extra;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Only the first row (index 0) passes false.
                    boolean hasIndex = this.index > 0;
                    // The non-short-circuit `|` evaluates both `changed` checks every time, so
                    // each check keeps its own bookkeeping even when the first one is already
                    // true.
                    boolean invalid = composer.changed(formatter) | composer.changedInstance(result);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only on the first composition or when the formatter
                    // or hit has changed; otherwise the stored instance is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ResultLambda(formatter, result, (byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    LessonActionTabKt.LessonResultCard(result, date, hasIndex, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
