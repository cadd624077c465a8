/*
 * Stores the arguments of one composable call so the Compose runtime can run it again as a
 * two-argument function. Each constructor records an opcode together with the text, a handler, a
 * modifier, an extra value and the caller's changed flags. invoke takes the Composer as its first
 * argument and an Integer as its second, which is only cast and null-checked. It then casts the
 * stored fields back to the types that opcode's callee needs, calls it, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three composables. The constructor fixes the opcode: 0 is the search field
 * (UtilityHelpers.renderSegmentLabel), 1 is the link row (UtilityHelpers.renderSegmentedText), and 2
 * is an icon button.
 */
public final class ComposableCall implements Function2 {
    public final byte opcode;
    public final String text;
    public final Function content;
    public final Modifier modifier;
    /**
     * Holds the test tag for opcode 0, a placeholder string for opcode 1 and the icon for opcode 2.
     * content likewise holds either the field's onValueChange or a click handler.
     */
    public final Object value;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's n survive; invoke reuses
     * them on every run.
     */
    public final short flags;

    /**
     * The Function1 named color is stored as content and s as value, and case 0 casts them back to
     * Function1 and String.
     */
    public ComposableCall(final String text, final Function1 color, final String s, final Modifier modifier, final int n) {
        this.opcode = 0;
        this.text = text;
        this.content = color;
        this.value = s;
        this.modifier = modifier;
        this.flags = (short)n;
    }

    public ComposableCall(final String text, final Function0 onClick, final Modifier modifier, final String value, final int n) {
        this.opcode = 1;
        this.text = text;
        this.content = onClick;
        this.modifier = modifier;
        this.value = value;
        this.flags = (short)n;
    }

    /**
     * The ImageVector is kept in value, and the default branch casts it back for showIconButton.
     */
    public ComposableCall(final ImageVector brush, final String text, final Function0 onClick, final Modifier modifier, final int n) {
        this.opcode = 2;
        this.value = brush;
        this.text = text;
        this.content = onClick;
        this.modifier = modifier;
        this.flags = (short)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte opcode = this.opcode;
        final Unit a = Unit.INSTANCE;
        final short flags = this.flags;
        final Function content = this.content;
        final Object value = this.value;
        switch (opcode) {
            // Reached only by opcode 2, the icon constructor.
            default: {
                final ImageVector brush = (ImageVector)value;
                final Function0 onClick = (Function0)content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Bit 0x1 is ORed into the stored flags, and the result of updateChangedFlags is
                // passed on as the callee's changed argument; the other two branches do the same.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                ScreenTemplatesKt.showIconButton(brush, this.text, onClick, this.modifier, composer, changed);
                return a;
            }
            case 0: {
                final Function1 color = (Function1)content;
                final String placeholder2 = (String)value;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                // Argument order differs per callee: here it is text, handler, value, modifier,
                // while case 1 passes the modifier before the value.
                UtilityHelpers.renderSegmentLabel(this.text, color, placeholder2, this.modifier, composer3, changed3);
                return a;
            }
            case 1: {
                final Function0 onClick2 = (Function0)content;
                final String placeholder = (String)value;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                UtilityHelpers.renderSegmentedText(this.text, onClick2, this.modifier, placeholder, composer2, changed2);
                return a;
            }
        }
    }
}
