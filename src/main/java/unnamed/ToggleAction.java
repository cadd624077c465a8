/*
 * Function1 whose kind decides how enabled is applied. Kind 0 sets a graphics layer's alpha to 1
 * when enabled and 0.5 otherwise. Kind 2 sets a semantics content description chosen by enabled.
 * Any other kind throws UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final byte kind;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        boolean enabled2 = this.enabled;
        switch (kind) {
            case 0: {
                ((GraphicsLayerScope)p1).setAlpha(enabled2 ? 1.0F : 0.5F);
                break;
            }

            case 2: {
                // Chooses between two fixed descriptions based on enabled.
                SemanticsPropertiesKt.setContentDescription(((SemanticsPropertyReceiver)p1), enabled2 ? "\u6682\u505c" : "\u64ad\u653e");
                break;
            }

            default: {
                // Kinds 1 and 3 wait in ToggleActionKinds.java, out of the build.
                throw new UnsupportedOperationException("ToggleAction kind " + kind);
            }
        }

        return unit;
    }

    /**
     * Both values are fixed at construction, so each instance always applies the same effect.
     */
    public ToggleAction(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
