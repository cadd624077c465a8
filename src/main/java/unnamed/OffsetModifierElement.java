/*
 * Modifier element carrying an x and y offset, with rtlAware fixed to true, that creates an
 * OffsetNode and pushes new values into an existing one, asking for re-layout only when something
 * differs.
 */
package unnamed;

final class OffsetModifierElement extends ModifierNodeElement
{

    public final float x;

    public final float y;

    public OffsetModifierElement( float x, float y ) {
        super();
        this.x = x;
        this.y = y;
    }

    @Override
    public final int hashCode() {
        // Folds x, then y, with factor 31, then adds 1231, which is Boolean.hashCode(true), for
        // the fixed rtlAware flag.
        int hash = Float.hashCode( x ) * 31;
        return ( Float.hashCode( y ) + hash ) * 31 + 1231;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( this == other ) {
            return true;
        }
        OffsetModifierElement element;
        if ( other instanceof OffsetModifierElement ) {
            element = (OffsetModifierElement) other;
        } else {
            element = null;
        }
        // Compares both offsets with DpUtil.equalsFloat, the same test update uses to decide on
        // re-layout.
        return element != null && DpUtil.equalsFloat( x, element.x ) && DpUtil.equalsFloat( y, element.y );
    }

    @Override
    public final String toString() {
        return StringConcat.concat( "OffsetModifierElement(x=", DpUtil.formatDp( x ), ", y=", DpUtil.formatDp( y ), ", rtlAware=true)" );
    }

    @Override
    public final LayoutModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.offsetX = x;
        node.offsetY = y;
        node.rtlAware = true;
        return (LayoutModifierNode) node;
    }

    @Override
    public final void update( LayoutModifierNode node ) {
        OffsetNode offsetNode = (OffsetNode) node;
        float currentX = offsetNode.offsetX;
        float x = this.x;
        boolean sameX = DpUtil.equalsFloat( currentX, x );
        float y = this.y;
        // Re-layout only when the offset or direction handling actually changes.
        if ( !sameX || !DpUtil.equalsFloat( offsetNode.offsetY, y ) || !offsetNode.rtlAware ) {
            NodeLookup.layoutNodeOf( offsetNode ).invalidateLayout( false );
        }
        // Values are written even when unchanged, so the node always ends up with this element's
        // offsets and rtlAware true.
        offsetNode.offsetX = x;
        offsetNode.offsetY = y;
        offsetNode.rtlAware = true;
    }

}
