/*
 * Gives AacEncoderFactory values a 64-bit handle form for crossing the boundary, with read and
 * write storing that handle as one 8-byte long in a ByteBuffer; lower and lift must agree on the
 * even/odd split.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAacEncoderFactory implements FfiConverter<AacEncoderFactory, Long> {
    public static final FfiConverterTypeAacEncoderFactory INSTANCE = new FfiConverterTypeAacEncoderFactory();

    /**
     * Static, so the single INSTANCE and all its callers share it; lift removes what lower
     * inserted.
     */
    private static final UniffiHandleMap<AacEncoderFactory> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeAacEncoderFactory() {
    }

    public final UniffiHandleMap<AacEncoderFactory> getHandleMap$core() {
        return handleMap;
    }

    public AacEncoderFactory lift(long value) {
        // Even handles wrap Rust-side objects; odd handles index the local handle map.
        if ((1L & value) == 0L) {
            return new AacEncoderFactoryImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            // The entry is removed on lift, so the map stops holding the object once it is handed
            // back.
            return handleMap.remove(value);
        }
    }

    @Override
    public AacEncoderFactory lift(Long value) {
        return lift(value.longValue());
    }

    @SuppressWarnings("RedundantOverride")
    public AacEncoderFactory liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    /**
     * Non-Impl factories go into the map; an AacEncoderFactoryImpl passes a handle from
     * uniffiCloneHandle instead.
     */
    public Long lower(AacEncoderFactory value) {
        if (!(value instanceof AacEncoderFactoryImpl)) {
            return handleMap.insert(value);
        } else {
            return ((AacEncoderFactoryImpl) value).uniffiCloneHandle();
        }
    }

    public AacEncoderFactory read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    public void write(AacEncoderFactory value, ByteBuffer buf) {
        // Lowering happens on every write, so writing a non-Impl factory adds a map entry each
        // time.
        buf.putLong(lower(value));
    }

    public long allocationSize_I7RO_PI(AacEncoderFactory value) {
        return 8L;
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AacEncoderFactory value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
