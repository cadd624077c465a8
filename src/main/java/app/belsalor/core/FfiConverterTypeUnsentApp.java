/*
 * Encodes the UnsentApp enum as a single 4-byte integer equal to its ordinal plus one, and decodes
 * it the same way. Because only ordinals cross the buffer, adding or reordering constants shifts
 * the meaning of existing numbers on both sides.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeUnsentApp implements FfiConverterRustBuffer<UnsentApp> {
    public static final FfiConverterTypeUnsentApp INSTANCE = new FfiConverterTypeUnsentApp();

    private FfiConverterTypeUnsentApp() {}

    @Override
    public UnsentApp lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public UnsentApp liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    // Enum values are encoded as 1-based ordinals
    @Override
    public UnsentApp read(ByteBuffer buf) {
        try {
            // Subtracting 1 undoes the +1 in write, so 3 reads back as the third constant. Zero,
            // negative or too-large values index outside the array and are rethrown as
            // RuntimeException.
            return UnsentApp.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }
    @Override
    public void write(UnsentApp value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
    @Override
    public long allocationSize_I7RO_PI(UnsentApp value) {
        // There is no payload beyond the ordinal, hence a constant 4.
        return 4L;
    }
    @Override
    public RustBuffer.ByValue lower(UnsentApp value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UnsentApp value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
