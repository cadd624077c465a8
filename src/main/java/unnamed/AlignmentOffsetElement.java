package unnamed;

/**
 * Modifier element that writes alignment and offset onto a FractionSizeNode. equals and hashCode
 * both depend on exactly these two fields, so they stay consistent.
 */
final class AlignmentOffsetElement extends ModifierNodeElement {
    public final Alignment alignment;
    public final float offset;

    public AlignmentOffsetElement(Alignment alignment, float offset) {
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof AlignmentOffsetElement) {
            AlignmentOffsetElement other = (AlignmentOffsetElement) o;
            Alignment otherAlignment = other.alignment;
            // Alignment is compared by identity and offset with primitive ==. Two distinct
            // elements with NaN offsets are therefore never equal.
            if (this.alignment == otherAlignment
                    && offset == other.offset) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final LayoutModifierNode create() {
        FractionSizeNode node = new FractionSizeNode();
        node.orientation = alignment;
        node.fraction = offset;
        return node;
    }

    /**
     * Reuses the existing node and overwrites both fields. A node of any other type fails the
     * cast.
     */
    @Override
    public final void update(LayoutModifierNode node) {
        FractionSizeNode fractionNode = (FractionSizeNode) node;
        fractionNode.orientation = alignment;
        fractionNode.fraction = offset;
    }

    @Override
    public final int hashCode() {
        int hash = alignment.hashCode() * 31;
        return hash + Float.hashCode(offset);
    }
}
