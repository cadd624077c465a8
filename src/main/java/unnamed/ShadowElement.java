/*
 * Modifier element that attaches semantics. clip becomes the node's merge-descendants flag, and
 * shape is the lambda that fills a SemanticsConfiguration. create builds a
 * CoreSemanticsModifierNode from both values, update copies them onto an existing node, and
 * getSemanticsConfiguration applies them to a fresh configuration.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;
import kotlin.jvm.functions.Function1;

public final class ShadowElement extends ModifierNodeElement implements SemanticsModifier {
    public final boolean clip;
    public final Function1 shape;

    public ShadowElement(Function1 shape, boolean clip) {
        this.clip = clip;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // shape is compared by reference, so two elements with distinct lambda instances are
            // unequal even if the lambdas do the same thing.
            return (other instanceof ShadowElement) && this.clip == ((ShadowElement) other).clip && this.shape == ((ShadowElement) other).shape;
        }
        return true;
    }

    @Override
    public final SemanticsConfiguration getSemanticsConfiguration() {
        SemanticsConfiguration properties = new SemanticsConfiguration();
        Function1 shape = this.shape;
        properties.setMergingSemanticsOfDescendants(this.clip);
        // Merging is set before the lambda runs, so a call inside the lambda can still change it.
        shape.invoke(properties);
        return properties;
    }

    @Override
    public final CoreSemanticsModifierNode create() {
        Function1 shape = this.shape;
        return new CoreSemanticsModifierNode(this.clip, false, shape);
    }

    @Override
    public final void update(Modifier.Node node) {
        CoreSemanticsModifierNode clippingNode = (CoreSemanticsModifierNode) node;
        clippingNode.setMergeDescendants(this.clip);
        clippingNode.setProperties(this.shape);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the flag's hash plus the lambda's hash, covering the fields that equals
        // compares.
        return this.shape.hashCode() + (Boolean.hashCode(this.clip) * 31);
    }
}
