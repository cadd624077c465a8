/*
 * Turns lists of Line into bytes and back: a four-byte count comes first, then each Line as
 * encoded by FfiConverterTypeLine.INSTANCE. write and read are inverses over that layout, and
 * allocationSize_I7RO_PI must count exactly the bytes write emits. Everything else casts and
 * forwards, either to these methods or to FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeLine implements FfiConverterRustBuffer {
    /**
     * Shared singleton; the private constructor prevents other instances, and the class keeps no
     * per-call state.
     */
    public static final FfiConverterSequenceTypeLine INSTANCE = new FfiConverterSequenceTypeLine();

    /**
     * The count prefix accounts for the fixed 4, and the rest comes from each Line's own size.
     * Five lines of 10 bytes each make 54.
     */
    public long allocationSize_I7RO_PI(List<Line> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeLine.INSTANCE.allocationSize_I7RO_PI((Line) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeLine() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<Line> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * The size() written here is what read later uses as its loop bound.
     */
    public void write(List<Line> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeLine.INSTANCE.write((Line) it.next(), buf);
        }
    }

    @Override
    public List<Line> read(ByteBuffer buf) {
        // The result list is presized to the decoded count. With a count of 0, no Line is read and
        // the list is empty.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeLine.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<Line> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Line> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<Line> lift(RustBuffer.ByValue value) {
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
