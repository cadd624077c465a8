/*
 * A content lambda for a BoxWithConstraints: it carries the caption state, the line list, the text
 * styles, the orientation, four button callbacks, the chrome alpha state and the colors, and on
 * each invoke hands itself with the box scope to FloatingCaptionsKt.OverlayBodyContent.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The floating window's body inside CaptionOverlayContent's box: the caption lines in the scaled
 * styles and the controls, which fade with the chrome alpha (FloatingCaptionsKt.OverlayBodyContent draws them).
 */
public final class OverlayBody implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    /**
     * Besides the scope, these fields are the only inputs OverlayBodyContent gets, since invoke
     * passes this whole instance instead of separate arguments.
     */
    public final CaptionUiState state;
    public final boolean bilingual;
    public final List lines;
    public final TextScale styles;
    public final boolean landscape;
    public final Function0 onOpen;
    public final Function0 onSmaller;
    public final Function0 onLarger;
    public final Function0 onClose;
    public final State chrome;
    public final ColorScheme colors;

    public OverlayBody(CaptionUiState state, boolean bilingual, List lines, TextScale styles, boolean landscape, Function0 onOpen,
                       Function0 onSmaller, Function0 onLarger, Function0 onClose, State chrome, ColorScheme colors) {
        this.state = state;
        this.bilingual = bilingual;
        this.lines = lines;
        this.styles = styles;
        this.landscape = landscape;
        this.onOpen = onOpen;
        this.onSmaller = onSmaller;
        this.onLarger = onLarger;
        this.onClose = onClose;
        this.chrome = chrome;
        this.colors = colors;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // The changed flags the caller passed are dropped, and 0 is passed in their place.
        FloatingCaptionsKt.OverlayBodyContent(this, scope, composer, 0);
        return Unit.INSTANCE;
    }
}
