package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by kind. Kind 11 is the floating captions window's content
 * (FloatingBubbleController.show puts it into the window's ComposeView); kind 26 the busy mark
 * of the report sheet's send button, kind 22 the word card's save button's (WordCardContent).
 */
public final class WeeklyStatsBlock implements Function2<Composer, Integer, Unit> {
    public final Object captured;
    public final byte kind;

    public WeeklyStatsBlock(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg.intValue();
        switch (kind) {
            case 22:
            case 26:
                // The report sheet's send button while sending (ReportSheetContent): the busy mark.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Controls.busyMark(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FloatingCaptionsKt.FloatingCaptions((FloatingBubbleController) captured, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
