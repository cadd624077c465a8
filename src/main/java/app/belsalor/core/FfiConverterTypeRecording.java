/*
 * Converts Recording objects to and from the 8-byte handles that cross the native boundary. lower
 * and write take a handle from the object through uniffiCloneHandle, while lift and read wrap an
 * incoming handle in a new Recording. Each typed method has an Object twin that casts and
 * forwards, so both paths share one conversion.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecording implements FfiConverter {
    public static final FfiConverterTypeRecording INSTANCE = new FfiConverterTypeRecording();

    private FfiConverterTypeRecording() {}

    /**
     * Builds a new Recording on every call, so lifting the same handle twice yields two distinct
     * objects.
     */
    public Recording lift(long handle) {
        return new Recording(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public Object lift(Object value) {
        // Any Number is accepted and narrowed with longValue; a non-Number throws
        // ClassCastException.
        return lift(((Number) value).longValue());
    }

    @Override
    public Recording liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Recording) FfiConverter.super.liftFromRustBuffer(value);
    }

    public long allocationSize_I7RO_PI(Recording value) {
        // Fixed at 8 bytes to match the single putLong in write and getLong in read.
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Recording) obj);
    }

    public Long lower(Recording value) {
        return Long.valueOf(value.uniffiCloneHandle());
    }

    @Override
    public Object lower(Object obj) {
        return lower((Recording) obj);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Recording value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((Recording) obj);
    }

    public void write(Recording value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((Recording) obj, byteBuffer);
    }

    @Override
    public Recording read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
