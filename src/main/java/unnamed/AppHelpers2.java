package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Small theme helpers shared by the screens.
 */
public final class AppHelpers2 {
    private AppHelpers2() {
    }

    /** Packs an ARGB colour literal such as 0xFFF8F2ECL into a Compose Color value. */
    public static long toShiftedColor(long argb) {
        return ColorKt.Color(argb);
    }
}
