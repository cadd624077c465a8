/*
 * Writes a list of NotesWord to a byte buffer as a 4-byte count followed by the elements in order,
 * and reads such a list back. Each element goes through FfiConverterTypeNotesWord, and
 * allocationSize_I7RO_PI gives the byte total of that layout.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNotesWord implements FfiConverterRustBuffer<List<NotesWord>> {
    /**
     * A stateless shared converter, reachable only through this field because the constructor is
     * private.
     */
    public static final FfiConverterSequenceTypeNotesWord INSTANCE = new FfiConverterSequenceTypeNotesWord();

    private FfiConverterSequenceTypeNotesWord() {
    }

    @Override
    public List<NotesWord> read(ByteBuffer buf) {
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeNotesWord.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<NotesWord> value) {
        Iterable<NotesWord> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotesWord notesWord : items) {
            arrayList.add(FfiConverterTypeNotesWord.INSTANCE.allocationSize_I7RO_PI(notesWord));
        }
        // The sum is taken as a long; for example, word sizes of 7 and 9 give 16 + 4 = 20 bytes.
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<NotesWord> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            NotesWord notesWord = (NotesWord) iterator.next();
            // Elements are written after the count in iteration order, which is the order read
            // rebuilds them in.
            FfiConverterTypeNotesWord.INSTANCE.write(notesWord, buf);
        }
    }
}
