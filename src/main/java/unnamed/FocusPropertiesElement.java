package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;
import kotlin.jvm.functions.Function1;

/**
 * Equality is by identity of the initializer, so a newly created initializer instance always
 * counts as a change and triggers update.
 */
public final class FocusPropertiesElement extends ModifierNodeElement implements SemanticsModifier {
    public final Function1 initializer;

    public FocusPropertiesElement(Function1 initializer) {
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
    public final SemanticsConfiguration getSemanticsConfiguration() {
        // Starts from the same defaults that create passes to the node (merging false,
        // clearing true) and then lets the initializer override them.
        SemanticsConfiguration properties = new SemanticsConfiguration();
        properties.setMergingSemanticsOfDescendants(false);
        properties.setClearingSemantics(true);
        initializer.invoke(properties);
        return properties;
    }

    @Override
    public final CoreSemanticsModifierNode create() {
        return new CoreSemanticsModifierNode(false, true, initializer);
    }

    /**
     * Only the properties lambda is replaced. The two flags set in create are left as they are.
     */
    @Override
    public final void update(Modifier.Node node) {
        ((CoreSemanticsModifierNode) node).setProperties(initializer);
    }

    @Override
    public final int hashCode() {
        return initializer.hashCode();
    }
}
