/*
 * Encodes a GapReason enum as a 4-byte int equal to its ordinal plus one, so the first constant
 * goes on the wire as 1. read subtracts one and indexes values(), turning a bad index into a
 * RuntimeException. allocationSize_I7RO_PI always reports 4. Reordering or inserting constants
 * changes the numbers written for existing ones.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeGapReason implements FfiConverterRustBuffer<GapReason> {
    public static final FfiConverterTypeGapReason INSTANCE = new FfiConverterTypeGapReason();

    private FfiConverterTypeGapReason() {
    }

    @Override
    public GapReason lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public GapReason liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public GapReason read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return GapReason.values()[byteBuffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index exception is kept as the cause of the RuntimeException.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(GapReason value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        // For example, ordinal 0 is written as 1 and ordinal 2 as 3. read subtracts the one again.
        byteBuffer.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(GapReason value) {
        value.getClass();
        return 4;
    }

    @Override
    public RustBuffer.ByValue lower(GapReason value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GapReason value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
