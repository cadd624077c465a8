package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final ScrollState focusRequester;

    public FocusRequesterElement(ScrollState focusRequester) {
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
        // Equality goes through Comparison.equal, so hashCode must follow focusRequester.hashCode
        // to stay consistent with it.
        if (!Comparison.equal(focusRequester, other.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final LayoutModifierNode create() {
        ListenerNode node = new ListenerNode();
        node.host = focusRequester;
        return node;
    }

    @Override
    public final void update(LayoutModifierNode node) {
        ListenerNode listener = (ListenerNode) node;
        // Detach before reassigning host. Done afterwards, it would detach from the new owner and
        // leave the listener registered with the old one.
        listener.host.owner.detach(listener);
        listener.host = focusRequester;
        // The listener is then registered with the new host's owner, so exactly one owner holds
        // it.
        listener.host.owner.attach(listener);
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
