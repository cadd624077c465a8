package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.AskTurn;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.SearchHit;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// variant 0 renders an ask turn row, variant 1 renders a search hit row
public final class AnswerHitRenderer implements Function3 {
    public final byte variant;
    public final int index;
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
            case 0:
                throw new UnsupportedOperationException("kind moved to AnswerHitRendererAsk");
            default: {
                SearchHit result = (SearchHit) this.item;
                LocalDate date = (LocalDate) this.detail;
                DateFormatter formatter = (DateFormatter) this.extra;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // A search hit is flagged only for positive indexes, so index 0 and negatives
                    // give false.
                    boolean hasIndex = this.index > 0;
                    // The click action is rebuilt only when the formatter or hit changes or the
                    // slot is empty. Otherwise the same instance is reused.
                    boolean invalid = composer.changed(formatter) | composer.changedInstance(result);
                    Object remembered = composer.rememberedValue();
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
