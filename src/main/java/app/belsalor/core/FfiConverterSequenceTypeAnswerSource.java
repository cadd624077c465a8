/*
 * Serializes a list of AnswerSource values as a four-byte count, then each value through
 * FfiConverterTypeAnswerSource. Each method delegates per element in list order. The size method
 * mirrors write by summing per-element sizes and adding the 4 count bytes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeAnswerSource implements FfiConverterRustBuffer<List<AnswerSource>> {
    public static final FfiConverterSequenceTypeAnswerSource INSTANCE = new FfiConverterSequenceTypeAnswerSource();

    private FfiConverterSequenceTypeAnswerSource() {}

    @Override
    public List<AnswerSource> read(ByteBuffer buf) {
        buf.getClass();
        // The count read here bounds the loop, so exactly that many sources are decoded and any
        // bytes after them are left in the buffer.
        int _coll_size = buf.getInt();
        List<AnswerSource> _coll_list = new ArrayList<AnswerSource>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterTypeAnswerSource.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AnswerSource> list) {
        list.getClass();
        Iterable<AnswerSource> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<AnswerSource> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterTypeAnswerSource.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // An empty list yields 0 + 0 + 4 = 4, since sumOfLong of an empty list is 0.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<AnswerSource> list, ByteBuffer buf) {
        // The size goes first so read can presize its list and know when to stop.
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AnswerSource items = (AnswerSource) iterator.next();
            FfiConverterTypeAnswerSource.INSTANCE.write(items, buf);
        }
    }
}
