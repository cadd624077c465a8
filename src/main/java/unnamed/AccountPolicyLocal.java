package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The purchase policy the screens read: whether an account can buy or restore caption time here,
 * and under which store label. Nothing is sold on this build, so the default is the source that
 * answers no to everything.
 */
public final class AccountPolicyLocal {
    public static final ProvidableCompositionLocal<AccountSource> LocalPurchaseRestore =
            CompositionLocalKt.staticCompositionLocalOf(() -> NullAccountProvider.instance);

    private AccountPolicyLocal() {
    }
}
