/*
 * Key-set removal that chooses the cheaper loop: scan this set against the argument, or remove the
 * argument's elements one by one.
 */
package unnamed;

import com.google.common.collect.Multiset;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractKeySet extends AbstractSet {

	@Override
	public boolean removeAll(Collection collection) {
		collection.getClass();
		// A multiset is reduced to its distinct elements so each one is looked up only once.
		if (collection instanceof Multiset) {
			collection = ((Multiset) collection).elementSet();
		}

		boolean isSet = collection instanceof Set;
		boolean changed = false;
		// Example: removing a 10-element set from a 3-element key set costs 3 lookups, not 10
		// removals.
		if (isSet && collection.size() > this.size()) {
			Iterator iterator = this.iterator();
			while (iterator.hasNext()) {
				if (collection.contains(iterator.next())) {
					iterator.remove();
					changed = true;
				}
			}
			return changed;
		}

		for (Object element : collection) {
			changed |= this.remove(element);
		}
		return changed;
	}

	@Override
	public boolean retainAll(Collection collection) {
		collection.getClass();
		return super.retainAll(collection);
	}
}
