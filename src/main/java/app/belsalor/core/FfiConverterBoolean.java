/*
 * Converts Java booleans to and from the single byte used across the foreign boundary: true lowers
 * to 1 and false to 0. The typed overloads do the work. The Object-taking overrides required by
 * FfiConverter unbox their argument and delegate to those overloads, so buffer reads and writes
 * both pass through lift and lower. The class keeps no state and is used through INSTANCE.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();
    private FfiConverterBoolean() {}

    public Boolean lift(byte value) {
        // Any nonzero byte lifts to true, not just 1, so a byte of 2 reads as true.
        return value != 0;
    }

    public Byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    public long allocationSizeOfValue(boolean value) {
        return 1L;
    }

    public void write(boolean value, ByteBuffer buffer) {
        buffer.put(lower(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Boolean read(ByteBuffer buffer) {
        return lift(buffer.get());
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Boolean) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer(((Boolean) o).booleanValue());
    }

    @Override
    public Object lower(Object o) {
        return lower(((Boolean) o).booleanValue());
    }

    @Override
    public Object lift(Object o) {
        // The raw value arrives as some Number and is narrowed with byteValue, so an Integer 256
        // becomes byte 0 and lifts to false.
        return lift(((Number)o).byteValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOfValue(((Boolean) o).booleanValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write(((Boolean) o).booleanValue(), buffer);
    }

    // The names the converters of the records call this under.
    public long allocationSize_I7RO_PI_2(boolean value) {
        return allocationSizeOfValue(value);
    }

    public long allocationSizeBoolean(boolean value) {
        return allocationSizeOfValue(value);
    }
}
