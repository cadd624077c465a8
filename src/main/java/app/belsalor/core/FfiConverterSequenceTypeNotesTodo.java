/*
 * Serializes lists of NotesTodo into a byte buffer and back, with a 4-byte count ahead of the
 * elements and each element handled by FfiConverterTypeNotesTodo. Reading and writing walk the
 * elements in the same order, so a list written by write comes back from read in its original
 * order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNotesTodo implements FfiConverterRustBuffer<List<NotesTodo>> {
    public static final FfiConverterSequenceTypeNotesTodo INSTANCE = new FfiConverterSequenceTypeNotesTodo();

    private FfiConverterSequenceTypeNotesTodo() {
    }

    @Override
    public List<NotesTodo> read(ByteBuffer buf) {
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeNotesTodo.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<NotesTodo> value) {
        Iterable<NotesTodo> items = value;
        // collectionSizeOrDefault returns the list size here because a List is a Collection; the
        // value only presizes the list of per-element sizes.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotesTodo notesTodo : items) {
            arrayList.add(FfiConverterTypeNotesTodo.INSTANCE.allocationSize_I7RO_PI(notesTodo));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<NotesTodo> value, ByteBuffer buf) {
        // The count goes first because read calls getInt before it reads any element.
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            NotesTodo notesTodo = (NotesTodo) iterator.next();
            FfiConverterTypeNotesTodo.INSTANCE.write(notesTodo, buf);
        }
    }
}
