/*
 * Maps the TransportFailure enum to and from a 4-byte integer holding its ordinal plus one, so the
 * first constant is written as 1. The wire value therefore follows the declaration order of the
 * constants, and reordering them changes what each number decodes to.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeTransportFailure implements FfiConverterRustBuffer<TransportFailure> {
    public static final FfiConverterTypeTransportFailure INSTANCE = new FfiConverterTypeTransportFailure();

    private FfiConverterTypeTransportFailure() {}

    @Override
    public TransportFailure lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public TransportFailure liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    // Enum values are encoded as 1-based ordinals
    @Override
    public TransportFailure read(ByteBuffer buf) {
        try {
            // A wire value of 1 gives values()[0]. A value of 0 gives index -1, and a value past
            // the constant count overruns the array; both surface as RuntimeException with the
            // original exception as its cause.
            return TransportFailure.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }
    @Override
    public void write(TransportFailure value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
    @Override
    public long allocationSize_I7RO_PI(TransportFailure value) {
        // The size is fixed because every constant is only its 4-byte ordinal.
        return 4L;
    }
    @Override
    public RustBuffer.ByValue lower(TransportFailure value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(TransportFailure value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
