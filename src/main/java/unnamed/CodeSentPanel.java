/*
 * Composable for the resend row under the code step. It reads the remaining seconds and the busy
 * flag on each composition, builds the button's label and enabled state from them, and gives the
 * button a resend action. That action starts a SendCodeAction on the captured coroutine scope,
 * built from the same shared states the sign-in screen uses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Under the code step: "获取验证码" sends a new code to the same address once the countdown
 * ([seconds]) has run out; until then it shows the seconds left.
 */
public final class CodeSentPanel implements Function2<Composer, Integer, Unit> {
    public final CoroutineScope scope;
    public final AccountManager manager;
    public final MutableState sentTo;
    public final MutableLongState countdown;
    public final MutableState mode;
    public final MutableIntState seconds;
    public final MutableState busy;
    public final MutableState code;
    public final MutableState error;
    public final MutableState password;

    public CodeSentPanel(CoroutineScope scope, AccountManager manager, MutableState sentTo, MutableLongState countdown, MutableState mode, MutableIntState seconds, MutableState busy, MutableState code, MutableState error, MutableState password) {
        this.scope = scope;
        this.manager = manager;
        this.sentTo = sentTo;
        this.countdown = countdown;
        this.mode = mode;
        this.seconds = seconds;
        this.busy = busy;
        this.code = code;
        this.error = error;
        this.password = password;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the int state here makes this block recompose as the countdown ticks.
        int left = this.seconds.getIntValue();
        // For example, 42 left gives "获取验证码（42 秒）". Zero or a negative count gives the plain
        // label.
        String label = left > 0 ? "获取验证码（" + left + " 秒）" : "获取验证码";
        // Enabled only at exactly 0 and while no request is running. A negative count shows the
        // plain label but stays disabled.
        boolean enabled = left == 0 && !((Boolean) this.busy.getValue());
        // A new lambda is made on each composition, and it reads the fields when tapped.
        Function0<Unit> resend = () -> {
            // Passes busy, error and the failure text to launchOnce along with the send action.
            AuthScreenKt.launchOnce(this.scope, this.busy, this.error, "发送失败，请重试",
                    new SendCodeAction(this.manager, this.sentTo, this.sentTo, this.code, this.password, this.countdown, null));
            return Unit.INSTANCE;
        };
        AuthScreenKt.textButton(label, "signin.resend", enabled, resend, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
