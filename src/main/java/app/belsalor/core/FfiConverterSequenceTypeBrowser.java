/*
 * Converts a List<Browser> to and from a layout of a 4-byte element count followed by each element
 * as encoded by FfiConverterTypeBrowser. write and read are paired: the count comes first, then
 * the elements in list order. allocationSize_I7RO_PI returns the exact byte length that write
 * produces. The lift and lower methods, including their RustBuffer forms, delegate to the default
 * methods of FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeBrowser implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeBrowser INSTANCE = new FfiConverterSequenceTypeBrowser();

    private FfiConverterSequenceTypeBrowser() {
    }

    /**
     * The Object-typed overloads only cast their argument and forward it to the typed ones. An
     * argument of any other type throws ClassCastException here.
     */
    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<Browser> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Browser> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<Browser>) obj);
    }

    @Override
    public List<Browser> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<Browser> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<Browser>) obj, byteBuffer);
    }

    @Override
    public List<Browser> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException when fewer than 4 bytes remain. A negative count
        // makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<Browser> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeBrowser.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<Browser> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Browser browser : list) {
            long size = FfiConverterTypeBrowser.INSTANCE.allocationSize_I7RO_PI(browser);
            sizes.add(size);
        }
        // Example: two elements sized 10 and 30 bytes total 40, so 44 is returned. An empty list
        // gives 4.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<Browser> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            Browser browser = (Browser) it.next();
            FfiConverterTypeBrowser.INSTANCE.write(browser, buf);
        }
    }
}
