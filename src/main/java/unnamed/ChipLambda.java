/*
 * Captures every argument of one annotatedText call so that, when invoked with a Composer, it
 * repeats the call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final AnnotatedString headline;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 onSelect;
    public final boolean enabled;
    public final boolean selected;
    public final int maxLines;
    public final boolean singleLine;
    public final Map overrides;
    public final int flags;
    public final short shape;

    /**
     * Integer enabled and singleLine become booleans where any nonzero value is true; shape keeps
     * only its low 16 bits, so 70000 is stored as 4464.
     */
    public ChipLambda(AnnotatedString headline, Modifier modifier, TextStyle textStyle, Function1 onSelect, int enabled, boolean selected, int maxLines, int singleLine, Map overrides, int flags, int shape) {
        this.headline = headline;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onSelect = onSelect;
        this.enabled = enabled != 0;
        this.selected = selected;
        this.maxLines = maxLines;
        this.singleLine = singleLine != 0;
        this.overrides = overrides;
        this.flags = flags;
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Sets bit 0 of the stored flags before they are passed on; the incoming changed value is
        // only null-checked and otherwise ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Booleans go back as 1 or 0, and the short shape widens to int with its sign.
        ReaderUtil.annotatedText(headline, modifier, textStyle, onSelect, enabled ? 1 : 0, this.selected, maxLines, singleLine ? 1 : 0, overrides, composer, i, shape);
        return Unit.INSTANCE;
    }
}
