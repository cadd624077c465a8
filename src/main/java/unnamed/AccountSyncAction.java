package unnamed;

import app.belsalor.core.Account;

public final class AccountSyncAction implements BinaryBlock {
    public final byte mode;
    public final Account account;

    public AccountSyncAction(Account account, int flags, byte mode) {
        this.mode = mode;
        this.account = account;
    }

    /**
     * Every mode renders the same allowance section for the account. The incoming changed value is
     * only null-checked, and ChangedFlags.update(1) is passed instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        Account account = this.account;
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                HomeAllowanceKt.AllowanceSection(account, composer, ChangedFlags.update(1));
                return unit;
            default:
                HomeAllowanceKt.AllowanceSection(account, composer, ChangedFlags.update(1));
                return unit;
        }
    }
}
