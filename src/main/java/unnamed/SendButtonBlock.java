package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AiChatScreens.renderSendButton (kind 0): recomposes it with its arguments. */
public final class SendButtonBlock implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public SendButtonBlock(boolean enabled, Function0 onClick, int changed, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AiChatScreens.renderSendButton(enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
