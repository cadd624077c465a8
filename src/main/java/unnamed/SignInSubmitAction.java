/*
 * A no-argument function object that holds the sign-in screen's state, focus manager, account
 * client and coroutine scope, and forwards them all to AuthScreenKt.handleSubmit when invoked. It
 * is built as a function reference to AuthScreenKt's submit, so its name and signature are
 * recorded on the object. Each call runs handleSubmit once and returns Unit; any result
 * handleSubmit gives is dropped.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SignInSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final boolean enabled;
    public final FocusManager focusManager;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final AccountManager client;
    public final CoroutineScope coroutineScope;
    public final MutableState onSuccess;
    public final MutableState passwordVisible;
    public final MutableLongState attemptCount;
    public final MutableState errorMessage;
    public final MutableState loading;

    /**
     * Parameters come in the order of the recorded signature, not the field order, so attemptCount
     * is passed twelfth and onSuccess last.
     */
    public SignInSubmitAction(boolean enabled, FocusManager focusManager, MutableState emailState, MutableState passwordState, MutableState errorState, MutableState loadingState, AccountManager client, CoroutineScope coroutineScope, MutableState errorMessage, MutableState loading, MutableState passwordVisible, MutableLongState attemptCount, MutableState onSuccess) {
        // Arity 0, AuthScreenKt as owner, the name "submit" and this JVM signature describe the
        // referenced function to FunctionReferenceImpl.
        super(0, AuthScreenKt.class, "submit", "SignInScreen$submit(ZLandroidx/compose/ui/focus/FocusManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/belsalor/data/Belsalor;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.enabled = enabled;
        this.focusManager = focusManager;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.client = client;
        this.coroutineScope = coroutineScope;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.passwordVisible = passwordVisible;
        this.attemptCount = attemptCount;
        this.onSuccess = onSuccess;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke() {
        MutableLongState attemptCount = this.attemptCount;
        MutableState onSuccess = this.onSuccess;
        boolean enabled = this.enabled;
        FocusManager focusManager = this.focusManager;
        MutableState emailState = this.emailState;
        MutableState passwordState = this.passwordState;
        MutableState errorState = this.errorState;
        MutableState loadingState = this.loadingState;
        AccountManager client = this.client;
        CoroutineScope coroutineScope = this.coroutineScope;
        MutableState errorMessage = this.errorMessage;
        MutableState loading = this.loading;
        MutableState passwordVisible = this.passwordVisible;
        // Arguments follow the constructor's order exactly, so the two orders must change
        // together.
        AuthScreenKt.handleSubmit(enabled, focusManager, emailState, passwordState, errorState, loadingState, client, coroutineScope, errorMessage, loading, passwordVisible, attemptCount, onSuccess);
        // Function0 returns an object, so Unit is returned once handleSubmit returns.
        return Unit.INSTANCE;
    }
}
