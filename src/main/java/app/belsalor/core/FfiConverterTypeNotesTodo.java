/*
 * Serializes a NotesTodo as text, owner, due and a done flag, in that order. Text goes through
 * FfiConverterString, while owner and due go through FfiConverterOptionalString, so the two kinds
 * of string field have different converters and must not be mixed up. Size, write and read share
 * the one field order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesTodo implements FfiConverterRustBuffer<NotesTodo> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesTodo INSTANCE = new FfiConverterTypeNotesTodo();

    private FfiConverterTypeNotesTodo() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesTodo value) {
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOwner())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDue())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDone()));
    }

    @Override
    public NotesTodo lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesTodo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesTodo read(ByteBuffer buf) {
        // The reads run left to right: text, owner, due, then the flag, matching write's order.
        return new NotesTodo(FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(NotesTodo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOwner(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDue(), buf);
        // The flag goes last, so read takes it only after both optional strings have been
        // consumed.
        FfiConverterBoolean.INSTANCE.write(value.getDone(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesTodo value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesTodo value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
