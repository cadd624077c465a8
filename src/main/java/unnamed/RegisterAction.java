/*
 * Holds two callbacks in one class, and the constructor decides what the shared slots hold. The
 * no-argument invoke resets the form into Register mode from the form's states. The two-argument
 * invoke is a suspend body: it gets the core as receiver, reads the form's states and returns what
 * core.emailRegister returns for the given continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.belsalor.core.CoreInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two sign-in bodies by kind. Kind 0, "注册新账号": the form switches to Register. Kind 6: the
 * registration itself, core.emailRegister with the e-mail the code was sent to, the new password,
 * the code and the invite code (none when blank), run through AccountManager.signIn.
 */
public final class RegisterAction implements Function0, Function2 {
    public final byte kind;
    /**
     * Slot meanings depend on the constructor: mode, error, sentTo, password, code in the first;
     * sentTo, code, password, invite in the second. sixth is null either way.
     */
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableLongState countdown;

    public RegisterAction(MutableState mode, MutableState error, MutableState sentTo, MutableLongState countdown, MutableState password, MutableState code, byte kind) {
        this.kind = kind;
        this.first = mode;
        this.second = error;
        this.third = sentTo;
        this.countdown = countdown;
        this.fourth = password;
        this.fifth = code;
        this.sixth = null;
    }

    public RegisterAction(MutableState sentTo, MutableState code, MutableState password, MutableState invite, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = sentTo;
        this.second = code;
        this.third = password;
        this.fourth = invite;
        this.fifth = null;
        this.sixth = null;
        this.countdown = null;
    }

    @Override
    public Object invoke() {
        // Needs the first constructor's slots. With the second, fifth and countdown are null.
        AuthScreenKt.resetState(this.first, this.third, this.fifth, this.countdown, this.fourth, this.second, AuthMode.Register);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CoreInterface core = (CoreInterface) receiver;
        // Password is passed untrimmed, while email, code and invite are trimmed. An invite of "
        // " trims to empty and is sent as null.
        String email = ((String) this.first.getValue()).trim();
        String code = ((String) this.second.getValue()).trim();
        String invite = ((String) this.fourth.getValue()).trim();
        return core.emailRegister(email, (String) this.third.getValue(), code, invite.isEmpty() ? null : invite, (Continuation) completion);
    }
}
