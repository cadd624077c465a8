/*
 * Converts a List<CaptionPair> to and from a 4-byte element count followed by each element as
 * encoded by FfiConverterTypeCaptionPair. write emits that layout and read consumes it. Both must
 * agree on the count coming first and on list order. allocationSize_I7RO_PI predicts the size of
 * the write output. The lift and lower variants defer to the default methods of
 * FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeCaptionPair implements FfiConverterRustBuffer {
    /**
     * Shared instance. The class has no fields, and its private constructor routes every caller
     * through INSTANCE.
     */
    public static final FfiConverterSequenceTypeCaptionPair INSTANCE = new FfiConverterSequenceTypeCaptionPair();

    private FfiConverterSequenceTypeCaptionPair() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<CaptionPair> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<CaptionPair> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<CaptionPair>) obj);
    }

    @Override
    public List<CaptionPair> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<CaptionPair> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        // The List cast is unchecked, so a list holding other element types fails only when write
        // casts each element to CaptionPair.
        write((List<CaptionPair>) obj, byteBuffer);
    }

    @Override
    public List<CaptionPair> read(ByteBuffer buf) {
        // A count of 0 returns an empty list. Otherwise, each element read advances the buffer,
        // which preserves the written order.
        int len = buf.getInt();
        ArrayList<CaptionPair> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCaptionPair.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<CaptionPair> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CaptionPair pair : list) {
            long size = FfiConverterTypeCaptionPair.INSTANCE.allocationSize_I7RO_PI(pair);
            sizes.add(size);
        }
        // Example: pairs sized 16 and 24 bytes sum to 40, so 44 is returned.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<CaptionPair> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            CaptionPair pair = (CaptionPair) it.next();
            FfiConverterTypeCaptionPair.INSTANCE.write(pair, buf);
        }
    }
}
