/*
 * Encodes and decodes lists of HttpHeader using a leading four-byte element count, then each
 * header in order through FfiConverterTypeHttpHeader.INSTANCE. allocationSize_I7RO_PI predicts the
 * byte length that write fills, and read walks the same layout back into an ArrayList. The
 * Object-typed overrides cast and forward to the typed versions. Lifting and lowering use the
 * FfiConverterRustBuffer interface defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeHttpHeader implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeHttpHeader INSTANCE = new FfiConverterSequenceTypeHttpHeader();

    /**
     * Each header's size is collected first and then summed as longs, plus 4 for the count. A list
     * with one 30-byte header therefore needs 34.
     */
    public long allocationSize_I7RO_PI(List<HttpHeader> value) {
        Iterable iterable = value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(FfiConverterTypeHttpHeader.INSTANCE.allocationSize_I7RO_PI((HttpHeader) it.next()));
        }
        // element sizes plus 4 bytes for the element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    private FfiConverterSequenceTypeHttpHeader() {
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<HttpHeader> liftFromRustBuffer(RustBuffer.ByValue value) {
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
     * read depends on this order, count first and then the elements. Writing elements before the
     * count would misalign every later read from buf.
     */
    public void write(List<HttpHeader> value, ByteBuffer buf) {
        buf.putInt(value.size()); Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeHttpHeader.INSTANCE.write((HttpHeader) it.next(), buf);
        }
    }

    @Override
    public List<HttpHeader> read(ByteBuffer buf) {
        // This read consumes the four bytes that write placed first. It then reads headers until
        // that many have been added.
        int readInt = buf.getInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i < readInt) {
            i++;
            arrayList.add(FfiConverterTypeHttpHeader.INSTANCE.read(buf));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<HttpHeader> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<HttpHeader> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<HttpHeader> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    /**
     * Untyped entry point for writing. It casts to List, so any other type throws
     * ClassCastException.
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
