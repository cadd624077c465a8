/*
 * Encodes a GlossaryOrigin enum as a 4-byte int holding its ordinal plus one, so tag 1 is the
 * first constant. read subtracts one and indexes values(), rethrowing an out-of-range index as a
 * RuntimeException. allocationSize_I7RO_PI returns a constant 4, matching the single putInt in
 * write.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeGlossaryOrigin implements FfiConverterRustBuffer<GlossaryOrigin> {
    public static final FfiConverterTypeGlossaryOrigin INSTANCE = new FfiConverterTypeGlossaryOrigin();

    private FfiConverterTypeGlossaryOrigin() {
    }

    @Override
    public GlossaryOrigin lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public GlossaryOrigin liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public GlossaryOrigin read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return GlossaryOrigin.values()[byteBuffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(GlossaryOrigin value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        // For example, the third constant (ordinal 2) is written as 3 and read back as
        // values()[2].
        byteBuffer.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(GlossaryOrigin value) {
        value.getClass();
        // The size does not depend on which constant is passed, but a null value still throws
        // through getClass().
        return 4;
    }

    @Override
    public RustBuffer.ByValue lower(GlossaryOrigin value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GlossaryOrigin value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
