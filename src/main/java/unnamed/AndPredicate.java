/*
 * Guava predicate that is true only when every predicate in its list accepts the input, with
 * equality, hash and a Predicates.and(...) text form all based on that list.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object input) {
        // Stops at the first false, so later predicates are not called; an empty list yields true.
        // The list size is reread on each pass.
        for(int index = 0; true; ++index) {
            List components = this.predicates;
            if(index >= components.size()) {
                return true;
            }
            if(!((Predicate)components.get(index)).apply(input)) {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof AndPredicate) {
            List own = this.predicates;
            List others = ((AndPredicate)other).predicates;
            return own.equals(others);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the list hash plus a fixed offset, so equal lists give equal hashes, which
        // matches equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // For predicates p and q this builds Predicates.and(p,q), joined by commas with no spaces.
        String start = "Predicates.and(";
        StringBuilder builder = new StringBuilder(start);
        boolean first = true;
        Iterator iterator = this.predicates.iterator();
        while(iterator.hasNext()) {
            Object predicate = iterator.next();
            if(!first) {
                builder.append(',');
            }
            builder.append(predicate);
            first = false;
        }
        builder.append(')');
        return builder.toString();
    }
}
