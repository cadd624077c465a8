/*
 * Iterates a trie node buffer that stores keys and values in alternating slots, moving two slots
 * per call to next. The mode fixes what next returns: 0 gives a MapEntry of key and value, 1 gives
 * the key, and any other value gives the value.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class lz3 extends TrieNodeBaseIterator {
    public final byte mode;

    public lz3(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                int index = getIndex();
                // Starting from index 4, this returns slot 5 and leaves the index at 6.
                setIndex(index + 2);
                return getBuffer()[index + 1];
            } else {
                int index = getIndex();
                setIndex(index + 2);
                return getBuffer()[index];
            }
        } else {
            int index = getIndex();
            setIndex(index + 2);
            return new MapEntry(getBuffer()[index], getBuffer()[index + 1]);
        }
    }
}
