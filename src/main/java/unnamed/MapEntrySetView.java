/*
 * Read-only, index-based view of a PackedMap's entries, where entry i is built from slots 2i and
 * 2i+1 of its alternating array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntrySetView extends IndexedList {
    public final PackedMap map;

    public MapEntrySetView(PackedMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        PackedMap packed = this.map;
        Checks.checkElementIndex(i, packed.size);
        Object[] entries = packed.alternatingKeysAndValues;
        boolean z = packed.valueFirst;
        // valueFirst swaps the two slots: for i = 3 the key comes from slot 7 and the value from
        // slot 6 when it is true, otherwise from 6 and 7. A null in either slot throws
        // NullPointerException.
        Object key = Objects.requireNonNull(entries[(i << 1) + (z ? 1 : 0)]);
        return new AbstractMap.SimpleImmutableEntry(key, Objects.requireNonNull(packed.alternatingKeysAndValues[(i << 1) + (z ? 0 : 1)]));
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
