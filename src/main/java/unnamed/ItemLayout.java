/*
 * The constructor copies every argument into a final field. invoke later takes the Composer from
 * its first argument, ignores the second, and re-runs the stored button call with recomputed
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one UtilityHelpers.button call so the call can be replayed later with a given
 * Composer.
 */
public final class ItemLayout implements Function2 {
    public final String label;
    public final Function0 source;
    public final Modifier modifier;
    public final ButtonVariant variant;
    public final ImageVector brush;
    public final boolean enabled;
    public final float paddingStart;
    public final float paddingEnd;
    public final TextStyle textStyle;
    public final float fontSize;
    public final Function2 colors;
    public final boolean checked;
    public final Color shadow;
    public final float cornerRadius;
    /**
     * The two int flag words are kept as given and only adjusted at replay time.
     */
    public final int changedFlags;
    public final int changedFlagsSecond;
    public final short defaultFlags;

    /**
     * shadowValue is stored as the shadow field. Every other parameter keeps its name as a field.
     */
    public ItemLayout(String label, Function0 source, Modifier modifier, ButtonVariant variant, ImageVector brush, boolean enabled, float paddingStart, float paddingEnd, TextStyle textStyle, float fontSize, Function2 colors, boolean checked, Color shadowValue, float cornerRadius, int changedFlags, int changedFlagsSecond, int defaultFlags) {
        this.label = label;
        this.source = source;
        this.modifier = modifier;
        this.variant = variant;
        this.brush = brush;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.colors = colors;
        this.checked = checked;
        this.shadow = shadowValue;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.changedFlagsSecond = changedFlagsSecond;
        // Narrowing to short keeps only the low 16 bits. For example, 0x10003 is stored as 3.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is ORed into the first flag word before updateChangedFlags runs. The
        // second word passes through updateChangedFlags unchanged, and defaultFlags is widened
        // back from short.
        UtilityHelpers.button(this.label, this.source, this.modifier, this.variant, this.brush, this.enabled, this.paddingStart, this.paddingEnd, this.textStyle, this.fontSize, this.colors, this.checked, this.shadow, this.cornerRadius, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsSecond), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
