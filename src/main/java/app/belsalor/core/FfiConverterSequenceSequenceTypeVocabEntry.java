/*
 * Serializes a list of lists of VocabEntry. It writes the outer size with putInt and then hands
 * each inner list to FfiConverterSequenceTypeVocabEntry. Reading consumes the outer count first
 * and then one delegated read per inner list, so the nesting comes back in the order it was
 * written.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceSequenceTypeVocabEntry implements FfiConverterRustBuffer<List<? extends List<VocabEntry>>> {
    public static final FfiConverterSequenceSequenceTypeVocabEntry INSTANCE = new FfiConverterSequenceSequenceTypeVocabEntry();

    private FfiConverterSequenceSequenceTypeVocabEntry() {}

    @Override
    public List<List<VocabEntry>> read(ByteBuffer buf) {
        buf.getClass();
        int _coll_size = buf.getInt();
        // Presized to the outer count; a negative count throws before any inner list is read.
        List<List<VocabEntry>> _coll_list = new ArrayList<List<VocabEntry>>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterSequenceTypeVocabEntry.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends List<VocabEntry>> list) {
        list.getClass();
        Iterable<? extends List<VocabEntry>> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<? extends List<VocabEntry>> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterSequenceTypeVocabEntry.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // For example, two inner lists of sizes a and b give 4 + a + b, because the outer count is
        // the only overhead added here.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<? extends List<VocabEntry>> list, ByteBuffer buf) {
        // The outer count must precede the inner lists, because read takes it first to know how
        // many to decode.
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            List items = (List) iterator.next();
            FfiConverterSequenceTypeVocabEntry.INSTANCE.write(items, buf);
        }
    }
}
