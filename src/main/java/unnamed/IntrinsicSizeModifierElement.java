/*
 * Modifier element with no fields that creates an IntrinsicSizeNode, and resets an existing one,
 * fixed to IntrinsicSize.Max with enforce on.
 */
package unnamed;

final class IntrinsicSizeModifierElement extends ModifierNodeElement
{
    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), matching enforce always being true; every instance
        // shares this hash.
        return IntrinsicSize.Max.hashCode() * 31 + 1231;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( this == other ) {
            return true;
        }
        IntrinsicSizeModifierElement element = other instanceof IntrinsicSizeModifierElement ? (IntrinsicSizeModifierElement) other : null;
        // Any instance of this class equals any other, since none carries state.
        return element != null;
    }

    @Override
    public final LayoutModifierNode create() {
        IntrinsicSizeNode node = new IntrinsicSizeNode( (byte) 0 );
        node.size = IntrinsicSize.Max;
        node.enforce = true;
        return (LayoutModifierNode) node;
    }

    @Override
    public final void update( LayoutModifierNode node ) {
        IntrinsicSizeNode intrinsicSizeNode = (IntrinsicSizeNode) node;
        intrinsicSizeNode.size = IntrinsicSize.Max;
        intrinsicSizeNode.enforce = true;
    }

    public IntrinsicSizeModifierElement() {}

}
