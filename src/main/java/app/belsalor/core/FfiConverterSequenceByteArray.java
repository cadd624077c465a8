/*
 * Serializes a list of byte arrays as a four-byte count from putInt, followed by each array in
 * order as FfiConverterByteArray encodes it. read takes the count and then that many arrays, and
 * write emits the same layout. allocationSize_I7RO_PI adds 4 to the summed element sizes, so it
 * matches what write produces.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceByteArray implements FfiConverterRustBuffer<List<byte[]>> {
    public static final FfiConverterSequenceByteArray INSTANCE = new FfiConverterSequenceByteArray();

    private FfiConverterSequenceByteArray() {}

    @Override
    public List<byte[]> read(ByteBuffer buf) {
        buf.getClass();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int _coll_size = buf.getInt();
        List<byte[]> _coll_list = new ArrayList<byte[]>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterByteArray.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<byte[]> list) {
        list.getClass();
        Iterable<byte[]> _coll_iterable_item = list;
        // The argument is a List, so collectionSizeOrDefault presizes from its size and never
        // falls back to 10.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<byte[]> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // An empty list needs 4 bytes, just the count.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<byte[]> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            byte[] items = (byte[]) iterator.next();
            FfiConverterByteArray.INSTANCE.write(items, buf);
        }
    }
}
