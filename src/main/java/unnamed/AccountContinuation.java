/*
 * Holds the suspended state of AccountManager.signOut: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls signOut again with this same continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public final AccountManager owner;
    public Object result;
    public int label;

    public AccountContinuation(AccountManager accountManager, ContinuationImpl completion) {
        super(completion);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(this);
    }
}
