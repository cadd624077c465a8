/*
 * Moves lists of NotesUnclear across a byte buffer as an int count followed by the elements, each
 * encoded or decoded by FfiConverterTypeNotesUnclear. The size method mirrors write: it adds the 4
 * count bytes to the sum of each element's reported size.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNotesUnclear implements FfiConverterRustBuffer<List<NotesUnclear>> {
    public static final FfiConverterSequenceTypeNotesUnclear INSTANCE = new FfiConverterSequenceTypeNotesUnclear();

    private FfiConverterSequenceTypeNotesUnclear() {
    }

    @Override
    public List<NotesUnclear> read(ByteBuffer buf) {
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            // Each call advances the buffer position past one element, so the next call starts at
            // the following element.
            arrayList.add(FfiConverterTypeNotesUnclear.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<NotesUnclear> value) {
        Iterable<NotesUnclear> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotesUnclear notesUnclear : items) {
            arrayList.add(FfiConverterTypeNotesUnclear.INSTANCE.allocationSize_I7RO_PI(notesUnclear));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<NotesUnclear> value, ByteBuffer buf) {
        // If this count differed from the number of elements written after it, read would take the
        // wrong number of elements.
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            NotesUnclear notesUnclear = (NotesUnclear) iterator.next();
            FfiConverterTypeNotesUnclear.INSTANCE.write(notesUnclear, buf);
        }
    }
}
