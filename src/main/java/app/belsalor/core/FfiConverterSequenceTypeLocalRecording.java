package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Serializes lists of LocalRecording: write stores the element count as a four-byte int and then
 * each recording through FfiConverterTypeLocalRecording.INSTANCE. read takes that count back and
 * decodes the same number of recordings in order. allocationSize_I7RO_PI gives the matching byte
 * total. The Object overrides and the RustBuffer conversions only cast or call the
 * FfiConverterRustBuffer defaults.
 */
public final class FfiConverterSequenceTypeLocalRecording implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeLocalRecording INSTANCE = new FfiConverterSequenceTypeLocalRecording();

    /**
     * Per-recording sizes are gathered into a list and summed as longs before the 4-byte prefix is
     * added. An empty list needs just 4.
     */
    public long allocationSize_I7RO_PI(List<LocalRecording> value) {
        Iterable iterable = value;
        // This value only sets the initial capacity of the sizes list; for a List it is the list's
        // size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeLocalRecording.INSTANCE.allocationSize_I7RO_PI((LocalRecording) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeLocalRecording() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<LocalRecording> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * Put the count before any element. read treats the first int as the number of recordings to
     * decode.
     */
    public void write(List<LocalRecording> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeLocalRecording.INSTANCE.write((LocalRecording) it.next(), buf);
        }
    }

    @Override
    public List<LocalRecording> read(ByteBuffer buf) {
        // read advances buf by the count and then by every recording read, so buf's position
        // afterward sits just past this list.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeLocalRecording.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<LocalRecording> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<LocalRecording> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LocalRecording> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    /**
     * Entry point for untyped callers, which must pass a List or get ClassCastException.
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
