/*
 * Serializes a list of nullable ULongs as a four-byte count followed by each element through
 * FfiConverterOptionalULong, so every element carries its own tag byte. The three methods walk the
 * list in the same order, which keeps the computed size equal to the bytes written.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceOptionalULong implements FfiConverterRustBuffer<List<ULong>> {
    public static final FfiConverterSequenceOptionalULong INSTANCE = new FfiConverterSequenceOptionalULong();

    private FfiConverterSequenceOptionalULong() {}

    @Override
    public List<ULong> read(ByteBuffer buf) {
        buf.getClass();
        int _coll_size = buf.getInt();
        List<ULong> _coll_list = new ArrayList<ULong>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            // Null elements come back as null entries, so the length and the positions match what
            // was written.
            _coll_list.add(FfiConverterOptionalULong.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ULong> list) {
        list.getClass();
        Iterable<ULong> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<ULong> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // Each null element adds 1 byte, so [null, null] gives 4 + 1 + 1 = 6.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<ULong> list, ByteBuffer buf) {
        // The count is taken before iterating, so the list must not change during write or the
        // count and the elements disagree.
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ULong items = (ULong) iterator.next();
            FfiConverterOptionalULong.INSTANCE.write(items, buf);
        }
    }
}
