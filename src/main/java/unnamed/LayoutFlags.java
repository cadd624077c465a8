/*
 * Immutable holder that groups a layout node with two flags, enabled and compact, and has no
 * behaviour of its own.
 */
package unnamed;
import androidx.compose.ui.node.LayoutNode;

public final class LayoutFlags {

    public final LayoutNode theme;
    public final boolean enabled;
    public final boolean compact;

    public LayoutFlags(LayoutNode theme, boolean enabled, boolean compact) {
        this.theme = theme;
        this.enabled = enabled;
        this.compact = compact;
    }
}
