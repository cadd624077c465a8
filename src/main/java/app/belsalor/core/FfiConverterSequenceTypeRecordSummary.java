/*
 * Serializes lists of RecordSummary through a byte buffer as an int count followed by each
 * summary, with FfiConverterTypeRecordSummary handling the individual elements. write and read use
 * the same count-then-elements order, and allocationSize_I7RO_PI adds the 4 count bytes to the
 * summed element sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeRecordSummary implements FfiConverterRustBuffer<List<RecordSummary>> {
    public static final FfiConverterSequenceTypeRecordSummary INSTANCE = new FfiConverterSequenceTypeRecordSummary();

    private FfiConverterSequenceTypeRecordSummary() {
    }

    @Override
    public List<RecordSummary> read(ByteBuffer buf) {
        // Reading starts at the buffer's current position, so the count has to be the next 4
        // bytes.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            arrayList.add(FfiConverterTypeRecordSummary.INSTANCE.read(buf));
        }
        return arrayList;
    }

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<RecordSummary> value) {
        Iterable<RecordSummary> items = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (RecordSummary recordSummary : items) {
            arrayList.add(FfiConverterTypeRecordSummary.INSTANCE.allocationSize_I7RO_PI(recordSummary));
        }
        // With two summaries of 30 and 14 bytes, the result is 44 + 4 = 48.
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @Override
    public void write(List<RecordSummary> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            RecordSummary recordSummary = (RecordSummary) iterator.next();
            // Each summary is written at the buffer's current position, directly after the
            // previous one.
            FfiConverterTypeRecordSummary.INSTANCE.write(recordSummary, buf);
        }
    }
}
