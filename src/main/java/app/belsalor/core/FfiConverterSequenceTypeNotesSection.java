/*
 * Converts a list of NotesSection values to and from a byte buffer. The layout is a 4-byte element
 * count followed by each element as encoded by FfiConverterTypeNotesSection. write puts the count
 * and then the elements in list order, read consumes the same layout in the same order, and
 * allocationSize_I7RO_PI reports the bytes that layout takes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNotesSection implements FfiConverterRustBuffer<List<NotesSection>> {
    /**
     * A single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterSequenceTypeNotesSection INSTANCE = new FfiConverterSequenceTypeNotesSection();

    private FfiConverterSequenceTypeNotesSection() {
    }

    @Override
    public List<NotesSection> read(ByteBuffer buf) {
        // A count of 0 yields an empty list, while a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeNotesSection.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<NotesSection> value) {
        Iterable<NotesSection> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotesSection notesSection : items) {
            arrayList.add(FfiConverterTypeNotesSection.INSTANCE.allocationSize_I7RO_PI(notesSection));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<NotesSection> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            NotesSection notesSection = (NotesSection) iterator.next();
            FfiConverterTypeNotesSection.INSTANCE.write(notesSection, buf);
        }
    }
}
