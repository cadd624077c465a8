/*
 * Set view over a map chosen by kind. Kind 0 walks a LinkedMap, and any other kind walks an
 * IndexedMap, calling ensureValid before its iterator or size is read.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final byte kind;
    public final Map backing;

    public MapViewSet(Map map, byte b) {
        super();
        this.kind = b;
        this.backing = map;
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                // Only kind 1 has a direct membership test: it casts obj to Map.Entry and compares
                // the value stored for that key with the entry's value.
                Map.Entry entry = (Map.Entry) obj;
                Object value = ((IndexedMap) this.backing).get(entry.getKey());
                return value != null ? value.equals(entry.getValue())
                        : entry.getValue() == null && this.backing.containsKey(entry.getKey());
            default:
                // Other kinds fall back to AbstractCollection's scan through iterator.
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LinkedMapIterator((LinkedMap) this.backing);
            default:
                IndexedMap indexedMap = (IndexedMap) this.backing;
                indexedMap.ensureValid();
                return new IndexedMapIterator(indexedMap);
        }
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((LinkedMap) this.backing).size;
            default:
                IndexedMap indexedMap = (IndexedMap) this.backing;
                indexedMap.ensureValid();
                return indexedMap.size;
        }
    }
}
