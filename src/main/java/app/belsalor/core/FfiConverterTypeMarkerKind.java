/*
 * Encodes a MarkerKind as a 4-byte int tag equal to its ordinal plus one, and decodes the tag by
 * indexing MarkerKind.values(). Because the tag comes from declaration order, reordering or
 * inserting constants in MarkerKind changes the value written for existing ones.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeMarkerKind implements FfiConverterRustBuffer<MarkerKind> {
    public static final FfiConverterTypeMarkerKind INSTANCE = new FfiConverterTypeMarkerKind();

    private FfiConverterTypeMarkerKind() {
    }

    @Override
    public long allocationSize_I7RO_PI(MarkerKind value) {
        // The size is fixed because write emits exactly one int through putInt, which takes 4
        // bytes whatever the constant.
        return 4L;
    }

    @Override
    public void write(MarkerKind value, ByteBuffer buf) {
        // For example, the first constant, ordinal 0, goes out as 1, and read subtracts 1 to get
        // index 0 back.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public MarkerKind lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public MarkerKind liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MarkerKind read(ByteBuffer buf) {
        // A tag of 0, a negative tag or one past the last constant throws.
        try {
            // Enum values are written 1-based
            return MarkerKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The original IndexOutOfBoundsException is kept as the cause, so the failing index
            // stays visible in the trace.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public RustBuffer.ByValue lower(MarkerKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkerKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
