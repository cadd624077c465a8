/*
 * Stores an AiKind constant as a 4-byte tag of ordinal plus one and turns the tag back into the
 * constant.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeAiKind implements FfiConverterRustBuffer<AiKind> {
    public static final FfiConverterTypeAiKind INSTANCE = new FfiConverterTypeAiKind();

    private FfiConverterTypeAiKind() {
    }

    @SuppressWarnings("RedundantOverride")
    public AiKind lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public AiKind read(ByteBuffer buf) {
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return AiKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void write(AiKind value, ByteBuffer buf) {
        // Since the tag depends on ordinal, the declared order of AiKind constants is part of the
        // wire format.
        buf.putInt(value.ordinal() + 1);
    }

    public long allocationSize_I7RO_PI(AiKind value) {
        // 4 bytes for the putInt in write, whatever the constant.
        return 4L;
    }

    @SuppressWarnings("RedundantOverride")
    public AiKind liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower(AiKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AiKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
