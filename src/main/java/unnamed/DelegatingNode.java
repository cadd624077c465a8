/*
 * Compose modifier node that forwards every focus event to delegate, which must be set before the
 * first event arrives.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

public final class DelegatingNode extends Modifier.Node implements FocusEventModifierNode {
    public Function1 delegate;

    @Override
    public final void onFocusEvent(FocusState state) {
        this.delegate.invoke(state);
    }
}
