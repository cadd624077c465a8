package unnamed;

/**
 * Yields its element exactly once. A null element still counts as the one element.
 */
public final class SingleElementIterator extends BaseIterator
{

    public final Object element;

    public boolean consumed;

    public SingleElementIterator( Object element ) {
        super();
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        boolean z = true;
        if ( this.consumed ) {
            z = false;
        }
        return z;
    }

    @Override
    public final Object next() {
        if ( this.consumed == false ) {
            this.consumed = true;
            return this.element;
        }
        // A second `next()` goes to `failNoValue`. `hasNext()` is false from then on.
        Invariants.failNoValue();
        return null;
    }

}
