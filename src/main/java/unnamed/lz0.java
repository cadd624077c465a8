package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class lz0 extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester host;

    @Override
    public final void onAttach() {
        // host must be set before onAttach or onDetach runs. Both pass this same instance to its node list.
        this.host.getFocusRequesterNodes$ui().add(this);
    }

    @Override
    public final void onDetach() {
        this.host.getFocusRequesterNodes$ui().remove(this);
    }
}
