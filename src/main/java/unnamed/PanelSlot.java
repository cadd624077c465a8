package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The slots of a titled panel: kind 0 the bar's start (back header or label), kind 1 the bar's
 * small title, kind 2 a caller's composable (the bar's end, or the content laid over the list).
 */
public final class PanelSlot implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function0 action;
    public final String label;
    public final State alpha;
    public final ComposableLambda content;
    public final byte kind;

    public PanelSlot(String text, Function0 action, String label, State alpha, ComposableLambda content, byte kind) {
        this.text = text;
        this.action = action;
        this.label = label;
        this.alpha = alpha;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                ScreenChrome.barStart(text, action, label, composer, 0);
                break;
            case 1:
                ScreenChrome.barTitle(text, alpha, composer, 0);
                break;
            default:
                if (content != null) {
                    content.invoke(composer, 0);
                }
        }
        return Unit.INSTANCE;
    }
}
