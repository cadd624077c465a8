/*
 * Acts as a two-argument Compose content lambda: invoke takes a Composer and a changed-flags
 * Integer, draws HomeAllowanceKt.AllowanceSection for the account captured at construction, and
 * returns Unit. The byte mode chooses a switch branch, and the account is the only data passed on
 * to the section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.belsalor.core.Account;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSyncAction implements Function2 {
    public final byte mode;
    public final Account account;

    public AccountSyncAction(Account account, int flags, byte mode) {
        this.mode = mode;
        this.account = account;
    }

    /**
     * Every mode renders the same allowance section for the account. The incoming changed value is
     * only null-checked, and RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Account account = this.account;
        // The cast throws ClassCastException unless the first argument is a Composer, so callers
        // must pass the composition's Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                HomeAllowanceKt.AllowanceSection(account, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                HomeAllowanceKt.AllowanceSection(account, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
