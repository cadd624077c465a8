/*
 * AccountSource that supplies nothing. Names, labels and the source are empty strings, and no
 * account is active. fetchProfile returns Unit, and fetchSync returns null. A single instance is
 * created at class load.
 */
package unnamed;

import app.belsalor.core.Account;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NullAccountProvider implements AccountSource {
    public static final NullAccountProvider instance;

    static {
        instance = new NullAccountProvider();
    }

    @Override
    public Object fetchProfile(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public String getAccountName(Account account) {
        return "";
    }

    @Override
    public Object fetchSync(Continuation continuation) {
        return null;
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public boolean isActive(Account account) {
        return false;
    }

    @Override
    public String getAccountLabel(Account account) {
        return "";
    }
}
