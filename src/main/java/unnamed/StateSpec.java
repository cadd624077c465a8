package unnamed;

final class StateSpec extends ModifierNodeElement {
    public final SpecA first;
    public final SpecB second;
    public final SpecC third;

    public StateSpec(SpecA first, SpecB second, SpecC third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StateSpec)) {
                return false;
            }
            StateSpec other = (StateSpec)obj;
            // third is compared by reference, while first and second go through areEqual.
            if (!Comparison.areEqual((Object)this.first, (Object)other.first) || !Comparison.areEqual(this.second, other.second) || this.third != other.third) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash must cover the same fields as equals. first, second and third must be non-null.
        int hash = this.first.hashCode() * 31;
        // 1237 is the hash of a constant false flag
        int combined = ((this.second.hashCode() + hash) * 31 + 1237) * 31;
        return this.third.hashCode() + combined;
    }

    @Override
    public final LayoutModifierNode createState() {
        // createState and updateState copy the same three fields, so a new field has to be added
        // to both.
        StateNode node = new StateNode();
        node.first = this.first;
        node.second = this.second;
        node.third = this.third;
        return node;
    }

    @Override
    public final void updateState(LayoutModifierNode layoutModifierNode) {
        StateNode node = (StateNode)layoutModifierNode;
        node.first = this.first;
        node.second = this.second;
        node.third = this.third;
    }
}
