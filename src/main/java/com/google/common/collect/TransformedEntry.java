/*
 * Wraps a map entry so the key reads through unchanged, while the value is passed through the
 * transformer together with its key.
 */
package com.google.common.collect;

import com.google.common.collect.Maps.EntryTransformer;
import java.util.Map;

public final class TransformedEntry extends AbstractMapEntry {
    public final Map.Entry entry;
    public final EntryTransformer transform;

    public TransformedEntry(Map.Entry entry, EntryTransformer transform) {
        super();
        this.entry = entry;
        this.transform = transform;
    }

    public final Object getKey() {
        return entry.getKey();
    }

    /**
     * Computed again on every call and never cached, so it reflects the backing entry's current
     * value.
     */
    public final Object getValue() {
        Object key = entry.getKey();
        Object value = entry.getValue();
        return transform.transformEntry(key, value);
    }
}
