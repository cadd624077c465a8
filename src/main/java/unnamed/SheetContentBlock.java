/*
 * Composable lambda that stores a list row's arguments and, when invoked with a composer, draws
 * the row through RowComponentsKt.clickableListRow. The caller's changed value is only unboxed,
 * and the row always receives flags from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentBlock implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextStyle style;
    public final String tag;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final Function1 alignment;
    public final Function0 arrangement;
    public final short size;

    public SheetContentBlock(
            String title,
            String subtitle,
            Modifier modifier,
            TextStyle style,
            String tag,
            String label,
            boolean enabled,
            boolean visible,
            boolean expanded,
            Function1 alignment,
            Function0 arrangement,
            int flags,
            int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.style = style;
        this.tag = tag;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.alignment = alignment;
        this.arrangement = arrangement;
        // Narrowed to a short, so values outside -32768 to 32767 wrap. For example, 32768 becomes
        // -32768.
        this.size = (short) size;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer)value;
        ((Integer)changed).getClass();

        // The flags come from the constant 1, not from the changed argument, so the row receives
        // the same flag value on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        RowComponentsKt.clickableListRow(title,subtitle,modifier,style,tag,label,enabled,visible,expanded,alignment,arrangement,composer,flags,size);
        return Unit.INSTANCE;
    }

}
