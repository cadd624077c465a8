/*
 * Converts a List<AppleResult> to and from a byte layout made of a 4-byte element count followed
 * by each element as encoded by FfiConverterTypeAppleResult. write and read are mirror halves of
 * that layout. Both must put the count first and keep the elements in list order.
 * allocationSize_I7RO_PI predicts how many bytes write will emit. lift, lower and their RustBuffer
 * forms pass the work to the default methods of FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeAppleResult implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeAppleResult INSTANCE = new FfiConverterSequenceTypeAppleResult();

    private FfiConverterSequenceTypeAppleResult() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<AppleResult> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<AppleResult> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<AppleResult>) obj);
    }

    @Override
    public List<AppleResult> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<AppleResult> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<AppleResult>) obj, byteBuffer);
    }

    @Override
    public List<AppleResult> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. A negative count
        // makes the ArrayList constructor throw IllegalArgumentException, and a count of 0 returns
        // an empty list without reading anything more.
        int len = buf.getInt();
        ArrayList<AppleResult> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAppleResult.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<AppleResult> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AppleResult result : list) {
            long size = FfiConverterTypeAppleResult.INSTANCE.allocationSize_I7RO_PI(result);
            sizes.add(size);
        }
        // Example: elements sized 8, 12 and 20 bytes sum to 40, so 44 is returned. An empty list
        // gives 4, which is the bare count that write emits.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<AppleResult> list, ByteBuffer buf) {
        // The count is written before any element, because read expects to find it first.
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            AppleResult result = (AppleResult) it.next();
            FfiConverterTypeAppleResult.INSTANCE.write(result, buf);
        }
    }
}
