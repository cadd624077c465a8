/*
 * Converts a List<AskTurn> to and from a 4-byte element count followed by each element as encoded
 * by FfiConverterTypeAskTurn. read must mirror write exactly, so the count comes first and the
 * elements keep their list order. allocationSize_I7RO_PI sums the per-element sizes to size the
 * output in advance. The lift and lower variants hand off to the default methods of
 * FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeAskTurn implements FfiConverterRustBuffer {
    /**
     * Shared instance. The class has no fields, and its private constructor means callers can
     * reach it only through INSTANCE.
     */
    public static final FfiConverterSequenceTypeAskTurn INSTANCE = new FfiConverterSequenceTypeAskTurn();

    private FfiConverterSequenceTypeAskTurn() {
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<AskTurn> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<AskTurn> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<AskTurn>) obj);
    }

    @Override
    public List<AskTurn> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<AskTurn> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<AskTurn>) obj, byteBuffer);
    }

    @Override
    public List<AskTurn> read(ByteBuffer buf) {
        // A count of 0 yields an empty list without reading further. Each element read advances
        // the buffer position, so elements come back in the order they were written.
        int len = buf.getInt();
        ArrayList<AskTurn> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAskTurn.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<AskTurn> list) {
        // collectionSizeOrDefault returns list.size() for a List, so the sizes list is presized
        // with one slot per element. The 10 applies only to iterables that are not collections.
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AskTurn turn : list) {
            long size = FfiConverterTypeAskTurn.INSTANCE.allocationSize_I7RO_PI(turn);
            sizes.add(size);
        }
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<AskTurn> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            AskTurn turn = (AskTurn) it.next();
            FfiConverterTypeAskTurn.INSTANCE.write(turn, buf);
        }
    }
}
