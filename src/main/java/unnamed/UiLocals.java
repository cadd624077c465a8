package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Values the app's root provides to the screens. */
public final class UiLocals {
    /** Opens a web address (the privacy policy link); the root must provide it. */
    public static final ProvidableCompositionLocal<Function1<String, Unit>> linkOpener =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("UiLocals.linkOpener is not provided");
            });

    private UiLocals() {
    }
}
