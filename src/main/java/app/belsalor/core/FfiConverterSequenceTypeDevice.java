/*
 * Converts a List<Device> to and from a 4-byte element count followed by each element as encoded
 * by FfiConverterTypeDevice. write and read share that layout, with the count first and the
 * elements in list order. allocationSize_I7RO_PI gives the byte size write will need. The lift and
 * lower variants pass the work to the default methods of FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeDevice implements FfiConverterRustBuffer {
    /**
     * Shared instance. The class has no fields, and its private constructor leaves INSTANCE as the
     * way in for callers.
     */
    public static final FfiConverterSequenceTypeDevice INSTANCE = new FfiConverterSequenceTypeDevice();

    private FfiConverterSequenceTypeDevice() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<Device> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Device> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<Device>) obj);
    }

    @Override
    public List<Device> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<Device> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<Device>) obj, byteBuffer);
    }

    @Override
    public List<Device> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. A negative count
        // throws IllegalArgumentException from the ArrayList constructor.
        int len = buf.getInt();
        ArrayList<Device> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeDevice.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<Device> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Device device : list) {
            long size = FfiConverterTypeDevice.INSTANCE.allocationSize_I7RO_PI(device);
            sizes.add(size);
        }
        // Example: devices sized 12 and 8 bytes total 20, so 24 is returned. An empty list gives
        // 4.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<Device> list, ByteBuffer buf) {
        // The count comes from list.size() before the loop, so read will expect exactly that many
        // encoded elements to follow it.
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            Device device = (Device) it.next();
            FfiConverterTypeDevice.INSTANCE.write(device, buf);
        }
    }
}
