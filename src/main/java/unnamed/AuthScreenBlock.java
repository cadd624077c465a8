/*
 * Calls authScreen again with the account manager and change mask captured on the first call
 * whenever Compose recomposes this scope; the Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.authScreen (kind 2). */
public final class AuthScreenBlock implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final int changed;
    public final byte kind;

    public AuthScreenBlock(AccountManager accountManager, int changed, byte kind) {
        this.accountManager = accountManager;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // OR-ing in bit 0 marks the call as forced, so authScreen runs instead of skipping on
        // unchanged arguments.
        AuthScreenKt.authScreen(this.accountManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
