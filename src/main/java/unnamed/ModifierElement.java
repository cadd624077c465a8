/*
 * Modifier element carrying seven settings. create builds a ModifierNodeImpl from them, update
 * hands the same values to an existing node's g1, and equals and hashCode let the runtime compare
 * one element with the next.
 */
package unnamed;

final class ModifierElement extends ModifierNodeElement {
    public final CoroutineScope2 owner;
    public final VisualFeedback shape;
    public final boolean enabled;
    public final boolean clipped;
    public final String label;
    public final PaddingValue padding;
    public final ActionHandler action;

    public ModifierElement(CoroutineScope2 owner, VisualFeedback shape, boolean enabled, boolean clipped, String label, PaddingValue padding, ActionHandler action) {
        this.owner = owner;
        this.shape = shape;
        this.enabled = enabled;
        this.clipped = clipped;
        this.label = label;
        this.padding = padding;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class c = other.getClass();
                // Requires an exact class match, so a subclass instance never compares equal.
                if (ModifierElement.class == c) {
                    ModifierElement that = (ModifierElement) other;
                    // Five fields go through Coroutines.f, the two flags are compared by value,
                    // and action is compared only by reference, so two distinct handler objects
                    // make the elements differ.
                    if (Coroutines.f(owner, that.owner) && Coroutines.f(shape, that.shape) && this.enabled == that.enabled && clipped == that.clipped && Coroutines.f(label, that.label)
                            && Coroutines.f(padding, that.padding) && action == that.action) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final LayoutModifierNode create() {
        PaddingValue padding = this.padding;
        ActionHandler action = this.action;
        CoroutineScope2 owner = this.owner;
        VisualFeedback shape = this.shape;
        boolean enabled = this.enabled;
        boolean clipped = this.clipped;
        String label = this.label;
        return new ModifierNodeImpl(owner, shape, enabled, clipped, label, padding, action);
    }

    @Override
    public final void update(LayoutModifierNode node) {
        // The cast throws ClassCastException unless node is a ModifierNodeImpl, the type that
        // create returns.
        ModifierNode modifierNode = (ModifierNodeImpl) node;
        PaddingValue padding = this.padding;
        ActionHandler action = this.action;
        modifierNode.g1(owner, shape, enabled, clipped, label, padding, action);
    }

    @Override
    public final int hashCode() {
        CoroutineScope2 owner = this.owner;
        int result = (owner != null ? owner.hashCode() : 0) * 31;
        VisualFeedback shape = this.shape;
        // Fields are combined in the order owner, shape, enabled, clipped, label, padding, action.
        // The object fields are multiplied by 31, with null adding 0, and the two flags go through
        // StringConcat.f with 31.
        int flags = StringConcat.f(StringConcat.f((result + (shape != null ? shape.hashCode() : 0)) * 31, 31, enabled), 31, clipped);
        String label = this.label;
        int hash = (flags + (label != null ? label.hashCode() : 0)) * 31;
        PaddingValue padding = this.padding;
        // Only padding.a enters the hash, not the whole padding object.
        int paddingHash = (hash + (padding != null ? Integer.hashCode(padding.a) : 0)) * 31;
        // action is hashed without a null check and added last, without a further multiplier.
        return action.hashCode() + paddingHash;
    }
}
