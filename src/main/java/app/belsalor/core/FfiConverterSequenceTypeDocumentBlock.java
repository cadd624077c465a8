/*
 * Converts a List<DocumentBlock> to and from a 4-byte element count followed by each element as
 * encoded by FfiConverterTypeDocumentBlock. read consumes exactly what write emits, so both keep
 * the count first and the elements in list order. allocationSize_I7RO_PI predicts the byte length
 * of that output. lift, lower and their RustBuffer forms delegate to the default methods of
 * FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeDocumentBlock implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeDocumentBlock INSTANCE = new FfiConverterSequenceTypeDocumentBlock();

    private FfiConverterSequenceTypeDocumentBlock() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<DocumentBlock> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<DocumentBlock> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        // The List cast is unchecked, so an element of another type surfaces only as a
        // ClassCastException when the typed overload processes it.
        return allocationSize_I7RO_PI((List<DocumentBlock>) obj);
    }

    @Override
    public List<DocumentBlock> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<DocumentBlock> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<DocumentBlock>) obj, byteBuffer);
    }

    @Override
    public List<DocumentBlock> read(ByteBuffer buf) {
        // A count of 0 returns an empty list. A negative count makes the ArrayList constructor
        // throw IllegalArgumentException, and each element read advances the buffer in written
        // order.
        int len = buf.getInt();
        ArrayList<DocumentBlock> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeDocumentBlock.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<DocumentBlock> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DocumentBlock block : list) {
            long size = FfiConverterTypeDocumentBlock.INSTANCE.allocationSize_I7RO_PI(block);
            sizes.add(size);
        }
        // Example: blocks sized 5, 15 and 20 bytes sum to 40, so 44 is returned. An empty list
        // gives 4.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<DocumentBlock> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            DocumentBlock block = (DocumentBlock) it.next();
            FfiConverterTypeDocumentBlock.INSTANCE.write(block, buf);
        }
    }
}
