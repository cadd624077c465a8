/*
 * Immutable map entry pairing an EntryKey with an EntryValue. It also carries public previous/next
 * links and a marked flag, so it can sit in a doubly linked chain while its key and value stay
 * fixed. Equality compares keys with equals but values by identity, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, MutableEntryType {
    public ReadOnlyMapEntry previous;
    public ReadOnlyMapEntry next;
    public boolean marked;
    public final EntryKey key;
    public final EntryValue value;

    public ReadOnlyMapEntry(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReadOnlyMapEntry) {
                ReadOnlyMapEntry entry = (ReadOnlyMapEntry) obj;
                if (this.key.equals(entry.key)) {
                    // Values are compared by identity
                    return this.value == entry.value;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Combines key and value hashes as key * 31 + value. Equal entries share the same value
        // object and equal keys, so they get equal hashes.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
