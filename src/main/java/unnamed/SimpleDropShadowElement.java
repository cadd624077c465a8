package unnamed;

public final class SimpleDropShadowElement extends NodeElement {
    public final ShapeProvider shape;
    public final ShadowSpec shadow;
    public SimpleDropShadowElement(ShapeProvider shape, ShadowSpec shadow) {
        this.shape = shape;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Both fields are compared by value, matching the change test in update.
            return (other instanceof SimpleDropShadowElement) &&
				   Comparison.areEqual(this.shape, ((SimpleDropShadowElement) other).shape) && 
				   this.shadow.equals(((SimpleDropShadowElement) other).shadow);
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        DropShadowNode shadowNode = new DropShadowNode();
        shadowNode.shape = this.shape;
        shadowNode.shadow = this.shadow;
        return shadowNode;
    }

    @Override
    public final void update(ElementNode node) {
        DropShadowNode shadowNode = (DropShadowNode) node;
        // The cache is cleared only when shape or shadow changes, so an unchanged update keeps the
        // cached shadow.
        if (!Comparison.areEqual(shadowNode.shape, this.shape) || !Comparison.areEqual(shadowNode.shadow, this.shadow)) {
            shadowNode.cache = null;
        }
        shadowNode.shape = this.shape;
        shadowNode.shadow = this.shadow;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return this.shadow.hashCode() + (this.shape.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ShapeProvider shapeProvider = this.shape;
        return "SimpleDropShadowElement(shape=" + shapeProvider + ", shadow=" + this.shadow + ")";
    }
}
