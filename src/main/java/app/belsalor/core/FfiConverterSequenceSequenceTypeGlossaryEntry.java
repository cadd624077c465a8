/*
 * Serializes a list of lists of GlossaryEntry as an outer four-byte count, followed by each inner
 * list as FfiConverterSequenceTypeGlossaryEntry encodes it. read rebuilds the nesting by
 * delegating once per inner list. write and the size sum visit the inner lists in the same order,
 * so an outer list of n inner lists costs 4 plus the n delegated sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceSequenceTypeGlossaryEntry implements FfiConverterRustBuffer<List<? extends List<GlossaryEntry>>> {
    public static final FfiConverterSequenceSequenceTypeGlossaryEntry INSTANCE = new FfiConverterSequenceSequenceTypeGlossaryEntry();

    private FfiConverterSequenceSequenceTypeGlossaryEntry() {}

    @Override
    public List<List<GlossaryEntry>> read(ByteBuffer buf) {
        buf.getClass();
        int _coll_size = buf.getInt();
        List<List<GlossaryEntry>> _coll_list = new ArrayList<List<GlossaryEntry>>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterSequenceTypeGlossaryEntry.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends List<GlossaryEntry>> list) {
        list.getClass();
        Iterable<? extends List<GlossaryEntry>> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<? extends List<GlossaryEntry>> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterSequenceTypeGlossaryEntry.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // The 4 covers only the outer count; all bytes for an inner list come from the delegated
        // size.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<? extends List<GlossaryEntry>> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Inner lists go through a raw cast, so their entries are not checked here.
            List items = (List) iterator.next();
            FfiConverterSequenceTypeGlossaryEntry.INSTANCE.write(items, buf);
        }
    }
}
