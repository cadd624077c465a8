/*
 * Maps AacEncoder objects to 64-bit handles and back: lower chooses a handle by object type, lift
 * decodes it by its low bit, and read and write carry that handle in a ByteBuffer as one 8-byte
 * long.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAacEncoder implements FfiConverter<AacEncoder, Long> {
    public static final FfiConverterTypeAacEncoder INSTANCE = new FfiConverterTypeAacEncoder();

    /**
     * Static, so it is shared by every use of INSTANCE; entries are added by lower and taken out
     * by lift.
     */
    private static final UniffiHandleMap<AacEncoder> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeAacEncoder() {
    }

    public final UniffiHandleMap<AacEncoder> getHandleMap$core() {
        return handleMap;
    }

    public AacEncoder lift(long value) {
        // Even handles wrap Rust-side objects; odd handles index the local handle map.
        if ((1L & value) == 0L) {
            return new AacEncoderImpl(UniffiWithHandle.INSTANCE, value);
        } else {
            return handleMap.remove(value);
        }
    }

    @Override
    public AacEncoder lift(Long value) {
        return lift(value.longValue());
    }

    @SuppressWarnings("RedundantOverride")
    public AacEncoder liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    /**
     * An AacEncoderImpl is sent as the handle from uniffiCloneHandle and skips the map; any other
     * implementation is inserted and its map handle is sent.
     */
    public Long lower(AacEncoder value) {
        if (!(value instanceof AacEncoderImpl)) {
            return handleMap.insert(value);
        } else {
            return ((AacEncoderImpl) value).uniffiCloneHandle();
        }
    }

    public AacEncoder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    public void write(AacEncoder value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    /**
     * Fixed at 8 to match the single putLong in write.
     */
    public long allocationSize_I7RO_PI(AacEncoder value) {
        return 8L;
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AacEncoder value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
