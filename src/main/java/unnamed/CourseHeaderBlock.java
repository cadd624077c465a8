/*
 * Keeps every argument of one CourseHeader call, so that invoke can call CourseHeader again with
 * the same values when Compose reruns that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** CourseHeader's restart block: runs it again with the same arguments. */
public final class CourseHeaderBlock implements Function2 {
    public final String title;
    public final String value;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean emphasis;
    public final int changed;
    /**
     * The mask of parameters the caller left at their defaults, handed back unchanged.
     */
    public final int defaults;

    public CourseHeaderBlock(String title, String value, Function0 onClick, Modifier modifier, boolean emphasis, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.emphasis = emphasis;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed forces the rerun to execute instead of skipping, and the second
        // argument of invoke is never read.
        CourseHeaderKt.CourseHeader(title, value, onClick, modifier, emphasis, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
