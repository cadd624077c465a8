/*
 * Serializes a list of product records as a four-byte count, followed by each record encoded by
 * its per-element converter. read consumes the count and then decodes that many records in
 * sequence. write and allocationSize_I7RO_PI walk the list in the same order, so the computed size
 * matches the bytes write emits.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeAppleProduct implements FfiConverterRustBuffer<List<AppleProduct>> {
    public static final FfiConverterSequenceTypeAppleProduct INSTANCE = new FfiConverterSequenceTypeAppleProduct();

    private FfiConverterSequenceTypeAppleProduct() {}

    @Override
    public List<AppleProduct> read(ByteBuffer buf) {
        buf.getClass();
        // The buffer position advances past these 4 bytes, leaving it at the first record.
        int _coll_size = buf.getInt();
        List<AppleProduct> _coll_list = new ArrayList<AppleProduct>(_coll_size);
        for (int _i = 0; _i < _coll_size; _i++) {
            _coll_list.add(FfiConverterTypeAppleProduct.INSTANCE.read(buf));
        }
        return _coll_list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AppleProduct> list) {
        list.getClass();
        Iterable<AppleProduct> _coll_iterable_item = list;
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator<AppleProduct> it = _coll_iterable_item.iterator(); it.hasNext();) {
            mapped.add(FfiConverterTypeAppleProduct.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // Each record's size comes from the element converter, and the single 4 counts the length
        // prefix once for the whole list.
        return 0L + CollectionsKt.sumOfLong(mapped) + 4L;
    }

    @Override
    public void write(List<AppleProduct> list, ByteBuffer buf) {
        // list.size() is fixed before iteration, so changing the list during write would leave the
        // prefix out of step with the records.
        buf.putInt(list.size()); Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AppleProduct items = (AppleProduct) iterator.next();
            FfiConverterTypeAppleProduct.INSTANCE.write(items, buf);
        }
    }
}
