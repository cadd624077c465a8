package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ScreenTemplatesKt.showIconButton with its arguments when its scope is invalidated. */
public final class IconButtonRestart implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String description;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;

    public IconButtonRestart(ImageVector icon, String description, Function0 action, Modifier modifier, int changed) {
        this.icon = icon;
        this.description = description;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        ScreenTemplatesKt.showIconButton(icon, description, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
