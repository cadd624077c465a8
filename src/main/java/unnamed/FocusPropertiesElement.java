package unnamed;

/**
 * Equality is by identity of the initializer, so a newly created initializer instance always
 * counts as a change and triggers update.
 */
public final class FocusPropertiesElement extends ModifierNodeElement implements InspectableValue {
    public final Transform2 initializer;

    public FocusPropertiesElement(Transform2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusPropertiesElement)) {
            return false;
        }
        return this.initializer == ((FocusPropertiesElement) o).initializer;
    }

    @Override
    public final FocusProperties inspectableProperties() {
        // Starts from the same defaults that create passes to the node (canFocus false,
        // skipTraversal true) and then lets the initializer override them.
        FocusProperties properties = new FocusProperties();
        properties.canFocus = false;
        properties.skipTraversal = true;
        initializer.apply(properties);
        return properties;
    }

    @Override
    public final LayoutModifierNode create() {
        return new FocusPropertiesNode(false, true, initializer);
    }

    /**
     * Only the transform is replaced. The two flags set in create are left as they are.
     */
    @Override
    public final void update(LayoutModifierNode node) {
        ((FocusPropertiesNode) node).transform = initializer;
    }

    @Override
    public final int hashCode() {
        return initializer.hashCode();
    }
}
