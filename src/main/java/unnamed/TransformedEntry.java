package unnamed;

import java.util.Map;

public final class TransformedEntry extends EntryBase {
    public final Map.Entry entry;
    public final EntryTransformer transform;

    public TransformedEntry(Map.Entry entry, EntryTransformer transform) {
        super(0);
        this.entry = entry;
        this.transform = transform;
    }

    public final Object getKey() {
        return entry.getKey();
    }

    /**
     * The value is computed on every call from the entry's current key and value. Nothing is
     * cached, so transform runs on each access.
     */
    public final Object getValue() {
        Object key = entry.getKey();
        Object value = entry.getValue();
        return transform.apply(key, value);
    }
}
