package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.SearchHit;
import java.time.LocalDate;

/**
 * AnswerHitRenderer's variant 0 (an ask turn's row: question, answer and the chat actions), moved
 * out verbatim (left out of the build): nothing in the build builds it (AskScreen.kt draws the ask
 * turns) and it needs the missing AskQuestionLabel, AskAnswerLabel, AiChatActions and ContentLambda
 * kind 14.
 */
final class AnswerHitRendererAsk {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope gm = (ComposeScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0: {
                AskTurn askTurn = (AskTurn) this.item;
                CoreInterface coreInterface = (CoreInterface) this.detail;
                String lang = (String) this.extra;
                // The row is rebuilt unless the composer reports it may skip. When skipped, the
                // group is skipped whole.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The first row (index 0) gets 0 for this padding argument and every later row
                    // gets 16.
                    UiModifier mod = TestTags.tag(Modifiers.padding(Sizes.base, 0.0f, this.index == 0 ? 0.0f : 16.0f, 0.0f, 0.0f, 13), "ask.item");
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, Defaults.alignStart, composer, 0);
                    int g = Long.hashCode(composer.compoundKeyHash);
                    ViewContext localMap = composer.currentLocalMap();
                    UiModifier t = UtilityHelpers.materialize(composer, mod);
                    // The node is created on first insertion and reused afterwards. The start here
                    // must pair with endNode below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before the modifier is applied.
                    NodeUpdater.set(Defaults.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(Defaults.setLocalMap, composer, localMap);
                    Integer hash = g;
                    NodeUpdater.set(Defaults.setCompositeKeyHash, composer, hash);
                    NodeUpdater.prepare(composer);
                    NodeUpdater.set(Defaults.setModifier, composer, t);
                    // Children are emitted in order: question, then answer, then the chat actions
                    // built from the same pair.
                    ComposeHelpersKt.AskQuestionLabel(askTurn.getQuestion(), composer, 0);
                    ComposeHelpersKt.AskAnswerLabel(askTurn.getAnswer(), composer, 0);
                    AiContent content = new AiContent(AiKind.ANSWER, askTurn.getAnswer(), askTurn.getQuestion(), null, null, lang, 24, null);
                    ContentLambda action = new ContentLambda((byte) 14);
                    AiSupportTabKt.AiChatActions(coreInterface, content, UtilityHelpers.applyBlock(StringResources.root, action), composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
