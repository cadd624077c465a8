/*
 * Moves lists of Gap across a length-prefixed byte layout, handing every element to
 * FfiConverterTypeGap.INSTANCE. write emits a four-byte element count and then each element in
 * list order, and read consumes the same count and then that many elements, so the two must stay
 * mirror images. allocationSize_I7RO_PI reports how many bytes write will produce. lift and lower
 * route through the FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeGap implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeGap INSTANCE = new FfiConverterSequenceTypeGap();

    /**
     * Adds each element's own size to the 4-byte count prefix. An empty list gives 4, and three
     * elements sized 8, 8 and 12 give 32.
     */
    public long allocationSize_I7RO_PI(List<Gap> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeGap.INSTANCE.allocationSize_I7RO_PI((Gap) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeGap() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<Gap> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * The count is written before the elements because read takes it to know how many elements
     * follow.
     */
    public void write(List<Gap> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeGap.INSTANCE.write((Gap) it.next(), buf);
        }
    }

    @Override
    public List<Gap> read(ByteBuffer buf) {
        // A count of zero returns an empty list and reads nothing further. A negative count makes
        // the ArrayList constructor throw IllegalArgumentException.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeGap.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<Gap> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Gap> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<Gap> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }
}
