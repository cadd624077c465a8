/*
 * A Compose modifier element that builds and refreshes a lazy-layout beyond-bounds provider node
 * from a state, an info object and an orientation, always passing false for the node's flag.
 * equals and hashCode cover the same three values, which the framework compares to decide whether
 * an existing node needs update.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class StateSpec extends ModifierNodeElement {
    public final LazyLayoutBeyondBoundsState first;
    public final LazyLayoutBeyondBoundsInfo second;
    public final Orientation third;

    public StateSpec(LazyLayoutBeyondBoundsState first, LazyLayoutBeyondBoundsInfo second, Orientation third) {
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
            // Orientation is an enum, so an identity comparison is enough; the state and info are
            // compared with equals.
            if (!Intrinsics.areEqual((Object)this.first, (Object)other.first) || !Intrinsics.areEqual(this.second, other.second) || this.third != other.third) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.first.hashCode() * 31;
        // 1237 is the hash of a constant false flag
        int combined = ((this.second.hashCode() + hash) * 31 + 1237) * 31;
        return this.third.hashCode() + combined;
    }

    @Override
    public final Modifier.Node create() {
        // create and update pass the same three fields, so a new field has to be added
        // to both.
        LazyLayoutBeyondBoundsProviderModifierNode node = new LazyLayoutBeyondBoundsProviderModifierNode(this.first, this.second, false, this.third);
        return node;
    }

    @Override
    public final void update(Modifier.Node layoutModifierNode) {
        LazyLayoutBeyondBoundsProviderModifierNode node = (LazyLayoutBeyondBoundsProviderModifierNode)layoutModifierNode;
        // The existing node is updated in place with the current values instead of being replaced.
        node.update(this.first, this.second, false, this.third);
    }
}
