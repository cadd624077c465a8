/*
 * Keeps the title, action and change mask from the first call so that only the back header is
 * redrawn when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ScreenTemplatesKt.showBackHeader with its arguments when its scope is invalidated. */
public final class BackHeaderRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 action;
    public final int changed;

    public BackHeaderRestart(String title, Function0 action, int changed) {
        this.title = title;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // Setting bit 0 of the mask forces the call, so showBackHeader does not skip itself even
        // though its arguments are the ones it last saw.
        ScreenTemplatesKt.showBackHeader(title, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
