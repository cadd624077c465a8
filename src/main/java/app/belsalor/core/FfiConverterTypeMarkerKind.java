package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeMarkerKind implements FfiConverterRustBuffer<MarkerKind> {
    public static final FfiConverterTypeMarkerKind INSTANCE = new FfiConverterTypeMarkerKind();

    private FfiConverterTypeMarkerKind() {
    }

    @Override
    public long allocationSize_I7RO_PI(MarkerKind value) {
        // Every value takes four bytes, written as an int.
        return 4L;
    }

    @Override
    public void write(MarkerKind value, ByteBuffer buf) {
        // The first constant goes out as 1, so reordering constants changes what each stored
        // number means.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public MarkerKind lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public MarkerKind liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MarkerKind read(ByteBuffer buf) {
        // Zero, or anything past the last constant, is out of range: read then logs and returns
        // null, with the four bytes already consumed.
        try {
            // Enum values are written 1-based
            return MarkerKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorLogger.log("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public RustBuffer.ByValue lower(MarkerKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MarkerKind value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
