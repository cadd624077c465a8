package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Carries lists of Marker through a byte layout made of a four-byte count followed by every
 * Marker, each encoded by FfiConverterTypeMarker.INSTANCE. write produces that layout and read
 * consumes it in the same order. allocationSize_I7RO_PI must equal write's output length.
 * Object-typed overrides cast and forward, and lifting and lowering to RustBuffer.ByValue use the
 * FfiConverterRustBuffer defaults.
 */
public final class FfiConverterSequenceTypeMarker implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeMarker INSTANCE = new FfiConverterSequenceTypeMarker();

    /**
     * Computes 4 for the count plus each Marker's size. For instance, four markers of 12 bytes
     * give 52.
     */
    public long allocationSize_I7RO_PI(List<Marker> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeMarker.INSTANCE.allocationSize_I7RO_PI((Marker) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeMarker() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<Marker> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }

    /**
     * The list size is written first, as a four-byte int, and the markers follow in order.
     */
    public void write(List<Marker> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeMarker.INSTANCE.write((Marker) it.next(), buf);
        }
    }

    @Override
    public List<Marker> read(ByteBuffer buf) {
        // The loop bound comes from the stored count, not from how much data buf holds, so the
        // count must match what follows.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeMarker.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<Marker> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Marker> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<Marker> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    /**
     * The cast to List is unchecked at the element level; elements are cast to Marker one by one
     * inside write.
     */
    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }
}
