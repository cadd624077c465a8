/*
 * Passes Java floats across the boundary unchanged, writing them as 4-byte values with
 * ByteBuffer.putFloat and reading them back with getFloat. The primitive overloads do the work.
 * The Object overrides accept any Number and narrow it with floatValue before delegating, so a
 * Double 0.1 is written as the nearest float. The class is stateless and used through INSTANCE.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterFloat implements FfiConverter {
    public static final FfiConverterFloat INSTANCE = new FfiConverterFloat();
    private FfiConverterFloat() {}

    public Float lift(float value) {
        return value;
    }

    public Float lower(float value) {
        return value;
    }

    public long allocationSizeOfValue(float value) {
        // The size is fixed at 4 bytes whatever the value, matching putFloat.
        return 4L;
    }

    public void write(float value, ByteBuffer buffer) {
        buffer.putFloat(lower(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(float value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Float read(ByteBuffer buffer) {
        return lift(buffer.getFloat());
    }

    @Override
    public Float liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Float) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        // Going through Number lets Integer or Double arguments be lowered as well, at the cost of
        // float precision.
        return lowerIntoRustBuffer(((Number) o).floatValue());
    }

    @Override
    public Object lower(Object o) {
        return lower(((Number) o).floatValue());
    }

    @Override
    public Object lift(Object o) {
        return lift(((Number)o).floatValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOfValue(((Number) o).floatValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write(((Number) o).floatValue(), buffer);
    }

    // The name the converters of the records call this under.
    public long allocationSize_I7RO_PI_2(float value) {
        return allocationSizeOfValue(value);
    }
}
