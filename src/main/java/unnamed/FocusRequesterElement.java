/*
 * Compose element attaching an lz0 node to a FocusRequester. create only sets the node's host,
 * update moves an existing node from the old requester's node collection to the new one's, and
 * toString shows the requester.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement other = (FocusRequesterElement) o;
        // Equality goes through Intrinsics.areEqual, so hashCode must follow focusRequester.hashCode
        // to stay consistent with it.
        if (!Intrinsics.areEqual(focusRequester, other.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        // The node is not added to the requester's collection here; only update touches that
        // collection.
        lz0 node = new lz0();
        node.host = focusRequester;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        lz0 listener = (lz0) node;
        // Removal must use the old host before it is reassigned, otherwise the node would stay
        // registered with the previous requester while also joining the new one.
        listener.host.getFocusRequesterNodes$ui().remove(listener);
        listener.host = focusRequester;
        listener.host.getFocusRequesterNodes$ui().add(listener);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester="
            + focusRequester
            + ")";
    }
}
