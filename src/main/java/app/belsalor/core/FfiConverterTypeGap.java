/*
 * Serializes a Gap as two unsigned 64-bit millisecond values (start, then end) followed by a
 * GapReason tag, using FfiConverterULong and FfiConverterTypeGapReason. write and read must keep
 * that start, end, reason order. allocationSize_I7RO_PI sums the same three parts.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGap implements FfiConverterRustBuffer<Gap> {
    public static final FfiConverterTypeGap INSTANCE = new FfiConverterTypeGap();

    private FfiConverterTypeGap() {
    }

    @Override
    public long allocationSize_I7RO_PI(Gap value) {
        value.getClass();
        // The GapReason term always adds 4 bytes, because that converter writes a single int.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartMs_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEndMs_s_VKNKU()) +
                FfiConverterTypeGapReason.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public Gap lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public Gap liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public Gap read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Start is read before end, mirroring write. Both are the same type, so swapping the reads
        // would invert the interval without any error. The trailing null is passed as the
        // constructor's last argument.
        return new Gap(FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterTypeGapReason.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(Gap value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartMs_s_VKNKU(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEndMs_s_VKNKU(), byteBuffer);
        FfiConverterTypeGapReason.INSTANCE.write(value.getReason(), byteBuffer);
    }

    @Override
    public RustBuffer.ByValue lower(Gap value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Gap value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
