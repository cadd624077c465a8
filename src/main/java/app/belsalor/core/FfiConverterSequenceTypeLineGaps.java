package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Handles lists of LineGaps, laying them out as a four-byte count and then each item in order via
 * FfiConverterTypeLineGaps.INSTANCE. read mirrors write, taking the count first and then that many
 * items. allocationSize_I7RO_PI sums the item sizes plus the prefix, so it must change whenever
 * write's layout changes. The typed lift and lower defer to FfiConverterRustBuffer.
 */
public final class FfiConverterSequenceTypeLineGaps implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeLineGaps INSTANCE = new FfiConverterSequenceTypeLineGaps();

    /**
     * Size equals 4 plus the sum of each item's size as reported by FfiConverterTypeLineGaps. For
     * items of 16 and 24 bytes, that is 44.
     */
    public long allocationSize_I7RO_PI(List<LineGaps> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeLineGaps.INSTANCE.allocationSize_I7RO_PI((LineGaps) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeLineGaps() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<LineGaps> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * Items go out in the list's iteration order after the count, and read restores them in that
     * order.
     */
    public void write(List<LineGaps> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeLineGaps.INSTANCE.write((LineGaps) it.next(), buf);
        }
    }

    @Override
    public List<LineGaps> read(ByteBuffer buf) {
        // A negative count throws from the ArrayList constructor before any item is read.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeLineGaps.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<LineGaps> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<LineGaps> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LineGaps> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    /**
     * Casts and forwards, so a non-List argument ends in ClassCastException.
     */
    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }
}
