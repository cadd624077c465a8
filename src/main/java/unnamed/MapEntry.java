/*
 * Live entry view over a CompactMap for one key, caching the slot where that key was last found.
 * Reads and writes go to the map's delegate map when it is non-null; otherwise they re-check the
 * cached slot and use the map's keyAt, valueAt and table array at that slot.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapEntry extends EntryBase {
    public final CompactMap map;
    public final Object key;
    public int index;

    public MapEntry(CompactMap map2, int index2) {
        super(0);
        this.map = map2;
        Object obj = CompactMap.SENTINEL;
        this.key = map2.keyAt(index2);
        this.index = index2;
    }

    // Re-resolves the entry's slot if the map was changed since the entry was created.
    public final void updateIndex() {
        int iIndex = this.index;
        Object key2 = this.key;
        CompactMap compactMap = this.map;
        // The cached slot is stale when it is -1, lies at or past the current size, or now holds a
        // different key; only then is indexOf asked again, and its answer may itself be -1.
        if (iIndex == -1 || iIndex >= compactMap.size() || !AppHelpers.safeEquals(key2, compactMap.keyAt(this.index))) {
            Object obj = CompactMap.SENTINEL;
            this.index = compactMap.indexOf(key2);
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        CompactMap compactMap = this.map;
        Map internalMap = compactMap.delegate();
        if (internalMap != null) {
            return internalMap.get(this.key);
        }
        updateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return compactMap.valueAt(i);
    }

    @Override
    public Object setValue(Object newValue) {
        CompactMap compactMap = this.map;
        Map internalMap = compactMap.delegate();
        Object key2 = this.key;
        if (internalMap != null) {
            return internalMap.put(key2, newValue);
        }
        updateIndex();
        int i = this.index;
        // The key is no longer in the map, so the value goes back in as a new mapping and null is
        // returned as the old value.
        if (i == -1) {
            compactMap.put(key2, newValue);
            return null;
        }
        Object oldValue = compactMap.valueAt(i);
        Object[] internalArray = compactMap.table;
        Objects.requireNonNull(internalArray);
        internalArray[this.index] = newValue;
        return oldValue;
    }
}
