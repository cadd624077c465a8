/*
 * Serializes lists of GlossaryEntry as a four-byte count followed by each entry, delegating every
 * entry to FfiConverterTypeGlossaryEntry.INSTANCE. allocationSize_I7RO_PI and write must agree
 * byte for byte, and read must undo write exactly. The untyped overrides cast their argument and
 * forward to the typed methods. Conversion to and from RustBuffer.ByValue goes through the
 * FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeGlossaryEntry implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeGlossaryEntry INSTANCE = new FfiConverterSequenceTypeGlossaryEntry();

    /**
     * The total is the count prefix plus the sum of per-entry sizes. For example, two entries of
     * 20 and 36 bytes yield 60.
     */
    public long allocationSize_I7RO_PI(List<GlossaryEntry> value) {
        Iterable iterable = value;
        // collectionSizeOrDefault only presizes the temporary list of sizes: it uses the list's
        // size, with 10 as the fallback for non-collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeGlossaryEntry.INSTANCE.allocationSize_I7RO_PI((GlossaryEntry) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeGlossaryEntry() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<GlossaryEntry> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * Entries are written in iteration order, and read rebuilds the list in that same order.
     */
    public void write(List<GlossaryEntry> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeGlossaryEntry.INSTANCE.write((GlossaryEntry) it.next(), buf);
        }
    }

    @Override
    public List<GlossaryEntry> read(ByteBuffer buf) {
        // The loop runs exactly the number of times given by the leading count, with each pass
        // consuming one entry from buf.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeGlossaryEntry.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<GlossaryEntry> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<GlossaryEntry> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<GlossaryEntry> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    /**
     * Passing anything other than a List here fails with ClassCastException at the cast.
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
