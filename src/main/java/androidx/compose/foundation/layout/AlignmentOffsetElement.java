/*
 * Compose modifier element carrying an alignment Direction and a float offset. create builds a
 * FillNode from them, and update writes both back into an existing FillNode through setDirection
 * and setFraction, so the node is reused rather than rebuilt when the element changes.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element that writes alignment and offset onto a FillNode. equals and hashCode
 * both depend on exactly these two fields, so they stay consistent.
 */
final class AlignmentOffsetElement extends ModifierNodeElement {
    public final Direction alignment;
    public final float offset;

    public AlignmentOffsetElement(Direction alignment, float offset) {
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof AlignmentOffsetElement) {
            AlignmentOffsetElement other = (AlignmentOffsetElement) o;
            Direction otherAlignment = other.alignment;
            // Alignment must be the very same Direction instance, and the offset is compared with
            // primitive float ==.
            if (this.alignment == otherAlignment
                    && offset == other.offset) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Modifier.Node create() {
        FillNode node = new FillNode(alignment, offset);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        FillNode fractionNode = (FillNode) node;
        fractionNode.setDirection(alignment);
        fractionNode.setFraction(offset);
    }

    @Override
    public final int hashCode() {
        int hash = alignment.hashCode() * 31;
        return hash + Float.hashCode(offset);
    }
}
