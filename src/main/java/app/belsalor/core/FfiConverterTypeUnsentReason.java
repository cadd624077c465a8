/*
 * Reads and writes UnsentReason as its 1-based ordinal in one 4-byte integer. It is the same
 * scheme as the other enum converters, so this file's write, read and size methods only need to
 * agree with each other and with the constant order of UnsentReason.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeUnsentReason implements FfiConverterRustBuffer<UnsentReason> {
    public static final FfiConverterTypeUnsentReason INSTANCE = new FfiConverterTypeUnsentReason();

    private FfiConverterTypeUnsentReason() {}

    @Override
    public UnsentReason lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public UnsentReason liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    // Enum values are encoded as 1-based ordinals
    @Override
    public UnsentReason read(ByteBuffer buf) {
        try {
            // For example, a stored 2 maps to values()[1], the second constant. A stored 0 maps to
            // -1 and fails, and is reported as RuntimeException with the cause kept.
            return UnsentReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }
    @Override
    public void write(UnsentReason value, ByteBuffer buf) {
        // Writes ordinal + 1 so that a zero on the wire is never a valid constant.
        buf.putInt(value.ordinal() + 1);
    }
    @Override
    public long allocationSize_I7RO_PI(UnsentReason value) {
        return 4L;
    }
    @Override
    public RustBuffer.ByValue lower(UnsentReason value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UnsentReason value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
