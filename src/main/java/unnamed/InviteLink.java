package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** "有邀请码？" under the register form: shows the invite-code field. */
public final class InviteLink implements Function2<Composer, Integer, Unit> {
    public final MutableState visible;

    public InviteLink(MutableState visible) {
        this.visible = visible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = (kotlin.jvm.functions.Function0<Unit>) () -> {
                this.visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        AuthScreenKt.textButton("有邀请码？", "signin.inviteLink", false, (kotlin.jvm.functions.Function0) onClick, composer, 3126, 4);
        return Unit.INSTANCE;
    }
}
