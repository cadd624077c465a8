/*
 * Converts a List<DocumentSummary> to and from a 4-byte element count followed by each element as
 * encoded by FfiConverterTypeDocumentSummary. write and read are mirror halves: both keep the
 * count first and the elements in list order. allocationSize_I7RO_PI sums the element sizes plus 4
 * so the output can be sized in advance. The lift and lower variants hand off to the default
 * methods of FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeDocumentSummary implements FfiConverterRustBuffer {
    /**
     * Shared instance. The class has no fields, and its private constructor means callers use only
     * INSTANCE.
     */
    public static final FfiConverterSequenceTypeDocumentSummary INSTANCE = new FfiConverterSequenceTypeDocumentSummary();

    private FfiConverterSequenceTypeDocumentSummary() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<DocumentSummary> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<DocumentSummary> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<DocumentSummary>) obj);
    }

    @Override
    public List<DocumentSummary> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<DocumentSummary> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<DocumentSummary>) obj, byteBuffer);
    }

    @Override
    public List<DocumentSummary> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException when fewer than 4 bytes remain. A count of 0
        // yields an empty list, and a negative count throws IllegalArgumentException from the
        // ArrayList constructor.
        int len = buf.getInt();
        ArrayList<DocumentSummary> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeDocumentSummary.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<DocumentSummary> list) {
        // collectionSizeOrDefault returns list.size() for a List, so the sizes list gets one slot
        // per element. The 10 is used only for iterables that are not collections.
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DocumentSummary summary : list) {
            long size = FfiConverterTypeDocumentSummary.INSTANCE.allocationSize_I7RO_PI(summary);
            sizes.add(size);
        }
        // Example: summaries sized 30 and 10 bytes total 40, so 44 is returned.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<DocumentSummary> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            DocumentSummary summary = (DocumentSummary) it.next();
            FfiConverterTypeDocumentSummary.INSTANCE.write(summary, buf);
        }
    }
}
