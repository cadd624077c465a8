package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.privacyAgreement. */
public final class PrivacyAgreementRestart implements Function2<Composer, Integer, Unit> {
    public final boolean isRegister;
    public final Modifier modifier;
    public final int changed;

    public PrivacyAgreementRestart(boolean isRegister, Modifier modifier, int changed) {
        this.isRegister = isRegister;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        AuthScreenKt.privacyAgreement(this.isRegister, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
