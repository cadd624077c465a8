/*
 * Passes Java ints across the boundary as 4-byte values through ByteBuffer putInt and getInt, with
 * lift and lower only boxing or unboxing. The Object overrides accept any Number and narrow it
 * with intValue before delegating to the primitive overloads, so a Long 4294967297 becomes 1 and a
 * Double 2.9 becomes 2. The class is stateless and used through INSTANCE.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterInt implements FfiConverter {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();
    private FfiConverterInt() {}

    public Integer lift(int value) {
        return value;
    }

    public Integer lower(int value) {
        return value;
    }

    public long allocationSizeOfValue(int value) {
        // Every int takes exactly 4 bytes, whatever its value.
        return 4L;
    }

    public void write(int value, ByteBuffer buffer) {
        buffer.putInt(lower(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Integer read(ByteBuffer buffer) {
        return lift(buffer.getInt());
    }

    @Override
    public Integer liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Integer) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer(((Number) o).intValue());
    }

    @Override
    public Object lower(Object o) {
        return lower(((Number) o).intValue());
    }

    @Override
    public Object lift(Object o) {
        return lift(((Number)o).intValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOfValue(((Number) o).intValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write(((Number) o).intValue(), buffer);
    }
}
