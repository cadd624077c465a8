package unnamed;

public final class ShadowElement extends NodeElement implements Inspectable {
    public final boolean clip;
    public final Transform2 shape;

    public ShadowElement(Transform2 shape, boolean clip) {
        this.clip = clip;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // shape is compared by reference, so two distinct but equivalent transforms count as
            // different.
            return (other instanceof ShadowElement) && this.clip == ((ShadowElement) other).clip && this.shape == ((ShadowElement) other).shape;
        }
        return true;
    }

    @Override
    public final PropertyBag inspectableProperties() {
        PropertyBag properties = new PropertyBag();
        Transform2 shape = this.shape;
        // clip is stored as the bag's value before shape fills in the rest.
        properties.value = this.clip;
        shape.invoke(properties);
        return properties;
    }

    @Override
    public final ElementNode create() {
        Transform2 shape = this.shape;
        // New nodes start with the second flag false, and update never changes it.
        return new ClippingNode(this.clip, false, shape);
    }

    @Override
    public final void update(ElementNode node) {
        ClippingNode clippingNode = (ClippingNode) node;
        clippingNode.clip = this.clip;
        clippingNode.block = this.shape;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return this.shape.hashCode() + (Boolean.hashCode(this.clip) * 31);
    }
}
