/*
 * Captures every argument of one detailRow call so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to a Composer and ignores the second. It
 * then passes the stored fields, the recomputed change flags and the composer to
 * RowComponentsKt.detailRow, and returns Unit.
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

public final class ComposableSpec implements Function2 {
    public final String name;
    public final Modifier modifier;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final ImageVector shape;
    public final boolean visible;
    public final ComposableLambda colors;
    public final Function0 textStyle;
    public final int flags;
    public final byte mask;
    public final short weight;

    public ComposableSpec(String name, Modifier modifier, String label, String description, boolean enabled, boolean checked, ImageVector shape, boolean visible, ComposableLambda colors, Function0 textStyle, int flags, int mask, int weight) {
        this.name = name;
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.visible = visible;
        this.colors = colors;
        this.textStyle = textStyle;
        this.flags = flags;
        // mask keeps only its low 8 bits and weight only its low 16; for example, a weight of
        // 70000 is stored as 4464 and a mask of 300 as 44.
        this.mask = (byte) mask;
        this.weight = (short) weight;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the flags passed on, whatever flags holds, before updateChangedFlags
        // adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The byte widens back to int with its sign, so a mask whose bit 7 was set arrives here as
        // a negative number.
        int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.mask);
        RowComponentsKt.detailRow(this.name, this.modifier, this.label, this.description, this.enabled, this.checked, this.shape, this.visible, this.colors, this.textStyle, composer, changed, changedDefaults, this.weight);
        return Unit.INSTANCE;
    }
}
