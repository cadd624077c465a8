/*
 * Declares an indexed byte store with ranged comparison and search, ByteBuffer writes, moves,
 * swaps, removal, truncation, reserving, flushing and snapshots; only signatures appear here, so
 * behavior depends on each implementation.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteStorage {
    void clear();

    int compareRange(int start, int end);

    boolean hasPending();

    void flush();

    void moveTo(int from, int to);

    Object getBuffer();

    Object getSource();

    int findIndex(int value, int start, int end);

    void setRange(int index, long start, long end);

    void removeAt(int index);

    void copyRange(int first, int second, int third, int fourth, int fifth);

    void reserve(int capacity);

    void swapAt(int first, int second);

    void writeAt(int index, ByteBuffer buffer);

    void truncate(int length);

    void writeBytes(int index, ByteBuffer buffer);

    int size();

    Object snapshot();
}
