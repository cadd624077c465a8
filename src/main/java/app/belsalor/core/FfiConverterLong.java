/*
 * Passes Java longs across the boundary as 8-byte values through ByteBuffer putLong and getLong,
 * with lift and lower only boxing or unboxing. The Object overrides accept any Number and convert
 * it with longValue before the primitive overloads run, so an Integer -1 widens to -1L and a
 * Double 3.7 truncates to 3. The converter holds no state and is reached through INSTANCE.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterLong implements FfiConverter {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();
    private FfiConverterLong() {}

    public Long lift(long value) {
        return value;
    }

    public Long lower(long value) {
        return value;
    }

    public long allocationSizeOfValue(long value) {
        // Each value takes a fixed 8 bytes, the width putLong writes, whatever the number.
        return 8L;
    }

    public void write(long value, ByteBuffer buffer) {
        buffer.putLong(lower(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Long read(ByteBuffer buffer) {
        return lift(buffer.getLong());
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Long) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer(((Number) o).longValue());
    }

    @Override
    public Object lower(Object o) {
        return lower(((Number) o).longValue());
    }

    @Override
    public Object lift(Object o) {
        return lift(((Number)o).longValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOfValue(((Number) o).longValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write(((Number) o).longValue(), buffer);
    }
}
