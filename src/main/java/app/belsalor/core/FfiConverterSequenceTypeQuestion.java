/*
 * Encodes lists of Question into a byte buffer as a 4-byte count followed by each question from
 * FfiConverterTypeQuestion, and decodes that layout back into an ArrayList. The size method
 * reports the 4 count bytes plus the element sizes that FfiConverterTypeQuestion gives, matching
 * what write puts out.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeQuestion implements FfiConverterRustBuffer<List<Question>> {
    public static final FfiConverterSequenceTypeQuestion INSTANCE = new FfiConverterSequenceTypeQuestion();

    private FfiConverterSequenceTypeQuestion() {
    }

    @Override
    public List<Question> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The list is presized to the decoded count, and a negative count throws
        // IllegalArgumentException here.
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeQuestion.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<Question> value) {
        Iterable<Question> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Question question : items) {
            arrayList.add(FfiConverterTypeQuestion.INSTANCE.allocationSize_I7RO_PI(question));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<Question> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            // The cast is needed because the iterator is raw.
            Question question = (Question) iterator.next();
            FfiConverterTypeQuestion.INSTANCE.write(question, buf);
        }
    }
}
