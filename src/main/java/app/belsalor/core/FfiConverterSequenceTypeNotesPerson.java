package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts lists of NotesPerson to and from bytes, with a four-byte count up front and each entry
 * encoded by FfiConverterTypeNotesPerson.INSTANCE. read reverses write, first taking the count and
 * then decoding that many entries into a fresh ArrayList. allocationSize_I7RO_PI returns the exact
 * number of bytes write will emit. The remaining methods cast and forward to these or to
 * FfiConverterRustBuffer defaults.
 */
public final class FfiConverterSequenceTypeNotesPerson implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeNotesPerson INSTANCE = new FfiConverterSequenceTypeNotesPerson();

    /**
     * The sum of each entry's size, plus 4 for the count. Three entries of 40, 40 and 8 bytes need
     * 92.
     */
    public long allocationSize_I7RO_PI(List<NotesPerson> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeNotesPerson.INSTANCE.allocationSize_I7RO_PI((NotesPerson) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeNotesPerson() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<NotesPerson> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * Writing the count before the entries is required, because read uses it to decide how many
     * entries to decode.
     */
    public void write(List<NotesPerson> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeNotesPerson.INSTANCE.write((NotesPerson) it.next(), buf);
        }
    }

    @Override
    public List<NotesPerson> read(ByteBuffer buf) {
        // A count of zero yields an empty list, and a negative count throws
        // IllegalArgumentException from the ArrayList constructor.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeNotesPerson.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<NotesPerson> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<NotesPerson> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<NotesPerson> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    /**
     * Casts to List, so a value of any other type throws ClassCastException here.
     */
    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }
}
