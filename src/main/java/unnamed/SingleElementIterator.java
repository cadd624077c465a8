/*
 * Unmodifiable iterator over exactly one element, using consumed to return it on the first next
 * and refuse every later call.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public final class SingleElementIterator extends UnmodifiableIterator
{

    public final Object element;

    /**
     * False until the first next; hasNext returns its negation.
     */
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
        // A null element is returned like any other.
        if ( this.consumed == false ) {
            this.consumed = true;
            return this.element;
        }
        // A second `next()` throws NoSuchElementException. `hasNext()` is false from then on.
        throw new NoSuchElementException();
    }

}
