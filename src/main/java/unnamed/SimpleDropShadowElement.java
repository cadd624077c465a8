/*
 * Modifier element that attaches a SimpleDropShadowNode drawing the given shadow in the given
 * shape. create builds the node, update passes both values to an existing node, and equality and
 * hashing cover the same two values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.SimpleDropShadowNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleDropShadowElement extends ModifierNodeElement {
    public final Shape shape;
    public final Shadow shadow;
    public SimpleDropShadowElement(Shape shape, Shadow shadow) {
        this.shape = shape;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // shape is compared through Intrinsics.areEqual, which accepts nulls; shadow must be
            // non-null because its equals is called directly.
            return (other instanceof SimpleDropShadowElement) &&
				   Intrinsics.areEqual(this.shape, ((SimpleDropShadowElement) other).shape) && 
				   this.shadow.equals(((SimpleDropShadowElement) other).shadow);
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        return new SimpleDropShadowNode(this.shape, this.shadow);
    }

    @Override
    public final void update(Modifier.Node node) {
        ((SimpleDropShadowNode) node).update(this.shape, this.shadow);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the shape's hash plus the shadow's hash, matching the fields that
        // equals compares.
        return this.shadow.hashCode() + (this.shape.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Shape shapeProvider = this.shape;
        return "SimpleDropShadowElement(shape=" + shapeProvider + ", shadow=" + this.shadow + ")";
    }
}
