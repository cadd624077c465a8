/*
 * Converts a List<Course> to and from a 4-byte element count followed by each element as encoded
 * by FfiConverterTypeCourse. read mirrors write: the count comes first, then the elements in list
 * order. allocationSize_I7RO_PI adds the per-element sizes to the count's 4 bytes. lift, lower and
 * their RustBuffer forms delegate to the default methods of FfiConverterRustBuffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeCourse implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeCourse INSTANCE = new FfiConverterSequenceTypeCourse();

    private FfiConverterSequenceTypeCourse() {
    }

    /**
     * The Object-typed overloads just cast and forward. An argument of the wrong type throws
     * ClassCastException.
     */
    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public List<Course> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Course> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List<Course>) obj);
    }

    @Override
    public List<Course> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    public RustBuffer.ByValue lower(List<Course> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List<Course>) obj, byteBuffer);
    }

    @Override
    public List<Course> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The list capacity is presized to the decoded count. A negative count throws
        // IllegalArgumentException from the ArrayList constructor, and 0 gives an empty list.
        ArrayList<Course> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCourse.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<Course> list) {
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Course course : list) {
            long size = FfiConverterTypeCourse.INSTANCE.allocationSize_I7RO_PI(course);
            sizes.add(size);
        }
        // Example: three courses sized 4, 6 and 10 bytes total 20, so 24 is returned. An empty
        // list gives 4.
        long total = CollectionsKt.sumOfLong(sizes);
        // 4 more bytes for the element count
        return total + 4;
    }

    public void write(List<Course> list, ByteBuffer buf) {
        buf.putInt(list.size()); Iterator it = list.iterator();
        while (it.hasNext()) {
            Course course = (Course) it.next();
            FfiConverterTypeCourse.INSTANCE.write(course, buf);
        }
    }
}
