package unnamed;

import androidx.compose.runtime.MutableState;
import app.belsalor.core.CoreInterface;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sign-in calls by kind. Kind 4 runs a core call through AccountManager.signIn, which keeps the
 * account it returns. Kind 9 is the e-mail login (core.emailLogin), kind 18 the password reset
 * (core.emailReset with the e-mail the code was sent to, the code and the new password).
 */
public final class SignInCall implements Function1, Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final MutableState third;

    public SignInCall(AccountManager manager, Function2 block, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = manager;
        this.second = block;
        this.third = null;
    }

    public SignInCall(MutableState email, MutableState password, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = email;
        this.second = password;
        this.third = null;
    }

    public SignInCall(MutableState sentTo, MutableState code, MutableState password, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = sentTo;
        this.second = code;
        this.third = password;
    }

    @Override
    public Object invoke(Object completion) {
        return ((AccountManager) this.first).signIn((Function2) this.second, (Continuation) completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CoreInterface core = (CoreInterface) receiver;
        String email = ((String) ((MutableState) this.first).getValue()).trim();
        if (this.kind == 9) {
            return core.emailLogin(email, (String) ((MutableState) this.second).getValue(), (Continuation) completion);
        }
        String code = ((String) ((MutableState) this.second).getValue()).trim();
        return core.emailReset(email, code, (String) this.third.getValue(), (Continuation) completion);
    }
}
