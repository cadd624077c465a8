package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in form's mode links: "忘记密码" in Login, "用邮箱和密码登录" otherwise. Restates the
 * sign-in branch of LoginDialogContent, which is not in the build (its other branch is the reader's).
 */
public final class ModeSwitchPanel implements Function2<Composer, Integer, Unit> {
    public final MutableState mode;
    public final MutableState sentTo;
    public final MutableLongState countdown;
    public final MutableState error;
    public final MutableState password;
    public final MutableState code;

    public ModeSwitchPanel(MutableState mode, MutableState sentTo, MutableLongState countdown, MutableState error, MutableState password, MutableState code) {
        this.mode = mode;
        this.sentTo = sentTo;
        this.countdown = countdown;
        this.error = error;
        this.password = password;
        this.code = code;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        boolean login = this.mode.getValue() == AuthMode.Login;
        composer.startReplaceGroup(login ? -2141084477 : -2140963267);
        boolean stateChanged = composer.changed(this.mode) | composer.changed(this.sentTo) | composer.changed(this.countdown);
        Object action = composer.rememberedValue();
        if (stateChanged || action == empty) {
            action = new SignInAction(this.mode, this.error, this.sentTo, this.countdown, this.password, this.code, (byte) (login ? 1 : 2));
            composer.updateRememberedValue(action);
        }
        AuthScreenKt.textButton(login ? "忘记密码" : "用邮箱和密码登录", login ? "signin.forgot" : "signin.useEmail", false, (SignInAction) action, composer, 54, 4);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
