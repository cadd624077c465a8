package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The purchase policy the screens read: whether an account can buy or restore caption time here,
 * and under which store label. Nothing is sold on this build, so the default is the source that
 * answers no to everything.
 */
public final class AccountPolicyLocal {
    public static final ProvidableCompositionLocal<AccountSource> LocalPurchaseRestore =
            CompositionLocalKt.staticCompositionLocalOf(() -> NullAccountProvider.instance);

    /** The buy action the screens offer (shown only where the source is active): nothing is sold on this build. */
    private static final Function0<Unit> NO_SALE = () -> Unit.INSTANCE;

    public static Function0<Unit> rememberBuyAction(Composer composer) {
        return NO_SALE;
    }

    private AccountPolicyLocal() {
    }
}
