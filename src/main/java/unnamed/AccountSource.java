/*
 * Declares what an account provider supplies: whether an account is active, its label and name, a
 * source string, and two continuation-based fetches.
 */
package unnamed;

import app.belsalor.core.Account;
import kotlin.coroutines.Continuation;

public interface AccountSource {
    boolean isActive(Account account);

    Object fetchProfile(Continuation continuation);

    String getAccountLabel(Account account);

    String getAccountName(Account account);

    String getSource();

    Object fetchSync(Continuation continuation);
}
