/*
 * Serializes a list of strings as a four-byte count, followed by each string encoded by
 * FfiConverterString. Reading expects exactly this order, count first and then that many strings,
 * and the size method sums each string's size plus the count bytes so it agrees with write.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {}

    @Override
    public List<String> read(ByteBuffer buf) {
        buf.getClass();
        // A count of zero yields an empty list without touching further bytes.
        int _coll_size = buf.getInt();
        List<String> _coll_list = new ArrayList<String>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> list) {
        list.getClass();
        Iterable<String> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<String> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // Two strings of sizes 5 and 7 give 5 + 7 + 4 = 16.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<String> list, ByteBuffer buf) {
        // Elements are written in iteration order, which is the order read restores them.
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String items = (String) iterator.next();
            FfiConverterString.INSTANCE.write(items, buf);
        }
    }
}
