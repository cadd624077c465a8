/*
 * Encodes and decodes lists of NotesTerm in a byte buffer as an int count followed by each
 * element, which FfiConverterTypeNotesTerm handles. read takes the count and loops over that many
 * element reads. write puts the list size and then iterates the list, and allocationSize_I7RO_PI
 * totals the element sizes plus 4.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNotesTerm implements FfiConverterRustBuffer<List<NotesTerm>> {
    public static final FfiConverterSequenceTypeNotesTerm INSTANCE = new FfiConverterSequenceTypeNotesTerm();

    private FfiConverterSequenceTypeNotesTerm() {
    }

    @Override
    public List<NotesTerm> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The count doubles as the initial capacity, so the list does not resize while the
        // elements are appended.
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeNotesTerm.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<NotesTerm> value) {
        Iterable<NotesTerm> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotesTerm notesTerm : items) {
            arrayList.add(FfiConverterTypeNotesTerm.INSTANCE.allocationSize_I7RO_PI(notesTerm));
        }
        // For example, three terms of 8, 12 and 5 bytes give 25 + 4 = 29, and an empty list gives
        // 4.
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<NotesTerm> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            NotesTerm notesTerm = (NotesTerm) iterator.next();
            FfiConverterTypeNotesTerm.INSTANCE.write(notesTerm, buf);
        }
    }
}
